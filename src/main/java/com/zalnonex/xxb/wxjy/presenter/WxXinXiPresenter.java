/*
 * Fetches the WxDataModel for one baoxiu_id through MainService and passes a non-null result to
 * GetWxDataSuccess; a null one is dropped. Failures run the base listener's handling and then show
 * a centred toast with the server message.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.WxDataModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.WxXinXiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class WxXinXiPresenter implements WxXinXiContract.WxXinXiPresenter {
    private WxXinXiContract.WxXinXiView mView;
private MainService mainService;
    public WxXinXiPresenter(WxXinXiContract.WxXinXiView view){
        mView=view;
        mainService=new MainService(view);
    }
    @Override
    public void start() {

    }

    @Override
    public void PostGetWxData(String baoxiu_id) {
        // Only the id is sent. The presenter caches nothing, so each call makes a fresh request.
        mainService.PostGetWxData(baoxiu_id, new ComResultListener<WxDataModel>(mView) {
            @Override
            public void success(WxDataModel result) {
                if(result!=null) {
                    mView.GetWxDataSuccess(result);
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
