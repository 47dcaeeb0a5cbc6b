/*
 * Lists records page by page for a user, type and quanxian_id, and submits a status change for a
 * single gaizhang_id, both through one MainService created from the view. A non-null
 * GaiZhangLieBiaoModel goes to ShenpirecordSuccess and a non-null BaseBean to
 * GaizhangshenheSuccess. Both error paths apply the listener's default handling and then toast the
 * message on the activity.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.GaiZhangLieBiaoModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.GaiZhangDaiShenPiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class GaiZhangDaiShenPiPresenter implements GaiZhangDaiShenPiContract.GaiZhangDaiShenPiPresenter {

    private MainService mainService;
    private GaiZhangDaiShenPiContract.GaiZhangDaiShenPiView mView;

    public GaiZhangDaiShenPiPresenter(GaiZhangDaiShenPiContract.GaiZhangDaiShenPiView v) {
        this.mView = v;
        this.mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    @Override
    public void Shenpirecord(String user_id, String page, String type, String quanxian_id) {
        mainService.Shenpirecord(user_id, page, type, quanxian_id, new ComResultListener<GaiZhangLieBiaoModel>(mView) {

            @Override
            public void success(GaiZhangLieBiaoModel result) {
                // A null list result leaves the view uncalled and shows no toast.
                if(result!=null){
                    mView.ShenpirecordSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity(), msg);
            }
        });
    }

    @Override
    public void Gaizhangshenhe(String gaizhang_id, String gaizhang_status, String organ_id, String quanxian_id) {
        // The response is a plain BaseBean with no list data, so showing the changed record in the
        // list depends on the view, for example by calling Shenpirecord again.
        mainService.Gaizhangshenhe(gaizhang_id, gaizhang_status, organ_id, quanxian_id, new ComResultListener<BaseBean>(mView) {

            @Override
            public void success(BaseBean result) {
                if(result!=null){
                    mView.GaizhangshenheSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity(), msg);
            }
        });
    }

}
