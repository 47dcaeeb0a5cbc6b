/*
 * Declares one PostDeviceData request by serial number and token, with the view offering a
 * DeviceDataModel success callback and an argument-free error callback.
 */
package com.zalnonex.xxb.wxjy.contract;

import com.zalnonex.xxb.wxjy.base.BasePresenter;
import com.zalnonex.xxb.wxjy.base.BaseView;
import com.zalnonex.xxb.wxjy.bean.DeviceDataModel;

public interface SheBeiInfoContract {
    interface SheBeiInfoView<E extends BasePresenter>extends BaseView<E> {
        void DeviceDataSuccess(DeviceDataModel deviceDataModel);
        void PostDeviceDataError();
    }
    interface SheBeiInfoPresenter extends BasePresenter {
        void PostDeviceData(String serialnumber, String token);
    }

}
