/*
 * Presenter for a screen that fetches a token and submits a record with seven string fields, and
 * reports each outcome back to its view. Both requests are asynchronous. MainService receives the
 * arguments plus a ComResultListener bound to the same view, and that listener's success or error
 * override decides which view callback runs and which toast appears. The presenter keeps no state
 * beyond the view and the service built from it.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.TokenModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.GaiZhangSendContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;

public class GaiZhangSendPresenter implements GaiZhangSendContract.GaiZhangSendPresenter{

    private MainService mainService;
    private GaiZhangSendContract.GaiZhangSendView mView;

    public GaiZhangSendPresenter(GaiZhangSendContract.GaiZhangSendView mView) {
        this.mView = mView;
        // MainService is given the view when it is built, and this one instance serves both
        // requests.
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void getToken() {
        mainService.getToken(new ComResultListener<TokenModel>(mView) {
            @Override
            public void success(TokenModel result) {
                // A null token result is dropped, so the view gets neither getTokenSuccess nor
                // getTokenError.
                if (result != null) {
                    mView.getTokenSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                // The base listener's error handling runs first; only then is the view told the
                // token request failed and the server message toasted.
                super.error(code, msg);
                mView.getTokenError();
                ToastUtil.showShort(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    @Override
    public void Gaizhangtijiao(String user_id, String gaizhang_title, String gaizhang_img, String gaizhang_file_count, String gaizhang_count, String organ_id, String user1_id) {
        // All seven strings go to the service unchanged and in the same order.
        mainService.Gaizhangtijiao(user_id, gaizhang_title, gaizhang_img, gaizhang_file_count, gaizhang_count, organ_id, user1_id, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null) {
                    mView.GaizhangtijiaoSuccess();
                }
                // The server's message is toasted after the view's success callback.
                ToastUtil.showShort(mView.getTargetActivity().getBaseContext(), result.getMsg());

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                mView.GaizhangtijiaoError();
                ToastUtil.showShort(mView.getTargetActivity().getBaseContext(), msg);

            }
        });
    }
}
