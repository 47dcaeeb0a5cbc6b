/*
 * Lists pending ledger items for the stored user, fetched page by page with type 1 through
 * TaiZhangDaiPresenter, whose results arrive in AnquanListSuccess. Tapping an item's detail action
 * opens AnQuanSchoolDaiWanChengActivity, passing the item's main_id and title in a bundle.
 * Pull-to-refresh restarts at page 1, and load-more asks for the next page only after a full page
 * of 10. initView creates the presenter and adapter used by every later call, so it must run
 * first.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.AnQuanSchoolDaiWanChengActivity;
import com.zalnonex.xxb.wxjy.adapter.TaiZhangAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.AnquanListModel;
import com.zalnonex.xxb.wxjy.contract.TaiZhangDaiContract;
import com.zalnonex.xxb.wxjy.presenter.TaiZhangDaiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

//台账 待处理
public class TaiZhangDaiFragment extends BaseFragment<TaiZhangDaiContract.TaiZhangDaiPresenter> implements TaiZhangDaiContract.TaiZhangDaiView<TaiZhangDaiContract.TaiZhangDaiPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    /**
     * Starts at 0, but every request path sets or raises it first, so the first page sent is 1.
     */
    private int page = 0;
    private int type = 1;//type:1 未处理 ；2已处理
    private TaiZhangAdapter taiZhangAdapter;
    /**
     * Remembers the position of the last row whose detail action was tapped.
     */
    private int po = -1;
    private String user_id = "";
    /**
     * True only when the latest response held exactly 10 rows, which gates load-more.
     */
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        // The user id is read from shared preferences and passed through
        // StringUtil.checkStringBlank before it is stored.
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        prsenter = new TaiZhangDaiPresenter(this);
        taiZhangAdapter = new TaiZhangAdapter(getTargetActivity(), new TaiZhangAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, AnquanListModel.DataBean dataBean) {
                po = position;
                Bundle bundle = new Bundle();
                // The item's main_id goes in as an int extra.
                bundle.putInt("main_id", dataBean.getMain_id());
                bundle.putString("title", dataBean.getMain_title());
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(getTargetActivity(), AnQuanSchoolDaiWanChengActivity.class);
                startActivity(intent);
            }
        }, "查看");
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        rvList.setAdapter(taiZhangAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page = 1;
        // The user id, type and page number are sent as strings.
        prsenter.faqirenLookList(user_id, type + "", page + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.faqirenLookList(user_id, type + "", page + "");
        // The refresh header is closed as soon as the request goes out, not when the list arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // page is raised before the call, so a full page 1 leads to a request for page 2; after a
        // short page no request is made and only the footer closes.
        if (isLoadmore) {
            page++;
            prsenter.faqirenLookList(user_id, type + "", page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void AnquanListSuccess(AnquanListModel anquanListModel) {
        if (anquanListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the rows and shows the empty panel only when zero rows came back; any
        // later page is appended to the rows already shown.
        if (page == 1) {
            taiZhangAdapter.newsItems(anquanListModel.getData());
            if (anquanListModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            taiZhangAdapter.addItems(anquanListModel.getData());
        }
    }
}
