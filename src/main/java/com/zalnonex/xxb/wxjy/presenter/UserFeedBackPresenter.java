/*
 * Submits feedback text for a user through MainService and shows the server's reply. A non-null
 * result goes first to FeedbacktijiaoSuccess, and then its message is toasted. A null result
 * produces neither. A failure runs the base listener's handling and toasts the error.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.UserFeedBackContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

/**
 * Describe:用户反馈
 */

public class UserFeedBackPresenter implements UserFeedBackContract.UserFeedBackPresenter {
    private UserFeedBackContract.UserFeedBackView mView;
    private MainService mainService;
    public UserFeedBackPresenter(UserFeedBackContract.UserFeedBackView view){
        mainService = new MainService(view);
        mView=view;
    }
    @Override
    public void start() {

    }

    @Override
    public void PostFeedbacktijiao(String user_id, String feedback_title) {
        mainService.PostFeedbacktijiao(user_id, feedback_title, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if(result!=null){
                    mView.FeedbacktijiaoSuccess(result);
                    // The toast comes after the view callback, so the view's own reaction runs
                    // before the message is shown.
                    ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), result.getMsg());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }
}
