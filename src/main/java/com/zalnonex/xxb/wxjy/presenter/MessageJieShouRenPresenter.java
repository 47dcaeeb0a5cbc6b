/*
 * Fetches the Zidingyizu data for user_id through MainService and hands a non-null ZidingyizuModel
 * to the view's ZidingyizuSuccess. On failure the base listener handling runs, and then msg is
 * toasted centred on screen using the activity's base context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.ZidingyizuModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MessageJieShouRenContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class MessageJieShouRenPresenter implements MessageJieShouRenContract.MessageJieShouRenPresenter {
    private MessageJieShouRenContract.MessageJieShouRenView mView;
    private MainService mainService;

    public MessageJieShouRenPresenter(MessageJieShouRenContract.MessageJieShouRenView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void getZidingyizu(String user_id) {
        mainService.getZidingyizu(user_id, new ComResultListener<ZidingyizuModel>(mView) {
            @Override
            public void success(ZidingyizuModel result) {
                // A null result ends the request silently, with neither a success callback nor a
                // toast.
                if (result != null) {
                    mView.ZidingyizuSuccess(result);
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
