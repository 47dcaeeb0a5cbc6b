/*
 * Shows one supervision inspection record: title, school name, self-assessment score and grouped
 * items, optionally with a rank and a score. initView reads organ_id, main_id and paiming from the
 * intent and user_id and branch_id from shared preferences. initData picks one of two lookDetail
 * overloads depending on whether a rank was passed, and lookDetailSuccess fills the views and the
 * list.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.DuDaoLookInfoAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.LookDetailModel;
import com.zalnonex.xxb.wxjy.contract.DuDaoLookInfoContract;
import com.zalnonex.xxb.wxjy.presenter.DuDaoLookInfoPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

public class DuDaoLookInfoActivity
        extends BaseTitleActivity<DuDaoLookInfoContract.DuDaoLookInfoPresenter>
        implements DuDaoLookInfoContract.DuDaoLookInfoView<DuDaoLookInfoContract.DuDaoLookInfoPresenter> {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_name_school)
    TextView tvNameSchool;
    @BindView(R.id.tv_ziping)
    TextView tvZiping;
    @BindView(R.id.tv_defen)
    TextView tvDefen;
    @BindView(R.id.tv_paiming)
    TextView tvPaiming;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private String organ_id = "";
    private String main_id = "";
    private String user_id = "";
    /**
     * Rank text taken from the intent; when it is blank, the rank and score views stay hidden.
     */
    private String paiming = "";
    private String branch_id="";
    private DuDaoLookInfoAdapter duDaoLookInfoAdapter;

    @Override
    public int setContentView() {
        return R.layout.activity_du_dao_look_info;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        organ_id = bundle.getString("organ_id");
        main_id = bundle.getString("main_id");
        paiming = bundle.getString("paiming");
        user_id = SharePreferencesUtil.getString(this, "user_id");
        branch_id = SharePreferencesUtil.getString(this, "branch_id");

        setLeft(true);
        setHeadTitle("查看");

        presenter = new DuDaoLookInfoPresenter(this);

        duDaoLookInfoAdapter = new DuDaoLookInfoAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(duDaoLookInfoAdapter);
    }

    @Override
    public void initData() {
        // Without a rank, the four-argument request that includes branch_id is used. With a rank,
        // the three-argument request is used and the rank appears at once, before any response;
        // e.g. paiming "3" shows 排名：3.
        if (StringUtil.isBlank(paiming)) {
            tvPaiming.setVisibility(View.GONE);
            tvDefen.setVisibility(View.GONE);

            presenter.lookDetail(main_id, organ_id, user_id,branch_id);

        } else {
            tvPaiming.setVisibility(View.VISIBLE);
            tvDefen.setVisibility(View.VISIBLE);
            tvPaiming.setText("排名："+paiming);

            presenter.lookDetail(main_id, organ_id, user_id);

        }

    }

    @Override
    public void lookDetailSuccess(LookDetailModel lookDetailModel) {
        // A null base leaves every view and the list unchanged. tvDefen is filled even when it is
        // hidden.
        if (lookDetailModel.getData().getBase() != null) {
            tvTitleName.setText(lookDetailModel.getData().getBase().getTitle());
            tvNameSchool.setText("学校名称：" + lookDetailModel.getData().getBase().getOrgan_name());
            tvZiping.setText("自评：" + lookDetailModel.getData().getBase().getScore() + "分");
            tvDefen.setText("得分：" + lookDetailModel.getData().getBase().getScore1() + "分");

            // The group list replaces the adapter's previous items.
            duDaoLookInfoAdapter.newsItems(lookDetailModel.getData().getGroup());

        }

    }
}
