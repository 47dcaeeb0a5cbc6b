/*
 * Shows a vertical list of user records fetched for one id passed in the launching intent, and
 * dials a phone number when an item reports a click. initView creates the presenter and the
 * adapter. initData asks the presenter for the records, and the presenter answers through
 * GetWXUserSuccess, which hands them to the adapter.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.GongChengShiAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.WXUserModel;
import com.zalnonex.xxb.wxjy.contract.GongChengShiContract;
import com.zalnonex.xxb.wxjy.presenter.GongChengShiPresenter;
import com.zalnonex.xxb.wxjy.utils.Tools;

public class GongChengShiActivity extends BaseTitleActivity<GongChengShiContract.GongChengShiPresenter> implements GongChengShiContract.GongChengShiView<GongChengShiContract.GongChengShiPresenter> {

    @BindView(R.id.rv_list)
    RecyclerView rvOrderList;

    private GongChengShiAdapter gongChengShiAdapter;

    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        setHeadTitle("维修人员");
        // The presenter has to exist before initData runs, because initData calls it directly.
        presenter = new GongChengShiPresenter(this);
        setLeft(true);
        gongChengShiAdapter = new GongChengShiAdapter(this, new GongChengShiAdapter.OnItemListener() {
            @Override
            public void onItemClick(String phone) {
                // The click callback gives only the phone string, and Tools.callPhone does the
                // dialing.
                Tools.callPhone(GongChengShiActivity.this,phone);
            }
        });
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        rvOrderList.setAdapter(gongChengShiAdapter);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // The id is read under the key "baoxiu_id". The records come back later through
        // GetWXUserSuccess, not as a return value.
        presenter.PostGetWXUser(bundle.getString("baoxiu_id"));
    }

    @Override
    public void GetWXUserSuccess(WXUserModel wxUserModel) {
        // Passes the response's data list to the adapter's addItems.
        gongChengShiAdapter.addItems(wxUserModel.getData());
    }
}
