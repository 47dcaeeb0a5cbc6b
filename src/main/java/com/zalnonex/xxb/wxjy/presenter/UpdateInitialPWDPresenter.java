/*
 * Sends a new password for a user through MainService and reports the outcome. A non-null BaseBean
 * goes to postSetPwdSuccess and a null one is ignored. A failure runs the base listener's handling
 * and then toasts the message on the target activity itself rather than on its base context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.UpdateInitialPWDContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class UpdateInitialPWDPresenter  implements UpdateInitialPWDContract.UpdateInitialPWDPresenter {

    private  UpdateInitialPWDContract.UpdateInitialPWDView mView;
private MainService mainService;
    public UpdateInitialPWDPresenter(UpdateInitialPWDContract.UpdateInitialPWDView view){
        mView=view;
        mainService=new MainService(view);
    }
    @Override
    public void start() {

    }

    @Override
    public void postSetPwd(String user_id, String user_pass) {
        // user_pass is forwarded as given, and no length or format check happens in this
        // presenter.
        mainService.postSetPwd(user_id, user_pass, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if(result!=null){
                    mView.postSetPwdSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity(),msg);
            }
        });
    }
}
