/*
 * init keeps only the app key; Umeng's uses every argument.
 */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics set-up (com.umeng.umsdk:common), whose obfuscated classes do not
 * pass the JVM's verifier under Robolectric. It keeps the settings and sends nothing anywhere.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static String appKey;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        appKey = appkey;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
