/*
 * Builds a row of equal-width tabs, each an icon over a title, and keeps one Fragment per tab in a
 * container, showing the selected one and hiding the previous one. setContainer, the colours and
 * addItem must all come before build(), which creates the tab views and selects tab 0. The context
 * must be a FragmentActivity. Fragments are created on first selection and tagged with their class
 * name, so ones restored with the activity are found and reused.
 */
package com.zalnonex.xxb.wxjy.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个tab对应一个Fragment，点击时在容器里切换显示（Fragment只创建一次）
 */
public class BottomBar extends LinearLayout {
    private int containerId;
    /**
     * Title colours stay at 0, which is transparent, unless setTitleBeforeAndAfterColor is called.
     */
    private int colorBefore;
    private int colorAfter;
    /**
     * Parallel lists indexed by tab; fragments holds null until that tab is first shown.
     */
    private final List<Class<? extends Fragment>> classes = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> iconsBefore = new ArrayList<>();
    private final List<Integer> iconsAfter = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * -1 means no tab has been shown yet, which makes select() look for restored fragments.
     */
    private int current = -1;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * @param containerId 放Fragment的布局id
     */
    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    /**
     * @param before 未选中的文字颜色，如"#999999"
     * @param after  选中的文字颜色
     */
    public BottomBar setTitleBeforeAndAfterColor(String before, String after) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read.
        colorBefore = Color.parseColor(before);
        colorAfter = Color.parseColor(after);
        return this;
    }

    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int iconBefore, int iconAfter) {
        classes.add(fragmentClass);
        titles.add(title);
        iconsBefore.add(iconBefore);
        iconsAfter.add(iconAfter);
        fragments.add(null);
        return this;
    }

    /**
     * 生成各个tab并选中第一个
     */
    public BottomBar build() {
        removeAllViews();
        // 5 dp in px: at density 3, pad is 15 px and each icon is 75 px square.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        for (int i = 0; i < classes.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(pad * 5, pad * 5));
            TextView text = new TextView(getContext());
            text.setText(titles.get(i));
            text.setTextSize(12);
            tab.addView(text);
            final int index = i;
            tab.setOnClickListener(v -> select(index));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Needs at least one item, because select(0) reads fragments.get(0).
        select(0);
        return this;
    }

    private void select(int index) {
        if (index == current) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
        } else {
            // On the first selection, fragments restored under these tags are all hidden except
            // the target, so only one is visible after the activity is recreated.
            for (int i = 0; i < classes.size(); i++) {
                Fragment restored = manager.findFragmentByTag(classes.get(i).getName());
                if (restored != null && i != index) {
                    transaction.hide(restored);
                }
            }
        }
        // Lookup order is the cached fragment, then one in the manager under the class-name tag,
        // and only then a new instance.
        Fragment fragment = fragments.get(index);
        if (fragment == null) {
            fragment = manager.findFragmentByTag(classes.get(index).getName());
        }
        if (fragment == null) {
            fragment = Fragment.instantiate(getContext(), classes.get(index).getName());
            fragments.set(index, fragment);
            transaction.add(containerId, fragment, classes.get(index).getName());
        } else {
            fragments.set(index, fragment);
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets a switch made after the state is saved go through instead
        // of throwing.
        transaction.commitAllowingStateLoss();
        current = index;
        // Child 0 of each tab is the icon and child 1 the title, in the order build() adds them.
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(i == index ? iconsAfter.get(i) : iconsBefore.get(i));
            ((TextView) tab.getChildAt(1)).setTextColor(i == index ? colorAfter : colorBefore);
        }
    }
}
