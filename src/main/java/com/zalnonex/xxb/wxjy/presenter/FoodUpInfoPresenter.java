/*
 * Looks up one food record by foodrecord_id through MainService, passes a non-null FooddetialModel
 * to fooddetialSuccess, and on error shows the message as a centered toast after the listener's
 * own handling.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.FooddetialModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.FoodUpInfoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class FoodUpInfoPresenter implements FoodUpInfoContract.FoodUpInfoPresenter {

    private FoodUpInfoContract.FoodUpInfoView mView;
    private MainService mainService;
    public FoodUpInfoPresenter(FoodUpInfoContract.FoodUpInfoView v) {
        this.mView=v;
        this.mainService=new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void fooddetial(String foodrecord_id) {
        mainService.fooddetial(foodrecord_id, new ComResultListener<FooddetialModel>(mView) {
            @Override
            public void success(FooddetialModel result) {
                if (result!=null){
                    mView.fooddetialSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                // super.error runs first to keep the listener's shared failure handling; the toast
                // then uses the activity's base context, so getTargetActivity needs to return an
                // activity here.
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }
}
