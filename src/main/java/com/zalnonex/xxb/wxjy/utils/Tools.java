/*
 * Opens the dialler with a number filled in, and forwards WebView setup to Utils.webSet.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * 常用工具
 */
public class Tools {

    /**
     * 打开拨号界面并填好号码
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the number; the user still has to press call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void webSet(WebView webView) {
        Utils.webSet(webView);
    }
}
