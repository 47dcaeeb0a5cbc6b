/*
 * Presenter that binds a wx_openid to an account by sending login name, password, openid and type
 * through MainService's postThirdBind. A non-null LoginModel goes to the view's BindSuccess. Any
 * error is toasted after the base listener runs.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.LoginModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.LoginBindingContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class LoginBindingPresenter implements LoginBindingContract.LoginBindingPresenter{

    private MainService mainService;
    private LoginBindingContract.LoginBindingView mView;

    public LoginBindingPresenter(LoginBindingContract.LoginBindingView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }

    /**
     * Starts the bind request; the view learns of success only through BindSuccess, and only when
     * the result is non-null.
     */
    @Override
    public void postBindSuccess(String user_login, String pwd, String wx_openid, String type) {
        mainService.postThirdBind(user_login,pwd,wx_openid,type, new ComResultListener<LoginModel>(mView) {
            @Override
            public void success(LoginModel result) {
                if(result!=null){
                    mView.BindSuccess(result);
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
