/*
 * Backs a user data screen with three independent requests over one MainService: loading the
 * user's data, saving edited fields, and fetching a token. Each non-null result goes to its own
 * view callback. Each failure runs the base listener handling and then toasts the server message.
 * A successful save also shows a fixed confirmation toast after the view has been told.
 */
package com.zalnonex.xxb.wxjy.presenter;

import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.bean.MyDaTaModel;
import com.zalnonex.xxb.wxjy.bean.TokenModel;
import com.zalnonex.xxb.wxjy.common.MainService;
import com.zalnonex.xxb.wxjy.contract.MyDataContract;
import com.zalnonex.xxb.wxjy.netService.ComResultListener;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

import java.util.Map;

public class MyDataPresenter implements MyDataContract.MyDataPresenter {
    private MyDataContract.MyDataView mView;
    /**
     * Being final, the service created for this view is the only one the presenter ever uses.
     */
    private final MainService mainService;

    public MyDataPresenter(MyDataContract.MyDataView mView) {
        this.mView = mView;
        mainService = new MainService(mView);
    }


    @Override
    public void postUserInfo( String user_id) {
        mainService.postUserInfo( user_id, new ComResultListener<MyDaTaModel>(mView) {
            @Override
            public void success(MyDaTaModel result) {
                if (result != null) {
                    mView.MyDataSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Here the activity itself is the toast context, whereas getToken below uses its
                // base context.
                ToastUtils.showCenter(mView.getTargetActivity(), msg);
            }
        });
    }

    @Override
    public void getModifyUserInfo(Map<String, String> params) {
        mainService.getModifyUserInfo(params, new ComResultListener<BaseBean>(mView) {
            @Override
            public void success(BaseBean result) {
                if (result != null) {
                    mView.ModifySuccess(result);
                    // The confirmation appears only after ModifySuccess returns, and only when the
                    // result is not null.
                    ToastUtils.showCenter(mView.getTargetActivity(), "修改成功");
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
    public void getToken() {
        mainService.getToken(new ComResultListener<TokenModel>(mView) {
            @Override
            public void success(TokenModel result) {
                if (result != null) {
                    mView.getTokenSuccess(result);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.showCenter(mView.getTargetActivity().getBaseContext(), msg);
            }
        });
    }

    @Override
    public void start() {

    }


}
