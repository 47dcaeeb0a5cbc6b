/*
 * Declares five request and reply pairs: PostaddPinglun replies with an AddPingLunModel and
 * PostArticlePinglunList with a PinglunModel, while the SetArticleLike, SetGuanzhu and
 * SetArticleShoucang updates each reply with a BaseBean.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.AddPingLunModel;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PinglunModel;

public interface SmallVideoPlayContract {
    interface SmallVideoPlayView<E extends BasePresenter>extends BaseView<E> {
        void PinglunSuccess(AddPingLunModel addPingLunModel);
        void SetArticleLikeSuccess(BaseBean baseBean);
        void SetGuanzhuSuccess(BaseBean baseBean);
        void SetArticleShoucangSuccess(BaseBean baseBean);

        void PinglunListSuccess(PinglunModel pinglunModel);
    }
    interface SmallVideoPlayPresenter extends BasePresenter {
        void PostaddPinglun(String commentId, String content, String token);
        /**
         * Argument order differs among the status setters: PostSetGuanzhu puts token first, while
         * the two article setters put articleId first and token second.
         */
        void PostSetArticleLike(String articleId, String token, String status);
        void PostSetGuanzhu(String token, String homeId, String status);
        void PostSetArticleShoucang(String articleId, String token, String status);

        void PostArticlePinglunList(String articleId, String page, String token);
    }

}
