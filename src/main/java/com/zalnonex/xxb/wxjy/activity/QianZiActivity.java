/*
 * Shows a single image full screen, loaded with Glide from the "url" extra with a default
 * placeholder image. Tapping the image or the back icon closes the screen.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

public class QianZiActivity extends BaseActivity {
    @BindView(R.id.iv_qianzi)
    ImageView ivQianzi;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_qianzi;
    }

    @Override
    public void initView() {
        // The intent must carry extras, because getExtras() returns null when none were added.
        String url = StringUtil.checkStringBlank(getIntent().getExtras().getString("url"));
        GlideUtils.loadImageView(this, url, ivQianzi, R.mipmap.ic_moren);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_qianzi, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids lead to finish, so a tap anywhere on the image closes the screen just like
            // back.
            case R.id.iv_qianzi:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }

}
