/*
 * Passes the message straight to CoustomToastUtils.show and does nothing else.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.content.Context;

/**
 * 短吐司
 */
public class ToastUtil {

    public static void showShort(Context context, String msg) {
        CoustomToastUtils.show(context, msg);
    }
}
