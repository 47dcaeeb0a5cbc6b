/*
 * Binds a WeChat openid, taken from the launching intent, to an existing account. The bind button
 * sends the typed phone and password together with that openid to the presenter. BindSuccess then
 * handles the result as LoginActivity's LoginSuccess does: it saves the profile to shared
 * preferences, sets the JPush alias through mHandler and mAliasCallback, and opens the
 * password-change screen or the main screen.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.LoginModel;
import com.zalnonex.xxb.wxjy.contract.LoginBindingContract;
import com.zalnonex.xxb.wxjy.presenter.LoginBindingPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;

import java.util.Set;

public class LoginBindingActivity extends BaseTitleActivity<LoginBindingContract.LoginBindingPresenter> implements LoginBindingContract.LoginBindingView<LoginBindingContract.LoginBindingPresenter> {


    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.tv_bangding)
    TextView tvBangding;

    /**
     * Message code for setting the JPush alias, used for the first attempt and the retry alike.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private String mobile = "";
    private String password = "";
    private String openid = "";

    @Override
    public int setContentView() {
        return R.layout.activity_login_binding;
    }

    @Override
    public void initView() {
        setHeadTitle("登录绑定");
        setLeft(true);

        presenter = new LoginBindingPresenter(this);
    }

    @Override
    public void initData() {


    }


    @OnClick(R.id.tv_bangding)
    public void onViewClicked() {
        // The inputs are sent exactly as typed, with no trimming or blank check before the
        // request.
        mobile = edPhone.getText().toString();
        password = edPassword.getText().toString();
        // The openid is read on each click; getStringExtra returns null when the intent lacks
        // "openid".
        openid = getIntent().getStringExtra("openid");
        // The literal "4" matches the third argument LoginActivity passes to postLogin.
        presenter.postBindSuccess(mobile, password, openid, "4");
    }

    @Override
    public void BindSuccess(LoginModel loginModel) {
        // These are the same keys LoginActivity writes, so later screens such as LiuYangActivity
        // find "user_id" whichever way the user logged in.
        SharePreferencesUtil.putBoolean(this, "isFirstRun", false);
        SharePreferencesUtil.putString(this, "user_id", loginModel.getData().getUser_id() + "");
        SharePreferencesUtil.putString(this, "user_truename", loginModel.getData().getUser_truename());
        SharePreferencesUtil.putString(this, "position_name", loginModel.getData().getPosition_name());
        SharePreferencesUtil.putString(this, "organ_id", loginModel.getData().getOrgan_id() + "");
        SharePreferencesUtil.putString(this, "organ_name", loginModel.getData().getOrgan_name());
        SharePreferencesUtil.putString(this, "branch_id", loginModel.getData().getBranch_id() + "");
        SharePreferencesUtil.putString(this, "pass_reset", loginModel.getData().getPass_reset());
        SharePreferencesUtil.putString(this, "area_name", loginModel.getData().getArea_name());
        setAlias(loginModel.getData().getUser_id() + "");
        // A pass_reset of "0" leads to the password-change screen; any other value opens the main
        // screen with type 0.
        if (loginModel.getData().getPass_reset().equals("0")) {
            startActivity(XiuGaiMiMaActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            startActivity(MainYuanDianActivity.class, bundle);
        }
        // The screen closes after starting the next one; a result code of 0 in mAliasCallback
        // calls closeActivity again.
        closeActivity();
    }

    private void setAlias(String alias) {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // On 6002 it reschedules the same alias through mHandler a minute later, and keeps
            // doing so while 6002 keeps coming back; other nonzero codes only build a string.
            switch (code) {
                case 0:
                    closeActivity();
                    break;
                case 6002:
                    // 延迟 60 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    String logs = "Failed with errorCode = " + code;
            }

        }
    };

    /**
     * Created with the no-argument constructor, it runs on the Looper of the creating thread, so
     * setAliasAndTags is called from there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
            }
        }
    };
}
