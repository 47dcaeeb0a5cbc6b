/*
 * Two request and reply pairs: PostMyShouCang by token and string page answered with a
 * HomelistModel, and PostSetArticleLike taking articleId, token and status answered with a
 * BaseBean.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;

public interface MyShouCangContract {
    interface MyShouCangView<E extends BasePresenter>extends BaseView<E> {
        void HomelistSuccess(HomelistModel homelistModel);

        void SetArticleLikeSuccess(BaseBean baseBean);
    }
    interface MyShouCangPresenter extends BasePresenter {
        void PostMyShouCang(String token, String page);

        void PostSetArticleLike(String articleId, String token, String status);
    }

}
