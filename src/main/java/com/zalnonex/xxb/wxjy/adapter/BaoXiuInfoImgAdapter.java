/*
 * Passes the context straight to GridImgCanClickAdapter's one-argument constructor and adds
 * nothing, so grid behaviour changes belong there.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;

/**
 * The image grid of the repair and seal detail screens: image keys shown from HttpAPI.IMG_IP, a tap
 * opens PhotoLook. Behaves as GridImgCanClickAdapter.
 */
public class BaoXiuInfoImgAdapter extends GridImgCanClickAdapter {

    public BaoXiuInfoImgAdapter(Context context) {
        super(context);
    }
}
