/*
 * Shows one organisation member's details, read from the serializable extra model_chengyuan: the
 * name in two views, the phone number, the department and a round avatar loaded by Glide. The back
 * icon closes the screen, and tapping the phone number passes it to Tools.callPhone.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel;
import com.zalnonex.xxb.wxjy.utils.Tools;
import com.zalnonex.xxb.wxjy.widget.GildeImageView.GlideCircleTransform;

import de.hdodenhof.circleimageview.CircleImageView;

public class GeRenXiangQingActivity extends BaseOldActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_touxiang)
    CircleImageView ivTouxiang;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_xingming)
    TextView tvXingming;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_bumen)
    TextView tvBumen;
    private ZuZhiChengYuanModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ge_ren_xiang_qing);
        // Views are bound before init(), so any overridden setup that init() runs finds them
        // already set.
        ButterKnife.bind(this);
        init();
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The extra must be present and of this type, because the views are filled straight from
        // it.
        model = (ZuZhiChengYuanModel) getIntent().getSerializableExtra("model_chengyuan");
        tvName.setText(model.getUser_truename());
        tvXingming.setText(model.getUser_truename());
        tvPhone.setText(model.getMobile());
        tvBumen.setText(model.getDepart_name());
        // A null avatar address is swapped for an empty one so Glide is never handed null, and the
        // default avatar is set as the placeholder while the load runs.
        Glide.with(this)
                .load(model.getHeadimg() == null ? "" : model.getHeadimg())
                .crossFade()
                .transform(new GlideCircleTransform(this))//设置圆形
                .placeholder(R.mipmap.ic_touxiang_moren)//占位图
                .into(ivTouxiang);//加载进的控件

    }

    @Override
    protected void initListener() {
        // Only the back icon uses this activity as its listener; the phone number is wired through
        // Butter Knife's @OnClick instead.
        ivBack.setOnClickListener(this);
    }

    @Override
    protected void initRefresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.tv_phone)
    public void onViewClicked() {
       // Dials whatever text the phone view shows, which initData set from the model.
       Tools.callPhone(this,tvPhone.getText().toString());
    }
}
