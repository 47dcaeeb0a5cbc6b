/*
 * Presenter shell that keeps its view and a MainService built from that view. Its start is empty,
 * and no request is ever sent from here.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.HomePagerContract;

public class HomePagerPresenter implements HomePagerContract.HomePagerPresenter {

    private MainService mainService;
    private HomePagerContract.HomePagerView mView;

    public HomePagerPresenter(HomePagerContract.HomePagerView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }


}
