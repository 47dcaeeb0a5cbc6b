/*
 * Lists repair records that await acceptance and submits decisions on them, through one
 * MainService created from the view. baoxiuYanshouList reports through
 * QueryRecordSchoolManageSuccess. baoxiushenhe reports through ShenPiBaoxiuSuccess. A null model
 * reaches no view callback. Each error runs the base handling and then a centred toast.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.BaoXiuDaiYanShouContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class BaoXiuDaiYanShouPresenter  implements BaoXiuDaiYanShouContract.BaoXiuDaiYanShouPresenter{
    private BaoXiuDaiYanShouContract.BaoXiuDaiYanShouView mView;
    private MainService mainService;

    public BaoXiuDaiYanShouPresenter(BaoXiuDaiYanShouContract.BaoXiuDaiYanShouView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void baoxiuYanshouList(String user_id, String type, String type2,String page) {

        // type and type2 sit next to each other and are both Strings, so swapping them compiles
        // but sends different values. page is always last.
        mainService.baoxiuYanshouList(user_id,type,type2,page,new ComResultListener<BaoXiuJiLuNewsModel>(mView) {

            @Override
            public void success(BaoXiuJiLuNewsModel model) {

                if (model!=null){
                    // This goes to the school-manage callback name, not to
                    // QueryRecordDJGManageSuccess as in the other repair-list presenters.
                    mView.QueryRecordSchoolManageSuccess(model);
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
        // This is the same request and callback shape as the approval calls elsewhere, with
        // user_id last after reason.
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

}
