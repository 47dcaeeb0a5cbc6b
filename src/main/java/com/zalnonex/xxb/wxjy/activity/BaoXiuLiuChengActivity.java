/*
 * Shows the progress history of one repair request in a vertical list. initView creates the
 * presenter and the adapter. initData reads the baoxiu_id extra and asks the presenter for its
 * progress details. The presenter reports back through progressDetailsSuccess, which appends the
 * returned rows to the adapter.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.BaoXiuJinDuAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.ProgressDetailsModel;
import com.zalnonex.xxb.wxjy.contract.BaoXiuLiuChengContract;
import com.zalnonex.xxb.wxjy.presenter.BaoXiuLiuChengPresenter;

/**
 * 类说明：报修进度状态
 */

public class BaoXiuLiuChengActivity extends BaseTitleActivity<BaoXiuLiuChengContract.BaoXiuLiuChengPresenter> implements BaoXiuLiuChengContract.BaoXiuLiuChengView<BaoXiuLiuChengContract.BaoXiuLiuChengPresenter> {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private BaoXiuJinDuAdapter baoXiuJinDuAdapter;
    @Override
    public int setContentView() {
        return R.layout.activity_baoxiu_jindu;
    }

    @Override
    public void initView() {
        // The presenter must exist before initData calls progressDetails on it.
        presenter = new BaoXiuLiuChengPresenter(this);

        setHeadTitle("详情");
        setLeft(true);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        baoXiuJinDuAdapter = new BaoXiuJinDuAdapter(this);
        rvList.setAdapter(baoXiuJinDuAdapter);
    }

    @Override
    public void initData() {
        // The id comes from the launching intent and is passed to the presenter unchanged, even if
        // absent.
        String baoxiu_id = getIntent().getStringExtra("baoxiu_id");

        presenter.progressDetails(baoxiu_id);

    }

    @Override
    public void progressDetailsSuccess(ProgressDetailsModel progressDetailsModel) {
        // An empty data list leaves the adapter untouched; rows are appended, not replacing
        // earlier ones.
        if (progressDetailsModel.getData().size() > 0) {
            baoXiuJinDuAdapter.addItems(progressDetailsModel.getData());
        }
    }
}
