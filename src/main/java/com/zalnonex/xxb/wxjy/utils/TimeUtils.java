/*
 * Returns the current wall-clock time in milliseconds since the epoch.
 */
package com.zalnonex.xxb.wxjy.utils;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 当前毫秒时间戳
     */
    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }
}
