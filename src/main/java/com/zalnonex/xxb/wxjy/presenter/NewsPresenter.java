/*
 * Holds the view and a MainService built from it but issues no requests of its own. start does
 * nothing, so the view gets no callbacks from this presenter.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.NewsContract;

public class NewsPresenter implements NewsContract.NewsPresenter {
    private NewsContract.NewsView mView;
    private MainService mainService;

    public NewsPresenter(NewsContract.NewsView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }


}
