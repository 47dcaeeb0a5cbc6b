/*
 * Looks up device details by QR code number and school id and forwards a non-null DeviceDataModel
 * to DeviceDataSuccess. On failure it runs the base listener's handling and then calls the view's
 * PostDeviceDataError instead of showing a toast, so the view decides what the user sees.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.DeviceDataModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.SheBeiInfoContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;

public class SheBeiInfoPresenter implements SheBeiInfoContract.SheBeiInfoPresenter {

    private SheBeiInfoContract.SheBeiInfoView mView;
    private MainService mainService;

    public SheBeiInfoPresenter(SheBeiInfoContract.SheBeiInfoView view) {
        mView = view;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    /**
     * 设备信息接口
     *
     * @param device_number 二维码
     * @param organ_id      学校id
     */
    @Override
    public void PostDeviceData(String device_number, String organ_id) {
        mainService.PostDeviceData(device_number, organ_id, new ComResultListener<DeviceDataModel>(mView) {
            @Override
            public void success(DeviceDataModel result) {
                if (result != null) {
                    mView.DeviceDataSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The error code and message are not passed on, so the view only learns that the
                // lookup failed.
                mView.PostDeviceDataError();
            }
        });
    }
}
