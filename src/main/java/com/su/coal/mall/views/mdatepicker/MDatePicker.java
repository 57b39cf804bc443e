/*
 * Keeps two Calendars, start and end, both starting at the current time, and lets the shared
 * wheels edit one of them at a time. Tapping a time label calls showEditing with that Calendar,
 * which swaps the object the wheels write into, highlights its label and refreshes both labels.
 * onTimeChanged refreshes the labels again after each wheel change. Confirm formats both
 * Calendars, passes them to the listener if one is set, and closes the dialog.
 */
package com.su.coal.mall.views.mdatepicker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.su.coal.mall.R;

import java.util.Calendar;

/**
 * Dialog picking a time range: tap the start or the end time, set it with the wheels, confirm to
 * get both as "yyyy-MM-dd HH:mm" ("yyyy-MM-dd" without time support). Built through create().
 */
public class MDatePicker extends BaseDatePicker {
    private static final int COLOR_EDITING = 0xFF014886;
    private static final int COLOR_NORMAL = 0xFF333333;

    TextView tvDialogTopCancel;
    TextView tvDialogTitle;
    TextView tvDialogTopConfirm;
    TextView tvStartTime;
    TextView tvEndTime;
    MPickerView mpvDialogYear;
    MPickerView mpvDialogMonth;
    MPickerView mpvDialogDay;
    MPickerView mpvDialogHour;
    MPickerView mpvDialogMinute;
    LinearLayout llDialog;

    private final OnDateResultListener onDateResultListener;
    /**
     * Field initialisers run right after super(...) and before the rest of the constructor, so
     * start and end exist when initWheels receives start.
     */
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public interface OnDateResultListener {
        void onDateResult(String start, String end);
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    private MDatePicker(Builder builder) {
        super(builder, R.layout.dialog_mdate_picker);
        onDateResultListener = builder.onDateResultListener;
        // start is passed as the first time shown, so the wheels edit the start time until the end
        // label is tapped.
        initWheels(builder, start, tvDialogTopCancel, tvDialogTitle, mpvDialogYear, mpvDialogMonth, mpvDialogDay,
                mpvDialogHour, mpvDialogMinute);
        tvDialogTopConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDateResultListener != null) {
                    onDateResultListener.onDateResult(format(start), format(end));
                }
                dismiss();
            }
        });
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditing(start);
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditing(end);
            }
        });
    }

    @Override
    void showEditing(Calendar calendar) {
        super.showEditing(calendar);
        // Identity comparison: editing is the very Calendar object the wheels now write into.
        tvStartTime.setTextColor(editing == start ? COLOR_EDITING : COLOR_NORMAL);
        tvEndTime.setTextColor(editing == end ? COLOR_EDITING : COLOR_NORMAL);
        // Refreshes both labels, because the base showEditing does not call onTimeChanged itself.
        onTimeChanged();
    }

    @Override
    void onTimeChanged() {
        tvStartTime.setText(format(start));
        tvEndTime.setText(format(end));
    }

    public static class Builder extends BaseDatePicker.Builder<Builder> {
        private OnDateResultListener onDateResultListener;

        private Builder(Context context) {
            super(context);
        }

        public Builder setOnDateResultListener(OnDateResultListener onDateResultListener) {
            this.onDateResultListener = onDateResultListener;
            return this;
        }

        public MDatePicker build() {
            return new MDatePicker(this);
        }
    }
}
