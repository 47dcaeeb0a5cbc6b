/*
 * Presenter that submits a review on a baoxiu record (id, status, type, reason and user_id)
 * through MainService. A non-null reply goes to the view's ShenPiBaoxiuErrorSuccess callback.
 * Errors pass through the base listener and then show as a centered toast.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.JuJueLiYouContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class JuJueLiYouPresenter implements JuJueLiYouContract.JuJueLiYouPresenter{

    private MainService mainService;
    private JuJueLiYouContract.JuJueLiYouView mView;

    public JuJueLiYouPresenter(JuJueLiYouContract.JuJueLiYouView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void baoxiushenhe(String baoxiu_id, String status, String type, String reason, String user_id) {
        // The five strings are forwarded in the same order the method received them.
        mainService.baoxiushenhe(baoxiu_id, status, type, reason, user_id, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null) {
                    // This success path calls only the view; it shows no toast.
                    mView.ShenPiBaoxiuErrorSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }
}
