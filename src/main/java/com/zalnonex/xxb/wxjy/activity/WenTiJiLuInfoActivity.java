/*
 * Shows the detail of one record passed in through the intent: a title, the content text, a
 * formatted creation time and an optional picture grid. The serialized record is read from the
 * "model" extra and the title from the "title" extra. The image field is a comma-separated string
 * that is split into a list for the grid's adapter.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.ImgAdapter;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;
import com.zalnonex.xxb.wxjy.bean.BxWenTiJlModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.widget.SteerReplyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WenTiJiLuInfoActivity extends BaseOldActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.l_pictures)
    SteerReplyGridView lPictures;
    private ImgAdapter imgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoxiu_wenti_info);
        ButterKnife.bind(this);
        // init() is defined in BaseOldActivity, and its behaviour is not shown here.
        init();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The record must have been put in under "model" as a BxWenTiJlModel. A missing extra
        // makes the getters below throw.
        BxWenTiJlModel mode = (BxWenTiJlModel) getIntent().getSerializableExtra("model");
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvContext.setText(mode.getContent());
        // Formats the stored creation time with the pattern shown, e.g. 2020-05-01 09:30.
        tvData.setText(StringUtil.getIntegerTime(mode.getCreate_time(), "yyyy-MM-dd HH:mm"));


        if (!StringUtil.isBlank(mode.getImg())) {
            lPictures.setVisibility(View.VISIBLE);
            // Splits on commas, so "a.jpg,b.jpg" gives two entries. String.split drops trailing
            // empty entries, so "a.jpg," gives one.
            String[] imgArray = mode.getImg().split("\\,");
            ArrayList<String> arrayList = new ArrayList<>();
            // Arrays.asList returns a fixed-size view, so the entries are copied into a resizable
            // ArrayList for the adapter.
            List<String> list = Arrays.asList(imgArray);
            arrayList.addAll(list);
            imgAdapter = new ImgAdapter(arrayList, WenTiJiLuInfoActivity.this);
            lPictures.setAdapter(imgAdapter);
        } else {
            // With no image string, the grid is removed from the layout instead of being left
            // empty.
            lPictures.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initRefresh() {

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
