/*
 * Shows a rejection's time and reason, read from the starting intent's extras "jujue_time" and
 * "jujue_content", under a "查看原因" title with a back button.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;

public class JuJueInfoActivity extends BaseTitleActivity {


    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_context)
    TextView tvContext;


    @Override
    public int setContentView() {
        return R.layout.activity_ju_jue_info;
    }

    @Override
    public void initView() {
        setLeft(true);
        setHeadTitle("查看原因");
    }

    @Override
    public void initData() {
        // The starting intent is expected to carry extras; both texts come from it.
        Bundle bData = this.getIntent().getExtras();
        tvData.setText(bData.getString("jujue_time"));
        tvContext.setText(bData.getString("jujue_content"));
    }

}
