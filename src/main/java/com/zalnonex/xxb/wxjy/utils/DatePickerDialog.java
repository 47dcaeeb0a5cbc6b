/*
 * Shows a full-width dialog at the bottom of the window with four LoopView wheels for year, month,
 * day and morning/afternoon. Builder keeps the starting selection; create() fills the wheels from
 * it and rebuilds the day wheel whenever the year or month wheel settles. Both buttons dismiss the
 * dialog and then call the listener without a null check, so setOnDateSelectedListener must come
 * before either button is pressed.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.zalnonex.xxb.wxjy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 底部弹出的日期选择：年、月、日、上午/下午四个滚轮
 */
public class DatePickerDialog extends Dialog {

    public DatePickerDialog(Context context) {
        super(context, R.style.dialog);
    }

    public interface OnDateSelectedListener {
        /**
         * @param dates 年、月(1-12)、日、0上午/1下午
         */
        void onDateSelected(int[] dates);

        void onCancel();
    }

    /**
     * All four selections are 0-based: the year is given minus one, like month and day.
     */
    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        /**
         * Centre of the year wheel as a calendar year; setSelectYear stores its argument plus one.
         */
        private int year = Calendar.getInstance().get(Calendar.YEAR);
        /**
         * Month and day are 1-based here, so create() subtracts one to get wheel indexes.
         */
        private int month = 1;
        private int day = 1;
        private int shangWu;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int year) {
            this.year = year + 1;
            return this;
        }

        public Builder setSelectMonth(int month) {
            this.month = month + 1;
            return this;
        }

        public Builder setSelectDay(int day) {
            this.day = day + 1;
            return this;
        }

        /**
         * @param shangWu 0上午，1下午
         */
        public Builder setSelectShangWu(int shangWu) {
            this.shangWu = shangWu;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            dialog.setContentView(R.layout.date_picker_dialog);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final LoopView loopYear = dialog.findViewById(R.id.date_picker_year);
            final LoopView loopMonth = dialog.findViewById(R.id.date_picker_month);
            final LoopView loopDay = dialog.findViewById(R.id.date_picker_day);
            final LoopView loopShangWu = dialog.findViewById(R.id.date_picker_shangwu);
            // Ten years either side of the given one.
            final int firstYear = year - 10;
            // Twenty-one entries, from year minus 10 to year plus 10, starting at index 10, the
            // middle.
            loopYear.setItems(numbers(firstYear, year + 10, "年"), year - firstYear);
            loopMonth.isLoop = true;
            loopMonth.setItems(numbers(1, 12, "月"), month - 1);
            loopDay.isLoop = true;
            List<String> halves = new ArrayList<>();
            halves.add("上午");
            halves.add("下午");
            loopShangWu.setItems(halves, shangWu);
            // The day list follows the month's length; a day past its end moves to the last day.
            final Runnable days = () -> {
                Calendar c = Calendar.getInstance();
                // The wheel's 0-based month index matches Calendar's 0-based months, and the day
                // is pinned to 1 so this set cannot roll into the next month.
                c.set(firstYear + loopYear.getSelectedItem(), loopMonth.getSelectedItem(), 1);
                int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                // In February of a leap year max is 29, so a stored day of 31 selects index 28,
                // the "29日" entry.
                loopDay.setItems(numbers(1, max, "日"), Math.min(day, max) - 1);
            };
            days.run();
            LoopListener onYearOrMonth = index -> {
                // The day is read before the rebuild because setItems resets the wheel; the
                // clamped value then carries on, so 31 becomes 29 in February and stays 29 after
                // moving to March.
                day = loopDay.getSelectedItem() + 1;
                days.run();
            };
            loopYear.setLoopListener(onYearOrMonth);
            loopMonth.setLoopListener(onYearOrMonth);
            dialog.findViewById(R.id.date_picker_cancel).setOnClickListener(v -> {
                dialog.dismiss();
                listener.onCancel();
            });
            dialog.findViewById(R.id.date_picker_sure).setOnClickListener(v -> {
                dialog.dismiss();
                // Month and day go back to 1-based; the last value is 0 or 1 from the halves
                // wheel.
                listener.onDateSelected(new int[]{firstYear + loopYear.getSelectedItem(), loopMonth.getSelectedItem() + 1,
                        loopDay.getSelectedItem() + 1, loopShangWu.getSelectedItem()});
            });
            return dialog;
        }

        private static List<String> numbers(int from, int to, String unit) {
            List<String> list = new ArrayList<>();
            for (int i = from; i <= to; i++) {
                list.add(i + unit);
            }
            return list;
        }
    }
}
