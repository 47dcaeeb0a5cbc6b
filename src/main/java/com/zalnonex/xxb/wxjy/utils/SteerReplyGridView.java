/*
 * Adds nothing to widget.SteerReplyGridView, so layouts that use this package name get the same
 * view.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 同widget.SteerReplyGridView（不滚动的GridView），部分布局用这个包名
 */
public class SteerReplyGridView extends com.zalnonex.xxb.wxjy.widget.SteerReplyGridView {

    public SteerReplyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
