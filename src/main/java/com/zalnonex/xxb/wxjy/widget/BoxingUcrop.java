/*
 * Implements Boxing's crop hook in two calls that must come in order on the same instance.
 * onStartCrop remembers the destination from the crop option, then launches the crop Intent, from
 * the fragment when one is given and otherwise from the context. onCropFinish runs once the result
 * comes back and returns that remembered destination.
 */
package com.zalnonex.xxb.wxjy.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;

import java.io.File;

/**
 * Boxing的裁剪：交给系统的裁剪界面（com.android.camera.action.CROP），正方形，结果写到配置的目标地址
 */
public class BoxingUcrop implements IBoxingCrop {
    /**
     * Written by onStartCrop and read by onCropFinish; it stays null until a crop has been
     * started.
     */
    private Uri destination;

    @Override
    public void onStartCrop(Context context, Fragment fragment, BoxingCropOption cropConfig, String path, int requestCode) {
        destination = cropConfig.getDestination();
        // FileProvider throws IllegalArgumentException if the path lies outside the directories
        // that the provider with this authority exposes.
        Uri source = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", 1)
                .putExtra("aspectY", 1)
                .putExtra(MediaStore.EXTRA_OUTPUT, destination)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent data) {
        // Any result other than RESULT_OK, including cancel, yields null, so the caller can tell
        // that no crop was saved.
        return resultCode == Activity.RESULT_OK ? destination : null;
    }
}
