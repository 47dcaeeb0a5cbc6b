/*
 * Fetches the approvers for a school at the level chosen by value and passes a non-null
 * GongZhangShenPiRenModel to ShenPiRenSuccess. Errors run the base listener's handling and then a
 * centered toast of the message.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.GongZhangShenPiRenModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.ShenPiRenContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class ShenPiRenPresenter implements ShenPiRenContract.ShenPiRenPresenter {

    private ShenPiRenContract.ShenPiRenView mView;
    private MainService mainService;

    /**
     * The teView parameter becomes mView and is also the view given to MainService.
     */
    public ShenPiRenPresenter(ShenPiRenContract.ShenPiRenView teView) {
        mView = teView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }

    /**
     * 获取工长审批以上人
     * @param value 0为工长审批 1为审核以上审批
     * @param organ_id 学校id
     */
    @Override
    public void GetShenpi(String value, String organ_id) {
        // value is sent as given. The presenter does not check that it is "0" or "1", so any other
        // string reaches the server unchanged.
        mainService.GetShenpi(value, organ_id, new ComResultListener<GongZhangShenPiRenModel>(mView) {
            @Override
            public void success(GongZhangShenPiRenModel result) {
                if (result != null) {
                    mView.ShenPiRenSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }
}
