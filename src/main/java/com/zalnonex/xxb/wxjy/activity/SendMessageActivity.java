/*
 * Composes a message to a chosen set of recipients and sends it through the presenter. The
 * recipient picker MessageJieShouRenActivity is opened for a result with code 4. The group id,
 * count, user ids and names it returns are stored in fields and shown on screen. Sending checks
 * recipients, then title, then content, builds a PostSendMessageModel and passes it to the
 * presenter. A success callback closes the screen, and the "记录" header button opens
 * MessageJiLuActivity.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PostSendMessageModel;
import com.zalnonex.xxb.wxjy.contract.SendMessageContract;
import com.zalnonex.xxb.wxjy.presenter.SendMessagePresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendMessageActivity extends BaseTitleActivity<SendMessageContract.SendMessagePresenter> implements SendMessageContract.SendMessageView<SendMessageContract.SendMessagePresenter> {
    @BindView(R.id.tv_jie_shou_ren)
    TextView tvJieShouRen;
    @BindView(R.id.rl_jieshouren)
    RelativeLayout rlJieshouren;
    @BindView(R.id.tv_choose_num)
    TextView tvChooseNum;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_context)
    EditText edContext;

    /**
     * While this is blank, the recipient row and the count label stay hidden.
     */
    private String jieshouren = "";
    /**
     * Stays -1 until the picker returns a group id, and is sent as its string form. For example,
     * 12 is sent as "12", and no group is sent as "-1".
     */
    private int zu_id = -1;
    private int choose_num = 0;
    private List<Integer> user_ids = new ArrayList<>();
    private String title = "";
    private String content = "";


    @Override
    public int setContentView() {
        return R.layout.activity_send_message;
    }

    @Override
    public void initView() {
        setHeadTitle("消息");
        setLeft(true);
        setRightText("记录", "#FFFFFF", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MessageJiLuActivity.class);
            }
        });
        presenter = new SendMessagePresenter(this);

    }

    @Override
    public void initData() {
        // On first show jieshouren is still empty, so this call hides the recipient views.
        setJieShouRen(jieshouren);
    }

    private void setJieShouRen(String jieshouren) {
        if (StringUtil.isBlank(jieshouren)) {
            rlJieshouren.setVisibility(View.GONE);
            tvChooseNum.setVisibility(View.GONE);
        } else {
            rlJieshouren.setVisibility(View.VISIBLE);
            tvChooseNum.setVisibility(View.VISIBLE);
            tvJieShouRen.setText(jieshouren);
            // With choose_num 3 the label reads "已选3人".
            tvChooseNum.setText("已选" + choose_num + "人");
        }
    }

    @OnClick({R.id.rl_add_jieshouren, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add_jieshouren:
                Intent intent = new Intent();
                // The current group id, count and user ids are passed to the picker, whether or
                // not a choice was made earlier.
                intent.putExtra("id", zu_id);
                intent.putExtra("chooseNum", choose_num);
                intent.putExtra("user_ids", (Serializable) user_ids);
                intent.setClass(getTargetActivity(), MessageJieShouRenActivity.class);
                // The request code 4 must match the check in onActivityResult. The result is used
                // only if the picker also returns result code 4.
                startActivityForResult(intent, 4);

                break;
            case R.id.tv_send:
                title = edTitle.getText().toString();
                content = edContext.getText().toString();
                // Only the first failing check is reported. An empty recipient list wins over a
                // blank title or content.
                if (user_ids.size() == 0) {
                    showToast("请选择接收人~~");
                } else if (StringUtil.isBlank(title)) {
                    showToast("请输入标题~~");
                } else if (StringUtil.isBlank(content)) {
                    showToast("请输入内容~~");
                } else {
                    PostSendMessageModel postSendMessageModel = new PostSendMessageModel();
                    postSendMessageModel.setUser_id(SharePreferencesUtil.getString(getTargetActivity(), "user_id"));
                    postSendMessageModel.setTitle(title);
                    postSendMessageModel.setContent(content);
                    postSendMessageModel.setUser_ids(user_ids);
                    postSendMessageModel.setZidingyizu_id(zu_id + "");

                    presenter.sendMessage(postSendMessageModel);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, for example leaving the picker without confirming,
        // keeps the previous recipients unchanged.
        if (requestCode == 4 && resultCode == 4) {
            zu_id = data.getIntExtra("id", -1);
            choose_num = data.getIntExtra("chooseNum", 0);
            user_ids = data.getIntegerArrayListExtra("user_ids");
            jieshouren = data.getStringExtra("jieshouren");
            setJieShouRen(jieshouren);
        }
    }

    @Override
    public void SendMessageSuccess(BaseBean baseBean) {
        // The screen closes only through this success callback, after the presenter reports the
        // send succeeded.
        closeActivity();
    }
}
