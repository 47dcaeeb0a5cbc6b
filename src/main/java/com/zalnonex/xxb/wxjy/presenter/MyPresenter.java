/*
 * Loads data for user_id through MainService.PostMy and hands a non-null MyModel to MySuccess. A
 * failure runs the base listener handling and then toasts msg centred on screen through the
 * activity's base context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.MyModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MyContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class MyPresenter implements MyContract.MyPresenter {
    private MyContract.MyView mView;
    private MainService mainService;

    public MyPresenter(MyContract.MyView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void PostMy(String user_id) {
        mainService.PostMy(user_id, new ComResultListener<MyModel>(mView) {
            @Override
            public void success(MyModel result) {
                if (result != null) {
                    // Null results are ignored, so the view gets no callback and keeps whatever it
                    // showed before.
                    mView.MySuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }


    @Override
    public void start() {

    }


}
