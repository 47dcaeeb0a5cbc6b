/*
 * Presenter for a list screen with two independent requests. One is a paged list fetch keyed by
 * user_id, page and toUser_id; the other is a set request taking user_id, toUser_id and type. Each
 * result reaches the view through its own success callback, and any error becomes a centered toast
 * after the base listener has run. The presenter holds only the view and the MainService created
 * from it.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.MyGuanzhuModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.GuanZhuLieBiaoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class GuanZhuLieBiaoPresenter implements GuanZhuLieBiaoContract.GuanZhuLieBiaoPresenter {

    private MainService mainService;
    private GuanZhuLieBiaoContract.GuanZhuLieBiaoView mView;

    public GuanZhuLieBiaoPresenter(GuanZhuLieBiaoContract.GuanZhuLieBiaoView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }

    @Override
    public void PostMyGuanzhu(String user_id, String page, String toUser_id) {
        mainService.PostMyGuanzhu(user_id, page, toUser_id, new ComResultListener<MyGuanzhuModel>(mView) {
            @Override
            public void success(MyGuanzhuModel result) {
                // A null list result is skipped, and the view hears nothing.
                if (result != null) {
                    mView.MyGuanzhuSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                // Errors only toast; the view gets no failure callback on this path.
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    @Override
    public void PostSetGuanzhu(String user_id, String toUser_id, String type) {
        mainService.PostSetGuanzhu(user_id, toUser_id, type, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                // The set result goes to the view, and then its server message is shown as a
                // centered toast.
                mView.SetGuanzhuSuccess(result);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), result.getMsg());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }
}
