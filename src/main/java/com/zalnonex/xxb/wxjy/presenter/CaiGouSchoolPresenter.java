/*
 * Forwards a paged, filtered food-list query from its view to MainService and hands a non-null
 * FoodsListModel back to the view through FoodsListSuccess. The service is created from the same
 * view object, and each request gets its own ComResultListener bound to that view.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.FoodsListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.CaiGouSchoolContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;

public class CaiGouSchoolPresenter implements CaiGouSchoolContract.CaiGouSchoolPresenter {

    private CaiGouSchoolContract.CaiGouSchoolView mView;
    private MainService mainService;

    public CaiGouSchoolPresenter(CaiGouSchoolContract.CaiGouSchoolView v) {
        this.mView=v;
        this.mainService=new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void jiguanFoodsList(String organ_id, String user_id, String sousuo, String page, String type, String time) {
        // All six arguments go to the service unchanged and in the same order; a null result
        // reaches no view callback at all.
        mainService.jiguanFoodsList(organ_id, user_id, sousuo, page, type, time, new ComResultListener<FoodsListModel>(mView) {
            @Override
            public void success(FoodsListModel result) {
                if (result != null) {
                    mView.FoodsListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }
}
