/*
 * Fetches a page of food entries filtered by type, organ_id and name through MainService and
 * passes a non-null FoodListModel to getfoodlistSuccess. Any error runs the listener's default
 * handling and then toasts the message in the center of the screen.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.FoodListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.FoodUpListContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class FoodUpListPresenter implements FoodUpListContract.FoodUpListPresenter {

    private FoodUpListContract.FoodUpListView mView;
    private MainService mainService;
    public FoodUpListPresenter(FoodUpListContract.FoodUpListView v) {
        this.mView=v;
        this.mainService=new MainService(mView);
    }


    @Override
    public void start() {

    }

    @Override
    public void getfoodlist(String type, String organ_id, String page, String name) {
        // The four values go to the service unchanged; a null result is dropped without any
        // callback to the view.
        mainService.getfoodlist(type, organ_id, page, name, new ComResultListener<FoodListModel>(mView) {
            @Override
            public void success(FoodListModel result) {
                if (result!=null){
                    mView.getfoodlistSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }
}
