/*
 * Shows a paged list of messages for the stored user, fetched through MessageNoPresenter with a
 * fixed type "5" and status "2", inside a SpringView that drives pull-to-refresh and pull-up
 * loading. initView sets up the presenter, adapter and listeners, and then initData requests page
 * 1. Each result arrives in messageListSuccess, which replaces the list for page 1 and appends for
 * later pages. Tapping an item opens MessageInfoActivity for a result, and a matching result
 * removes that row from the adapter.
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

public class MessageYesFragment extends BaseFragment<MessageNoContract.MessageNoPresenter> implements MessageNoContract.MessageNoView<MessageNoContract.MessageNoPresenter>, SpringView.OnFreshListener {
    private MessageAdapter messageAdapter;
    @BindView(R.id.rl_que_sheng_ye)
    RelativeLayout rlQueShengYe;
    @BindView(R.id.spv_list)
    SpringView spvList;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Page number sent with the next request. It is reset to 1 on first load and on refresh, and
     * only onLoadmore advances it.
     */
    private int page = 1;
    /**
     * Adapter position of the last tapped item, kept so onActivityResult knows which row to
     * remove. It stays -1 until the first tap.
     */
    private int postion = -1;
    private String user_id = "";
    private String status = "2";
    private String type = "5";
    /**
     * True when the last page came back full with 10 items, which is the only signal that another
     * page may exist.
     */
    private boolean isLoadmore= false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tui_jian;
    }

    @Override
    public void initView(View view) {
        prsenter = new MessageNoPresenter(this);
        user_id = SharePreferencesUtil.getString(getTargetActivity(), "user_id");
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageAdapter = new MessageAdapter(getTargetActivity(), new MessageAdapter.OnItemInfoListener() {
            @Override
            public void onItemInfoClick(int position, String id, String context, String title, String message_user_id) {
                postion = position;
                Intent intent = new Intent();
                intent.putExtra("message_id", id);
                intent.putExtra("type", "1");
                intent.putExtra("context", context);
                intent.putExtra("title", title);
                intent.putExtra("message_user_id", message_user_id);
                intent.setClass(getTargetActivity(), MessageInfoActivity.class);
                // Request code 3 pairs with the check in onActivityResult. The "type" extra is
                // always "1" from this screen.
                startActivityForResult(intent, 3);
            }
        });
        rvList.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.cl_F5F5F5)));
        rvList.setAdapter(messageAdapter);
        spvList.setType(SpringView.Type.FOLLOW);
        spvList.setHeader(new DefaultHeader(mContext));
        spvList.setFooter(new DefaultFooter(mContext));
        spvList.setListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 3. Any other result, including a
        // cancel, leaves the list unchanged.
        if (requestCode == 3 && resultCode == 3) {
            messageAdapter.removeItem(postion);
        }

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
        // The spring header is closed as soon as the request is sent, not when the response
        // arrives.
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadmore() {
        // Example: page 1 returns 10 items, so isLoadmore is true and a pull-up requests page 2.
        // If page 2 returns 4 items, isLoadmore turns false and later pull-ups only close the
        // footer.
        if (isLoadmore) {
            page++;
            prsenter.messageList(user_id, page, type, status);
        }
        spvList.onFinishFreshAndLoad();
    }

    @Override
    public void messageListSuccess(MessageModel messageModel) {
        // Only exactly 10 items counts as a full page. Fewer items, or more, ends paging.
        if (messageModel.getData().size()==10){
            isLoadmore=true;
        }else {
            isLoadmore=false;

        }
        if (page == 1) {
            // Page 1 replaces the adapter's contents, and the empty-state layout shows only when
            // that first page is empty.
            messageAdapter.newsItems(messageModel.getData());
            if (messageModel.getData().size() == 0) {
                rlQueShengYe.setVisibility(View.VISIBLE);
            } else {
                rlQueShengYe.setVisibility(View.GONE);
            }
        } else {
            // Later pages are appended. An empty later page adds nothing and leaves the empty view
            // as it was.
            messageAdapter.addItems(messageModel.getData());
        }
    }
}
