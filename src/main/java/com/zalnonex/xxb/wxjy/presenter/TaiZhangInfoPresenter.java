/*
 * Connects a detail screen to MainService. aqtzDetails fetches one AqtzDetailsModel, and
 * shenheAqtz posts a PostTaiZhangShenHeModel; each call goes through a ComResultListener bound to
 * the same view. Results come back through the view's callbacks. Both failure paths show the
 * server message as a centred toast on the view's target activity. The presenter keeps no state
 * beyond the view and the service built from it, and start does nothing, so either request can be
 * made at any time after construction.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.AqtzDetailsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PostTaiZhangShenHeModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.TaiZhangInfoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class TaiZhangInfoPresenter implements TaiZhangInfoContract.TaiZhangInfoPresenter {
    private TaiZhangInfoContract.TaiZhangInfoView mView;
private MainService mainService;
    public TaiZhangInfoPresenter(TaiZhangInfoContract.TaiZhangInfoView view){
        mView = view;
        mainService=new MainService(view);
    }
    @Override
    public void start() {

    }

    @Override
    public void aqtzDetails(String main_id, String organ_id, String organ_type, String user_id, String type) {
        // All five arguments go to the service unchanged. A null result is dropped without any
        // callback, so in that case the view hears nothing.
        mainService.aqtzDetails(main_id, organ_id, organ_type, user_id, type, new ComResultListener<AqtzDetailsModel>(mView) {
            @Override
            public void success(AqtzDetailsModel result) {
                if(result!=null){
                    mView.AqtzDetailsSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                // The base listener's error handling runs before the toast, so whatever shared
                // handling it does comes first.
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity(),msg);
            }
        });
    }

    @Override
    public void shenheAqtz(PostTaiZhangShenHeModel postTaiZhangShenHeModel) {
        mainService.shenheAqtz(postTaiZhangShenHeModel, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                // The server message is toasted before ShenheAqtzSuccess is called, so the toast
                // is queued before the view reacts to success.
                ToastUtils.showCenter(mView.getTargetActivity(),result.getMsg());
                mView.ShenheAqtzSuccess();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity(),msg);
            }
        });
    }
}
