/*
 * Robolectric tests that drive the account screens: password login, the consent dialog and
 * agreement pages, WeChat sign-in with account binding, SMS password reset, a forced password
 * change, and settings with feedback and logout. Ui.server() is called once before the class.
 * Screens are chained by taking the Intent each one starts and checking its component and extras.
 * Methods run in name order, and tests that change a seeded account's password set it back at the
 * end, so later tests can still log in with the seeded password.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.webkit.WebView;

import com.zalnonex.xxb.wxjy.activity.AboutActivity;
import com.zalnonex.xxb.wxjy.activity.ForgotPwdActivity;
import com.zalnonex.xxb.wxjy.activity.LianHeDengLuActivity;
import com.zalnonex.xxb.wxjy.activity.LoginActivity;
import com.zalnonex.xxb.wxjy.activity.LoginBindingActivity;
import com.zalnonex.xxb.wxjy.activity.MainYuanDianActivity;
import com.zalnonex.xxb.wxjy.activity.SetUpActivity;
import com.zalnonex.xxb.wxjy.activity.UpdateInitialPWDActivity;
import com.zalnonex.xxb.wxjy.activity.UserFeedBackActivity;
import com.zalnonex.xxb.wxjy.activity.XiuGaiMiMaActivity;
import com.zalnonex.xxb.wxjy.activity.YsOrXyActivity;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.window.YinSiDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** Log in, WeChat login and binding, forgotten and changed passwords, settings. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccountTest {

    @BeforeClass
    public static void server() {
        Ui.server();
    }

    /**
     * The login-form step shared by the tests: a phone number into login_tel, a password into
     * login_pwd, then login_submit. The screen is returned so callers can check what it started or
     * showed.
     */
    static LoginActivity submit(String mobile, String pwd) {
        LoginActivity login = Ui.start(LoginActivity.class, null);
        Ui.type(login, R.id.login_tel, mobile);
        Ui.type(login, R.id.login_pwd, pwd);
        Ui.tap(login, R.id.login_submit);
        return login;
    }

    /**
     * Robolectric queues the Intents an activity starts. The peek checks for one without taking
     * it, and getNextStartedActivity then removes it, so a later call sees the following Intent.
     */
    static Intent started(Activity a) {
        Ui.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Opens an agreement: its page comes from the server the setting names and shows text. */
    static void page(Activity from, int id, String title, String text) {
        Ui.tap(from, id);
        YsOrXyActivity page = Ui.next(from, YsOrXyActivity.class);
        // The WebView shadow reports the URL last loaded; it must begin with the wxjy.server
        // system property.
        String url = shadowOf((WebView) page.findViewById(R.id.wv_ysxy)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("wxjy.server")));
        // The content at that URL must contain the expected text, and the screen must show the
        // expected title.
        assertTrue(Ui.get(url).contains(text));
        assertTrue(Ui.texts(page).contains(title));
    }

    /** A tap on a view outside an activity's content (ButterKnife takes the next tap only after the looper ran). */
    static void click(View v) {
        v.performClick();
        Ui.waitFor(() -> true);
    }

    static String pref(String key) {
        // Read through the Robolectric application; the tests expect an empty string for user_id
        // when no one is logged in.
        return SharePreferencesUtil.getString(org.robolectric.RuntimeEnvironment.getApplication(), key);
    }

    @Test
    public void loginWithConsentAgreementsAndStoredFields() {
        LoginActivity login = Ui.start(LoginActivity.class, null);
        // On a first start, the consent dialog must be the latest dialog and must already be
        // showing.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof YinSiDialog && consent.isShowing());
        click(consent.findViewById(R.id.tv_yinsi));
        // The privacy link starts the agreement screen with a title extra while the dialog stays
        // up; only tv_sure closes it.
        assertEquals("隐私政策", shadowOf(login).getNextStartedActivity().getStringExtra("title"));
        assertTrue(consent.isShowing());
        click(consent.findViewById(R.id.tv_sure));
        assertFalse(consent.isShowing());
        page(login, R.id.tv_yhxy, "用户协议", "不得转借他人");
        page(login, R.id.tv_yszs, "隐私政策", "不会提供给第三方");
        // agreed once: the next start asks no more
        Ui.start(LoginActivity.class, null);
        // The check is on identity: the latest dialog is still the first one, so no new dialog was
        // created.
        assertEquals(consent, ShadowDialog.getLatestDialog());

        // The password is padded with spaces and still logs in, so surrounding whitespace is not
        // part of the credential. The next screen is the main screen with type 0.
        Intent next = started(submit("13800000001", " 123456 "));
        assertEquals(MainYuanDianActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        // A successful login stores the user's id, name, position, organ and a pass_reset of "1",
        // which sends this account straight to the main screen.
        assertEquals("1", pref("user_id"));
        assertEquals("张伟", pref("user_truename"));
        assertEquals("局长", pref("position_name"));
        assertEquals("示范区教育局", pref("organ_name"));
        assertEquals("1", pref("pass_reset"));
        // The push alias is expected to become the logged-in user's id.
        Ui.waitFor(() -> "1".equals(JPushInterface.aliasForTest()));
    }

    @Test
    public void loginNeedsBothFieldsAndShowsTheServersRefusal() {
        // A phone number of spaces only counts as empty, so the check runs on trimmed text.
        LoginActivity login = submit("  ", "123456");
        assertEquals("手机号不能为空", Ui.toast());
        Ui.type(login, R.id.login_tel, "13800000001");
        Ui.type(login, R.id.login_pwd, " ");
        Ui.tap(login, R.id.login_submit);
        assertEquals("密码不能为空", Ui.toast());
        // Both refusals come before any request, so no screen was started.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        submit("13800000001", "654321");
        // A wrong password and an unknown account get different refusals from the server, and
        // nothing is stored for the user.
        Ui.waitFor(() -> "密码错误".equals(Ui.toast()));
        submit("13899999999", "123456");
        Ui.waitFor(() -> "账号不存在".equals(Ui.toast()));
        assertEquals("", pref("user_id"));
    }

    /** Signs in with WeChat as the login screen does (the permission answer, then Umeng). */
    static void weChat(LoginActivity login, String openid, String nick) {
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", openid);
        profile.put("name", nick);
        profile.put("iconurl", "");
        // The sign-in profile carries the openid as uid, the nickname as name and an empty icon
        // URL.
        UMShareAPI.setSignInForTest(profile);
        // an earlier sign-in is first deleted, which asks for the permissions once more
        int asks = UMShareAPI.get(login).isAuthorize(login, SHARE_MEDIA.WEIXIN) ? 2 : 1;
        Ui.tap(login, R.id.my_login_wx3x);
        // Each permission request is answered in turn with RESULT_OK through the shadow, and each
        // must use request code 123.
        for (int i = 0; i < asks; i++) {
            // the system's permission screen answers
            Intent ask = shadowOf(login).getNextStartedActivity();
            assertEquals(123, shadowOf(login).getLastRequestedPermission().requestCode);
            shadowOf(login).receiveResult(ask, Activity.RESULT_OK, null);
            Ui.waitFor(() -> true);
        }
    }

    @Test
    public void weChatLoginAndBinding() {
        LoginActivity login = Ui.start(LoginActivity.class, null);
        // This openid is already linked to an account, so sign-in goes straight to the main screen
        // as user 1.
        weChat(login, "wx-openid-zhangwei", "伟");
        Intent main = started(login);
        assertEquals(MainYuanDianActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", pref("user_id"));

        login = Ui.start(LoginActivity.class, null);
        // An unlinked openid leads instead to the joint-login screen, which must show the WeChat
        // nickname.
        weChat(login, "wx-new-wugang", "阿刚");
        LianHeDengLuActivity lianhe = Ui.start(LianHeDengLuActivity.class, started(login));
        assertTrue(Ui.texts(lianhe).contains("阿刚"));
        Ui.tap(lianhe, R.id.tv_guanlian);
        LoginBindingActivity bind = Ui.next(lianhe, LoginBindingActivity.class);
        Ui.type(bind, R.id.ed_phone, "13800000009");
        Ui.type(bind, R.id.ed_password, "000000");
        Ui.tap(bind, R.id.tv_bangding);
        // Binding checks the account's password on the server; a wrong one is refused and the
        // binding screen stays open.
        Ui.waitFor(() -> "密码错误".equals(Ui.toast()));
        Ui.type(bind, R.id.ed_password, "123456");
        Ui.tap(bind, R.id.tv_bangding);
        // The right password links the WeChat to account 9, stores that account's profile and
        // opens the main screen with type 0.
        assertEquals(0, started(bind).getIntExtra("type", -1));
        assertEquals("9", pref("user_id"));
        assertEquals("吴刚", pref("user_truename"));

        // the bound WeChat now logs straight in
        SharePreferencesUtil.clear(login);
        // Stored preferences were cleared just before, so the account can come only from the
        // binding made above.
        login = Ui.start(LoginActivity.class, null);
        weChat(login, "wx-new-wugang", "阿刚");
        assertEquals(MainYuanDianActivity.class.getName(), started(login).getComponent().getClassName());
        assertEquals("9", pref("user_id"));
    }

    @Test
    public void forgotPasswordBySmsCode() {
        LoginActivity login = Ui.start(LoginActivity.class, null);
        Ui.tap(login, R.id.login_forgot_pwd);
        ForgotPwdActivity forgot = Ui.next(login, ForgotPwdActivity.class);
        // A seven-digit number is refused before any code is requested.
        Ui.type(forgot, R.id.login_tel, "1380000");
        Ui.tap(forgot, R.id.huoqu_code);
        assertEquals("请输入正确的手机号", Ui.toast());
        Ui.type(forgot, R.id.login_tel, "13800000005");
        Ui.tap(forgot, R.id.huoqu_code);
        Ui.waitFor(() -> String.valueOf(Ui.toast()).startsWith("验证码已发送："));
        // The prefix 验证码已发送： is seven characters long, so substring(7) leaves just the code.
        String code = Ui.toast().substring(7);
        Ui.waitFor(() -> !forgot.findViewById(R.id.huoqu_code).isEnabled());
        // After sending, the button is disabled and its text starts with a countdown that begins
        // with 5.
        assertTrue(Ui.texts(forgot.findViewById(R.id.huoqu_code)).get(0).startsWith("已发送(5"));

        Ui.type(forgot, R.id.login_code, code);
        Ui.type(forgot, R.id.login_new_pwd, "abcdef");
        Ui.tap(forgot, R.id.submit);
        // "abcdef" has no digits, so the format check refuses it before the code is checked.
        assertEquals("请输入6-12位数字字母组合密码", Ui.toast());
        // This always picks a code different from the real one, whatever that is, so the server
        // must answer with a code error.
        Ui.type(forgot, R.id.login_code, "000000".equals(code) ? "111111" : "000000");
        Ui.type(forgot, R.id.login_new_pwd, "abc12345");
        Ui.tap(forgot, R.id.submit);
        Ui.waitFor(() -> "验证码错误".equals(Ui.toast()));
        Ui.type(forgot, R.id.login_code, code);
        Ui.tap(forgot, R.id.submit);
        Ui.waitFor(forgot::isFinishing);
        assertEquals("密码重置成功", Ui.toast());

        // After the reset, the old password fails and the new one logs in.
        submit("13800000005", "123456");
        Ui.waitFor(() -> "密码错误".equals(Ui.toast()));
        assertEquals(MainYuanDianActivity.class.getName(), started(submit("13800000005", "abc12345")).getComponent().getClassName());
        // UpdateInitialPWDActivity sets a password again (back to the seeded one)
        UpdateInitialPWDActivity initial = Ui.start(UpdateInitialPWDActivity.class, null);
        assertTrue(Ui.texts(initial).containsAll(java.util.Arrays.asList("陈静", "跳过")));
        // Five digits are too short and fail the format check.
        Ui.type(initial, R.id.upd_pwd, "12345");
        Ui.tap(initial, R.id.sure);
        assertEquals("密码格式不正确", Ui.toast());
        Ui.type(initial, R.id.upd_pwd, "123456");
        Ui.tap(initial, R.id.sure);
        assertEquals(0, started(initial).getIntExtra("type", -1));
        // A login with the seeded password proves the account has been set back for the other
        // tests.
        assertEquals(MainYuanDianActivity.class.getName(), Ui.login("13800000005").getComponent().getClassName());
    }

    @Test
    public void forcedPasswordChange() {
        // 孙丽 still has the initial password (pass_reset "0"): the change screen comes first, with no way back
        Intent next = Ui.login("13800000007");
        assertEquals(XiuGaiMiMaActivity.class.getName(), next.getComponent().getClassName());
        XiuGaiMiMaActivity change = Ui.start(XiuGaiMiMaActivity.class, next);
        assertEquals(View.INVISIBLE, change.findViewById(R.id.iv_title_left).getVisibility());
        // Each row holds an old password, a new password and the expected toast. The rows cover an
        // empty old password, an empty new one, three characters, eight letters without a digit,
        // and a new password equal to the old.
        String[][] refused = {{"", "abc123", "请输入原始密码"}, {"123456", "", "请输入新密码"}, {"123456", "abc", "请输入6-12位数字字母组合密码"},
                {"123456", "abcdefgh", "请输入6-12位数字字母组合密码"}, {"abc123", "abc123", "两次密码一样哦~"}};
        for (String[] r : refused) {
            Ui.type(change, R.id.ed_mima, r[0]);
            Ui.type(change, R.id.ed_mima_new, r[1]);
            Ui.tap(change, R.id.submit);
            assertEquals(r[2], Ui.toast());
        }
        // A well-formed new password with a wrong original is refused by the server, not by the
        // local checks.
        Ui.type(change, R.id.ed_mima, "999999");
        Ui.type(change, R.id.ed_mima_new, "abc123");
        Ui.tap(change, R.id.submit);
        Ui.waitFor(() -> "原密码错误".equals(Ui.toast()));
        Ui.type(change, R.id.ed_mima, "123456");
        Ui.tap(change, R.id.submit);
        Intent main = started(change);
        assertEquals(MainYuanDianActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("type", -1));
        // A successful change ends the forced state: pass_reset becomes "1", the main screen opens
        // and the change screen finishes.
        assertEquals("1", pref("pass_reset"));
        assertTrue(change.isFinishing());

        // From now on, the old password fails and the changed one logs in.
        submit("13800000007", "123456");
        Ui.waitFor(() -> "密码错误".equals(Ui.toast()));
        assertEquals(MainYuanDianActivity.class.getName(), started(submit("13800000007", "abc123")).getComponent().getClassName());
        // put the seeded password back for the other tests
        UpdateInitialPWDActivity initial = Ui.start(UpdateInitialPWDActivity.class, null);
        Ui.type(initial, R.id.upd_pwd, "123456");
        Ui.tap(initial, R.id.sure);
        started(initial);
    }

    @Test
    public void settingsFeedbackAndLogout() throws Exception {
        MainYuanDianActivity main = Ui.start(MainYuanDianActivity.class, Ui.login("13800000001"));
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // Running the pending transactions attaches the fourth tab's fragment (index 3) now, so
        // its texts can be read.
        main.getSupportFragmentManager().executePendingTransactions();
        Ui.waitFor(() -> Ui.texts(main).contains("张伟"));
        // 1536 × 1024 bytes is 1.5 × 1024 × 1024, so the settings screen is expected to show the
        // cache size as 1.5M.
        File junk = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "junk");
        try (RandomAccessFile f = new RandomAccessFile(junk, "rw")) {
            f.setLength(1536 * 1024);
        }
        Ui.tap(main, R.id.rl_she_zhi);
        SetUpActivity set = Ui.next(main, SetUpActivity.class);
        assertTrue(Ui.texts(set).containsAll(java.util.Arrays.asList("1.0", "1.5M")));
        Ui.tap(set, R.id.rl_huancun);
        // Clearing the cache deletes the file, and the shown size drops to 0.0M.
        assertEquals("清除缓存成功", Ui.toast());
        assertTrue(Ui.texts(set).contains("0.0M"));
        assertFalse(junk.exists());
        Ui.tap(set, R.id.rl_guanyu);
        assertTrue(Ui.texts(Ui.next(set, AboutActivity.class)).contains("关于"));
        page(set, R.id.rl_setting_yinsi, "隐私政策", "不会提供给第三方");
        page(set, R.id.rl_setting_yonghu_xieyi, "用户协议", "不得转借他人");
        Ui.tap(set, R.id.rl_xiugai_mima);
        XiuGaiMiMaActivity change = Ui.next(set, XiuGaiMiMaActivity.class);
        // Reached from settings, the change screen keeps its back arrow, unlike the forced change
        // above.
        assertEquals(View.VISIBLE, change.findViewById(R.id.iv_title_left).getVisibility());

        Ui.tap(set, R.id.rl_fankui);
        UserFeedBackActivity feedback = Ui.next(set, UserFeedBackActivity.class);
        Ui.tap(feedback, R.id.tv_feed_back);
        // Empty feedback is refused before sending; once text is typed, the submit succeeds and
        // the screen finishes.
        assertEquals("内容不能为空", Ui.toast());
        Ui.type(feedback, R.id.et_feed_back, "希望增加夜间模式");
        Ui.tap(feedback, R.id.tv_feed_back);
        Ui.waitFor(feedback::isFinishing);
        assertEquals("提交成功", Ui.toast());

        assertEquals("1", JPushInterface.aliasForTest());
        // Logout must clear the stored user id and the push alias, return to the login screen and
        // finish both the settings and main screens.
        Ui.tap(set, R.id.tv_exit_logon);
        Intent next = started(set);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("退出登录", Ui.toast());
        assertEquals("", pref("user_id"));
        assertEquals("", JPushInterface.aliasForTest());
        assertTrue(set.isFinishing() && main.isFinishing());
    }
}
