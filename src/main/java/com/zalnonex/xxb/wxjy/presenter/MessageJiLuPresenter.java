/*
 * Loads one page of sent messages for a user through MainService and passes a non-null
 * MessageModel to getSendMessageListSuccess. On failure the base listener handling runs first, and
 * then the server message is toasted in the centre of the screen.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MessageJiLuContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class MessageJiLuPresenter implements MessageJiLuContract.MessageJiLuPresenter {
    private MessageJiLuContract.MessageJiLuView mView;
    private MainService mainService;

    public MessageJiLuPresenter(MessageJiLuContract.MessageJiLuView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void getSendMessageList(String user_id, int page) {
        mainService.getSendMessageList(user_id, page, new ComResultListener<MessageModel>(mView) {
            @Override
            public void success(MessageModel result) {
                if (result != null) {
                    mView.getSendMessageListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The toast needs the view's activity context, so the view must still return an
                // activity when the error arrives.
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    @Override
    public void start() {

    }


}
