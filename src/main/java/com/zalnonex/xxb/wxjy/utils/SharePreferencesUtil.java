/*
 * Static helpers that read and write one private preferences file. Writes use apply(), which
 * updates the in-memory values at once and saves to disk in the background, so a read right after
 * a put sees the new value.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（登录信息等），全部存在一个文件里
 */
public class SharePreferencesUtil {
    private static final String FILE_NAME = "wxjy_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * 没有存过时返回""
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0, the same as a stored 0.
        return sp(context).getInt(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 没有存过时返回true: the only flag is "isFirstRun", true until the user agrees or logs in.
     */
    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, true);
    }

    /**
     * 清除全部（退出登录）
     */
    public static void clear(Context context) {
        // Removes every key, after which each getter returns its default again, including true
        // from getBoolean.
        sp(context).edit().clear().apply();
    }
}
