/*
 * Handles two requests of a password reset: postVercode sends a mobile number to MainService, and
 * postForgotPwd sends the mobile, password, code and type. Each request reports a non-null
 * BaseBean to its own view callback, and each failure gets the listener's default handling
 * followed by a centered toast. The order between the two requests is left to the view.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.ForgotPwdContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

/**
 * 忘记密码
 */
public class ForgotPwdPresenter implements ForgotPwdContract.ForgotPwdPresenter {

    private ForgotPwdContract.ForgotPwdView mView;

    private MainService mainService;

    public ForgotPwdPresenter(ForgotPwdContract.ForgotPwdView v) {
        this.mView = v;
        this.mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void postVercode(String mobile) {
        mainService.postVercode(mobile, new ComResultListener<BaseBean>(mView) {

            @Override
            public void success(BaseBean result) {
                if (result != null) {
                    mView.postVercodeSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The toast here receives the activity itself rather than its base context, as it
                // does in the second request below.
                ToastUtils.showCenter(mView.getTargetActivity(), msg);
            }
        });
    }

    @Override
    public void postForgotPwd(String mobile, String pwd, String code, String type) {
        mainService.postForgotPwd(mobile, pwd, code, type, new ComResultListener<BaseBean>(mView) {

            @Override
            public void success(BaseBean result) {
                if (result != null) {
                    mView.postForgotPwdSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity(), msg);
            }
        });
    }
}
