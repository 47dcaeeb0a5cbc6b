/*
 * Registers a global layout listener on the activity's decor view and compares the visible window
 * height with a stored baseline. The first layout only records the baseline. A change of more than
 * 200 px calls keyBoardShow or keyBoardHide with its size and becomes the new baseline. Smaller
 * changes keep the old baseline, so from 2000 px a layout at 1850 reports nothing and a later one
 * at 1700 reports a 300 px show.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘弹出/收起监听：比较窗口可见高度的变化
 */
public class SoftKeyBoardListener {
    /** A change smaller than this is not the keyboard (e.g. a toolbar), in px. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private int visibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity.getWindow().getDecorView(), listener);
    }

    private SoftKeyBoardListener(final View rootView, final OnSoftKeyBoardChangeListener listener) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            if (visibleHeight == 0) {
                visibleHeight = height;
            } else if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardShow(visibleHeight - height);
                visibleHeight = height;
            } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardHide(height - visibleHeight);
                visibleHeight = height;
            }
        });
    }
}
