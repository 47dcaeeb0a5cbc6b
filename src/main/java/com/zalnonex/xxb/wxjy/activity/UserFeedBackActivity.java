/*
 * Feedback form: the submit click reads the text, rejects blank input with a toast, and otherwise
 * posts it with the stored user id through the presenter, whose success callback closes the
 * screen.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.UserFeedBackContract;
import com.zalnonex.xxb.wxjy.presenter.UserFeedBackPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class UserFeedBackActivity  extends BaseTitleActivity<UserFeedBackContract.UserFeedBackPresenter> implements UserFeedBackContract.UserFeedBackView<UserFeedBackContract.UserFeedBackPresenter> {


    @BindView(R.id.et_feed_back)
    EditText etFeedBack;
    private  String  feedback_title="";
    @Override
    public int setContentView() {
        return R.layout.activity_user_feed_back;
    }

    @Override
    public void initView() {
        setHeadTitle("用户反馈");
        setLeft(true);
        presenter= new UserFeedBackPresenter(this);

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_feed_back)
    public void onViewClicked() {
        // Overwritten on every click, so it holds the latest text, whether submitted or rejected.
        feedback_title = etFeedBack.getText().toString();
        // StringUtil.isBlank decides what counts as empty; blank input never reaches the
        // presenter.
        if(StringUtil.isBlank(feedback_title)){
            ToastUtils.showCenter(this,"内容不能为空");
        }else{
            presenter.PostFeedbacktijiao(SharePreferencesUtil.getString(this,"user_id"),feedback_title);
        }
    }

    @Override
    public void FeedbacktijiaoSuccess(BaseBean baseBean) {

            closeActivity();

    }
}
