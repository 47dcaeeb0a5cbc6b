/*
 * Binds the view to a MainService built from it, but declares no requests besides an empty start.
 * The service is created and held here without being called.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.BaoXiuShenHeJiLuContract;

public class BaoXiuShenHeJiLuPresenter implements BaoXiuShenHeJiLuContract.BaoXiuShenHeJiLuPresenter {
    private BaoXiuShenHeJiLuContract.BaoXiuShenHeJiLuView mView;
    private MainService mainService;

    public BaoXiuShenHeJiLuPresenter(BaoXiuShenHeJiLuContract.BaoXiuShenHeJiLuView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }
    @Override
    public void start() {

    }
}
