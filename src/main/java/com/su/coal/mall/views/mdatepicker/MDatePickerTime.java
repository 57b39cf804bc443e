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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.su.coal.mall.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Dialog picking one date ("yyyy-MM-dd"), or date and time ("yyyy-MM-dd HH:mm") with time
 * support, starting at now. Built through create().
 */
public class MDatePickerTime extends Dialog {
    private static final int YEARS_AROUND = 10;

    TextView tvDialogTopCancel;
    TextView tvDialogTitle;
    TextView tvDialogTopConfirm;
    MPickerView mpvDialogYear;
    MPickerView mpvDialogMonth;
    MPickerView mpvDialogDay;
    MPickerView mpvDialogHour;
    MPickerView mpvDialogMinute;
    LinearLayout llDialog;

    private final boolean supportTime;
    private final OnDateResultListener onDateResultListener;
    private final Calendar date = Calendar.getInstance();
    private final int firstYear = date.get(Calendar.YEAR) - YEARS_AROUND;

    public interface OnDateResultListener {
        void onDateResult(String date);
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    private MDatePickerTime(Builder builder) {
        super(builder.context);
        supportTime = builder.supportTime;
        onDateResultListener = builder.onDateResultListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(builder.context).inflate(R.layout.dialog_mdate_picker_time, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(builder.canceledTouchOutside);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(builder.gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvDialogTitle.setText(supportTime ? R.string.mdate_picker_title_time : R.string.mdate_picker_title_date);
        Typeface typeface = Typeface.create(Typeface.DEFAULT, "bold".equals(builder.fontType) ? Typeface.BOLD : Typeface.NORMAL);
        for (MPickerView picker : new MPickerView[]{mpvDialogYear, mpvDialogMonth, mpvDialogDay, mpvDialogHour, mpvDialogMinute}) {
            picker.setTypeface(typeface);
        }
        if (!supportTime) {
            mpvDialogHour.setVisibility(View.GONE);
            mpvDialogMinute.setVisibility(View.GONE);
        }
        initPickers();
        initClicks();
    }

    private void initPickers() {
        List<String> years = new ArrayList<>();
        for (int i = 0; i <= 2 * YEARS_AROUND; i++) {
            years.add(String.valueOf(firstYear + i));
        }
        mpvDialogYear.setData(years);
        mpvDialogMonth.setData(numbers(1, 12));
        mpvDialogDay.setData(numbers(1, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mpvDialogHour.setData(numbers(0, 23));
        mpvDialogMinute.setData(numbers(0, 59));
        mpvDialogYear.setSelected(YEARS_AROUND);
        mpvDialogMonth.setSelected(date.get(Calendar.MONTH));
        mpvDialogDay.setSelected(date.get(Calendar.DAY_OF_MONTH) - 1);
        mpvDialogHour.setSelected(date.get(Calendar.HOUR_OF_DAY));
        mpvDialogMinute.setSelected(date.get(Calendar.MINUTE));
        mpvDialogYear.setOnSelectListener(new MPickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                setKeepingDay(Calendar.YEAR, Integer.parseInt(text));
            }
        });
        mpvDialogMonth.setOnSelectListener(new MPickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                setKeepingDay(Calendar.MONTH, Integer.parseInt(text) - 1);
            }
        });
        mpvDialogDay.setOnSelectListener(new MPickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text));
            }
        });
        mpvDialogHour.setOnSelectListener(new MPickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                date.set(Calendar.HOUR_OF_DAY, Integer.parseInt(text));
            }
        });
        mpvDialogMinute.setOnSelectListener(new MPickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                date.set(Calendar.MINUTE, Integer.parseInt(text));
            }
        });
    }

    private void initClicks() {
        tvDialogTopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvDialogTopConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDateResultListener != null) {
                    onDateResultListener.onDateResult(new SimpleDateFormat(supportTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd",
                            Locale.CHINA).format(date.getTime()));
                }
                dismiss();
            }
        });
    }

    /**
     * Sets year or month, moving the day back to the new month's last day if it had more days.
     */
    private void setKeepingDay(int field, int value) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(field, value);
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mpvDialogDay.setData(numbers(1, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mpvDialogDay.setSelected(date.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.CHINA, "%02d", i));
        }
        return list;
    }

    public static class Builder {
        private final Context context;
        private boolean canceledTouchOutside;
        private int gravity = Gravity.CENTER;
        private boolean supportTime;
        private String fontType;
        private OnDateResultListener onDateResultListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setCanceledTouchOutside(boolean canceledTouchOutside) {
            this.canceledTouchOutside = canceledTouchOutside;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setSupportTime(boolean supportTime) {
            this.supportTime = supportTime;
            return this;
        }

        /**
         * "bold" draws the wheels in bold; anything else in the normal face.
         */
        public Builder setFontType(String fontType) {
            this.fontType = fontType;
            return this;
        }

        public Builder setOnDateResultListener(OnDateResultListener onDateResultListener) {
            this.onDateResultListener = onDateResultListener;
            return this;
        }

        public MDatePickerTime build() {
            return new MDatePickerTime(this);
        }
    }
}
