/*
 * Requests a paged list of AnquanListModel entries from
 * TaiZhangDaiShenHePresenter.getAqtzShenheList with type 2 and displays it in a RecyclerView under
 * a SpringView with pull-to-refresh and load-more. After initView creates the presenter and
 * adapter, initData and onRefresh fetch page 1, onLoadmore fetches the next page, and
 * AqtzShenheListSuccess replaces or adds rows. The shared page field must be updated before each
 * request, because the callback checks it to pick replacement or appending. Selecting a row opens
 * TaiZhangYiShenHeSchoolActivity for that entry.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.TaiZhangYiShenHeSchoolActivity;
import com.zalnonex.xxb.wxjy.adapter.TaiZhangAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.AnquanListModel;
import com.zalnonex.xxb.wxjy.contract.TaiZhangDaiShenHeContract;
import com.zalnonex.xxb.wxjy.presenter.TaiZhangDaiShenHePresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class TaiZhangYiShenHeFragment extends BaseFragment<TaiZhangDaiShenHeContract.TaiZhangDaiShenHePresenter> implements TaiZhangDaiShenHeContract.TaiZhangDaiShenHeView<TaiZhangDaiShenHeContract.TaiZhangDaiShenHePresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private TaiZhangAdapter taiZhangAdapter;
    /**
     * Every load path sets page to 1 or increments it before calling the presenter, so this
     * initial value is never relied on.
     */
    private int page = 1;
    /**
     * Sent on each list request as the string "2".
     */
    private int type = 2;
    private String user_id = "";
    /**
     * Remains false until a response with a full page arrives.
     */
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        // The user id read from preferences is passed through checkStringBlank once and then
        // reused.
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        prsenter = new TaiZhangDaiShenHePresenter(this);
        taiZhangAdapter = new TaiZhangAdapter(getTargetActivity(), new TaiZhangAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, AnquanListModel.DataBean dataBean) {
                // Only the row's main_id and title are forwarded to the detail screen.
                Bundle bundle = new Bundle();
                bundle.putInt("main_id", dataBean.getMain_id());
                bundle.putString("title", dataBean.getMain_title());
                startActivity(TaiZhangYiShenHeSchoolActivity.class, bundle);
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
        // The initial load starts from page 1.
        page = 1;
        prsenter.getAqtzShenheList(user_id, type + "", page + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.getAqtzShenheList(user_id, type + "", page + "");
        // The refresh indicator is stopped immediately after the request goes out.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // When the last page was short, no request is made and only the footer is closed.
        if (isLoadmore) {
            page++;
            prsenter.getAqtzShenheList(user_id, type + "", page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void AqtzShenheListSuccess(AnquanListModel anquanListModel) {
        // A response of exactly 10 rows allows another page, while any smaller count stops paging;
        // for example, 3 rows marks the end of the list.
        if (anquanListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 resets the adapter and toggles the empty-state layout according to whether any
        // rows arrived. Subsequent pages append rows and do not touch that layout.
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
