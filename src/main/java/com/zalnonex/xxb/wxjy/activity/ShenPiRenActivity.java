/*
 * Screen for picking an approver: it loads a list for the current organization and hands the
 * chosen entry back to the activity that opened it. initView creates the presenter and a list
 * adapter whose click callback ends the screen. initData then asks the presenter for entries of
 * the fixed type "副级公章审批" in the stored "organ_id". ShenPiRenSuccess feeds the returned entries
 * into the adapter.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.ShenPiRenAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.GongZhangShenPiRenModel;
import com.zalnonex.xxb.wxjy.contract.ShenPiRenContract;
import com.zalnonex.xxb.wxjy.presenter.ShenPiRenPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;

/**
 * 选择审批人
 */
public class ShenPiRenActivity extends BaseTitleActivity<ShenPiRenContract.ShenPiRenPresenter> implements ShenPiRenContract.ShenPiRenView<ShenPiRenContract.ShenPiRenPresenter> {
    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private ShenPiRenAdapter shenPiRenAdapter;

    @Override
    public void initView() {
        presenter = new ShenPiRenPresenter(this);
        setHeadTitle("选择审批人");
        setLeft(true);
        // The click callback carries both a pid and the whole entry. Only the entry is used.
        shenPiRenAdapter = new ShenPiRenAdapter(ShenPiRenActivity.this, new ShenPiRenAdapter.OnItemListener() {

            @Override
            public void onItemClick(String pid, GongZhangShenPiRenModel.DataBean dataBean) {
                Intent intent = new Intent();
                intent.putExtra("model_shenPiRen", dataBean);
                // The caller must test for result code 225 and read the chosen entry from the
                // "model_shenPiRen" extra.
                setResult(225, intent);
                finish();
            }


        });
        rvList.setLayoutManager(new LinearLayoutManager(ShenPiRenActivity.this));
        rvList.setAdapter(shenPiRenAdapter);
    }

    @Override
    public void initData() {
        // The presenter used here is the one assigned in initView, so initView has to run first.
        presenter.GetShenpi("副级公章审批", SharePreferencesUtil.getString(ShenPiRenActivity.this, "organ_id"));
    }

    @Override
    public void ShenPiRenSuccess(GongZhangShenPiRenModel gongZhangShenPiRenModel) {
        // The entries are added to the adapter with addItems rather than replacing the list.
        shenPiRenAdapter.addItems(gongZhangShenPiRenModel.getData());
    }


}
