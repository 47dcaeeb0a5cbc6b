/*
 * Presenter for a home list screen. It requests a page of items by user_id, type, organ_id and
 * page, and separately sends a like status for an article. Both go through MainService with a
 * ComResultListener bound to the view. Non-null results reach the view's matching success
 * callback, and errors surface as centered toasts after the base listener's handling. The two
 * requests share no state, so they may be called in any order.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.HomeTuiJianContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class HomeTuiJianPresenter implements HomeTuiJianContract.HomeTuiJianPresenter {

    private MainService mainService;
    private HomeTuiJianContract.HomeTuiJianView mView;

    public HomeTuiJianPresenter(HomeTuiJianContract.HomeTuiJianView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }

    @Override
    public void PostHomelist(String user_id, String type, String organ_id, String page) {
        // The arguments, page included, pass to the service as strings without change.
        mainService.PostHomelist(user_id, type, organ_id, page, new ComResultListener<HomelistModel>(mView) {
            @Override
            public void success(HomelistModel result) {
                if (result != null) {
                    mView.HomelistSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    @Override
    public void PostSetArticleLike(String user_id, String article_id, String status) {
        mainService.PostSetArticleLike(user_id, article_id, status, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                // A null like result produces no view callback.
                if (result != null) {
                    mView.SetArticleLikeSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The view gets no failure callback; only the server message is toasted.
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }
}
