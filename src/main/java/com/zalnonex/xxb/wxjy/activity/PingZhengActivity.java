/*
 * Shows the voucher list for one repair record. initView creates the presenter and places a
 * PingZhengAdapter in a vertical RecyclerView. initData reads the "baoxiu_id" extra and asks the
 * presenter for vouchers, and the presenter calls GetVoucherSuccess back, which adds the returned
 * data to the adapter.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.PingZhengAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.VoucherModel;
import com.zalnonex.xxb.wxjy.contract.PingZhengContract;
import com.zalnonex.xxb.wxjy.presenter.PingZhengPresenter;

public class PingZhengActivity extends BaseTitleActivity<PingZhengContract.PingZhengPresenter> implements PingZhengContract.PingZhengView<PingZhengContract.PingZhengPresenter> {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private PingZhengAdapter pingZhengAdapter;

    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }


    @Override
    public void initView() {
        setHeadTitle("凭证");
        setLeft(true);
        presenter = new PingZhengPresenter(this);
        pingZhengAdapter = new PingZhengAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(pingZhengAdapter);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, because getExtras() returns null when none were
        // added.
        presenter.PostGetVoucher(bundle.getString("baoxiu_id"));
    }

    @Override
    public void GetVoucherSuccess(VoucherModel voucherModel) {
        // Items are appended rather than replaced, so a second success callback would add its data
        // after the rows already shown.
        pingZhengAdapter.addItems(voucherModel.getData());
    }
}
