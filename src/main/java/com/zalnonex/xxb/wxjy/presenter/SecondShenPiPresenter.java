/*
 * Asks the server for the next level of approval permissions, given a user and a permission id
 * obtained earlier. A non-null SecondPermissionsModel is forwarded to SecondPermissionsSuccess.
 * Errors run the base listener's handling, then toast the message centered on the target
 * activity's base context.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.SecondPermissionsModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.SecondShenPiContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

public class SecondShenPiPresenter implements SecondShenPiContract.SecondShenPiPresenter {

    private SecondShenPiContract.SecondShenPiView mView;
    private MainService mainService;

    public SecondShenPiPresenter(SecondShenPiContract.SecondShenPiView view){
        mView = view;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    /**
     * 获取下一级审批权限
     * @param user_id id
     * @param quanxian_id 审批权限 上次获取
     */
    @Override
    public void GetSecondPermissions(String user_id,String quanxian_id) {
        // Each level's request takes the id returned for the level before, so these calls form a
        // chain, one step per call.
        mainService.GetSecondPermissions(user_id, quanxian_id, new ComResultListener<SecondPermissionsModel>(mView) {
            @Override
            public void success(SecondPermissionsModel result) {
                if (result != null){
                    mView.SecondPermissionsSuccess(result);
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
