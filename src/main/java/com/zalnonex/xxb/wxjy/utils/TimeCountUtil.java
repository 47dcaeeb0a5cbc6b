/*
 * Counts down on a TextView after start() is called. Each tick shows the remaining seconds
 * followed by "s后重发" and disables the view. At the end, it re-enables the view and shows "重新发送".
 */
package com.zalnonex.xxb.wxjy.utils;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.MyApplication;
import com.zalnonex.xxb.wxjy.R;

public class TimeCountUtil extends CountDownTimer {
    private TextView button;
    /**
     * A color resource id, resolved through the application context. The four-argument
     * constructor's tvColor must also be a resource id.
     */
    private int textColor = R.color.cl_333333;

    public TimeCountUtil(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    public TimeCountUtil(long millisInFuture, long countDownInterval, TextView button, int tvColor) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.textColor = tvColor;
    }

    @Override
    public void onTick(long l) {
        //防止计时过程中重复点击
        button.setTextColor(ContextCompat.getColor(MyApplication.getContext(), textColor));
        // Integer division truncates, so 59,999 ms left shows "59s后重发".
        button.setText(l / 1000 + "s后重发");
        button.setEnabled(false);
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setTextColor(ContextCompat.getColor(MyApplication.getContext(), textColor));
        button.setText("重新发送");
    }
}
