/*
 * Bridges the message detail screen to MainService. Each method forwards its argument along with a
 * ComResultListener bound to the same view, and that listener's success hands a non-null result to
 * the matching view callback. Both requests share the one MainService built in the constructor.
 * Errors go only to the listener's base handling, so this presenter shows no toast of its own.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.MessageDetailsModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MessageInfoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;

public class MessageInfoPresenter implements MessageInfoContract.MessageInfoPresenter {

    private MessageInfoContract.MessageInfoView mView;
    private MainService mainService;

    public MessageInfoPresenter(MessageInfoContract.MessageInfoView mView) {
        this.mView = mView;
        // The view is also given to MainService, so the service and every listener created below
        // refer to the same screen that mView holds.
        mainService = new MainService(mView);
    }

    @Override
    public void setMessageStatus(String setMessageStatus) {
        mainService.setMessageStatus(setMessageStatus, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                // A null result is dropped without any callback, so the view never hears back for
                // that request.
                if (result != null) {
                    mView.setMessageStatusSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    @Override
    public void getmessageDetails(String message_id) {
        mainService.getmessageDetails(message_id, new ComResultListener<MessageDetailsModel>(mView) {
            @Override
            public void success(MessageDetailsModel result) {
                if (result != null) {
                    mView.getmessageDetailsSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    @Override
    public void start() {

    }


}
