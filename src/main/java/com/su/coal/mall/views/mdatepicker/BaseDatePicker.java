package com.su.coal.mall.views.mdatepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.su.coal.mall.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * What MDatePicker and MDatePickerTime share: the dialog window, the year to minute wheels (years
 * around the shown one), the Builder's options and the "yyyy-MM-dd[ HH:mm]" format.
 */
abstract class BaseDatePicker extends Dialog {
    private static final int YEARS_AROUND = 10;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final boolean supportTime;
    private int firstYear;
    /**
     * Year, month, day, hour and minute.
     */
    private MPickerView[] wheels;
    /**
     * The time the wheels change.
     */
    Calendar editing;

    /**
     * Inflates the layout into a transparent window and binds the subclass's views.
     */
    BaseDatePicker(Builder<?> builder, int layoutId) {
        super(builder.context);
        supportTime = builder.supportTime;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(layoutId, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(builder.canceledTouchOutside);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(builder.gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets the title, cancel and the wheels (hour and minute hidden without time support), then
     * shows the given time on them.
     */
    void initWheels(Builder<?> builder, Calendar shown, TextView cancel, TextView title, MPickerView... wheels) {
        this.wheels = wheels;
        firstYear = shown.get(Calendar.YEAR) - YEARS_AROUND;
        title.setText(supportTime ? R.string.mdate_picker_title_time : R.string.mdate_picker_title_date);
        Typeface typeface = Typeface.create(Typeface.DEFAULT, "bold".equals(builder.fontType) ? Typeface.BOLD : Typeface.NORMAL);
        for (MPickerView picker : wheels) {
            picker.setTypeface(typeface);
        }
        if (!supportTime) {
            wheels[3].setVisibility(View.GONE);
            wheels[4].setVisibility(View.GONE);
        }
        List<String> years = new ArrayList<>();
        for (int i = 0; i <= 2 * YEARS_AROUND; i++) {
            years.add(String.valueOf(firstYear + i));
        }
        wheels[0].setData(years);
        wheels[1].setData(numbers(1, 12));
        wheels[3].setData(numbers(0, 23));
        wheels[4].setData(numbers(0, 59));
        for (int i = 0; i < wheels.length; i++) {
            final int field = FIELDS[i];
            wheels[i].setOnSelectListener(new MPickerView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    int value = Integer.parseInt(text);
                    if (field == Calendar.YEAR || field == Calendar.MONTH) {
                        setKeepingDay(field, field == Calendar.MONTH ? value - 1 : value);
                    } else {
                        editing.set(field, value);
                        onTimeChanged();
                    }
                }
            });
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        showEditing(shown);
    }

    /**
     * Called after a wheel changed the edited time.
     */
    void onTimeChanged() {
    }

    /**
     * Sets year or month, moving the day back to the new month's last day if it had more days.
     */
    private void setKeepingDay(int field, int value) {
        int day = editing.get(Calendar.DAY_OF_MONTH);
        editing.set(Calendar.DAY_OF_MONTH, 1);
        editing.set(field, value);
        editing.set(Calendar.DAY_OF_MONTH, Math.min(day, editing.getActualMaximum(Calendar.DAY_OF_MONTH)));
        showDays();
        onTimeChanged();
    }

    /**
     * Makes the wheels edit the given time and show its values.
     */
    void showEditing(Calendar calendar) {
        editing = calendar;
        wheels[0].setSelected(calendar.get(Calendar.YEAR) - firstYear);
        wheels[1].setSelected(calendar.get(Calendar.MONTH));
        showDays();
        wheels[3].setSelected(calendar.get(Calendar.HOUR_OF_DAY));
        wheels[4].setSelected(calendar.get(Calendar.MINUTE));
    }

    private void showDays() {
        wheels[2].setData(numbers(1, editing.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wheels[2].setSelected(editing.get(Calendar.DAY_OF_MONTH) - 1);
    }

    String format(Calendar calendar) {
        return new SimpleDateFormat(supportTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.CHINA, "%02d", i));
        }
        return list;
    }

    /**
     * The options both pickers' Builders take; B is the picker's own Builder.
     */
    @SuppressWarnings("unchecked")
    abstract static class Builder<B extends Builder<B>> {
        private final Context context;
        private boolean canceledTouchOutside;
        private int gravity = Gravity.CENTER;
        private boolean supportTime;
        private String fontType;

        Builder(Context context) {
            this.context = context;
        }

        public B setCanceledTouchOutside(boolean canceledTouchOutside) {
            this.canceledTouchOutside = canceledTouchOutside;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setSupportTime(boolean supportTime) {
            this.supportTime = supportTime;
            return (B) this;
        }

        /**
         * "bold" draws the wheels in bold; anything else in the normal face.
         */
        public B setFontType(String fontType) {
            this.fontType = fontType;
            return (B) this;
        }
    }
}
