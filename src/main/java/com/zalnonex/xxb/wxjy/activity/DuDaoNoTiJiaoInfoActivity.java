/*
 * Shows the detail of a supervision record that has not been submitted: title, school name and
 * grouped items. initView reads organ_id and main_id from the intent and user_id from shared
 * preferences. initData sends these to weitijiaoDetail, and weitijiaoDetailSuccess fills the two
 * text views and replaces the list. The response uses the same LookDetailModel as the submitted
 * view, but no score or rank is shown.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.DuDaoLookInfoWeiTiJiaoAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.LookDetailModel;
import com.zalnonex.xxb.wxjy.contract.DuDaoNoTiJiaoInfoContract;
import com.zalnonex.xxb.wxjy.presenter.DuDaoNoTiJiaoInfoPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;

public class DuDaoNoTiJiaoInfoActivity
        extends BaseTitleActivity<DuDaoNoTiJiaoInfoContract.DuDaoNoTiJiaoInfoPresenter>
        implements DuDaoNoTiJiaoInfoContract.DuDaoNoTiJiaoInfoView<DuDaoNoTiJiaoInfoContract.DuDaoNoTiJiaoInfoPresenter> {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_name_school)
    TextView tvNameSchool;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private String organ_id = "";
    private String main_id = "";
    private String user_id = "";
    private DuDaoLookInfoWeiTiJiaoAdapter duDaoLookInfoAdapter;

    @Override
    public int setContentView() {
        return R.layout.activity_du_dao_no_ti_jiao_info;
    }

    @Override
    public void initView() {
        // The intent must carry extras with organ_id and main_id; getExtras() returns null
        // otherwise and these reads throw.
        Bundle bundle = getIntent().getExtras();
        organ_id = bundle.getString("organ_id");
        main_id = bundle.getString("main_id");
        user_id=SharePreferencesUtil.getString(this,"user_id");
        setLeft(true);
        setHeadTitle("查看");


        presenter = new DuDaoNoTiJiaoInfoPresenter(this);

        duDaoLookInfoAdapter = new DuDaoLookInfoWeiTiJiaoAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(duDaoLookInfoAdapter);

    }

    @Override
    public void initData() {

        presenter.weitijiaoDetail(main_id, organ_id,user_id);
    }


    @Override
    public void weitijiaoDetailSuccess(LookDetailModel weiTiJiaoDetailModel) {
        // When base is null nothing is updated, the list included, so the screen keeps what it
        // showed before.
        if (weiTiJiaoDetailModel.getData().getBase() != null) {
            tvTitleName.setText(weiTiJiaoDetailModel.getData().getBase().getTitle());
            tvNameSchool.setText("学校名称：" + weiTiJiaoDetailModel.getData().getBase().getOrgan_name());
            duDaoLookInfoAdapter.newsItems(weiTiJiaoDetailModel.getData().getGroup());
        }
    }
}
