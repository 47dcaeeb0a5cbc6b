/*
 * Lists repair records and submits two kinds of approval decision through a MainService built from
 * the view. The list call takes user_id from its caller. The two decision calls read user_id from
 * SharePreferencesUtil, using the target activity as context. Both decision calls report through
 * ShenPiBaoxiuSuccess, and the list reports through QueryRecordDJGManageSuccess. A null model
 * produces no callback. Errors run the base handling and then a centred toast.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.BaoXiuShenPiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class BaoXiuShenPiPresenter implements BaoXiuShenPiContract.BaoXiuShenPiPresenter{



    private BaoXiuShenPiContract.BaoXiuShenPiView mView;
    private MainService mainService;

    public BaoXiuShenPiPresenter(BaoXiuShenPiContract.BaoXiuShenPiView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void PostQueryRecordDJGManage(String user_id,String type, String page) {

        // The result type is BaoXiuJiLuModel, not the BaoXiuJiLuNewsModel used by similarly named
        // list calls in other presenters.
        mainService.PostQueryRecordDJGManage(user_id,type,page,new ComResultListener<BaoXiuJiLuModel>(mView) {

            @Override
            public void success(BaoXiuJiLuModel intelligenceModel) {
             if (intelligenceModel!=null){
                 mView.QueryRecordDJGManageSuccess(intelligenceModel);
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
    public void PostShenPiBaoxiuSuccess(String baoxiu_id,String status) {
        // user_id is read under the key "user_id" each time this runs, so the latest stored value
        // is sent. The activity serves as the lookup context and must be available at call time.
        mainService.PostShenPiBaoxiuSuccess(SharePreferencesUtil.getString(mView.getTargetActivity(),
                "user_id"),baoxiu_id,status,new ComResultListener<BaseBean>(mView) {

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
    public void PostShenPiBaoxiuSuccessOrBao(String baoxiu_id, String status) {
        // This has the same argument shape as PostShenPiBaoxiuSuccess but calls a different
        // MainService method. Both report through ShenPiBaoxiuSuccess, so the callback alone does
        // not tell which one succeeded.
        mainService.PostShenPiBaoxiuSuccessOrBao(SharePreferencesUtil.getString(mView.getTargetActivity(),"user_id"),baoxiu_id,status,new ComResultListener<BaseBean>(mView) {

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
