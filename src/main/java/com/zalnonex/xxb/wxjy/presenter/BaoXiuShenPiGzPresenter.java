/*
 * Creates and holds a MainService built from the view, and defines no request methods beyond an
 * empty start. Nothing in it calls the service.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.BaoXiuShenPiGzContract;

public class BaoXiuShenPiGzPresenter implements BaoXiuShenPiGzContract.BaoXiuShenPiGzPresenter{



    private BaoXiuShenPiGzContract.BaoXiuShenPiGzView mView;
    private MainService mainService;

    public BaoXiuShenPiGzPresenter(BaoXiuShenPiGzContract.BaoXiuShenPiGzView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

}
