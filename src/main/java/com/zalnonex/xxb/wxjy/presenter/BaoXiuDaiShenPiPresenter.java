/*
 * Lists pending repair records and submits approval decisions, using one MainService built from
 * the view. queryRecordDJGManage takes user_id, type and page and reports through
 * QueryRecordDJGManageSuccess. baoxiushenhe sends a decision and reports through
 * ShenPiBaoxiuSuccess. A null model is dropped without any view callback. Errors run the base
 * handling and then toast the server message.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.BaoXiuDaiShenPiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class BaoXiuDaiShenPiPresenter implements BaoXiuDaiShenPiContract.BaoXiuDaiShenPiPresenter{



    private BaoXiuDaiShenPiContract.BaoXiuDaiShenPiView mView;
    private MainService mainService;

    public BaoXiuDaiShenPiPresenter(BaoXiuDaiShenPiContract.BaoXiuDaiShenPiView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }




    @Override
    public void baoxiushenhe(String baoxiu_id,String status,String type,String reason,String user_id) {
        // user_id comes last here, after reason. The five Strings must keep this exact order.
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
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);

            }
        });
    }

    @Override
    public void queryRecordDJGManage(String user_id, String type, String page) {

        // Here user_id comes first, unlike in baoxiushenhe. Callers passing values between the two
        // methods must reorder them.
        mainService.queryRecordDJGManage(user_id,type,page,new ComResultListener<BaoXiuJiLuNewsModel>(mView) {
            @Override
            public void success(BaoXiuJiLuNewsModel result) {
                if (result!=null){
                    mView.QueryRecordDJGManageSuccess(result);

                }
            }

            @Override
            public void error(int errorCode, String msg) {
                super.error(errorCode, msg);
                // The target activity must still exist when the error arrives, because its base
                // context is taken here.
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);

            }
        });

    }

}
