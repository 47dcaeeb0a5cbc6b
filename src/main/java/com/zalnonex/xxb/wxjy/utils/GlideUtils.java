/*
 * Loads a url into an ImageView with Glide, showing the same placeholder resource while loading
 * and after a failure.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalnonex.xxb.wxjy.widget.GildeImageView;

/**
 * Glide加载图片
 */
public class GlideUtils {

    /**
     * 加载图片，加载中和失败时显示placeholder
     */
    public static void loadImageView(Context context, String url, ImageView imageView, int placeholder) {
        // Cross-fades from the placeholder once the image arrives.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).crossFade().into(imageView);
    }

    /**
     * 加载圆形图片（头像）
     */
    public static void loadImageViewYuan(Context context, String url, ImageView imageView, int placeholder) {
        // Runs the picture through GildeImageView.GlideCircleTransform instead of cross-fading.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new GildeImageView.GlideCircleTransform(context)).into(imageView);
    }
}
