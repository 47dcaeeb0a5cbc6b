/*
 * Requests a detail by main_id, organ_id and user_id through MainService and passes a non-null
 * LookDetailModel to the view's weitijiaoDetailSuccess. A failure goes through the listener's
 * default error handling and then appears as a centered toast of the message.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.LookDetailModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.DuDaoNoTiJiaoInfoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class DuDaoNoTiJiaoInfoPresenter implements DuDaoNoTiJiaoInfoContract.DuDaoNoTiJiaoInfoPresenter {
    private DuDaoNoTiJiaoInfoContract.DuDaoNoTiJiaoInfoView mView;
    private MainService mainService;

    public DuDaoNoTiJiaoInfoPresenter(DuDaoNoTiJiaoInfoContract.DuDaoNoTiJiaoInfoView v) {
        this.mView = v;
        this.mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void weitijiaoDetail(String main_id, String organ_id, String user_id) {
        mainService.weitijiaoDetail(main_id, organ_id, user_id, new ComResultListener<LookDetailModel>(mView) {
            @Override
            public void success(LookDetailModel result) {
                // A null result produces neither a view callback nor a toast, so the view hears
                // nothing of that response.
                if(result!=null){
                    mView.weitijiaoDetailSuccess(result);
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
