/*
 * Presenter that loads the members for a zidingyizu_id through MainService and passes a non-null
 * ZidingyizuPersonModel to the view's PersonSuccess. Failures run the base listener's handling and
 * then show the server message as a centered toast.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.ZidingyizuPersonModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MesZuPersonContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class MesZuPersonPresenter implements MesZuPersonContract.MesZuPersonPresenter {

    private MainService mainService;
    private MesZuPersonContract.MesZuPersonView mView;

    public MesZuPersonPresenter(MesZuPersonContract.MesZuPersonView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void start() {

    }


    @Override
    public void getZidingyizuPerson(String zidingyizu_id) {
        mainService.getZidingyizuPerson(zidingyizu_id, new ComResultListener<ZidingyizuPersonModel>(mView) {
            @Override
            public void success(ZidingyizuPersonModel result) {
                // A null reply produces no callback and leaves the view unchanged.
                if (result != null) {
                    mView.PersonSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Errors only toast; the view has no failure callback here.
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }
}
