/*
 * Reads drawable ids from the shared Boxing configuration, substituting this app's own drawables
 * for the checked and unchecked marks when the configuration gives none.
 */
package com.zalnonex.xxb.wxjy.boxing_impl;

import android.support.annotation.DrawableRes;

import com.bilibili.boxing.model.BoxingManager;
import com.zalnonex.xxb.wxjy.R;

public class BoxingResHelper {
    @DrawableRes
    public static int getMediaCheckedRes() {
        int result = BoxingManager.getInstance().getBoxingConfig().getMediaCheckedRes();
        // Any id of 0 or below counts as unset, so a configured 0 yields
        // R.drawable.ic_boxing_checked.
        if (result <= 0) {
            result = R.drawable.ic_boxing_checked;
        }
        return result;
    }

    @DrawableRes
    public static int getMediaUncheckedRes() {
        int result = BoxingManager.getInstance().getBoxingConfig().getMediaUnCheckedRes();
        if (result <= 0) {
            result = R.drawable.shape_boxing_unchecked;
        }
        return result;
    }

    @DrawableRes
    public static int getCameraRes() {
        // No fallback here, so an unset camera id is returned unchanged.
        return BoxingManager.getInstance().getBoxingConfig().getCameraRes();
    }
}
