/*
 * Lists the user's annual scoring entries page by page with pull-to-refresh. initView reads
 * user_id from shared preferences and wires the adapter and the SpringView. initData and onRefresh
 * reset to page 1, and onLoadmore asks for the next page only when the previous response filled a
 * page of 10. pingfenListSuccess reads the rows from getData().getList(). It replaces the list on
 * page 1 and appends on later pages, and it toggles the empty placeholder only on the first page.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.NianDuPingFenPingFenListAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.NiandupingguPingfenListModel;
import com.zalnonex.xxb.wxjy.contract.NianDuPingFenContract;
import com.zalnonex.xxb.wxjy.presenter.NianDuPingFenPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * 年度评分
 */
public class NianDuPingFenActivity extends BaseTitleActivity<NianDuPingFenContract.NianDuPingFenPresenter> implements NianDuPingFenContract.NianDuPingFenView<NianDuPingFenContract.NianDuPingFenPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    private NianDuPingFenPingFenListAdapter nianDuPingFenPingFenListAdapter;
    private String user_id = "";

    /**
     * Starts at 0 but initData sets it to 1 before the first request, so page 1 is always the
     * first one fetched.
     */
    private int page = 0;
    private boolean isLoadmore = false;

    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        presenter = new NianDuPingFenPresenter(this);

        user_id = SharePreferencesUtil.getString(this, "user_id");

        setHeadTitle("年度评估");
        setLeft(true);
        nianDuPingFenPingFenListAdapter = new NianDuPingFenPingFenListAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(nianDuPingFenPingFenListAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page = 1;
        presenter.pingfenList(user_id, page + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.pingfenList(user_id, page + "");
        // The refresh animation ends as soon as the request is sent, not when data arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // For example, after a first page of 10 rows a pull fetches page 2. If that returns 7
        // rows, isLoadmore turns false and no page 3 is requested.
        if (isLoadmore) {
            page++;
            presenter.pingfenList(user_id, page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void pingfenListSuccess(NiandupingguPingfenListModel pingfenListModel) {
        // Only a page of exactly 10 rows counts as full; any other size stops paging.
        if(pingfenListModel.getData().getList().size()==10){
            isLoadmore=true;
        }else {
            isLoadmore = false;
        }
        // On page 1 a response with zero rows shows the placeholder layout; otherwise it is
        // hidden.
        if (page == 1) {
            nianDuPingFenPingFenListAdapter.newsItems(pingfenListModel.getData().getList());
            if (pingfenListModel.getData().getList().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            nianDuPingFenPingFenListAdapter.addItems(pingfenListModel.getData().getList());
        }
    }
}
