/*
 * Entry screen for stamping: it sets the title and the back control, and its two rows open either
 * the request history or a new request form.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.view.View;

import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;

public class GaiZhangShenQingActivity extends BaseTitleActivity {

    @Override
    public int setContentView() {
        return R.layout.activity_gai_zhang_shen_qing;
    }

    @Override
    public void initView() {
        setHeadTitle("盖章申请");
        setLeft(true);
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.ll_gaizhang_jl, R.id.ll_gaizhang_shenqing})
    public void onViewClicked(View view) {
        // Both rows open their screens without any extras.
        switch (view.getId()) {
            case R.id.ll_gaizhang_jl:
                //盖章记录
                startActivity(GaiZhangShenQingJLActivity.class);
                break;
            case R.id.ll_gaizhang_shenqing:
                //盖章申请
                startActivity(GaiZhangSendActivity.class);
                break;
        }
    }
}
