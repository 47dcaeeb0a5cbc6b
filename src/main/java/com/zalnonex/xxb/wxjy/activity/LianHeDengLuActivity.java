/*
 * Shows a user's nickname and avatar taken from the "nick" and "header" extras. Tapping
 * tv_guanlian passes the "openid" extra on to LoginBindingActivity and closes this screen. Nothing
 * is loaded over the network here, since everything shown comes from the intent.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.widget.GildeImageView.GlideCircleTransform;

public class LianHeDengLuActivity extends BaseTitleActivity {

    @BindView(R.id.tv_lianhe_yonghu)
    TextView tvLianheYonghu;
    @BindView(R.id.tv_lianhe_yonghu_name)
    TextView tvLianheYonghuName;
    @BindView(R.id.tv_guanlian)
    TextView tvGuanlian;
    @BindView(R.id.iv_lianhe_log)
    ImageView ivLianheLog;

    /**
     * Returns the layout id that BaseTitleActivity uses for this screen.
     */
    @Override
    public int setContentView() {
        return R.layout.activity_lian_he_deng_lu;
    }

    @Override
    public void initView() {
        // Sets the left title-bar button, fixed UI text and the avatar, which is cropped to a
        // circle by GlideCircleTransform with a default placeholder.
        setLeft(true);
        setHeadTitle("联合登录");
        tvLianheYonghu.setText("亲爱的微信用户:");
        tvLianheYonghuName.setText(getIntent().getStringExtra("nick"));
        Glide.with(LianHeDengLuActivity.this)
                .load(getIntent().getStringExtra("header"))
                .crossFade()
                .transform(new GlideCircleTransform(LianHeDengLuActivity.this))
                .placeholder(R.mipmap.ic_touxiang_moren)
                .into(ivLianheLog);
    }

    @Override
    public void initData() {

    }

    /**
     * The screen finishes right after starting LoginBindingActivity, so going back from there
     * skips it. Only "openid" is forwarded.
     */
    @OnClick(R.id.tv_guanlian)
    public void onViewClicked() {
        Intent intent_2 = new Intent();
        intent_2.setClass(LianHeDengLuActivity.this, LoginBindingActivity.class);
        intent_2.putExtra("openid", getIntent().getStringExtra("openid"));
        startActivity(intent_2);
        finish();
    }
}
