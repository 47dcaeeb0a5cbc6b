/*
 * Shows a paged, pull-to-refresh list of messages fetched through the presenter. Each request uses
 * the stored user id, a fixed status of "2" and a type that starts at "0". Refresh and initData
 * reload page 1, while load-more asks for the next page only if the last response was a full page
 * of ten. messageListSuccess replaces the list for page 1, showing the empty-state view when there
 * are no items, and appends for later pages. A "JUMP_TONG_ZHI_POP" event reloads page 1 with the
 * type saved under "tz_type", but only while this fragment is not hidden.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.TongZhiAdapter;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.MassageTypeModel;
import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.contract.TongZhiContract;
import com.zalnonex.xxb.wxjy.presenter.TongZhiPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 通知已办
 */

public class TongZhiYiBanFragment extends BaseFragment<TongZhiContract.TongZhiPresenter> implements TongZhiContract.TongZhiView<TongZhiContract.TongZhiPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.spv_list)
    SpringView spvList;

    /**
     * The page last requested; messageListSuccess reads it to choose between replacing and
     * appending.
     */
    private int page = 1;
    private int postion = -1;
    private String user_id = "";
    private String status = "2";
    private String type = "0";

    private TongZhiAdapter tongZhiAdapter;
    /**
     * True only when the latest response held exactly ten items, which is taken to mean more may
     * follow.
     */
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tongzhi;
    }

    @Override
    public void initView(View view) {
        prsenter = new TongZhiPresenter(this);
        user_id = SharePreferencesUtil.getString(getTargetActivity(), "user_id");
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        tongZhiAdapter = new TongZhiAdapter(getContext(), new TongZhiAdapter.OnItemInfoListener() {
            @Override
            public void onItemInfoClick(int po, MessageModel.DataBean mData) {
            }
        }, 1);
        rvList.setAdapter(tongZhiAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page = 1;
        prsenter.messageList(user_id, page, type, status);
    }

    @Override
    public void onRefresh() {
        page = 1;
        prsenter.messageList(user_id, page, type, status);
        // The spring view is released right away, not when the response arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Example: page 1 returns 10 items, so a pull-up requests page 2; if that returns 4, they
        // are appended, isLoadmore turns false, and further pull-ups only close the footer.
        if (isLoadmore) {
            page++;
            prsenter.messageList(user_id, page, type, status);
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void messageListSuccess(MessageModel messageModel) {
        if (messageModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        if (page == 1) {
            tongZhiAdapter.newsItems(messageModel.getData());
            // An empty first page shows the empty-state view; any items hide it again.
            if (messageModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            tongZhiAdapter.addItems(messageModel.getData());
        }
    }

    @Override
    public void MassageTypeListSuccess(MassageTypeModel massageTypeModel) {

    }

    @Override
    public boolean setEventBusRegister() {
        return true;
    }


    @Subscribe
    public void onEvent(String msg) {
        if ("JUMP_TONG_ZHI_POP".equals(msg)) {
            // isCanOpen holds the last hidden state, so a filter chosen while this fragment is
            // hidden neither changes its type nor reloads.
            if (!isCanOpen) {
                page = 1;
                type = SharePreferencesUtil.getString(getTargetActivity(), "tz_type");
                prsenter.messageList(user_id, page, type, status);
            }
        }
    }

    private boolean isCanOpen = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Follows the hide and show calls made on this fragment; it stays false until the first
        // such change.
        isCanOpen = hidden;
    }
}
