/*
 * Holds a view and a MainService built from it. start is empty, and this class makes no service
 * calls of its own.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.WenZangInfoContract;

public class WenZangInfoPresenter  implements WenZangInfoContract.WenZangInfoPresenter {
private WenZangInfoContract.WenZangInfoView mView;
private MainService mainService;
    public WenZangInfoPresenter(WenZangInfoContract.WenZangInfoView view){
        mView=view;
        mainService=new MainService(view);
    }
    @Override
    public void start() {

    }
}
