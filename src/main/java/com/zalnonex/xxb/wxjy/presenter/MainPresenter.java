/*
 * Presenter that requests BanBenModel data from MainService's getedi with a type and a system
 * string. It passes a non-null result to the view and toasts any error message, using the activity
 * as the toast's context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BanBenModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MainContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class MainPresenter implements MainContract.MainPresenter{

    private MainService mainService;
    private MainContract.MainView mView;

    public MainPresenter(MainContract.MainView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }

    @Override
    public void getedi(String type, String system) {
        mainService.getedi(type,system, new ComResultListener<BanBenModel>(mView) {
            @Override
            public void success(BanBenModel result) {
                // A null reply triggers no view callback.
                if (result != null) {
                    mView.getediSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The base listener's error handling has already run by this point.
                ToastUtils.showCenter(mView.getTargetActivity(), msg);
            }
        });
    }
}
