/*
 * Shows a paged list of messages for the stored user, requested from the presenter with type "5"
 * and status "1", and removes a message from the list once its detail screen reports back.
 * initView creates the presenter, caches user_id and sets up the adapter, divider and SpringView,
 * whose refresh and load-more callbacks come back here. messageListSuccess replaces the list for
 * page 1 and appends for later pages. Tapping an item opens MessageInfoActivity with request code
 * 3, and a matching result code 3 removes the row at postion.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.MessageInfoActivity;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.contract.MessageNoContract;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.presenter.MessageAdapter;
import com.zalnonex.xxb.wxjy.presenter.MessageNoPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * @description ： 消息
 */

public class MessageNoFragment extends BaseFragment<MessageNoContract.MessageNoPresenter> implements MessageNoContract.MessageNoView<MessageNoContract.MessageNoPresenter>, SpringView.OnFreshListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    private MessageAdapter messageAdapter;
    private int page = 1;
    /**
     * Starts at -1 and is set only by a tap, so it always names the row whose detail screen was
     * opened.
     */
    private int postion = -1;// 点击item
    /**
     * Read once in initView and reused by every request, unlike fields that are re-read per call.
     */
    private String user_id = "";
    /**
     * status and type are sent unchanged with every messageList call.
     */
    private String status = "1";
    private String type = "5";
    private boolean isLoadmore = false;

    @Override
    public int getLayoutId() {
        // Reuses the home list layout, which provides the rv_list, spv_list and rl_que_sheng_ye
        // views bound above.
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        prsenter = new MessageNoPresenter(this);
        user_id = SharePreferencesUtil.getString(getTargetActivity(), "user_id");
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageAdapter = new MessageAdapter(getTargetActivity(), new MessageAdapter.OnItemInfoListener() {
            @Override
            public void onItemInfoClick(int position, String message_idn,String context1,String title1,String message_user_id1) {
                postion = position;
                Intent in = new Intent();
                in.putExtra("message_id", message_idn);
                // The detail screen also receives the message's id, content, title and
                // message_user_id as separate string extras, plus a fixed type of "0".
                in.putExtra("type", "0");
                in.putExtra("context", context1);
                in.putExtra("title", title1);
                in.putExtra("message_user_id", message_user_id1);
                in.setClass(getTargetActivity(), MessageInfoActivity.class);
                startActivityForResult(in, 3);
            }
        });
        // Adds a divider of size 20 in the F5F5F5 colour between rows.
        rvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setAdapter(messageAdapter);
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
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        if (isLoadmore) {
            page++;
            // The next page is requested only after a full response; for example, page 1 with 10
            // messages lets this request page 2.
            prsenter.messageList(user_id, page, type, status);
        }
        // The footer closes whether or not a request was sent.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void messageListSuccess(MessageModel messageModel) {
        // Exactly 10 messages keep loading enabled; fewer mark the list as complete.
        if (messageModel.getData().size() == 10) {
            isLoadmore = true;
        } else {
            isLoadmore = false;
        }
        if (page == 1) {
            messageAdapter.newsItems(messageModel.getData());
            // The empty-state layout appears only when the first page is empty.
            if (messageModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            messageAdapter.addItems(messageModel.getData());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 3; the message opened from row postion is then dropped from the
        // adapter.
        if (requestCode == 3 && resultCode == 3) {
            messageAdapter.removeItem(postion);
        }
    }
}
