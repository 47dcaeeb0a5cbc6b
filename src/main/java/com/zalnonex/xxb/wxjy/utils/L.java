/*
 * Writes debug and error messages to Logcat under one shared tag.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class L {
    private static final String TAG = "wxjy";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
