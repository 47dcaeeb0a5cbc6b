/*
 * Fetches one order's details by order_id and user_id through a MainService built from the view. A
 * non-null OrderDetailModel goes to orderDetailSuccess. On failure, the base listener handling
 * runs and then the server message is toasted, centred, on the activity's base context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.OrderDetailModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.CaiGouOrderInfoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class CaiGouOrderInfoPresenter implements CaiGouOrderInfoContract.CaiGouOrderInfoPresenter {
    private CaiGouOrderInfoContract.CaiGouOrderInfoView mView;
    private MainService mainService;

    public CaiGouOrderInfoPresenter(CaiGouOrderInfoContract.CaiGouOrderInfoView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }
    @Override
    public void start() {

    }

    @Override
    public void orderDetail(String order_id, String user_id) {

        // order_id comes before user_id. Both are Strings, so swapping them compiles unnoticed.
        mainService.orderDetail(order_id,user_id,new ComResultListener<OrderDetailModel>(mView) {
            @Override
            public void success(OrderDetailModel result) {
                if (result!=null){
                    mView.orderDetailSuccess(result);
                }
            }

            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);

                // The target activity must still be held when the error arrives, because its base
                // context is read here.
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);

            }
        });
    }
}
