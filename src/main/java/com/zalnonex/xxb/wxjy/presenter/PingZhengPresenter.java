/*
 * Fetches a voucher for one repair record id through MainService and hands a non-null VoucherModel
 * to the view's GetVoucherSuccess. Failures run the base listener's error handling, then toast the
 * message centered over the target activity's base context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.VoucherModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.PingZhengContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class PingZhengPresenter implements PingZhengContract.PingZhengPresenter {

    private MainService mainService;
    private PingZhengContract.PingZhengView mView;

    public PingZhengPresenter(PingZhengContract.PingZhengView view){
        mView = view;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void PostGetVoucher(String baoxiu_id) {
        mainService.PostGetVoucher(baoxiu_id, new ComResultListener<VoucherModel>(mView) {
            @Override
            public void success(VoucherModel result) {
                // A null model produces no view callback and no toast.
                if (result != null){
                    mView.GetVoucherSuccess(result);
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
