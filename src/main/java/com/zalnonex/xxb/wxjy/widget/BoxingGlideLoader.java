/*
 * Loads local image files into Boxing's ImageViews through Glide. displayThumbnail shows a
 * center-cropped thumbnail limited to the given size, with the broken-image drawable shown both
 * while loading and on failure. displayRaw decodes the file as a bitmap at the requested size and
 * reports the outcome to the optional callback without taking over Glide's own handling.
 */
package com.zalnonex.xxb.wxjy.widget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalnonex.xxb.wxjy.R;

import java.io.File;

/**
 * Boxing用Glide显示本地图片
 */
public class BoxingGlideLoader implements IBoxingMediaLoader {

    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        Glide.with(img.getContext()).load(new File(absPath)).placeholder(R.drawable.ic_boxing_broken_image)
                .error(R.drawable.ic_boxing_broken_image).centerCrop().override(width, height).crossFade().into(img);
    }

    @Override
    public void displayRaw(ImageView img, String absPath, int width, int height, final IBoxingCallback callback) {
        Glide.with(img.getContext()).load(new File(absPath)).asBitmap().override(width, height)
                .listener(new RequestListener<File, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, File model, Target<Bitmap> target, boolean isFirstResource) {
                        // The callback is optional, so both listener methods check it for null
                        // before reporting.
                        if (callback != null) {
                            callback.onFail(e);
                        }
                        // Returning false leaves the failure unhandled, so Glide still passes it
                        // on to the target as usual; the callback only observes it.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, File model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        // Returning false lets Glide go on to set the bitmap into img; the
                        // callback is told only after the bitmap is ready.
                        return false;
                    }
                }).into(img);
    }
}
