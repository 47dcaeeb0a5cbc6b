/*
 * Settings screen that shows the app version and cache size, opens the feedback, about, password
 * and two web-document screens, clears the cache, and logs out. Logout has two steps: the exit
 * button asks the presenter to log out with the stored user_id. Only the success callback,
 * OutLoginSuccess, then runs logout(), which clears preferences, updates the push alias and
 * returns to the login screen.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.bean.BaseBean;
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.contract.SetUpContract;
import com.zalnonex.xxb.wxjy.presenter.SetUpPresenter;
import com.zalnonex.xxb.wxjy.utils.ActivityCollector;
import com.zalnonex.xxb.wxjy.utils.CleanMessageUtil;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;
import com.zalnonex.xxb.wxjy.utils.Utils;

import java.util.Set;

public class SetUpActivity extends BaseTitleActivity<SetUpContract.SetUpPresenter> implements SetUpContract.SetUpView<SetUpContract.SetUpPresenter> {

    @BindView(R.id.tv_getVersion)
    TextView tvGetVersion;
    @BindView(R.id.tv_huan_cun)
    TextView tvHuanCun;

    @Override
    public int setContentView() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        setHeadTitle("设置");
        setLeft(true);
        // The presenter is created here, before any click can reach it.
        presenter = new SetUpPresenter(this);
    }

    @Override
    public void initData() {
        tvGetVersion.setText(Utils.getVersion(this));
        // getTotalCacheSize may throw; the error is only printed, and the label keeps whatever
        // text the layout gave it.
        try {
            tvHuanCun.setText(CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One handler serves all seven ids listed in the annotation, so a new row needs its id added
     * here and as a case below.
     */
    @OnClick({R.id.rl_fankui, R.id.rl_guanyu, R.id.rl_huancun, R.id.tv_exit_logon, R.id.rl_setting_yinsi, R.id.rl_setting_yonghu_xieyi, R.id.rl_xiugai_mima})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fankui:
                startActivity(UserFeedBackActivity.class);
                break;
            case R.id.rl_guanyu:
                startActivity(AboutActivity.class);
                break;
            case R.id.rl_huancun:
                cleaner();
                break;
            case R.id.tv_exit_logon:
                presenter.outLogin(SharePreferencesUtil.getString(this, "user_id"));
                break;
            case R.id.rl_setting_yinsi:
                // YsOrXyActivity receives its heading under "title" and the page address under
                // "webstring"; the two document rows differ only in these values.
                Bundle b = new Bundle();
                b.putString("title", "隐私政策");
                b.putString("webstring", HttpAPI.host("https://api.campus.example/xieyi.html?id=10"));
                startActivity(YsOrXyActivity.class, b);
                break;
            case R.id.rl_setting_yonghu_xieyi:
                Bundle b2 = new Bundle();
                b2.putString("title", "用户协议");
                b2.putString("webstring", HttpAPI.host("https://api.campus.example/xieyi.html?id=9"));
                startActivity(YsOrXyActivity.class, b2);
                break;
            case R.id.rl_xiugai_mima:
                startActivity(XiuGaiMiMaActivity.class);
                break;
            default:
                break;
        }
    }

    private void logout() {
        // Preferences are cleared before the alias call, so the saved login is already gone while
        // the callback is pending.
        showProgress("");
        SharePreferencesUtil.clear(this);
        JPushInterface.setAlias(this, "", new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                hideProgress();
                Toast.makeText(SetUpActivity.this, "退出登录", Toast.LENGTH_SHORT).show();
                startActivity(LoginActivity.class);
                ActivityCollector.finishAll();
            }
        });
    }

    private void cleaner() {
        CleanMessageUtil.clearAllCache(this);
        // The label is set to a fixed zero value instead of measuring the cache again.
        tvHuanCun.setText("0.0M");
        ToastUtils.showCenter(this,"清除缓存成功");
    }

    @Override
    public void OutLoginSuccess(BaseBean baseBean) {
        logout();
    }
}
