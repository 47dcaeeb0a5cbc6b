/*
 * Lists the repair records of one device page by page, with pull-to-refresh and pull-up loading.
 * The device comes from the "content" extra: initData asks the presenter to resolve it within the
 * stored organ_id. DeviceDataSuccess then keeps the returned device_id and device_number and
 * requests page 1. QueryDeviceJiluSuccess either replaces the adapter's list or extends it. The
 * refresh and load-more handlers reuse the saved id and number, so they send meaningful queries
 * only after the device lookup has succeeded.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.SheBeiBxJlAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.DeviceDataModel;
import com.zalnonex.xxb.wxjy.contract.SheBeiBaoXiuJiLuContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.SheBeiBaoXiuJiLuPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * 设备报修记录
 */
public class SheBeiBaoXiuJiLuActivity extends BaseTitleActivity<SheBeiBaoXiuJiLuContract.SheBeiBaoXiuJiLuPresenter> implements SheBeiBaoXiuJiLuContract.SheBeiBaoXiuJiLuView<SheBeiBaoXiuJiLuContract.SheBeiBaoXiuJiLuPresenter>, SpringView.OnFreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    private SheBeiBxJlAdapter sheBeiBxJlAdapter;
    /**
     * This page number is sent with every record query; 1 means the list is rebuilt rather than
     * extended.
     */
    private int page = 1;
    private int po = -1;
    private String device_id = "";
    private String device_number = "";
    /**
     * True when the last page came back full, which is the only condition under which pulling up
     * requests another page.
     */
    private boolean isLoadmore = false;
    @Override
    public int setContentView() {
        return R.layout.activity_she_bei_bao_xiu_ji_lu;
    }

    @Override
    public void initView() {
        setHeadTitle("设备报修记录");
        setLeft(true);
        presenter = new SheBeiBaoXiuJiLuPresenter(this);
        rvList.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL,30,getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        sheBeiBxJlAdapter=new SheBeiBxJlAdapter(this, new SheBeiBxJlAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, String id, String status, String zaibao) {
                Intent intent_info = new Intent();
                intent_info.putExtra("baoxiu_id", id);
                intent_info.putExtra("status", status);
                intent_info.putExtra("zaibao", zaibao);
                intent_info.putExtra("type", "0");
                intent_info.setClass(SheBeiBaoXiuJiLuActivity.this, BaoXiuInfoActivity.class);
                startActivity(intent_info);
            }
        });
        rvList.setAdapter(sheBeiBxJlAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        Bundle bundle=getIntent().getExtras();
        String co=bundle.getString("content");
        // With a blank or absent content value no request is made, and the list stays empty.
        if(!StringUtil.isBlank(co)){
            presenter.PostDeviceData(co,SharePreferencesUtil.getString(this,"organ_id"));
        }
    }

    @Override
    public void DeviceDataSuccess(DeviceDataModel deviceDataModel) {
        page = 1;
        // Appending "" turns the returned values into strings for the query parameters.
        device_id=deviceDataModel.getData().getDevice_id()+"";
        device_number=deviceDataModel.getData().getDevice_number()+"";
        presenter.PostQueryDeviceJilu(device_id,page+"",device_number);
  }

    @Override
    public void QueryDeviceJiluSuccess(BaoXiuJiLuNewsModel baoXiuJiLuModel) {
        // Ten items count as a full page. For example, page 1 returning 10 allows page 2, and page
        // 2 returning 4 stops further loading.
        if (baoXiuJiLuModel.getData().size()==10){
            isLoadmore=true;
        }else{
            isLoadmore=false;
        }
        // Page 1 replaces the list, so a refresh drops old rows; later pages are appended.
        if (page == 1) {
            sheBeiBxJlAdapter.newsItems(baoXiuJiLuModel.getData());
        } else {
            sheBeiBxJlAdapter.addItems(baoXiuJiLuModel.getData());
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.PostQueryDeviceJilu(device_id,page+"",device_number);
        // The refresh indicator is closed as soon as the request is issued.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        if(isLoadmore){
            page++;
            presenter.PostQueryDeviceJilu(device_id,page+"",device_number);
        }
        // The footer is closed even when no page is requested, so pulling past the last page just
        // snaps back.
        spvList.onFinishFreshAndLoad();
    }
}
