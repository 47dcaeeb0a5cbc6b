/*
 * Makes the same CoustomToastUtils.show call as ToastUtil.showShort, so both behave identically.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.content.Context;

/**
 * 居中吐司（位置由CoustomToastUtils.setGravity设定）
 */
public class ToastUtils {

    public static void showCenter(Context context, String msg) {
        CoustomToastUtils.show(context, msg);
    }
}
