/*
 * Presenter shell that only stores its view and builds a MainService from it. Its start does
 * nothing and it issues no requests, so the view gets no callbacks from it.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.HomeGuanZhuContract;

public class HomeGuanZhuPresenter implements HomeGuanZhuContract.HomeGuanZhuPresenter {

    private MainService mainService;
    private HomeGuanZhuContract.HomeGuanZhuView mView;

    public HomeGuanZhuPresenter(HomeGuanZhuContract.HomeGuanZhuView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }


}
