/*
 * Passes an empty second argument to GridImgCanClickAdapter's two-argument constructor and adds
 * nothing of its own.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;

/**
 * The scoring images of PingFenLookActivity. The caller hands over full urls, so they are loaded
 * as they are; otherwise as GridImgCanClickAdapter (a tap opens PhotoLook).
 */
public class DuDaoInfoImgAdapter extends GridImgCanClickAdapter {

    public DuDaoInfoImgAdapter(Context context) {
        super(context, "");
    }
}
