/*
 * Presenter that fetches the details of one sent message by message_id and user_id through
 * MainService. It hands a non-null SendMessageDetailModel to the view. Errors go through the base
 * listener first and then appear as a centered toast using the activity's base context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.SendMessageDetailModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MesJiLuChaKanInfoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class MesJiLuChaKanInfoPresenter implements MesJiLuChaKanInfoContract.MesJiLuChaKanInfoPresenter{

    private MainService mainService;
    private MesJiLuChaKanInfoContract.MesJiLuChaKanInfoView mView;

    public MesJiLuChaKanInfoPresenter(MesJiLuChaKanInfoContract.MesJiLuChaKanInfoView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }

    @Override
    public void getSendMessageDetail(String message_id, String user_id) {
        // MesSendAgainPresenter makes the same detail request and handles its result the same way.
        mainService.getSendMessageDetail(message_id, user_id, new ComResultListener<SendMessageDetailModel>(mView) {
            @Override
            public void success(SendMessageDetailModel result) {
                if (result != null) {
                    // A null result is dropped without any callback or toast.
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
}
