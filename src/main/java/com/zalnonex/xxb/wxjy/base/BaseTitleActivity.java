/*
 * Builds a screen from a shared title-bar layout: getLayoutId supplies that frame, and
 * baseTitleView inflates the subclass's layout from setContentView() into its fl_content area and
 * caches the title-bar views. The protected setters then change the title text, the left icon, the
 * right text or icon and their click handling on those cached views. They work only after
 * inflateContent has run, because until then each cached field is still null.
 */
package com.zalnonex.xxb.wxjy.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;

/**
 * 带有标题栏的基类
 */

public abstract class BaseTitleActivity<B> extends BaseActivity<B> {

    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivLeft;
    private LinearLayout llLeft;
    private LinearLayout llRight;
    private RelativeLayout rlTitle;
    /**
     * Root of the subclass content, inflated without a parent and then added to fl_content.
     */
    private View view;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_title;
    }

    @Override
    protected void baseTitleView() {
        inflateContent(setContentView());
    }

    protected void inflateContent(int contentViewId) {
        view = View.inflate(this, contentViewId, null);
        // Lookups search the activity's current view hierarchy, so the activity_base_title layout
        // must already be shown; otherwise findViewById returns null and addView throws.
        FrameLayout flContent = (FrameLayout) findViewById(R.id.fl_content);
        flContent.addView(view);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_title_right);
        ivLeft = (ImageView) findViewById(R.id.iv_title_left);
        llLeft = (LinearLayout) findViewById(R.id.ll_title_left);
        llRight = (LinearLayout) findViewById(R.id.ll_title_right);
        rlTitle=findViewById(R.id.rl_title);
    }

    /**
     * 是否显示返回键
     * @param isBack
     */
    protected void setLeft(boolean isBack) {
        // true makes the whole left area finish the activity on click; false only hides the icon
        // with INVISIBLE, keeping its space, and leaves any click listener already on llLeft in
        // place.
        if (isBack) {
            llLeft.setOnClickListener(v-> finish());
        } else {
            ivLeft.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * 是否设置右边可点击属性
     * @param right
     */
    protected void setRightCanClick(boolean right) {
        // setOnClickListener makes a view clickable again, so calling setRightText or
        // setRightTitle after setRightCanClick(false) undoes it.
        llRight.setClickable(right);
    }

    /**
     * 改变左边图标
     * @param icon
     */
    protected void setLeftIcon(int icon) {
        ivLeft.setImageResource(icon);
    }

    /**
     * 改变标题颜色
     * @param color
     */
    protected void setTitleTextCoolor(int color){
        tvTitle.setTextColor(color);
    }

    /**
     * 设置头部标题
     * @param title
     */
    protected void setHeadTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 隐藏头部标题
     */
    protected void hideHeadTitle() {
        tvTitle.setVisibility(View.INVISIBLE);
    }

    /**
     * 左侧返回按钮监听
     * @param listener
     */
    protected void setLeftOnClickListener(View.OnClickListener listener) {
        llLeft.setOnClickListener(listener);
    }

    /**
     * 设置右边文字
     * @param rightTitle
     * @param color
     * @param listener
     */
    protected void setRightText(String rightTitle, String color, View.OnClickListener listener) {
        tvRight.setText(rightTitle);
        // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for a string it cannot read.
        tvRight.setTextColor(Color.parseColor(color));
        llRight.setVisibility(View.VISIBLE);
        llRight.setOnClickListener(listener);
    }

    /**
     * 设置右边文字(带图标)
     * @param rightTitle
     * @param imageId
     * @param listener
     */
    protected void setRightTitle(String rightTitle,int imageId, View.OnClickListener listener) {
        llRight.setVisibility(View.VISIBLE);
        tvRight.setText(rightTitle);
        llRight.setOnClickListener(listener);
        // An imageId of 0 means no icon, and it leaves any drawable set earlier on tvRight in
        // place.
        if (imageId != 0) {
            Drawable drawable = getResources().getDrawable(imageId);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height and then placed at the left of the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvRight.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 设置布局视图
     * @return
     */
    public abstract int setContentView();

    /**
     * 设置headlayout背景色
     * @param bg
     */

    public void setHeadbackground(int bg){
        // bg is a color resource id resolved through the resources, not an ARGB value; an id that
        // is not a color resource makes getColor throw.
        rlTitle.setBackgroundColor(getResources().getColor(bg));
    }

}
