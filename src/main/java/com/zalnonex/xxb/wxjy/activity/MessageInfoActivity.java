/*
 * Shows one received message: title and body come from the Intent, the organ name from shared
 * preferences, and attachments are loaded through the presenter. Attachments appear in a
 * three-column grid, and the attachment section is hidden when there are none. While the message
 * is still unread (type "0"), both the title-bar back button and the hardware back key open
 * MessagebackDialog instead of closing. Tapping tv_shoudao asks the presenter to mark the message
 * as seen. When that succeeds, the screen returns result code 3 and closes.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.FuJianAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.MessageDetailsModel;
import com.zalnonex.xxb.wxjy.contract.MessageInfoContract;
import com.zalnonex.xxb.wxjy.presenter.MessageInfoPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.window.MessagebackDialog;

public class MessageInfoActivity extends BaseTitleActivity<MessageInfoContract.MessageInfoPresenter> implements MessageInfoContract.MessageInfoView<MessageInfoContract.MessageInfoPresenter>
 , MessagebackDialog.OnSureListener{
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_orgin)
    TextView tvOrgin;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.ll_context)
    LinearLayout llContext;
    @BindView(R.id.rv_fujian)
    RecyclerView rvFujian;
    @BindView(R.id.ll_fujian)
    LinearLayout llFujian;
    @BindView(R.id.tv_shoudao)
    TextView tvShoudao;


    private String message_id="";//消息id
    private String message_user_id="";//消息用户id
    private String type="";//0未读，1已读
    private String context="";//消息内容
    private String title="";//消息标题
    private String organ_name="";//机构名称

    private FuJianAdapter fuJianAdapter;
    private MessagebackDialog messagebackDialog ;

    @Override
    public int setContentView() {
        return R.layout.activity_message_info;
    }

    @Override
    public void initView() {
        Intent intent=getIntent();
        message_id= intent.getStringExtra("message_id");
        message_user_id=intent.getStringExtra("message_user_id");
        type= intent.getStringExtra("type");
        context=intent.getStringExtra("context");
        title=intent.getStringExtra("title");
        // The organ name is read from local preferences, not from the message, and is shown as
        // "机构名称:" plus that value.
        organ_name= SharePreferencesUtil.getString(getTargetActivity(),"organ_name");
        presenter=new MessageInfoPresenter(this);
        setHeadTitle("查看");
        fuJianAdapter=new FuJianAdapter(this);
        // The attachment grid has three columns.
        rvFujian.setLayoutManager(new GridLayoutManager(this,3));
        rvFujian.setAdapter(fuJianAdapter);
        messagebackDialog = new MessagebackDialog(MessageInfoActivity.this);
        messagebackDialog.setOnSureListener(this);
        setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the confirmation dialog only when the message is unread and the dialog is
                // not already on screen; in every other case the screen closes.
                if (messagebackDialog != null && !messagebackDialog.isShowing()&&type.equals("0")) {
                    messagebackDialog.show();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the title-bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            if (messagebackDialog != null && !messagebackDialog.isShowing()&&type.equals("0")) {
                messagebackDialog.show();
            } else {
                finish();
            }

            // The back key is fully handled here and is never passed to super.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initData() {
        tvTitleName.setText(title);//消息头
        tvContext.setText(context);//内容
        tvOrgin.setText("机构名称:"+organ_name);
        // The "received" button is shown only for unread messages, so a message already read
        // cannot be marked again.
        if (type.equals("0")) {
            tvShoudao.setVisibility(View.VISIBLE);
        } else {
            tvShoudao.setVisibility(View.GONE);
        }
        // Requests attachments by message id; the result arrives in getmessageDetailsSuccess.
        presenter.getmessageDetails(message_id);//附件

    }

    @OnClick(R.id.tv_shoudao)
    public void onViewClicked() {
        presenter.setMessageStatus(message_user_id);//消息设为已查看
    }

    @Override
    public void setMessageStatusSuccess(BaseBean baseBean) {
        // Result code 3 tells the caller the message was marked as read.
        setResult(3,new Intent());
        tvShoudao.setVisibility(View.GONE);
        finish();
        //设置已读
    }

    @Override
    public void getmessageDetailsSuccess(MessageDetailsModel messageDetailsModel) {
        //附件预览
        if (messageDetailsModel.getData().size() > 0) {
            llFujian.setVisibility(View.VISIBLE);
            // addItems appends to the adapter, so each successful response adds its attachments to
            // those already shown.
            fuJianAdapter.addItems(messageDetailsModel.getData());
        } else {
            llFujian.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSure() {
        // Confirming the dialog closes the screen through closeActivity; the message status is not
        // changed on this path.
        closeActivity();
    }
}
