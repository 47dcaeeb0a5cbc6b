/*
 * Fetches a LookDetailModel through MainService in two forms, with or without a branch_id, and
 * both forms end in the same view callback, lookDetailSuccess. On failure each form runs the
 * listener's default error handling first and then shows the server message as a centered toast on
 * the view activity's base context. Both requests use the one service built from the view.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.LookDetailModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.DuDaoLookInfoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class DuDaoLookInfoPresenter implements DuDaoLookInfoContract.DuDaoLookInfoPresenter {
    private DuDaoLookInfoContract.DuDaoLookInfoView mView;
    private MainService mainService;

    public DuDaoLookInfoPresenter(DuDaoLookInfoContract.DuDaoLookInfoView v) {
        this.mView = v;
        this.mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void lookDetail(String main_id, String organ_id, String user_id) {
        mainService.lookDetail(main_id, organ_id, user_id, new ComResultListener<LookDetailModel>(mView) {
            @Override
            public void success(LookDetailModel result) {
                if (result != null) {
                    mView.lookDetailSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                // super.error runs before the toast, so the listener's shared handling is kept;
                // getBaseContext is called on getTargetActivity, so that call needs to return an
                // activity at this point.
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    @Override
    public void lookDetail(String main_id, String organ_id, String user_id, String branch_id) {
        // Same flow as the three-argument form; the extra branch_id is simply passed on to the
        // service's overload.
        mainService.lookDetail(main_id, organ_id, user_id, branch_id, new ComResultListener<LookDetailModel>(mView) {
            @Override
            public void success(LookDetailModel result) {
                if (result != null) {
                    mView.lookDetailSuccess(result);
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
