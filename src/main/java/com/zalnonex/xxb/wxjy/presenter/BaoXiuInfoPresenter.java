/*
 * Fetches one repair record's details by baoxiu_id and submits an approval decision for it,
 * through a MainService built from the view. The detail model goes to BaoxiuDetailsSuccess and the
 * decision result to ShenPiBaoxiuSuccess. Neither call depends on the other. A null model triggers
 * no view callback. Failures run the base handling and then toast the message.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaoXiuInfoNewModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.BaoXiuInfoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class BaoXiuInfoPresenter implements BaoXiuInfoContract.BaoXiuInfoPresenter {

    private BaoXiuInfoContract.BaoXiuInfoView mView;
    private MainService mainService;

    public BaoXiuInfoPresenter(BaoXiuInfoContract.BaoXiuInfoView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }
    @Override
    public void start() {

    }

    @Override
    public void PostBaoxiuDetails(String baoxiu_id) {
        // Only baoxiu_id is sent. The returned model reaches the view unchanged.
        mainService.PostBaoxiuDetails(baoxiu_id,new ComResultListener<BaoXiuInfoNewModel>(mView) {
            @Override
            public void success(BaoXiuInfoNewModel baoXiuInfoNewModel) {
               if (baoXiuInfoNewModel!=null){
                   mView.BaoxiuDetailsSuccess(baoXiuInfoNewModel);
               }
            }
            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }

    @Override
    public void baoxiushenhe(String baoxiu_id, String status, String type, String reason,String user_id) {
        // The argument order is baoxiu_id, status, type, reason, user_id. These are five Strings
        // with no type check between them.
        mainService.baoxiushenhe(baoxiu_id,status,type,reason,user_id,new ComResultListener<BaseBean>(mView) {

            @Override
            public void success(BaseBean model) {
                if (model!=null){
                    mView.ShenPiBaoxiuSuccess(model);
                }
            }

            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);
                // The base context comes from getTargetActivity at error time, so the activity
                // must still be held then.
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);

            }
        });
    }

}
