// Stand-in for Boxing (com.bilibili.boxing): picker look settings; nothing configures them here, so each is 0 (none) and the app's own drawables apply.
package com.bilibili.boxing.model.config;

public class BoxingConfig {
    private int cameraRes;
    private int mediaCheckedRes;
    private int mediaUnCheckedRes;

    public int getCameraRes() {
        return cameraRes;
    }

    public int getMediaCheckedRes() {
        return mediaCheckedRes;
    }

    public int getMediaUnCheckedRes() {
        return mediaUnCheckedRes;
    }
}
