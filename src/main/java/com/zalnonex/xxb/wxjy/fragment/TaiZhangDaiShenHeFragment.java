/*
 * Loads a paged list of AnquanListModel entries from TaiZhangDaiShenHePresenter with type 1 and
 * shows it in a RecyclerView wrapped in a SpringView for pull-to-refresh and load-more. initView
 * builds the presenter and adapter, initData and onRefresh request page 1, onLoadmore asks for the
 * next page, and AqtzShenheListSuccess replaces or appends rows. The callback reads page to choose
 * between replacing and appending, so page must be set before each request. Tapping a row opens
 * AnQuanSchoolDaiShenHeActivity for that entry.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.AnQuanSchoolDaiShenHeActivity;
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

public class TaiZhangDaiShenHeFragment extends BaseFragment<TaiZhangDaiShenHeContract.TaiZhangDaiShenHePresenter> implements TaiZhangDaiShenHeContract.TaiZhangDaiShenHeView<TaiZhangDaiShenHeContract.TaiZhangDaiShenHePresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private TaiZhangAdapter taiZhangAdapter;
    /**
     * Never sent as 0: initData sets it to 1, and onLoadmore cannot increment it until a success
     * callback has enabled isLoadmore.
     */
    private int page = 0;
    /**
     * Sent with every list request as the string "1".
     */
    private int type = 1;
    private String user_id = "";
    /**
     * Starts false, so load-more does nothing before the first page arrives.
     */
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        // The stored user id goes through checkStringBlank once here and is reused by every
        // request.
        user_id = StringUtil.checkStringBlank(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
        prsenter = new TaiZhangDaiShenHePresenter(this);
        taiZhangAdapter = new TaiZhangAdapter(getTargetActivity(), new TaiZhangAdapter.OnItemListener() {
            @Override
            public void onDetailClick(int position, AnquanListModel.DataBean dataBean) {
                // The detail screen gets only main_id and title from the tapped row.
                Bundle bundle = new Bundle();
                bundle.putInt("main_id", dataBean.getMain_id());
                bundle.putString("title", dataBean.getMain_title());
                startActivity(AnQuanSchoolDaiShenHeActivity.class, bundle);
            }
        }, "去审核");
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
        // The first load after the view is built always starts at page 1.
        prsenter.getAqtzShenheList(user_id, type + "", page + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.getAqtzShenheList(user_id, type + "", page + "");
        // The refresh header is closed as soon as the request is issued, without waiting for the
        // result.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // After a short page the footer is just closed and no request is made; for example, a page
        // of 7 rows ends paging until a refresh.
        if (isLoadmore) {
            page++;
            prsenter.getAqtzShenheList(user_id, type + "", page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void AqtzShenheListSuccess(AnquanListModel anquanListModel) {
        // A page of exactly 10 rows is taken to mean more may follow: 10 rows enables load-more, 9
        // or fewer disables it.
        if (anquanListModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the adapter contents and shows the empty-state layout only when it has
        // no rows. Later pages are appended and leave that layout as it was.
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
