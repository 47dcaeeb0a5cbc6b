/*
 * Pairs a view and a presenter for one request: the presenter's Gaizhangshenhe takes five strings,
 * and the view receives the BaseBean reply through GaizhangshenheSuccess.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaseBean;

public interface JuJueLiYouGaiZhangContract {
    interface JuJueLiYouGaiZhangView<E extends BasePresenter>extends BaseView<E> {
        void GaizhangshenheSuccess(BaseBean bean);
    }
    interface JuJueLiYouGaiZhangPresenter extends BasePresenter {
        void Gaizhangshenhe(String position,String userId,String name,String token,String workId);
    }
}
