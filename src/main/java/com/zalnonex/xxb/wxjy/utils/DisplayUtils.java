/*
 * Converts pixels to dp, rounding to the nearest: 45 px at density 2 gives 23.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtils {

    public static int px2dp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
