// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog of the app's custom layout over Android's own DatePicker/TimePicker (spinners); no wheels, no lunar calendar, no labels.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private final Dialog dialog;
    private final DatePicker datePicker;
    private final TimePicker timePicker;

    private TimePickerView(Builder b) {
        builder = b;
        Context c = b.context;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        // With no setLayoutRes call this inflates resource 0 and throws, where the library uses
        // its own layout with cancel and submit buttons.
        View custom = LayoutInflater.from(c).inflate(b.layoutRes, root, false);
        root.addView(custom);
        // Spinner pickers (no style given). type: year, month, day, hour, minute, second.
        datePicker = new DatePicker(c, null, 0);
        datePicker.setCalendarViewShown(false);
        if (b.start != null) datePicker.setMinDate(b.start.getTimeInMillis());
        if (b.end != null) datePicker.setMaxDate(b.end.getTimeInMillis());
        datePicker.updateDate(b.date.get(Calendar.YEAR), b.date.get(Calendar.MONTH), b.date.get(Calendar.DAY_OF_MONTH));
        hide(datePicker, "year", b.type[0]);
        hide(datePicker, "month", b.type[1]);
        hide(datePicker, "day", b.type[2]);
        timePicker = new TimePicker(c, null, 0);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(b.date.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(b.date.get(Calendar.MINUTE));
        if (b.type[0] || b.type[1] || b.type[2]) root.addView(datePicker);
        // Hour and minute always show together and type[5] is never read, so seconds are neither
        // shown nor changed; the library gives hours, minutes and seconds a wheel each, shown by
        // its flag.
        if (b.type[3] || b.type[4]) root.addView(timePicker);
        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        b.customListener.customLayout(custom);
    }

    /** Hides one spinner of the date picker when its field is not picked. */
    private static void hide(DatePicker picker, String name, boolean shown) {
        View v = picker.findViewById(Resources.getSystem().getIdentifier(name, "id", "android"));
        if (v != null && !shown) v.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Delivers the date on the pickers to the listener; fields not picked keep setDate's value. */
    public void returnData() {
        Calendar c = (Calendar) builder.date.clone();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (builder.type[3] || builder.type[4]) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            c.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        }
        builder.listener.onTimeSelect(c.getTime(), null);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date = Calendar.getInstance();
        private Calendar start, end;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** Android's pickers place their own labels: nothing to set. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
