/*
 * Backs a device repair history screen with two independent requests that share one MainService.
 * PostDeviceData loads a device's details from its QR code number and school id.
 * PostQueryDeviceJilu loads one page of repair records. Each forwards a non-null model to its own
 * view callback. Both handle errors the same way: the base listener's handling, then a centered
 * toast.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.bean.DeviceDataModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.SheBeiBaoXiuJiLuContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class SheBeiBaoXiuJiLuPresenter implements SheBeiBaoXiuJiLuContract.SheBeiBaoXiuJiLuPresenter {

    private SheBeiBaoXiuJiLuContract.SheBeiBaoXiuJiLuView mView;
    private MainService mainService;

    public SheBeiBaoXiuJiLuPresenter(SheBeiBaoXiuJiLuContract.SheBeiBaoXiuJiLuView view){
        mView = view;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    /**
     * 设备报修记录接口 设备信息
     * @param device_number 二维码
     * @param organ_id 学校id
     */
    @Override
    public void PostDeviceData(String device_number,String organ_id) {
        // This is the same request as SheBeiInfoPresenter.PostDeviceData, but errors here are
        // toasted instead of going to a dedicated error callback.
        mainService.PostDeviceData(device_number, organ_id, new ComResultListener<DeviceDataModel>(mView) {
            @Override
            public void success(DeviceDataModel result) {
                if (result != null){
                    mView.DeviceDataSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }

    /**
     * 设备报修记录接口
     * @param device_id 设备id
     * @param page 页数
     * @param device_number 二维码
     */
    @Override
    public void PostQueryDeviceJilu(String device_id,String page,String device_number) {
        // Each page is a separate request, and every page arrives through the same
        // QueryDeviceJiluSuccess callback. The view tells pages apart only by the page value it
        // sent.
        mainService.PostQueryDeviceJilu(device_id, page, device_number, new ComResultListener<BaoXiuJiLuNewsModel>(mView) {
            @Override
            public void success(BaoXiuJiLuNewsModel result) {
                if (result != null){
                    mView.QueryDeviceJiluSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }
}
