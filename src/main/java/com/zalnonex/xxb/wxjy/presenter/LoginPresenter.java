/*
 * Presenter for the login screen with two asynchronous paths through MainService: a password login
 * and a login by wx_openid. Both send a non-null LoginModel to the same LoginSuccess callback, so
 * the view handles either login the same way. They differ on failure. The password path toasts the
 * server message, while the openid path calls postThirdLoginError and shows nothing.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.LoginModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.LoginContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class LoginPresenter implements LoginContract.LoginPresenter{

    private MainService mainService;
    private LoginContract.LoginView mView;

    public LoginPresenter(LoginContract.LoginView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }

    @Override
    public void postLogin(String user_login, String user_pass, String type) {
            mainService.postLogin(user_login,user_pass,type, new ComResultListener<LoginModel>(mView) {
            @Override
            public void success(LoginModel result) {
                if(result!=null){
                    mView.LoginSuccess(result);
                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The toast takes the activity directly as its context.
                ToastUtils.showCenter(mView.getTargetActivity(), msg);
            }
        });
    }

    @Override
    public void postThirdLogin(String wx_openid) {

            mainService.postThirdLogin(wx_openid,new ComResultListener<LoginModel>(mView) {
            @Override
            public void success(LoginModel result) {
              if(result!=null){
                  mView.LoginSuccess(result);
              }
                // This fixed success toast exists only on the openid path; the password path shows
                // no toast on success.
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),"登录成功");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                mView.postThirdLoginError();
            }
        });
    }
}
