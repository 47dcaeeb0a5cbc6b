/*
 * Drives a QR-code login: codeSuccess asks the server about a code number, and LoginCode confirms
 * login for that code and user. Both share one MainService built from the view and forward
 * non-null BaseBean results to the matching view callback. Unlike the toast helper used by sibling
 * presenters, errors here go through the view's own showToast and then closeActivity, so any
 * failure ends the screen.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.SaoMaSureContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;

public class SaoMaSurePresenter implements SaoMaSureContract.SaoMaSurePresenter {

    private SaoMaSureContract.SaoMaSureView mView;
    private MainService mainService;

    public SaoMaSurePresenter(SaoMaSureContract.SaoMaSureView view){
        this.mView = view;
        mainService = new MainService(mView);
    }

    @Override
    public void start() {

    }

    /**
     * 扫码登录接口
     * @param code_no 二维码数字
     * @param user_id id
     */
    @Override
    public void LoginCode(String code_no,String user_id) {
        mainService.LoginCode(code_no, user_id, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null){
                    mView.LoginCodeSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The message is handed to the view before the activity is closed.
                mView.showToast(msg);
                mView.closeActivity();
            }
        });
    }

    /**
     * 检测二维是否被扫码
     * @param code_no 二维码数字
     */
    @Override
    public void codeSuccess(String code_no) {
        mainService.codeSuccess(code_no, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null){
                    mView.codeSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // This is the same error path as LoginCode: a failed check also closes the screen.
                mView.showToast(msg);
                mView.closeActivity();
            }
        });
    }
}
