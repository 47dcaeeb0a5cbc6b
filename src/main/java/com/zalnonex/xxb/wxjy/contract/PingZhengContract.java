/*
 * Declares a single PostGetVoucher request keyed by an xserial string and the view callback that
 * receives its VoucherModel reply.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.VoucherModel;

public interface PingZhengContract {
    interface PingZhengView<E extends BasePresenter>extends BaseView<E> {
        void GetVoucherSuccess(VoucherModel voucherModel);
    }
    interface PingZhengPresenter extends BasePresenter {
        void PostGetVoucher(String xserial);
    }

}
