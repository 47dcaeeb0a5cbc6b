/*
 * Rewrites the layout params of every tab view in a TabLayout's strip. All tabs get an equal share
 * of the width, and each keeps fixed left and right margins converted from dp to pixels.
 */
package com.zalnonex.xxb.wxjy.widget;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 调整TabLayout下划线宽度：每个tab等分宽度，并在左右留出边距（下划线随之变短）
 */
public class TabLayoutIndicator {

    /**
     * 在tab都加好、量好之后调用（post里）
     *
     * @param leftDip  每个tab左边距，dp
     * @param rightDip 每个tab右边距，dp
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // TabLayout's only child is the strip holding the tab views.
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        int left = dp(tabs, leftDip);
        int right = dp(tabs, rightDip);
        // Width 0 with weight 1 makes the LinearLayout split its space equally among the tabs, and
        // cleared padding leaves the margins as the only gap.
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }

    private static int dp(View view, int dip) {
        // For 16 dp on a screen with density 3, this gives 48 px; the int cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, view.getResources().getDisplayMetrics());
    }
}
