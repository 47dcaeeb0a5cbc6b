/*
 * Shows a fixed about screen. It supplies its layout, sets the header title, turns on the left
 * header item and loads no data.
 */
package com.zalnonex.xxb.wxjy.activity;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;

public class AboutActivity extends BaseTitleActivity {

    @Override
    public int setContentView() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setHeadTitle("关于");
        setLeft(true);
    }

    @Override
    public void initData() {

    }


}
