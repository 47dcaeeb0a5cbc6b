/*
 * Presenter shell holding its view and a MainService made from it. Its start is empty and it sends
 * no requests.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MainJgContract;

public class MainJgPresenter implements MainJgContract.MainJgPresenter {

    private MainService mainService;
    private MainJgContract.MainJgView mView;

    public MainJgPresenter(MainJgContract.MainJgView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }


}
