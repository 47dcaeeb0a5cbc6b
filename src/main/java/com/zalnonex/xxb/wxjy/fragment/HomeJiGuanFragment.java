/*
 * Shows a pull-to-refresh, paged list of home items fetched through HomeTuiJianPresenter, using a
 * fixed type of 2 and the stored user and organ ids. initView builds the presenter, the adapter
 * and the SpringView listener. initData, onRefresh and onLoadmore each ask the presenter for a
 * page, and HomelistSuccess receives it, replacing the list on page 1 and appending on later
 * pages. Tapping an item opens a detail screen picked by the item's type, and an item sent back
 * from that screen replaces the tapped row.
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

public class HomeJiGuanFragment extends BaseFragment<HomeTuiJianContract.HomeTuiJianPresenter> implements HomeTuiJianContract.HomeTuiJianView<HomeTuiJianContract.HomeTuiJianPresenter>, SpringView.OnFreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private HomeTuiJianAdapter homeTuiJianAdapter;
    /**
     * Page number sent with each request; 1 means the response replaces the adapter's list, and
     * higher values append to it.
     */
    private int page = 1;
    private int postion = 0;
    /**
     * Sent as the string "2" with every list request and never changed in this class.
     */
    private int type = 2;
    /**
     * Set by HomelistSuccess: true only when the last page held exactly 10 items, which is read as
     * a sign that more may follow.
     */
    private boolean isLoadmore = false;
    /**
     * Adapter position of the last tapped item, kept so onActivityResult knows which row to
     * replace.
     */
    private int changge;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initData() {
        // Resets to the first page so the response replaces the list. This uses prsenter, which
        // initView creates, so initView has to run first.
        page = 1;
        prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");

    }

    @Override
    public void initView(View view) {
        // The presenter gets this fragment as its view, so HomelistSuccess callbacks arrive here.
        prsenter = new HomeTuiJianPresenter(this);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        homeTuiJianAdapter = new HomeTuiJianAdapter(getContext(), new HomeTuiJianAdapter.OnItemInfoListener() {
            @Override
            public void onItemInfoClick(int position, int type, HomelistModel.DataBean data) {
                changge = position;
                Intent intent = new Intent();
                intent.putExtra("data", data);
                // Types 1 to 4 pick the detail screen, and the tapped item travels with it as a
                // serializable extra under "data".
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
                    case 4://小视频
                        intent.setClass(getContext(),SmallVideoPlayDialog.class);
                        break;
                }
                // Request code 999 is matched again in onActivityResult.
                startActivityForResult(intent, 999);
            }
        });
        rvList.setAdapter(homeTuiJianAdapter);

        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        // This fragment handles both pull-down refresh and pull-up load.
        spvList.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with both request code and result code 999 carries an updated item under
        // "data". That item replaces the row at changge, so the change shows without reloading the
        // list.
        if (requestCode == 999 && resultCode == 999) {
            HomelistModel.DataBean s = new HomelistModel.DataBean();
            s = (HomelistModel.DataBean) data.getSerializableExtra("data");
            homeTuiJianAdapter.changeitem(changge, s);

        }

    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
        // The spring animation is closed as soon as the request is sent, not when the response
        // arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // After a short page the page number stays as it is and no request is made. For example,
        // once page 2 returns 7 items, further pull-ups only close the footer.
        if (isLoadmore) {
            page++;
            prsenter.PostHomelist(SharePreferencesUtil.getString(getTargetActivity(), "user_id"), type + "", SharePreferencesUtil.getString(getTargetActivity(), "organ_id"), page + "");
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void HomelistSuccess(HomelistModel homelistModel) {
        // A full page of 10 items enables the next load-more; any count from 0 to 9 disables it.
        if (homelistModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the adapter's items and toggles the empty-state layout, which is visible
        // when the first page is empty and hidden otherwise. Later pages append and leave that
        // layout alone.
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
}
