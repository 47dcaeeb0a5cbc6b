/*
 * Runs the same home feed list as HomeTuiJianFragment, but every PostHomelist call sends the fixed
 * type "4" instead of a field. initView builds the presenter, adapter and SpringView; initData and
 * onRefresh load page 1, and onLoadmore asks for the next page only while the previous response
 * was full. HomelistSuccess swaps the list on page 1 and appends otherwise, toggling the
 * empty-state layout for the first page. Tapped items open a detail screen with request code 999,
 * and an edited item sent back with result 999 overwrites the tapped row.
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
 * @description ： 学校
 */

public class HomeXueXiaoFragment extends BaseFragment<HomeTuiJianContract.HomeTuiJianPresenter> implements HomeTuiJianContract.HomeTuiJianView<HomeTuiJianContract.HomeTuiJianPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    private HomeTuiJianAdapter homeTuiJianAdapter;
    /**
     * Shared between the request methods and HomelistSuccess; it decides whether a response
     * replaces or extends the list.
     */
    private int page = 1;
    private int postion = 0;// 点击item
    /**
     * Set on every tap and read in onActivityResult as the row to replace.
     */
    private int changge;
    /**
     * Stays false until a response with exactly 10 items arrives, so the first pull-up before any
     * data does nothing.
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
                // Any of the four types sets the activity class; the item is attached beforehand
                // as "data".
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
                // The tap position is stored in changge before this launch so the result can be
                // matched to its row.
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
        // The "4" literal is the type argument; user_id and organ_id are re-read from preferences
        // on each call.
        prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), 4 + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), 4 + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
        // Finishes the header animation immediately instead of waiting for HomelistSuccess.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        if (isLoadmore) {
            // Only reached after a full page; for example, after page 1 returned 10 items, this
            // requests page 2.
            page++;
            prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), 4 + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void HomelistSuccess(HomelistModel homelistModel) {
        // Exactly 10 enables further loading; anything fewer, including 0, disables it.
        if (homelistModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the list and sets the empty-state visibility; later pages only append.
        if (page == 1) {
            homeTuiJianAdapter.newsItems(homelistModel.getData());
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
        // Only when both the request and result codes are 999 does the returned "data" item
        // overwrite row changge.
        if (requestCode == 999 && resultCode == 999) {
            HomelistModel.DataBean dataBean = new HomelistModel.DataBean();
            dataBean = (HomelistModel.DataBean) data.getSerializableExtra("data");
            homeTuiJianAdapter.changeitem(changge, dataBean);
        }
    }
}
