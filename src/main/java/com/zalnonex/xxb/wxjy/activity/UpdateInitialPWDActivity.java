/*
 * Screen for replacing a user's initial password: it shows the stored real name, checks the new
 * password's length, and sends it through the presenter with the stored user id. Skipping and a
 * successful change both open MainYuanDianActivity with type 0 and close this screen; on success
 * the reply's message is also shown as a toast.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.contract.UpdateInitialPWDContract;
import com.zalnonex.xxb.wxjy.presenter.UpdateInitialPWDPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.utils.Utils;

public class UpdateInitialPWDActivity extends BaseTitleActivity<UpdateInitialPWDContract.UpdateInitialPWDPresenter> implements UpdateInitialPWDContract.UpdateInitialPWDView<UpdateInitialPWDContract.UpdateInitialPWDPresenter> {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.upd_pwd)
    EditText updPwd;

    @Override
    public int setContentView() {
        return R.layout.activity_update_initial_pwd;
    }

    @Override
    public void initView() {
        // The skip button bypasses the change and goes to the same destination as a successful
        // change, finishing so Back does not return here.
        setRightText("跳过", "#FFFFFF", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                startActivity(MainYuanDianActivity.class, bundle);
                finish();
            }
        });
        setHeadTitle("修改密码");
        setLeft(true);
        // The presenter is created here, so initData and the submit click depend on initView
        // having run first.
        presenter = new UpdateInitialPWDPresenter(this);
    }

    @Override
    public void initData() {
        String tNames = SharePreferencesUtil.getString(this, "user_truename");
        name.setText(tNames);
    }


    @OnClick(R.id.sure)
    public void onViewClicked() {
        // Accepts 6 to 12 characters inclusive: 5 or 13 characters are rejected, 6 and 12 pass;
        // the content itself is not checked.
        if (updPwd.getText().length() < 6 || updPwd.getText().length() > 12) {
            ToastUtils.showCenter(this, "密码格式不正确");
        } else {
            if (Utils.isNetworkAvalible(this)) {
                // The user id is read from shared preferences at click time; the reply arrives in
                // postSetPwdSuccess.
                presenter.postSetPwd(SharePreferencesUtil.getString(this, "user_id"), updPwd.getText().toString());
            } else {
                ToastUtils.showCenter(this, "网络链接失败，请检查网络!");
            }
        }
    }

    @Override
    public void postSetPwdSuccess(BaseBean bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        startActivity(MainYuanDianActivity.class, bundle);
        ToastUtils.showCenter(this, bean.getMsg());
        this.finish();
    }

}
