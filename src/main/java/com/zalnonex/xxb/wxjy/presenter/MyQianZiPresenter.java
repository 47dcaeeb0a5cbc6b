/*
 * Drives three server calls over one MainService: fetching a token, saving a qianzi_img value for
 * a user, and reading back the user's stored Shouqianzi data. Each request is independent, and
 * nothing here orders them, so any required sequence such as token before save is up to the view.
 * Every non-null success reaches its own view callback. Every failure runs the base listener
 * handling and then toasts the server message.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.QianZiModel;
import com.zalnonex.xxb.wxjy.bean.TokenModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MyQianZiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class MyQianZiPresenter implements MyQianZiContract.MyQianZiPresenter {
    private MyQianZiContract.MyQianZiView mView;
    private MainService mainService;

    public MyQianZiPresenter(MyQianZiContract.MyQianZiView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void getToken() {
        mainService.getToken(new ComResultListener<TokenModel>(mView) {
            @Override
            public void success(TokenModel result) {
                if (result != null) {
                    mView.getTokenSuccess(result);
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
    public void setShouqianzi(String user_id, String qianzi_img) {
        // qianzi_img goes to MainService unchanged, so its format is whatever the caller produced.
        mainService.setShouqianzi(user_id, qianzi_img, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null) {
                    // The view learns of a save only through this callback, and a null result
                    // leaves it with no reply at all.
                    mView.QianZiSuccess(result);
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
    public void getShouqianzi(String user_id) {
        mainService.getShouqianzi(user_id, new ComResultListener<QianZiModel>(mView) {
            @Override
            public void success(QianZiModel result) {
                if (result != null) {

                    mView.getShouqianziSuccess(result);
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
