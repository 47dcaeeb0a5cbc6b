/*
 * Presenter that loads LiuyangModel data for an order_id and user_id via MainService and gives any
 * non-null result to the view. On failure it relies entirely on the base ComResultListener error
 * handling, with no toast and no view call.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.LiuyangModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.LiuYangContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;

public class LiuYangPresenter implements LiuYangContract.LiuYangPresenter {

    private MainService mainService;
    private LiuYangContract.LiuYangView mView;

    public LiuYangPresenter(LiuYangContract.LiuYangView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }


    @Override
    public void jiguanLiuyang(String order_id, String user_id) {
        mainService.jiguanLiuyang(order_id, user_id, new ComResultListener<LiuyangModel>(mView) {
            @Override
            public void success(LiuyangModel result) {
                if (result != null) {
                    mView.LiuyangSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                // Only the inherited error behaviour runs; this presenter adds nothing on top of
                // it.
                super.error(code, msg);
            }
        });
    }
}
