/*
 * Shows a paged feed of HomelistModel items requested with PostHomelist for the stored user and
 * organ ids and the fixed list type 1. initView sets up the presenter, the adapter and the
 * SpringView; initData, onRefresh and onLoadmore send page requests, and HomelistSuccess uses the
 * shared page number to replace or append rows. Clicking an item stores its position in changge
 * and starts a detail screen picked by the item's type, passing the item as "data" with request
 * code 999. On a 999 result, onActivityResult swaps the returned item into the row at changge.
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

public class HomeGuanZhuFragment extends BaseFragment<HomeTuiJianContract.HomeTuiJianPresenter> implements HomeTuiJianContract.HomeTuiJianView<HomeTuiJianContract.HomeTuiJianPresenter>
        , SpringView.OnFreshListener {

    Unbinder unbinder;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    private HomeTuiJianAdapter homeTuiJianAdapter;
    private int status;

    /**
     * Page 1 makes HomelistSuccess replace the rows; initData and onRefresh reset it to 1.
     */
    private int page = 1;
    private int postion = 0;
    /**
     * Passed as the list-type argument of every PostHomelist call here; inside the click listener
     * the parameter of the same name is the item's type instead.
     */
    private int type = 1;
    /**
     * Position of the most recently opened item, kept until its detail screen returns.
     */
    private int changge;
    private boolean isLoadmore = false;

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
            public void onItemInfoClick(int po, int type, HomelistModel.DataBean data) {
                changge = po;
                Intent intent = new Intent();
                intent.putExtra("data", data);
                // Types 1 to 4 map to WenZangInfoActivity, ShiPinInfoActivity,
                // ShuoShuoInfoActivity and SmallVideoPlayDialog in that order.
                switch (type) {
                    case 1:
                        intent.setClass(getContext(), WenZangInfoActivity.class);
                        break;
                    case 2:
                        intent.setClass(getContext(), ShiPinInfoActivity.class);
                        break;
                    case 3:
                        intent.setClass(getContext(), ShuoShuoInfoActivity.class);
                        break;
                    case 4:
                        intent.setClass(getContext(), SmallVideoPlayDialog.class);
                        break;
                }
                // Request code 999 is matched in onActivityResult together with result code 999.
                startActivityForResult(intent, 999);
            }
        });
        rvList.setAdapter(homeTuiJianAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a return carrying both codes 999 updates the list; any other result leaves the row
        // as it was.
        if (requestCode == 999 && resultCode == 999) {
            HomelistModel.DataBean mode = new HomelistModel.DataBean();
            mode = (HomelistModel.DataBean) data.getSerializableExtra("data");

            // The row at the stored position takes the item returned under "data".
            homeTuiJianAdapter.changeitem(changge, mode);
        }
    }

    @Override
    public void SetArticleLikeSuccess(BaseBean baseBean) {

    }

    @Override
    public void initData() {
        page = 1;
        // Argument order is user id, list type, organ id, then page number, each as a string.
        prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
        // Called right after the request is sent, so the header closes before the reply arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Without a full previous page, the page stays the same and only the footer closes.
        if (isLoadmore) {
            page++;
            prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    //  首页列表
    @Override
    public void HomelistSuccess(HomelistModel homelistModel) {
        // A page of exactly 10 items enables the next load-more; any other size stops it.
        if (homelistModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Here the empty-state layout is toggled before the adapter gets the first page; later
        // pages only append rows.
        if (page == 1) {
            if (homelistModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
            homeTuiJianAdapter.newsItems(homelistModel.getData());
        } else {
            homeTuiJianAdapter.addItems(homelistModel.getData());
        }
    }
}
