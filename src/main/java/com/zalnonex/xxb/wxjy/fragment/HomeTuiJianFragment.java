/*
 * Shows a paged, pull-to-refresh list of home feed items fetched through the presenter with type
 * 6, and opens a detail screen for a tapped item. initView wires the presenter, the adapter and
 * the SpringView, whose refresh and load-more callbacks come back to this class. Every request
 * reads user_id and organ_id from SharePreferencesUtil and sends the page number as a string.
 * HomelistSuccess receives each response and either replaces or appends the adapter's items
 * depending on the shared page field. A detail screen that finishes with result 999 returns an
 * edited item, which replaces the row recorded in changge.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.ShiPinInfoActivity;
import com.zalnonex.xxb.wxjy.activity.ShuoShuoInfoActivity;
import com.zalnonex.xxb.wxjy.activity.SmallVideoPlayDialog;
import com.zalnonex.xxb.wxjy.activity.WenZangInfoActivity;
import com.zalnonex.xxb.wxjy.adapter.HomeTuiJianAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;
import com.zalnonex.xxb.wxjy.contract.HomeTuiJianContract;
import com.zalnonex.xxb.wxjy.presenter.HomeTuiJianPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * @description ： 推荐
 */

public class HomeTuiJianFragment extends BaseFragment<HomeTuiJianContract.HomeTuiJianPresenter> implements HomeTuiJianContract.HomeTuiJianView<HomeTuiJianContract.HomeTuiJianPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    private HomeTuiJianAdapter homeTuiJianAdapter;
    /**
     * Current page, reset to 1 by initData and onRefresh and incremented only by onLoadmore;
     * HomelistSuccess reads it to choose between replacing and appending, so it must still hold
     * the requested page when the response arrives.
     */
    private int page = 1;
    private int postion = 0;// 点击item
    /**
     * Sent, converted to a string, as the second PostHomelist argument on every request.
     */
    private int type = 6;
    /**
     * Adapter position of the last tapped item, which onActivityResult uses to know which row to
     * overwrite.
     */
    private int changge;
    /**
     * True only when the last response held exactly 10 items; while false, a pull-up just closes
     * the footer without requesting anything.
     */
    private boolean isLoadmore = false;
    Unbinder unbinder;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        prsenter = new HomeTuiJianPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        homeTuiJianAdapter = new HomeTuiJianAdapter(getContext(), new HomeTuiJianAdapter.OnItemInfoListener() {
            @Override
            public void onItemInfoClick(int position, int types, HomelistModel.DataBean data) {
                changge = position;
                Intent in = new Intent();
                in.putExtra("data", data);
                // Types 1 to 4 each choose a different target activity, and the tapped item
                // travels to it as the "data" extra.
                switch (types) {
                    case 1:// 文章
                        in.setClass(getContext(), WenZangInfoActivity.class);
                        break;
                    case 2:// 视频
                        in.setClass(getContext(), ShiPinInfoActivity.class);
                        break;
                    case 3:// 说说
                        in.setClass(getContext(), ShuoShuoInfoActivity.class);
                        break;
                    case 4:// 小视频
                        in.setClass(getContext(), SmallVideoPlayDialog.class);
                        break;
                }
                // Request code 999 is matched again in onActivityResult.
                startActivityForResult(in, 999);
            }

        });
        rvList.setAdapter(homeTuiJianAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page = 1;
        // Always asks for page 1 so that HomelistSuccess replaces, rather than appends to,
        // whatever the adapter holds.
        prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
        // The spring header is closed right after the request is issued, not when HomelistSuccess
        // arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        if (isLoadmore) {
            // The page is advanced before the request, so the response handler sees a page above 1
            // and appends.
            page++;
            prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void HomelistSuccess(HomelistModel homelistModel) {
        // A full page of 10 is taken to mean more may follow: 10 items on page 2 allow a request
        // for page 3, while 7 items stop further loading.
        if (homelistModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        if (page == 1) {
            homeTuiJianAdapter.newsItems(homelistModel.getData());
            // The empty-state layout is toggled only on the first page, so an empty later page
            // leaves the list and its visibility unchanged.
            if (homelistModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            homeTuiJianAdapter.addItems(homelistModel.getData());
        }
    }

    @Override
    public void SetArticleLikeSuccess(BaseBean baseBean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 999, the request code used when opening the detail screen and a
        // result code set by that screen; its "data" extra then replaces the row at changge.
        if (requestCode == 999 && resultCode == 999) {
            HomelistModel.DataBean dataBean = new HomelistModel.DataBean();
            dataBean = (HomelistModel.DataBean) data.getSerializableExtra("data");
            homeTuiJianAdapter.changeitem(changge, dataBean);
        }
    }
}
