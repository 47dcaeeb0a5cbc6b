/*
 * Logs the given user out through MainService and tells the view via OutLoginSuccess when a
 * non-null BaseBean comes back. Errors run the base listener's handling and then a centered toast
 * of the message; the view gets no callback.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.SetUpContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class SetUpPresenter implements SetUpContract.SetUpPresenter {

    private SetUpContract.SetUpView mView;
    private MainService mainService;

    public SetUpPresenter(SetUpContract.SetUpView view){
        mView = view;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    /**
     * 退出登录接口
     * @param user_id id
     */
    @Override
    public void outLogin(String user_id) {
        mainService.outLogin(user_id, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                // A null reply leaves the view without any callback, so it cannot tell that the
                // logout finished.
                if (result != null){
                    mView.OutLoginSuccess(result);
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
