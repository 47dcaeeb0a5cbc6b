/*
 * Shows the supervision scoring list as a pull-to-refresh list. Requests are made with the stored
 * user_id and branch_id through ZhuangXiangDuDaoPingFenPresenter. initData and onRefresh load page
 * 1, and onLoadmore loads the next page only after a full one. pingfenListSuccess replaces the
 * rows and sets the empty view for page 1, and appends rows for later pages.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.ZhuangXiangDuDaoPingFenListAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.PingfenListModel;
import com.zalnonex.xxb.wxjy.contract.ZhuangXiangDuDaoPingFenContract;
import com.zalnonex.xxb.wxjy.presenter.ZhuangXiangDuDaoPingFenPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * 专项督导-评分列表
 */

public class ZhuangXiangDuDaoPingFenActivity extends BaseTitleActivity<ZhuangXiangDuDaoPingFenContract.ZhuangXiangDuDaoPingFenPresenter> implements ZhuangXiangDuDaoPingFenContract.ZhuangXiangDuDaoPingFenView<ZhuangXiangDuDaoPingFenContract.ZhuangXiangDuDaoPingFenPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private ZhuangXiangDuDaoPingFenListAdapter zhuangXiangDuDaoPingFenListAdapter;
    private String branch_id = "";
    private String user_id = "";
    /**
     * Starts at 0 but initData sets it to 1 before the first request, so pages sent are always 1
     * or more.
     */
    private int page = 0;
    /**
     * True only while the last page held exactly 10 items.
     */
    private boolean isLoadmore = false;

    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        // The presenter and both ids must be set here before initData issues its request.
        presenter = new ZhuangXiangDuDaoPingFenPresenter(this);
        branch_id = SharePreferencesUtil.getString(this, "branch_id");
        user_id = SharePreferencesUtil.getString(this, "user_id");
        setHeadTitle("专项督导");
        setLeft(true);
        zhuangXiangDuDaoPingFenListAdapter = new ZhuangXiangDuDaoPingFenListAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(zhuangXiangDuDaoPingFenListAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page = 1;
        // Argument order is user, branch, then page as a string.
        presenter.pingfenList(user_id, branch_id, "" + page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.pingfenList(user_id, branch_id, "" + page);
        // The spinner closes immediately, without waiting for the response.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // After a short page, pulling up only closes the footer.
        if (isLoadmore) {
            page++;
            presenter.pingfenList(user_id, branch_id, "" + page);
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void pingfenListSuccess(PingfenListModel pingfenListModel) {
        // 10 rows is a full page. For example, 10 rows let page 2 be requested and 4 rows stop
        // paging. A final page of exactly 10 leads to one more request, which returns empty and
        // stops paging.
        if (pingfenListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the list and is the only response that shows or hides the empty view.
        if (page == 1) {
            zhuangXiangDuDaoPingFenListAdapter.newsItems(pingfenListModel.getData());
            if (pingfenListModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            // Later pages are appended; an empty later page leaves the list and the empty view
            // unchanged.
            zhuangXiangDuDaoPingFenListAdapter.addItems(pingfenListModel.getData());
        }
    }
}
