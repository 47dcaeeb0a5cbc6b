/*
 * Declares a view and presenter pair with two request and callback couples: aqtzDetails is paired
 * with AqtzDetailsSuccess, which receives an AqtzDetailsModel, and shenheAqtz with
 * ShenheAqtzSuccess, which carries no data.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.AqtzDetailsModel;
import com.zalnonex.xxb.wxjy.bean.PostTaiZhangShenHeModel;

public interface TaiZhangInfoContract {
    interface TaiZhangInfoView<E extends BasePresenter> extends BaseView<E> {
        void AqtzDetailsSuccess(AqtzDetailsModel obj);
        void ShenheAqtzSuccess();
    }

    interface TaiZhangInfoPresenter extends BasePresenter {
        void aqtzDetails(String token, String sid, String aid,String userType,String userId);
        /**
         * Takes its whole request as one PostTaiZhangShenHeModel, unlike the separate strings of
         * aqtzDetails.
         */
        void shenheAqtz(PostTaiZhangShenHeModel postTaiZhangShenHeModel);
    }
}
