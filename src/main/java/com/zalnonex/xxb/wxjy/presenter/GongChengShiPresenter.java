/*
 * Presenter that asks MainService for the WXUserModel tied to a baoxiu_id and hands any non-null
 * result to the view. Failures are shown only as a centered toast, after the base listener's error
 * handling.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.WXUserModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.GongChengShiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class GongChengShiPresenter implements GongChengShiContract.GongChengShiPresenter {

    private MainService mainService;
    private GongChengShiContract.GongChengShiView mView;

    public GongChengShiPresenter(GongChengShiContract.GongChengShiView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }

    @Override
    public void PostGetWXUser(String baoxiu_id) {
        mainService.PostGetWXUser(baoxiu_id, new ComResultListener<WXUserModel>(mView) {
            @Override
            public void success(WXUserModel result) {
                // A null result is ignored, so the view gets no callback at all in that case.
                if (result != null) {
                    mView.GetWXUserSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                // The view has no failure callback here; the toast is the only visible reaction.
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }
}
