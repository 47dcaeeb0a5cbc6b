/*
 * Presenter that sends a review decision for one record to MainService. The request carries
 * gaizhang_id, a status, organ_id, quanxian_id and the gaizhang_jujue text, and a non-null
 * BaseBean is passed back to the view. Failures are toasted after the base listener's error
 * handling.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.JuJueLiYouGaiZhangContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class JuJueLiYouGaiZhangPresenter implements JuJueLiYouGaiZhangContract.JuJueLiYouGaiZhangPresenter {

    private MainService mainService;
    private JuJueLiYouGaiZhangContract.JuJueLiYouGaiZhangView mView;

    public JuJueLiYouGaiZhangPresenter(JuJueLiYouGaiZhangContract.JuJueLiYouGaiZhangView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }

    @Override
    public void Gaizhangshenhe(String gaizhang_id, String gaizhang_status, String organ_id, String quanxian_id, String gaizhang_jujue) {
        mainService.Gaizhangshenhe(gaizhang_id, gaizhang_status, organ_id, quanxian_id, gaizhang_jujue, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                // A null reply gives the view no callback.
                if (result != null) {
                    mView.GaizhangshenheSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The toast uses the activity itself as its context, not its base context as
                // GaiZhangSendPresenter does.
                ToastUtils.showCenter(mView.getTargetActivity(), msg);
            }
        });
    }
}
