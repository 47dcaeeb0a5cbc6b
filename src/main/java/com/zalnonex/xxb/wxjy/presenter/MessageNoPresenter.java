/*
 * Requests a page of messages for a user, filtered by type and status, and delivers a non-null
 * MessageModel to messageListSuccess. The four arguments pass to MainService unchanged and in the
 * same order. Any failure runs the base listener handling and then toasts the server message.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MessageNoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class MessageNoPresenter implements MessageNoContract.MessageNoPresenter {
    private MessageNoContract.MessageNoView mView;
    private MainService mainService;

    public MessageNoPresenter(MessageNoContract.MessageNoView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void messageList(String user_id,int page, String type, String status) {
        // Here page is an int, while several sibling presenters pass page as a String.
        mainService.messageList(user_id, page,type, status, new ComResultListener<MessageModel>(mView) {
            @Override
            public void success(MessageModel result) {
                if (result != null) {
                    mView.messageListSuccess(result);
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
    public void start() {
    }

}
