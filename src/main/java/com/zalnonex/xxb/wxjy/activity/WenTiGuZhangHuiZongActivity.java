/*
 * Shows a paged list of records whose kind comes from the launching intent's "type" extra: "1" and
 * "2" each set their own title. The presenter fetches a page for the saved organ_id and calls
 * QueryProblemManageSuccess, which replaces the adapter's items for page 1 and appends them
 * otherwise. Pull-to-refresh resets to page 1. Load-more asks for the next page only after the
 * last response held exactly 10 items.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.WenTiGuZhangHuiZongAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.QueryProblemManageModel;
import com.zalnonex.xxb.wxjy.contract.WenTiGuZhangHuiZongContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.WenTiGuZhangHuiZongPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class WenTiGuZhangHuiZongActivity extends BaseTitleActivity<WenTiGuZhangHuiZongContract.WenTiGuZhangHuiZongPresenter> implements WenTiGuZhangHuiZongContract.WenTiGuZhangHuiZongView<WenTiGuZhangHuiZongContract.WenTiGuZhangHuiZongPresenter>, SpringView.OnFreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    private WenTiGuZhangHuiZongAdapter wenTiGuZhangHuiZongAdapter;
    /**
     * One-based page number, sent to the presenter as a string.
     */
    private int page = 1;
    /**
     * Read from the intent's "type" extra and passed both to the adapter and to every request.
     */
    private String type = "";
     /**
      * Starts false, so load-more sends nothing until a first response has returned a full page.
      */
     private boolean isLoadmore=false;

    @Override
    public int setContentView() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        // A missing "type" extra makes the equals checks below throw. Any value other than "1" or
        // "2" leaves the title unset.
        type = getIntent().getExtras().getString("type");
        if (type.equals("1")) {
            setHeadTitle("问题汇总");

        } else if (type.equals("2")) {
            setHeadTitle("故障汇总");
        }
        setLeft(true);
        wenTiGuZhangHuiZongAdapter = new WenTiGuZhangHuiZongAdapter(this, type);
        rvList.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(wenTiGuZhangHuiZongAdapter);

        spvList.setType(SpringView.Type.FOLLOW);//设置刷新样式
        spvList.setHeader(new DefaultHeader(mContext));//设置头部
        spvList.setFooter(new DefaultFooter(mContext));//设置尾部
        spvList.setListener(this);
        //================= 创建Presenter对象  ========================
        presenter = new WenTiGuZhangHuiZongPresenter(this);
    }

    @Override
    public void initData() {
        page = 1;
        presenter.PostQueryProblemManage(SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), type, "" + page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.PostQueryProblemManage(SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), type, "" + page);
        // Ends the spinner right away, without waiting for the request to return.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        if(isLoadmore) {
            // The page is increased before the request goes out. With 10-item pages, the second
            // load-more asks for page 3.
            page++;
            presenter.PostQueryProblemManage(SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), type, "" + page);
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void QueryProblemManageSuccess(QueryProblemManageModel queryProblemManageModel) {
        // A page of exactly 10 items is taken to mean more may follow. For example, 7 items turns
        // load-more off.
        if(queryProblemManageModel.getData().size()==10){
            isLoadmore=true;
        }else {
            isLoadmore=false;
        }
        // Because page is 1, this is a first load or a refresh, so the list is replaced instead of
        // extended.
        if (page == 1) {
            wenTiGuZhangHuiZongAdapter.newsItems(queryProblemManageModel.getData());
        } else {
            wenTiGuZhangHuiZongAdapter.addItems(queryProblemManageModel.getData());
        }
    }
}
