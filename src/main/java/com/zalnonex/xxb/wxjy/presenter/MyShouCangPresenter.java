/*
 * Handles two independent calls over one MainService: one loads a page of a user's items as a
 * HomelistModel, and the other sets an article's like status for that user. Both follow the same
 * pattern, where a non-null result reaches a view callback and a failure runs the base listener
 * handling and then toasts msg. Nothing here reloads the list after a status change, so the view
 * decides whether to call PostMyShouCang again.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MyShouCangContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class MyShouCangPresenter implements MyShouCangContract.MyShouCangPresenter {
    private MyShouCangContract.MyShouCangView mView;
    private MainService mainService;

    public MyShouCangPresenter(MyShouCangContract.MyShouCangView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }

    @Override
    public void PostMyShouCang(String user_id, String page) {
        mainService.PostMyShouCang(user_id, page, new ComResultListener<HomelistModel>(mView) {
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
        // status is passed through unchecked, so the caller must supply a value the endpoint
        // accepts.
        mainService.PostSetArticleLike(user_id, article_id, status, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null) {
                    mView.SetArticleLikeSuccess(result);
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
    public void start() {

    }


}
