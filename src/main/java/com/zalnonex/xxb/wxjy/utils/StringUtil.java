/*
 * Null-tolerant string checks and formatters for second-based timestamps, which are multiplied by
 * 1000 and formatted in the default time zone with the Chinese locale.
 */
package com.zalnonex.xxb.wxjy.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串和时间戳（秒）格式化工具
 */
public class StringUtil {

    /**
     * null、空白或服务器给的"null"都算空
     */
    public static boolean isBlank(CharSequence str) {
        // The "null" match is exact, so "NULL" and " null " count as not blank.
        return str == null || str.toString().trim().isEmpty() || "null".equals(str.toString());
    }

    /**
     * 空时返回""
     */
    public static String checkStringBlank(CharSequence str) {
        return isBlank(str) ? "" : str.toString();
    }

    /**
     * 空时返回"无"
     */
    public static String checkStringBlankWu(String str) {
        return isBlank(str) ? "无" : str;
    }

    /**
     * 转成数字，空或不是数字时为0
     */
    public static double checkStringBlankDouble(String str) {
        try {
            // A null or non-numeric string throws and gives 0; surrounding spaces and forms such
            // as "1e3" still parse.
            return Double.parseDouble(str);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 6-12位，数字和字母都要有
     */
    public static boolean checkMiMa(String pwd) {
        // "abc123" passes; "abcdef" lacks a digit, "ab12" is too short and "abc_123" has a
        // disallowed character.
        return pwd.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,12}$");
    }

    /**
     * 性别码：1男，2女，其它保密
     */
    public static String formatSexData(String sex) {
        // A null code throws NullPointerException, as any switch on a null String does.
        switch (sex) {
            case "1":
                return "男";
            case "2":
                return "女";
            default:
                return "保密";
        }
    }

    /**
     * 秒时间戳按pattern格式化
     */
    public static String getDateToString(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    public static String getIntegerTime(long seconds, String pattern) {
        return getDateToString(seconds, pattern);
    }

    /**
     * 0（没有时间）时返回"无"
     */
    public static String getIntegerTimeWu(long seconds, String pattern) {
        // Only exactly 0 gives "无"; negative values are formatted.
        return seconds == 0 ? "无" : getDateToString(seconds, pattern);
    }

    /**
     * 秒时间戳文本按pattern格式化，空时返回""
     */
    public static String times(String seconds, String pattern) {
        // Text that is not a whole number, such as "12.5", throws NumberFormatException.
        return isBlank(seconds) ? "" : getDateToString(Long.parseLong(seconds.trim()), pattern);
    }

    /**
     * 秒时间戳文本转"yyyy-MM-dd"
     */
    public static String timesYMD(CharSequence seconds) {
        return times(seconds == null ? null : seconds.toString(), "yyyy-MM-dd");
    }
}
