/*
 * Pairs a paged home list, filtered by a FILTER string, with a like setter for one article. The
 * list arrives as a HomelistModel, and the like result arrives as a BaseBean.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;

/**
 * 推荐列表
 */
public interface HomeTuiJianContract {
    interface HomeTuiJianView<E extends BasePresenter> extends BaseView<E> {
        void HomelistSuccess(HomelistModel model);
        void SetArticleLikeSuccess(BaseBean bean);
    }

    interface HomeTuiJianPresenter extends BasePresenter {
        void PostHomelist(String userId,String type,String pageNum,String FILTER);
        /**
         * Takes no userId, unlike PostHomelist.
         */
        void PostSetArticleLike(String type,String articleId,String status);
    }
}
