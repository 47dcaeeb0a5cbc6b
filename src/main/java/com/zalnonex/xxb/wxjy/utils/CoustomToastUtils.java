/*
 * Keeps one global position and the last toast shown; setGravity stores the position once, and
 * every later call to show uses it.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具：位置在MyApplication里设置一次，ToastUtils和ToastUtil都经这里显示
 */
public class CoustomToastUtils {
    /**
     * -1 means no position has been set, so toasts keep the system's default placement.
     */
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;
    private static Toast toast;

    /**
     * 设置之后所有吐司的位置
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        CoustomToastUtils.gravity = gravity;
        CoustomToastUtils.xOffset = xOffset;
        CoustomToastUtils.yOffset = yOffset;
    }

    /**
     * 显示短吐司，并取消还在显示的上一个
     */
    public static void show(Context context, String msg) {
        if (toast != null) {
            // Cancelling first makes quick successive calls replace the message instead of
            // queueing behind it.
            toast.cancel();
        }
        // Using the application context keeps the static toast from holding on to an Activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
