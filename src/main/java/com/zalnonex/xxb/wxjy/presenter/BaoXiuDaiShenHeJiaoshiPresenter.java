/*
 * Loads a paged list of repair records and submits approval decisions for them, both through one
 * MainService built from the view. PostQueryRecordSchool takes an extra style argument and reports
 * through QueryRecordDJGManageSuccess. baoxiushenhe reports through ShenPiBaoxiuSuccess. Every
 * failure runs the base handling first and then toasts the server message.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.BaoXiuDaiShenHeJiaoshiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class BaoXiuDaiShenHeJiaoshiPresenter implements BaoXiuDaiShenHeJiaoshiContract.BaoXiuDaiShenHeJiaoshiPresenter {



    private BaoXiuDaiShenHeJiaoshiContract.BaoXiuDaiShenHeJiaoshiView mView;
    private MainService mainService;

    public BaoXiuDaiShenHeJiaoshiPresenter(BaoXiuDaiShenHeJiaoshiContract.BaoXiuDaiShenHeJiaoshiView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }





    @Override
    public void PostQueryRecordSchool(String user_id, String type, String page,String style) {


        // style is passed last, after page, in the same order as the parameters. The callback name
        // does not match the request name, so look here when tracing which view method a list load
        // reaches.
        mainService.PostQueryRecordSchool(user_id,type,page,style,new ComResultListener<BaoXiuJiLuNewsModel>(mView) {

            @Override
            public void success(BaoXiuJiLuNewsModel model) {

                if (model!=null){
                    mView.QueryRecordDJGManageSuccess(model);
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
        // The order is baoxiu_id, status, type, reason, user_id, with user_id last. All are
        // Strings, so swapping any two compiles and sends the wrong fields.
        mainService.baoxiushenhe(baoxiu_id,status,type,reason,user_id,new ComResultListener<BaseBean>(mView) {

            @Override
            public void success(BaseBean model) {
                // A null BaseBean triggers no view callback. The view then gets neither success
                // nor error for that submission.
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
}
