/*
 * Mirrors the fans contract: PostMyGuanzhu loads a paged list into MyGuanzhuSuccess.
 * PostSetGuanzhu, here keyed by groupt_id rather than xuesheng_id, reports a BaseBean to
 * SetGuanzhuSuccess.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.MyGuanzhuModel;

/**
 * 关注列表
 */
public interface GuanZhuLieBiaoContract {
    interface GuanZhuLieBiaoView<E extends BasePresenter> extends BaseView<E> {
        void MyGuanzhuSuccess(MyGuanzhuModel model);
        void SetGuanzhuSuccess(BaseBean bean);
    }

    interface GuanZhuLieBiaoPresenter extends BasePresenter {
        void PostMyGuanzhu(String userId,String type,String pageNum);
        void PostSetGuanzhu(String userId,String type,String groupt_id);
    }
}
