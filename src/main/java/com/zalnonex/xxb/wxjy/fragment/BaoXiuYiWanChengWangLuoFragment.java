/*
 * Shows a paged list fetched with BaoXiuDaiShenHeJiaoshiPresenter.PostQueryRecordSchool for the
 * stored user id, with type "1" and style "2". Apart from the style, it follows the same flow as
 * BaoXiuYiWanChengJiaoShiFragment. initView wires the presenter, the adapter and SpringView, page
 * requests come from initData, onRefresh and onLoadmore, and QueryRecordDJGManageSuccess replaces
 * or appends rows. There are no item click actions.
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

public class BaoXiuYiWanChengWangLuoFragment extends BaseFragment<BaoXiuDaiShenHeJiaoshiContract.BaoXiuDaiShenHeJiaoshiPresenter> implements BaoXiuDaiShenHeJiaoshiContract.BaoXiuDaiShenHeJiaoshiView<BaoXiuDaiShenHeJiaoshiContract.BaoXiuDaiShenHeJiaoshiPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    Unbinder unbinder;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private YiWanChengJiaoshiAdapter yiWanChengJiaoshiAdapter;
    /**
     * Next page to request. It is reset to 1 by initData and onRefresh and incremented by
     * onLoadmore.
     */
    private int page = 1;
    private String type = "1";
    /**
     * Style value sent with every request. It is the only field that differs from the "1" used in
     * BaoXiuYiWanChengJiaoShiFragment.
     */
    private String style = "2";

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
        // Requires the presenter created in initView. The page number is passed as a string, so
        // page 1 becomes "1".
        prsenter.PostQueryRecordSchool(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type, page + "", style);
    }

    private boolean isLoadmore = false;

    @Override
    public void QueryRecordDJGManageSuccess(BaoXiuJiLuNewsModel baoXiuJiLuModel) {
        // Exactly 10 items means another page may exist. For example, 10 items allows page 2,
        // while 6 items stops further requests. An exact multiple of 10 leads to one empty
        // request.
        if (baoXiuJiLuModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the rows and sets the empty-state layout's visibility. Later pages only
        // append rows.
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
     * Required by the view interface. This list performs no item actions, so the method body is
     * empty.
     */
    @Override
    public void ShenPiBaoxiuSuccess(BaseBean baseBean) {

    }


    @Override
    public void onRefresh() {
        page = 1;
        prsenter.PostQueryRecordSchool(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type, page + "", style);
        // Closes the refresh indicator as soon as the request is sent.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // When the previous page was not full, the pull-up just closes the footer.
        if (isLoadmore) {
            page++;
            prsenter.PostQueryRecordSchool(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type, page + "", style);
        }
        spvList.onFinishFreshAndLoad();
    }
}
