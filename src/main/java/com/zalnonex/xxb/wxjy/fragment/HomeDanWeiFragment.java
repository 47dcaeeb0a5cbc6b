/*
 * Shows a paged feed of HomelistModel items fetched with PostHomelist using the stored user id,
 * the stored organ id and the fixed list type 3. initView wires the presenter, the adapter and the
 * SpringView, and initData, onRefresh and onLoadmore share the page counter with HomelistSuccess,
 * which replaces rows on page 1 and appends afterwards. Tapping an item remembers its position in
 * changge and opens one of four detail screens chosen by the item's type, with the item as the
 * "data" extra, using request code 999. When that screen returns result 999, onActivityResult puts
 * the returned item back into the row at changge.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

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

public class HomeDanWeiFragment extends BaseFragment<HomeTuiJianContract.HomeTuiJianPresenter> implements HomeTuiJianContract.HomeTuiJianView<HomeTuiJianContract.HomeTuiJianPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;

    private HomeTuiJianAdapter homeTuiJianAdapter;

    /**
     * Reset to 1 by initData and onRefresh; 1 means HomelistSuccess replaces the rows instead of
     * appending.
     */
    private int page = 1;
    private int postion = 0;
    /**
     * Sent as the second argument of PostHomelist; the click listener's own type parameter is the
     * item's type and hides this field inside it.
     */
    private int type = 3;
    /**
     * Set on every click and read only in onActivityResult, so it refers to the row most recently
     * opened.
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
                // Item type selects the screen: 1 opens WenZangInfoActivity, 2 ShiPinInfoActivity,
                // 3 ShuoShuoInfoActivity, 4 SmallVideoPlayDialog.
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
                // The 999 request code is what onActivityResult checks to recognise the return
                // from this screen.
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

        // Both codes must be 999; a screen closed any other way, for example with the back key,
        // leaves the row unchanged.
        if (requestCode == 999 && resultCode == 999) {
            HomelistModel.DataBean mode = new HomelistModel.DataBean();
            mode = (HomelistModel.DataBean) data.getSerializableExtra("data");

            // Replaces the row at the stored position with the item the detail screen sent back as
            // "data".
            homeTuiJianAdapter.changeitem(changge, mode);
        }
    }

    @Override
    public void initData() {
        page = 1;
        // Arguments are user id, list type, organ id and page number, all as strings.
        prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
    }


    @Override
    public void onRefresh() {
        page = 1;
        prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
        // The header closes as soon as the request is sent, not when its reply is shown.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Only a previous full page of 10 advances the page; otherwise the footer just closes.
        if (isLoadmore) {
            page++;
            prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void HomelistSuccess(HomelistModel homelistModel) {
        // Exactly 10 items marks a full page and allows one more load-more.
        if (homelistModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Only the first page decides whether the empty-state layout is shown.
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

    //    点赞
    @Override
    public void SetArticleLikeSuccess(BaseBean baseBean) {

    }


}
