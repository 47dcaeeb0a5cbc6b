/*
 * Changes a password through MainService by sending the user id with the old and new passwords. A
 * non-null BaseBean goes to LostPassWorkSuccess, after which the server message is toasted. A
 * failure runs the base listener's handling and toasts the error.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.XiuGaiMiMaContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

/**
 * Describe:修改密码
 */

public class XiuGaiMiMaPresenter implements XiuGaiMiMaContract.XiuGaiMiMaPresenter {
    private XiuGaiMiMaContract.XiuGaiMiMaView mView;
    private MainService mainService;
    public XiuGaiMiMaPresenter(XiuGaiMiMaContract.XiuGaiMiMaView view){
        mainService = new MainService(view);
        mView=view;
    }
    @Override
    public void start() {

    }

    @Override
    public void postLostPassWorkSuccess(String uid, String user_pass, String user_pass_new) {
        // The old and new passwords are forwarded unchanged, and this presenter does no comparison
        // or strength check on them.
        mainService.postLostPassWork(uid, user_pass, user_pass_new, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if(result!=null){
                    mView.LostPassWorkSuccess(result);
                }
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), result.getMsg());
            }
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }
}
