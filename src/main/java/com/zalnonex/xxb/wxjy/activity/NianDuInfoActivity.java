/*
 * Shows one scoring item read-only. initView reads type_id and main_id from the launching intent's
 * extras, reads user_id from shared preferences, and creates the presenter and list adapter.
 * initData then asks the presenter for the score list with those three ids. The presenter answers
 * through weitijiaoDetailSuccess, which fills the title, the content header and the list. The
 * presenter only exists after initView has run, so initData depends on that order.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.NianDuInfoAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.QupingfenlistModel;
import com.zalnonex.xxb.wxjy.contract.NianDuInfoContract;
import com.zalnonex.xxb.wxjy.presenter.NianDuInfoPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * 未提交 查看信息
 */
public class NianDuInfoActivity extends BaseTitleActivity<NianDuInfoContract.NianDuInfoPresenter> implements NianDuInfoContract.NianDuInfoView<NianDuInfoContract.NianDuInfoPresenter> {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_name_school)
    TextView tvNameSchool;

    private NianDuInfoAdapter nianDuInfoAdapter;
    private String type_id = "";
    private String main_id = "";
    private String user_id = "";

    @Override
    public int setContentView() {
        return R.layout.activity_du_dao_no_ti_jiao_info;
    }

    @Override
    public void initView() {
        // The launcher must put both ids in the intent extras; they go to the presenter unchanged.
        Bundle bundle = getIntent().getExtras();
        type_id = bundle.getString("type_id");
        main_id = bundle.getString("main_id");

        user_id = SharePreferencesUtil.getString(this, "user_id");

        setLeft(true);
        setHeadTitle("查看");
        presenter = new NianDuInfoPresenter(this);
        nianDuInfoAdapter = new NianDuInfoAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(nianDuInfoAdapter);
    }

    @Override
    public void initData() {
        presenter.qupingfenlist(main_id, type_id, user_id);
    }

    @Override
    public void weitijiaoDetailSuccess(QupingfenlistModel lookDetailModel) {
        // The screen is only filled when the response has a base block; otherwise the title,
        // header and list keep their previous contents.
        if (lookDetailModel.getData().getBase() != null) {
            tvTitleName.setText(lookDetailModel.getData().getBase().getTitle());
            // For a type name "A" with score "5" the header reads "评估内容：A(5分)"; both fields pass
            // through StringUtil.checkStringBlank first.
            tvNameSchool.setText("评估内容：" + StringUtil.checkStringBlank(lookDetailModel.getData().getBase().getType_name()) + "(" + StringUtil.checkStringBlank(lookDetailModel.getData().getBase().getType_score()) + "分)");
            nianDuInfoAdapter.newsItems(lookDetailModel.getData().getList());
        }
    }
}
