/*
 * A TextSwitcher whose factory makes single-line, end-ellipsized 14sp text views. Calling next()
 * sets the animations so the following setText slides the new text up from one view height below
 * while the old text moves one height up and out, each over 500 ms. The animations stay set for
 * later setText calls too.
 */
package com.zalnonex.xxb.wxjy.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * 上下滚动的公告：next()之后的setText由下往上滚入
 */
public class AutoVerticalScrollTextView extends TextSwitcher {

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(0xFF333333);
            textView.setTextSize(14);
            return textView;
        });
    }

    /**
     * 下一条：设置滚动动画
     */
    public void next() {
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // RELATIVE_TO_SELF values are fractions of the view's own size, so 1f is one full height.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
