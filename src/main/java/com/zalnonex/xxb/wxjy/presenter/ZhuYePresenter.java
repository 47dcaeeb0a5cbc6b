/*
 * Serves a personal home page through four MainService requests that follow one listener pattern.
 * PostPersonHome loads a PersonHomeModel for user_id and toUser_id, and PostMyFabu loads a page of
 * HomelistModel. PostSetArticleLike sends a status for an article, and PostSetGuanzhu sends a type
 * for another user. The first three drop a null result; PostSetGuanzhu passes its result straight
 * to the view and then toasts its message. Every failure runs the base listener's handling and
 * then toasts the message.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;
import com.zalnonex.xxb.wxjy.bean.PersonHomeModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.ZhuYeContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class ZhuYePresenter implements ZhuYeContract.ZhuYePresenter {
    private ZhuYeContract.ZhuYeView mView;
    private MainService mainService;
    public ZhuYePresenter(ZhuYeContract.ZhuYeView view){
        mainService = new MainService(view);
        mView=view;
    }
    @Override
    public void start() {

    }

    @Override
    public void PostPersonHome(String user_id, String toUser_id) {
        mainService.PostPersonHome(user_id, toUser_id, new ComResultListener<PersonHomeModel>(mView) {
            @Override
            public void success(PersonHomeModel result) {
                if(result!=null){
                    mView.PersonHomeSuccess(result);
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
    public void PostMyFabu(String user_id, String page) {
        // page is a String chosen by the view, and this presenter does not merge results with
        // earlier pages.
        mainService.PostMyFabu(user_id, page, new ComResultListener<HomelistModel>(mView) {
            @Override
            public void success(HomelistModel result) {
                if (result!=null){
                    mView.MyFabuSuccess(result);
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
    public void PostSetArticleLike(String user_id, String article_id, String status) {
        // status is sent as given. This presenter does not track whether the article is already
        // liked, so the view decides which status to send.
        mainService.PostSetArticleLike(user_id, article_id, status, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if(result!=null){
                    mView.SetArticleLikeSuccess(result);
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
        mainService.PostSetGuanzhu(user_id, toUser_id, type, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                // SetGuanzhuSuccess runs before the toast, so the view updates before the server
                // message appears.
                mView.SetGuanzhuSuccess(result);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), result.getMsg());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }
}
