/*
 * Hands one Calendar, set to the current time when the dialog is built, to the shared wheels,
 * which change it in place. Confirm formats it in the base picker's format, passes it to the
 * listener if one is set, and closes the dialog. The base class wires cancel to close the dialog
 * without reporting.
 */
package com.su.coal.mall.views.mdatepicker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.su.coal.mall.R;

import java.util.Calendar;

/**
 * Dialog picking one date ("yyyy-MM-dd"), or date and time ("yyyy-MM-dd HH:mm") with time
 * support, starting at now. Built through create().
 */
public class MDatePickerTime extends BaseDatePicker {

    TextView tvDialogTopCancel;
    TextView tvDialogTitle;
    TextView tvDialogTopConfirm;
    MPickerView mpvDialogYear;
    MPickerView mpvDialogMonth;
    MPickerView mpvDialogDay;
    MPickerView mpvDialogHour;
    MPickerView mpvDialogMinute;
    LinearLayout llDialog;

    private final OnDateResultListener onDateResultListener;
    /**
     * Initialised right after super(...) and before the rest of the constructor, so it is ready
     * when initWheels receives it.
     */
    private final Calendar date = Calendar.getInstance();

    public interface OnDateResultListener {
        void onDateResult(String date);
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    private MDatePickerTime(Builder builder) {
        super(builder, R.layout.dialog_mdate_picker_time);
        onDateResultListener = builder.onDateResultListener;
        initWheels(builder, date, tvDialogTopCancel, tvDialogTitle, mpvDialogYear, mpvDialogMonth, mpvDialogDay,
                mpvDialogHour, mpvDialogMinute);
        tvDialogTopConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDateResultListener != null) {
                    // Without a listener, confirm only closes the dialog.
                    onDateResultListener.onDateResult(format(date));
                }
                dismiss();
            }
        });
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

        /**
         * Each build makes a new dialog with its own Calendar set to the current time.
         */
        public MDatePickerTime build() {
            return new MDatePickerTime(this);
        }
    }
}
