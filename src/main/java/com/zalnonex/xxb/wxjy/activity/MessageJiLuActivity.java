/*
 * Shows a paged list of messages the stored user has sent, with pull-to-refresh and
 * pull-to-load-more through SpringView. Every request goes through the presenter with the user id
 * and a page number, and getSendMessageListSuccess either replaces or appends the adapter items
 * depending on `page`. A full page of 10 enables the next load-more. An empty first page shows the
 * placeholder layout instead of the list.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.MessageJiLuAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.contract.MessageJiLuContract;
import com.zalnonex.xxb.wxjy.presenter.MessageJiLuPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public class MessageJiLuActivity extends BaseTitleActivity<MessageJiLuContract.MessageJiLuPresenter> implements MessageJiLuContract.MessageJiLuView<MessageJiLuContract.MessageJiLuPresenter>, SpringView.OnFreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private MessageJiLuAdapter messageJiLuAdapter;

    private String user_id = "";
    /**
     * One-based page counter; refresh and initData reset it to 1, and load-more increases it
     * before requesting.
     */
    private int page = 1;
    /**
     * True only when the last response held exactly 10 items; it gates further page requests.
     */
    private boolean isLoadmore = false;

    @Override
    public int setContentView() {
        // Reuses the list layout with a SpringView and an empty-state placeholder.
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView() {
        setHeadTitle("记录");
        setLeft(true);
        presenter = new MessageJiLuPresenter(this);


        user_id = SharePreferencesUtil.getString(getTargetActivity(), "user_id");
        rvList.setLayoutManager(new LinearLayoutManager(getTargetActivity()));
        messageJiLuAdapter = new MessageJiLuAdapter(this);
        rvList.setAdapter(messageJiLuAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void initData() {
        page = 1;
        presenter.getSendMessageList(user_id,page);

    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.getSendMessageList(user_id,page);
        // The spinner is dismissed right after the request is sent, not when its response arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // For example, after a reply of 7 items, pulling up only closes the footer and `page`
        // stays unchanged.
        if (isLoadmore) {
            page++;
            presenter.getSendMessageList(user_id,page);
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void getSendMessageListSuccess(MessageModel messageModel) {
        // A page of exactly 10 is taken to mean more may follow; any other size stops loading
        // more.
        if (messageModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        // Page 1 replaces the list, whether it came from initData or from a refresh, and decides
        // whether the empty placeholder is shown.
        if (page == 1) {
            messageJiLuAdapter.newsItems(messageModel.getData());
            if (messageModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            // Later pages are appended and never change the placeholder's visibility.
            messageJiLuAdapter.addItems(messageModel.getData());
        }
    }
}
