/*
 * Declares a single review call with a remark, plus its BaseBean callback. Its second parameter is
 * named token, where the repair contracts' baoxiushenhe names it type.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

/**
 * 拒绝理由
 */
public interface JuJueLiYouContract {
     interface JuJueLiYouView<E extends BasePresenter> extends BaseView<E> {
         void ShenPiBaoxiuErrorSuccess(BaseBean bean);
     }

     interface JuJueLiYouPresenter extends BasePresenter {
         void baoxiushenhe(String userId, String token, String repairId, String status, String remark);
     }
}
