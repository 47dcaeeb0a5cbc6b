/*
 * Two requests keyed by serialnumber: PostQueryDeviceJilu also takes userId and type and replies
 * with a BaoXiuJiLuNewsModel, while PostDeviceData takes a token and replies with a
 * DeviceDataModel.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.DeviceDataModel;

public interface SheBeiBaoXiuJiLuContract {
    interface SheBeiBaoXiuJiLuView<E extends BasePresenter>extends BaseView<E> {
        void QueryDeviceJiluSuccess(BaoXiuJiLuNewsModel baoXiuJiLuNewsModel);
        void DeviceDataSuccess(DeviceDataModel deviceDataModel);
    }
    interface SheBeiBaoXiuJiLuPresenter extends BasePresenter {
        void PostQueryDeviceJilu(String serialnumber, String userId, String type);
        /**
         * Same signature as SheBeiInfoPresenter.PostDeviceData.
         */
        void PostDeviceData(String serialnumber, String token);
    }

}
