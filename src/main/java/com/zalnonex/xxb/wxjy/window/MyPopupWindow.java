/*
 * A PopupWindow that, on Android 7.0 and later, sets its height to the screen space below the
 * anchor before showing as a drop-down.
 */
package com.zalnonex.xxb.wxjy.window;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 从Android 7.0起，高度MATCH_PARENT的PopupWindow用showAsDropDown会盖住整个屏幕；
 * 这里把高度改成锚点下方剩余的高度
 */
public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // With a screen height of 1920 px and an anchor whose visible bottom is at 300 px, the
            // popup height becomes 1620 px.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
