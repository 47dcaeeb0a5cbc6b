/*
 * Declares a view and presenter pair with four request and callback couples, each request taking a
 * token: PostPersonHome is paired with a PersonHomeModel callback and PostMyFabu with a
 * HomelistModel one, both keyed by userid.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;
import com.zalnonex.xxb.wxjy.bean.PersonHomeModel;

public interface ZhuYeContract {
    interface ZhuYeView<E extends BasePresenter> extends BaseView<E> {
        void PersonHomeSuccess(PersonHomeModel obj);
        void MyFabuSuccess(HomelistModel obj);
        void SetArticleLikeSuccess(BaseBean baseBean);
        void SetGuanzhuSuccess(BaseBean baseBean);
    }

    interface ZhuYePresenter extends BasePresenter {
        void PostPersonHome(String token, String userid);
        void PostMyFabu(String token, String userid);
        /**
         * PostSetArticleLike and PostSetGuanzhu are each paired with a Success callback that
         * receives a BaseBean.
         */
        void PostSetArticleLike(String token,String article_id,String user_id);
        void PostSetGuanzhu(String token,String focus_id,String user_id);
    }
}
