/*
 * Feeds a message screen from MainService. messageList loads one page of MessageModel for a user,
 * filtered by type and status, and getMassageTypeList loads the MassageTypeModel for a type. Both
 * calls hand non-null results to the view's success callbacks and ignore null ones. On failure
 * they run the base listener's handling and then show a centred toast.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.MassageTypeModel;
import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.TongZhiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class TongZhiPresenter implements TongZhiContract.TongZhiPresenter {
    private TongZhiContract.TongZhiView mView;
    private MainService mainService;
    public TongZhiPresenter(TongZhiContract.TongZhiView view){
        // The service is created before mView is assigned. Nothing reads mView until a callback
        // fires, so this order has no effect.
        mainService=new MainService(view);
        mView= view;
    }
    @Override
    public void start() {

    }

    @Override
    public void messageList(String user_id, int page, String type, String status) {
        // page is an int passed straight through. This presenter keeps no paging state, so the
        // view must track which page to ask for next.
        mainService.messageList(user_id, page, type, status, new ComResultListener<MessageModel>(mView) {
            @Override
            public void success(MessageModel result) {
                if(result!=null){
                    mView.messageListSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(),msg);
            }
        });
    }

    @Override
    public void getMassageTypeList(String type) {
        mainService.getMassageTypeList(type, new ComResultListener<MassageTypeModel>(mView) {
            @Override
            public void success(MassageTypeModel result) {
                if(result!=null){
                    mView.MassageTypeListSuccess(result);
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
