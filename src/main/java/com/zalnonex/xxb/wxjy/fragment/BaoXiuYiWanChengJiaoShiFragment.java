/*
 * Shows a paged list fetched with BaoXiuDaiShenHeJiaoshiPresenter.PostQueryRecordSchool using the
 * stored user id, a fixed type of "1" and a fixed style of "1". initView wires the presenter, the
 * adapter and SpringView, and initData, onRefresh and onLoadmore send page requests. Results come
 * back in QueryRecordDJGManageSuccess, which replaces the list for page 1 and appends later pages.
 * Rows have no click actions, so nothing is removed.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.YiWanChengJiaoshiAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.BaoXiuDaiShenHeJiaoshiContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.BaoXiuDaiShenHeJiaoshiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class BaoXiuYiWanChengJiaoShiFragment extends BaseFragment<BaoXiuDaiShenHeJiaoshiContract.BaoXiuDaiShenHeJiaoshiPresenter> implements BaoXiuDaiShenHeJiaoshiContract.BaoXiuDaiShenHeJiaoshiView<BaoXiuDaiShenHeJiaoshiContract.BaoXiuDaiShenHeJiaoshiPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    Unbinder unbinder;
    @BindView(R.id.spv_list)
    SpringView spvList;
    private YiWanChengJiaoshiAdapter yiWanChengJiaoshiAdapter;
    /**
     * Page requested next, converted to a string for the presenter. initData and onRefresh reset
     * it to 1.
     */
    private int page = 1;
    private String type = "1";
    /**
     * Fixed style sent with every request. BaoXiuYiWanChengWangLuoFragment sends "2" through the
     * same presenter call.
     */
    private String style = "1";
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        prsenter = new BaoXiuDaiShenHeJiaoshiPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        yiWanChengJiaoshiAdapter = new YiWanChengJiaoshiAdapter(getActivity());
        rvList.setAdapter(yiWanChengJiaoshiAdapter);
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }



    @Override
    public void initData() {
        page = 1;
        // Uses prsenter, so initView has to run before this method.
        prsenter.PostQueryRecordSchool(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type, page + "", style);
    }

    private boolean isLoadmore = false;

    @Override
    public void QueryRecordDJGManageSuccess(BaoXiuJiLuNewsModel baoXiuJiLuModel) {
        // A full page of 10 enables paging. For example, 10 items lets the next pull ask for page
        // 2, and 3 items ends it.
        if (baoXiuJiLuModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // The empty-state layout is updated only for page 1, because appended pages never change
        // it.
        if (page == 1) {
            yiWanChengJiaoshiAdapter.newsItems(baoXiuJiLuModel.getData());
            if (baoXiuJiLuModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            yiWanChengJiaoshiAdapter.addItems(baoXiuJiLuModel.getData());
        }
    }

    /**
     * Part of the view interface. This list has no item actions, so the callback has nothing to
     * update.
     */
    @Override
    public void ShenPiBaoxiuSuccess(BaseBean baseBean) {

    }


    @Override
    public void onRefresh() {
        page = 1;
        prsenter.PostQueryRecordSchool(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type, page + "", style);
        // The spinner closes immediately after the request is sent rather than when data arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Without a full previous page, a pull-up only closes the footer.
        if (isLoadmore) {
            page++;
            prsenter.PostQueryRecordSchool(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type, page + "", style);
        }
        spvList.onFinishFreshAndLoad();
    }
}
