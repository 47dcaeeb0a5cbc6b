/*
 * Presenter for resending a message. It can load an existing message's details and it can send a
 * PostSendMessageModel, each through MainService. The two calls are not linked: each has its own
 * listener, and either may be called first. Non-null results go to SendMessageDetailSuccess or
 * SendMessageSuccess. Errors on either path become centered toasts after the base listener runs.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PostSendMessageModel;
import com.zalnonex.xxb.wxjy.bean.SendMessageDetailModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MesSendAgainContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class MesSendAgainPresenter implements MesSendAgainContract.MesSendAgainPresenter{

    private MainService mainService;
    private MesSendAgainContract.MesSendAgainView mView;

    public MesSendAgainPresenter(MesSendAgainContract.MesSendAgainView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }

    @Override
    public void getSendMessageDetail(String message_id, String user_id) {
        mainService.getSendMessageDetail(message_id, user_id, new ComResultListener<SendMessageDetailModel>(mView) {
            @Override
            public void success(SendMessageDetailModel result) {
                if (result != null) {
                    // A null result triggers no callback.
                    mView.SendMessageDetailSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    @Override
    public void sendMessage(PostSendMessageModel postSendMessageModel) {
        // The whole model goes to the service as one argument, so PostSendMessageModel and
        // MainService decide which fields are sent.
        mainService.sendMessage(postSendMessageModel, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null) {
                    // Success shows no toast; the view's SendMessageSuccess is the only reaction.
                    mView.SendMessageSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }
}
