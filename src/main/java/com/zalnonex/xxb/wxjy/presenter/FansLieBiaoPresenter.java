/*
 * Loads a page of a fan list and sends a follow request with a type value, both through one
 * MainService built from the view. The list call passes a non-null FansListModel to
 * FansListSuccess; the follow call hands its result to SetGuanzhuSuccess and then toasts the
 * server's message. Both calls show any error message as a centered toast after the listener's
 * default handling.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.FansListModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.FansLieBiaoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class FansLieBiaoPresenter implements FansLieBiaoContract.FansLieBiaoPresenter {

    private FansLieBiaoContract.FansLieBiaoView mView;
    private MainService mainService;
    public FansLieBiaoPresenter(FansLieBiaoContract.FansLieBiaoView v) {
        this.mView=v;
        this.mainService=new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void PostFansList(String user_id, String page, String toUser_id) {
        mainService.PostFansList(user_id, page, toUser_id, new ComResultListener<FansListModel>(mView) {
            @Override
            public void success(FansListModel result) {
                if (result!=null){
                    mView.FansListSuccess(result);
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
    public void PostSetGuanzhu(String user_id, String toUser_id, String type) {
        // On success the view callback runs first, then result.getMsg() supplies the toast text,
        // so the response has to carry a message for the toast to say anything.
        mainService.PostSetGuanzhu(user_id, toUser_id, type, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                mView.SetGuanzhuSuccess(result);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),result.getMsg());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }
}
