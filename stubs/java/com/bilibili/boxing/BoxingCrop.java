// Stand-in for Boxing (com.bilibili.boxing): the one cropper the app registers.
package com.bilibili.boxing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;

public class BoxingCrop {
    private static final BoxingCrop INSTANCE = new BoxingCrop();
    private IBoxingCrop crop;

    public static BoxingCrop getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingCrop crop) {
        this.crop = crop;
    }

    public void onStartCrop(Context context, Fragment fragment, BoxingCropOption option, String path, int requestCode) {
        // Before init this throws NullPointerException, where the library throws
        // IllegalStateException.
        crop.onStartCrop(context, fragment, option, path, requestCode);
    }

    public Uri onCropFinish(int resultCode, Intent data) {
        return crop.onCropFinish(resultCode, data);
    }
}
