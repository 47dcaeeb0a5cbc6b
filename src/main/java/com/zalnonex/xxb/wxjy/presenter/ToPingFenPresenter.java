/*
 * Drives a scoring screen through MainService: qupingfendetail loads a QupingfendetailModel,
 * pingfen submits a score with its comment and url, and getToken fetches a TokenModel. Two service
 * instances share the view. The first serves the detail and scoring calls, while getToken alone
 * uses a second one built with an extra false argument. Every success passes a non-null result to
 * the matching view callback and drops a null one silently. Every failure runs the base listener's
 * error handling and then toasts the message using the activity's base context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.QupingfendetailModel;
import com.zalnonex.xxb.wxjy.bean.TokenModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.ToPingFenContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class ToPingFenPresenter implements ToPingFenContract.ToPingFenPresenter {
    private ToPingFenContract.ToPingFenView mView;
    private MainService mainService;
    /**
     * This service is used only by getToken. Keep token requests on it so they keep the flag it
     * was constructed with.
     */
    private MainService mainServiceToken;

    public ToPingFenPresenter(ToPingFenContract.ToPingFenView view){
        mView=view;
        mainService = new MainService(view);
        mainServiceToken = new MainService(view,false);
    }
    @Override
    public void start() {

    }

    @Override
    public void qupingfendetail(String type_organ_id, String branch_id, String user_id) {
        mainService.qupingfendetail(type_organ_id, branch_id, user_id, new ComResultListener<QupingfendetailModel>(mView) {
            @Override
            public void success(QupingfendetailModel result) {
                if(result!=null){
                    mView.qupingfendetailSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }

    @Override
    public void pingfen(String type_organ_id, String branch_id, String user_id, String score1, String conment1, String url) {
        // score1 and conment1 are sent as given with no check here, so any validation of the score
        // has to happen before this call.
        mainService.pingfen(type_organ_id, branch_id, user_id, score1, conment1, url, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if(result!=null){
                    mView.pingfenSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }

    @Override
    public void getToken() {
        // This is the only call in the presenter that goes through mainServiceToken rather than
        // mainService.
        mainServiceToken.getToken(new ComResultListener<TokenModel>(mView) {
            @Override
            public void success(TokenModel result) {
                if(result!=null){
                    mView.getTokenSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }
}
