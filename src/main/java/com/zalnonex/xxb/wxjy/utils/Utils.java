/*
 * Assorted helpers for phone-number checks, JPEG size reduction, the app's version name, network
 * state and WebView settings.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;

/**
 * 常用工具
 */
public class Utils {

    /**
     * 11位手机号，1开头
     */
    public static boolean checkphone(String phone) {
        // "13812345678" passes; a second digit of 0-2, spaces or a length other than 11 fail.
        return phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 图片压成JPEG，逐步降低质量直到不超过100KB
     */
    public static byte[] compressImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops by 10 from 100, at most nine times; at quality 10 the loop stops even if
        // the result is still over 102400 bytes.
        while (out.size() > 100 * 1024 && quality > 10) {
            // The stream is reset first so that only the latest attempt is kept.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * 当前版本名（versionName）
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isNetworkAvalible(Context context) {
        return NetUtils.isConnected(context);
    }

    /**
     * WebView常用设置：JS、DOM存储、自适应屏幕、缩放
     */
    public static void webSet(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // With the wide viewport, a page without a viewport tag is zoomed out to fit the screen
        // width; pinch zoom works while the on-screen zoom buttons stay hidden.
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");
    }
}
