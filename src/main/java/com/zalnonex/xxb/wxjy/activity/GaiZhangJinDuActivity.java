/*
 * Shows a list of progress entries for one gaizhang request. initView prepares a vertical list and
 * its adapter. initData passes gaizhang_id and gaizhang_status from the Intent to the presenter's
 * Pross, and ProssSuccess hands the returned data to the adapter.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.GaiZhangJInduAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.GaiZhangJInduModel;
import com.zalnonex.xxb.wxjy.contract.GaiZhangJinDuContract;
import com.zalnonex.xxb.wxjy.presenter.GaiZhangJinDuPresenter;

public class GaiZhangJinDuActivity extends BaseTitleActivity<GaiZhangJinDuContract.GaiZhangJinDuPresenter> implements GaiZhangJinDuContract.GaiZhangJinDuView<GaiZhangJinDuContract.GaiZhangJinDuPresenter> {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private GaiZhangJInduAdapter gaiZhangJInduAdapter;
    private String gaizhang_id = "";
    private String gaizhang_status = "";
    @BindView(R.id.tv_shenhe_ren)
    TextView tvShenheRen;

    @Override
    public int setContentView() {
        // Uses the layout resource activity_baoxiu_jindu. Its tv_shenhe_ren header is given this
        // screen's own text in initView.
        return R.layout.activity_baoxiu_jindu;
    }

    @Override
    public void initView() {
        tvShenheRen.setText("盖章进度一览表");
        setHeadTitle("详情");
        setLeft(true);
        presenter = new GaiZhangJinDuPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        gaiZhangJInduAdapter = new GaiZhangJInduAdapter(this);
        rvList.setAdapter(gaiZhangJInduAdapter);

    }

    @Override
    public void initData() {
        gaizhang_id = getIntent().getStringExtra("gaizhang_id");
        gaizhang_status = getIntent().getStringExtra("gaizhang_status");
        // Both values are passed as received; getStringExtra returns null if a key is missing.
        presenter.Pross(gaizhang_id, gaizhang_status);
    }

    @Override
    public void ProssSuccess(GaiZhangJInduModel gaiZhangJInduModel) {
        // addItems receives the model's data; the list is filled only after Pross succeeds.
        gaiZhangJInduAdapter.addItems(gaiZhangJInduModel.getData());
    }
}
