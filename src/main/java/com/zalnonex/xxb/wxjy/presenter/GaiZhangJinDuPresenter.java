/*
 * Fetches a GaiZhangJInduModel for one gaizhang_id and gaizhang_status through MainService and
 * passes a non-null result to ProssSuccess; errors get the listener's default handling plus a
 * short toast via ToastUtil.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.GaiZhangJInduModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.GaiZhangJinDuContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtil;

public class GaiZhangJinDuPresenter implements GaiZhangJinDuContract.GaiZhangJinDuPresenter {
    private MainService mainService;
    private GaiZhangJinDuContract.GaiZhangJinDuView mView;
    public GaiZhangJinDuPresenter(GaiZhangJinDuContract.GaiZhangJinDuView v) {
        this.mView=v;
        // The service is built from v, the same object just stored in mView, so the service and
        // the listener refer to one view.
        this.mainService=new MainService(v);
    }

    @Override
    public void start() {

    }

    @Override
    public void Pross(String gaizhang_id, String gaizhang_status) {
        mainService.Pross(gaizhang_id, gaizhang_status, new ComResultListener<GaiZhangJInduModel>(mView) {
            @Override
            public void success(GaiZhangJInduModel result) {
                if (result!=null){
                    mView.ProssSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtil.showShort(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }
}
