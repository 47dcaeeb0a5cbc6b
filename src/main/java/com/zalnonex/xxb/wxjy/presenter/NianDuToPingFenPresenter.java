/*
 * Loads qupingfenlist data for main_id, organ_id and user_id, and submits a PostNianDuPingFen
 * object, with both calls sharing one MainService. Each call passes a non-null result to its own
 * view callback, and each failure runs the base listener handling before toasting msg. The code
 * does not require the data to be loaded before a submit, so that order rests with the view.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PostNianDuPingFen;
import com.zalnonex.xxb.wxjy.bean.QupingfenlistModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.NianDuToPingFenContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class NianDuToPingFenPresenter implements NianDuToPingFenContract.NianDuToPingFenPresenter {
    private NianDuToPingFenContract.NianDuToPingFenView mView;
    private MainService mainService;

    public NianDuToPingFenPresenter(NianDuToPingFenContract.NianDuToPingFenView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void qupingfenlist(String main_id, String organ_id, String user_id) {
        // This request and its weitijiaoDetailSuccess callback are the same as in
        // NianDuInfoPresenter.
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
    public void pingfen(PostNianDuPingFen postNianDuPingFen) {
        // The whole PostNianDuPingFen object is handed to niandupingguPingfen unchanged, so the
        // caller builds and fills its fields.
        mainService.niandupingguPingfen(postNianDuPingFen, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null) {

                    // pingfenSuccess fires only for a non-null result, so a null reply leaves the
                    // submit unacknowledged.
                    mView.pingfenSuccess(result);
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
