/*
 * Requests a filtered, paged order list through a MainService built from the view and passes a
 * non-null FoodsOrderListModel to FoodsOrderListSuccess. Unlike the other presenters here, its
 * error path adds no toast.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.FoodsOrderListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.CaiGouOrderContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;

public class CaiGouOrderPresenter implements CaiGouOrderContract.CaiGouOrderPresenter {
    private CaiGouOrderContract.CaiGouOrderView mView;
    private MainService mainService;

    public CaiGouOrderPresenter(CaiGouOrderContract.CaiGouOrderView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void jiguanFoodsOrderList(String organ_id, String user_id, String only_id, String page, String type, String time) {

        // The six Strings go through in the order organ_id, user_id, only_id, page, type, time. A
        // swap compiles silently.
        mainService.jiguanFoodsOrderList(organ_id,user_id,only_id,page,type,time,new ComResultListener<FoodsOrderListModel>(mView) {

            @Override
            public void success(FoodsOrderListModel result) {
                if (result!=null){
                    mView.FoodsOrderListSuccess(result);
                }

            }

            // Only the base ComResultListener handling runs on failure. Any message the user sees
            // comes from that handling, if from anywhere.
            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);

            }
        });

    }
}
