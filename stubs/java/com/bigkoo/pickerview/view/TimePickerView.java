// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Columns for year, month, day, hours, minutes and seconds (those enabled by setType), starting
 * at the current time.
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar mCalendar = Calendar.getInstance();
    private final PickerColumn[] mColumns = new PickerColumn[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < FIELDS.length; i++) {
            final int column = i;
            mColumns[i] = addColumn(new PickerColumn.OnSelectListener() {
                @Override
                public void onSelected(int index) {
                    onColumnSelected(column, index);
                }
            });
            mColumns[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            mColumns[i].setItems(columnTexts(i), mCalendar.get(FIELDS[i]) - first(i));
        }
    }

    private void onColumnSelected(int column, int index) {
        if (column == 0 || column == 1) {
            // Keep the day inside the newly chosen month.
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mCalendar.set(FIELDS[column], first(column) + index);
            int day = Math.min(mColumns[2].getSelectedIndex() + 1, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            mCalendar.set(Calendar.DAY_OF_MONTH, day);
            mColumns[2].setItems(columnTexts(2), day - 1);
        } else {
            mCalendar.set(FIELDS[column], first(column) + index);
        }
        if (mOptions.timeSelectChangeListener != null) {
            mOptions.timeSelectChangeListener.onTimeSelectChanged(mCalendar.getTime());
        }
    }

    /** First value of a column: years from START_YEAR, day of month from 1, the rest from 0. */
    private static int first(int column) {
        return column == 0 ? START_YEAR : column == 2 ? 1 : 0;
    }

    private List<String> columnTexts(int column) {
        int last;
        switch (column) {
            case 0:
                last = END_YEAR;
                break;
            case 1:
                last = 11;
                break;
            case 2:
                last = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case 3:
                last = 23;
                break;
            default:
                last = 59;
                break;
        }
        List<String> texts = new ArrayList<>();
        for (int value = first(column); value <= last; value++) {
            // Calendar months count from 0; they show from 1.
            texts.add((column == 1 ? value + 1 : value) + LABELS[column]);
        }
        return texts;
    }

    @Override
    protected void returnData() {
        if (mOptions.timeSelectListener != null) {
            // The Date keeps the milliseconds of the moment the picker was built, unlike
            // Android-PickerView, which parses the chosen time back from text and so gives whole
            // seconds.
            mOptions.timeSelectListener.onTimeSelect(mCalendar.getTime(), mClickView);
        }
    }
}
