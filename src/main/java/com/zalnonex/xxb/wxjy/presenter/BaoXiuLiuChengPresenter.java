/*
 * Loads the progress steps of one repair record by its baoxiu_id through a MainService built from
 * the view. A non-null ProgressDetailsModel is passed to progressDetailsSuccess. On failure, the
 * base listener handling runs, then a centred toast shows the server message on the activity's
 * base context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.ProgressDetailsModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.BaoXiuLiuChengContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class BaoXiuLiuChengPresenter implements BaoXiuLiuChengContract.BaoXiuLiuChengPresenter{
    private BaoXiuLiuChengContract.BaoXiuLiuChengView mView;
    private MainService mainService;

    public BaoXiuLiuChengPresenter(BaoXiuLiuChengContract.BaoXiuLiuChengView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }
    @Override
    public void start() {

    }

    @Override
    public void progressDetails(String baoxiu_id) {

        // The outcome arrives only through the listener, never as a return value.
        mainService.progressDetails(baoxiu_id,new ComResultListener<ProgressDetailsModel>(mView) {

            @Override
            public void success(ProgressDetailsModel result) {
                if (result!=null){
                    mView.progressDetailsSuccess(result);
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
