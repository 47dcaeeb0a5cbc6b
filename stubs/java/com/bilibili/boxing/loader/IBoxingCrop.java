// Stand-in for Boxing (com.bilibili.boxing): how the app crops a picked image (implemented by the app's cropper).
package com.bilibili.boxing.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

public interface IBoxingCrop {

    /**
     * Starts cropping the image at path, from fragment when it is not null, else from context (an
     * Activity); the result comes back to onActivityResult with requestCode.
     */
    void onStartCrop(Context context, Fragment fragment, BoxingCropOption cropConfig, String path, int requestCode);

    /** The cropped image's uri out of that onActivityResult, or null when cancelled. */
    Uri onCropFinish(int resultCode, Intent data);
}
