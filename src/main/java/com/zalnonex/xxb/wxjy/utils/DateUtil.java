/*
 * Small date helpers built on SimpleDateFormat with the Chinese locale and the device's default
 * time zone, making a new formatter on every call.
 */
package com.zalnonex.xxb.wxjy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 按pattern解析成毫秒时间戳，解析失败为0
     */
    public static long formatToLong(String time, String pattern) {
        try {
            // Only the start of time has to match pattern; text after the match is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * "yyyy-MM-dd" 拆成 [年, 月, 日]
     */
    public static List<Integer> getDateForString(String date) {
        List<Integer> list = new ArrayList<>();
        // "2-3-4" gives [2, 3, 4]; a part that is not a number throws NumberFormatException.
        for (String part : date.split("-")) {
            list.add(Integer.parseInt(part.trim()));
        }
        return list;
    }

    /**
     * 当前时间按pattern格式化
     */
    public static String getSystemTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
