/*
 * Loads a user's permissions and records which module was opened, both through MainService.
 * PostPermissions passes the PermissionsModel straight to the view and reports failures through
 * the view's showToast rather than ToastUtils. addAppLog hands its BaseBean to the view's
 * addAppLog on success. On failure only the base listener's handling runs, so a failed log entry
 * shows the user no message.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.PermissionsModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.WorkContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;

public class WorkPresenter    implements WorkContract.WorkPresenter {
    private WorkContract.WorkView mView;
    private MainService mainService;
    public WorkPresenter(WorkContract.WorkView view){
        mView = view;
        mainService = new MainService(view);
    }
    @Override
    public void start() {

    }

    @Override
    public void PostPermissions(String user_id) {
        mainService.PostPermissions(user_id, new ComResultListener<PermissionsModel>(mView) {
            @Override
            public void success(PermissionsModel result) {
                mView.PermissionsSuccess(result);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Error text goes through the view's own showToast, so how it is displayed is up
                // to the view.
                mView.showToast(msg);
            }
        });
    }
    @Override
    public void addAppLog(String user_id, String module_name) {
        mainService.addAppLog(user_id, module_name,new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                mView.addAppLog(result);
            }

            @Override
            public void error(int code, String msg) {
                // Nothing is added to the base handling here, so a logging failure never reaches
                // the view.
                super.error(code, msg);
            }
        });
    }
}
