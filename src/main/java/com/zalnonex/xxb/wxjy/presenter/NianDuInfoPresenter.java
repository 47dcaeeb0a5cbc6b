/*
 * Fetches the qupingfenlist data for main_id, organ_id and user_id and delivers a non-null
 * QupingfenlistModel to the view's weitijiaoDetailSuccess. On failure the base listener handling
 * runs, and then the server message is toasted centred on screen.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.QupingfenlistModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.NianDuInfoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class NianDuInfoPresenter implements NianDuInfoContract.NianDuInfoPresenter {
    private NianDuInfoContract.NianDuInfoView mView;
    private MainService mainService;

    public NianDuInfoPresenter(NianDuInfoContract.NianDuInfoView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void qupingfenlist(String main_id, String organ_id, String user_id) {
        // The three ids go to MainService in this order, and because all are Strings, swapping
        // main_id and organ_id would still compile.
        mainService.qupingfenlist(main_id, organ_id, user_id, new ComResultListener<QupingfenlistModel>(mView) {
            @Override
            public void success(QupingfenlistModel result) {
                if (result != null) {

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


    @Override
    public void start() {

    }


}
