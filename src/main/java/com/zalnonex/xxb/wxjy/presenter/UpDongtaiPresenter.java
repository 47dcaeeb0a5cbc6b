/*
 * Publishes a post through MainService and fetches a token. getToken returns a TokenModel to the
 * view, and postFabuShuoshuo sends the title together with image and short-video urls. This
 * presenter stores neither the token nor the urls, so any ordering between the two calls is left
 * to the view. Both failure paths toast the message after the base listener's handling.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.TokenModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.UpDongtaiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class UpDongtaiPresenter implements UpDongtaiContract.UpDongtaiPresenter {
    private UpDongtaiContract.UpDongtaiView mView;
    private MainService mainService;
    public UpDongtaiPresenter(UpDongtaiContract.UpDongtaiView view){
        mView=view;
        // Unlike the scoring presenter, token requests here share the single service instance
        // built from the view alone.
        mainService=new MainService(mView);
    }
    @Override
    public void start() {

    }

    @Override
    public void postFabuShuoshuo(String user_id, String type, String organ_id, String branch_id, String presonal_title, String img_url, String small_video_url) {
        // All seven strings are forwarded unchanged; img_url and small_video_url are whatever the
        // view supplies.
        mainService.postFabuShuoshuo(user_id, type, organ_id, branch_id, presonal_title, img_url, small_video_url, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result!=null){
                    // The success callback carries no data, so the view learns only that the post
                    // went through.
                    mView.postFabuShuoshuoSuccess();
                }
                   ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),result.getMsg());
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
        mainService.getToken(new ComResultListener<TokenModel>(mView) {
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
