/*
 * Runs the login screen. It offers phone and password login through the presenter, WeChat login
 * through the Umeng social SDK, links to the agreement and privacy pages, and a privacy dialog on
 * first run. After a successful login, LoginSuccess saves the user profile to shared preferences
 * and registers the user id as a JPush alias through mHandler and mAliasCallback. It then opens
 * either the password-change screen or the main screen. The WeChat path runs from quanxian through
 * the permission result and authListener to presenter.postThirdLogin. If that fails,
 * postThirdLoginError carries the WeChat id, name and avatar on to LianHeDengLuActivity.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.LoginModel;
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.contract.LoginContract;
import com.zalnonex.xxb.wxjy.presenter.LoginPresenter;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.window.YinSiDialog;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;

public class LoginActivity extends BaseTitleActivity<LoginContract.LoginPresenter> implements LoginContract.LoginView<LoginContract.LoginPresenter>, YinSiDialog.OnSureListener {

    /**
     * Message code meaning "set the JPush alias"; both the first attempt and the delayed retry use
     * it.
     */
    private static final int MSG_SET_ALIAS = 1001;
    @BindView(R.id.login_tel)
    EditText loginTel;
    @BindView(R.id.login_pwd)
    EditText loginPwd;
    @BindView(R.id.iv_mima_xianshi)
    ImageView ivMimaXianshi;
    @BindView(R.id.login_submit)
    TextView loginSubmit;
    @BindView(R.id.login_forgot_pwd)
    TextView loginForgotPwd;
    @BindView(R.id.my_login_wx3x)
    ImageView myLoginWx3x;
    private String phone = "";
    private String passwork = "";
    /**
     * Tracks whether the password is shown; it starts false to match the ic_mima_off icon set in
     * initView.
     */
    private boolean xianshi = false;
    /**
     * openid, username and headimg are filled by authListener and read later by
     * postThirdLoginError.
     */
    private String openid = "";
    private String username = "";
    private String headimg = "";
    private YinSiDialog yinSiDialog;

    @Override
    public int setContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setHeadTitle("登录");
        setLeft(false);

        presenter = new LoginPresenter(this);

        // Turns on Umeng SDK logging.
        UMConfigure.setLogEnabled(true);
        ivMimaXianshi.setImageResource(R.mipmap.ic_mima_off);

        // The dialog is created here because firstRun, called from initData, shows it; initView
        // must therefore run first.
        yinSiDialog = new YinSiDialog(this);
        yinSiDialog.setOnSureListener(this);
    }

    @Override
    public void initData() {

        firstRun();

    }

    private void firstRun() {
        // The dialog appears only while the stored flag is true; onSure("0") and LoginSuccess both
        // write false, so it stops appearing after either one.
        boolean isFirstRun = SharePreferencesUtil.getBoolean(this, "isFirstRun");
        if (isFirstRun) {
            yinSiDialog.show();
        }
    }

    @Override
    public void onSure(String type) {
        Bundle bundle = new Bundle();
        // "1" opens the privacy page but leaves the dialog up; "0" dismisses it and stores the
        // flag; any other value does nothing.
        switch (type) {
            case "1":
                bundle.putString("title", "隐私政策");
                bundle.putString("webstring", HttpAPI.host("https://api.campus-portal.example/xieyi.html?id=10"));
                startActivity(YsOrXyActivity.class, bundle);
                break;
            case "0":
                yinSiDialog.dismiss();
                SharePreferencesUtil.putBoolean(this, "isFirstRun", false);
                break;
        }
    }

    @OnClick({R.id.tv_yhxy, R.id.tv_yszs, R.id.iv_mima_xianshi, R.id.login_forgot_pwd, R.id.login_submit, R.id.my_login_wx3x})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yhxy:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "用户协议");
                bundle1.putString("webstring", HttpAPI.host("https://api.campus-portal.example/xieyi.html?id=9"));
                startActivity(YsOrXyActivity.class, bundle1);
                break;
            case R.id.tv_yszs:
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("webstring", HttpAPI.host("https://api.campus-portal.example/xieyi.html?id=10"));
                startActivity(YsOrXyActivity.class, bundle);
                break;
            case R.id.iv_mima_xianshi:
                // Each tap flips the flag; from the starting false, the first tap gives true and
                // shows the password in plain text.
                xianshi = !xianshi;
                if (xianshi) {
                    ivMimaXianshi.setImageResource(R.mipmap.ic_mima_on);
                    loginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    ivMimaXianshi.setImageResource(R.mipmap.ic_mima_off);
                    // Hiding combines TYPE_CLASS_TEXT with the password variation so the
                    // characters are masked again.
                    loginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.login_forgot_pwd:
                startActivity(ForgotPwdActivity.class);
                break;
            case R.id.login_submit:
                // Both inputs are trimmed before checking, so a phone field of only spaces counts
                // as blank. The phone is checked first, so at most one toast appears.
                phone = loginTel.getText().toString().trim();
                passwork = loginPwd.getText().toString().trim();
                if (StringUtil.isBlank(phone)) {
                    ToastUtils.showCenter(mContext, "手机号不能为空");
                } else if (StringUtil.isBlank(passwork)) {
                    ToastUtils.showCenter(mContext, "密码不能为空");
                } else {
                    // The literal "4" is the same third argument LoginBindingActivity passes to
                    // its bind request.
                    presenter.postLogin(phone, passwork, "4");
                }
                break;
            case R.id.my_login_wx3x:
                quanxian();
                break;
        }
    }

    //申请权限
    private void quanxian() {
        // From API 23 on, permissions are asked for at runtime with request code 123, and the auth
        // step waits for onRequestPermissionsResult. Below 23, it runs at once.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
            ActivityCompat.requestPermissions(LoginActivity.this, mPermissionList, 123);
        } else {
            // An existing WeChat authorization is deleted first, and the same authListener gets
            // that result; a null data map in onComplete sends control back into quanxian.
            if (UMShareAPI.get(mContext).isAuthorize(LoginActivity.this, SHARE_MEDIA.WEIXIN)) {
                UMShareAPI.get(mContext).deleteOauth(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            } else {
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The auth step continues whatever grantResults holds; only the request code is checked.
        if (requestCode == 123) {
            if (UMShareAPI.get(mContext).isAuthorize(LoginActivity.this, SHARE_MEDIA.WEIXIN)) {
                UMShareAPI.get(mContext).deleteOauth(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            } else {
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            }
        }
    }

    /**
     * The one listener serves both deleteOauth and getPlatformInfo, so onComplete must handle both
     * kinds of result.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
            // Without data, the flow restarts through quanxian. With data, uid, name and iconurl
            // are saved for a possible fallback to joint login.
            if (data == null) {
                quanxian();
            } else {
                openid = data.get("uid");
                username = data.get("name");
                headimg = data.get("iconurl");
                // Only the openid is sent; name and avatar are kept solely for
                // postThirdLoginError.
                presenter.postThirdLogin(openid);
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so the Umeng SDK can receive the result of the
        // WeChat screen it launched and report to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void LoginSuccess(LoginModel loginModel) {
        SharePreferencesUtil.putBoolean(this, "isFirstRun", false);
        // Numeric ids are turned into strings by appending "" because the preferences hold strings
        // here; other screens read "user_id" from this store.
        SharePreferencesUtil.putString(this, "user_id", loginModel.getData().getUser_id() + "");
        SharePreferencesUtil.putString(this, "user_truename", loginModel.getData().getUser_truename());
        SharePreferencesUtil.putString(this, "position_name", loginModel.getData().getPosition_name());
        SharePreferencesUtil.putString(this, "organ_id", loginModel.getData().getOrgan_id() + "");
        SharePreferencesUtil.putString(this, "organ_name", loginModel.getData().getOrgan_name());
        SharePreferencesUtil.putString(this, "branch_id", loginModel.getData().getBranch_id() + "");
        SharePreferencesUtil.putString(this, "pass_reset", loginModel.getData().getPass_reset());
        SharePreferencesUtil.putString(this, "area_name", loginModel.getData().getArea_name());
        setAlias(loginModel.getData().getUser_id() + "");
        // A pass_reset of "0" forces the password-change screen; any other value opens the main
        // screen with type 0.
        if (loginModel.getData().getPass_reset().equals("0")) {
            startActivity(XiuGaiMiMaActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            startActivity(MainYuanDianActivity.class, bundle);
        }
        // The activity closes right after starting the next screen; mAliasCallback also calls
        // closeActivity when the alias result code is 0.
        closeActivity();
    }

    @Override
    public void postThirdLoginError() {
        // The extras use the keys "openid", "nick" and "header", and this screen stays open
        // underneath LianHeDengLuActivity.
        Intent intent = new Intent();
        intent.setClass(getTargetActivity(), LianHeDengLuActivity.class);
        intent.putExtra("openid", openid);
        intent.putExtra("nick", username);
        intent.putExtra("header", headimg);
        startActivity(intent);
    }

    private void setAlias(String alias) {
        // The alias goes through the handler rather than straight to JPush, so the first attempt
        // and the delayed retry take the same path.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 closes the activity. Each 6002 schedules another attempt through mHandler, so
            // retries repeat every minute until another code arrives. Other codes only build a
            // message string.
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
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so
     * setAliasAndTags runs on that thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // No tags are passed; only the user-id string from msg.obj is set as the
                    // alias.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
            }
        }
    };
}
