/*
 * Pairs a paged fans list with a guanzhu setter. PostFansList feeds FansListSuccess, while
 * PostSetGuanzhu, keyed by xuesheng_id, reports a BaseBean to SetGuanzhuSuccess.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.FansListModel;

/**
 * 粉丝列表
 */
public interface FansLieBiaoContract {
    interface FansLieBiaoView<E extends BasePresenter> extends BaseView<E> {
        void FansListSuccess(FansListModel model);
        void SetGuanzhuSuccess(BaseBean bean);
    }

    interface FansLieBiaoPresenter extends BasePresenter {
        void PostFansList(String userId,String type,String pageNum);
        void PostSetGuanzhu(String userId,String type,String xuesheng_id);
    }
}
