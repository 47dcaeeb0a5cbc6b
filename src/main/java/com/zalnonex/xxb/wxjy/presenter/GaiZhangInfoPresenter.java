/*
 * Serves a detail screen with three MainService calls: loading a record by gaizhang_id, updating a
 * message status by id, and submitting a status change for the record. Each success forwards a
 * non-null result to its own view callback. Error handling differs per call: detail errors show a
 * short toast through ToastUtil, message-status errors rely only on the listener's default
 * handling, and status-change errors show a centered toast through ToastUtils.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.GaizhangDetailModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.GaiZhangInfoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class GaiZhangInfoPresenter implements GaiZhangInfoContract.GaiZhangInfoPresenter {
    private MainService mainService;
    private GaiZhangInfoContract.GaiZhangInfoView mView;
    public GaiZhangInfoPresenter(GaiZhangInfoContract.GaiZhangInfoView v) {
        this.mView=v;
        this.mainService=new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void GaizhangDetails(String gaizhang_id) {
        mainService.GaizhangDetails(gaizhang_id, new ComResultListener<GaizhangDetailModel>(mView) {

            @Override
            public void success(GaizhangDetailModel result) {
                if(result!=null){
                    mView.GaizhangDetailsSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtil.showShort(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    @Override
    public void setMessageStatus(String id) {
        // No toast is added here beyond super.error, and a non-null BaseBean goes to
        // setMessageStatusSuccess.
        mainService.setMessageStatus(id,new ComResultListener<BaseBean>(mView) {

            @Override
            public void success(BaseBean result) {
                if(result!=null){
                    mView.setMessageStatusSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    @Override
    public void Gaizhangshenhe(String gaizhang_id, String gaizhang_status, String organ_id, String quanxian_id) {
        // Same request, arguments and callback pattern as the matching method in
        // GaiZhangDaiShenPiPresenter.
        mainService.Gaizhangshenhe(gaizhang_id, gaizhang_status, organ_id, quanxian_id, new ComResultListener<BaseBean>(mView) {

            @Override
            public void success(BaseBean result) {
                if(result!=null){
                    mView.GaizhangshenheSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity(), msg);
            }
        });
    }
}
