/*
 * Sends one notification, already built into a PostSendMessageModel, through MainService and
 * reports a non-null BaseBean reply to SendMessageSuccess. A failure gets the base listener's
 * error handling followed by a centered toast of the message.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PostSendMessageModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.SendMessageContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class SendMessagePresenter implements SendMessageContract.SendMessagePresenter {

    private SendMessageContract.SendMessageView mView;

    private MainService mainService;

    public SendMessagePresenter(SendMessageContract.SendMessageView view){
        mView = view;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    /**
     * 消息发送通知
     * @param postSendMessageModel 参数
     */
    @Override
    public void sendMessage(PostSendMessageModel postSendMessageModel) {
        // The model is handed over as is; the presenter adds and checks no fields, so the caller
        // must fill it first.
        mainService.sendMessage(postSendMessageModel, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null){
                    mView.SendMessageSuccess(result);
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
