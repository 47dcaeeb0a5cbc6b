/*
 * Robolectric tests of the app's main screen after login, the QR-code login to the workbench, the
 * update prompt and its download service, and the push receiver's badge and message jump.
 * Ui.server() is called once before the first test of the class. The helpers build on one another:
 * main() starts the main screen with a login intent, waits for the home fragment and then for
 * every loading indicator to close. tab() switches tabs as the tab bar does, scan() feeds a
 * scanner result back to the main screen, and dialog() picks the newest shown dialog of one exact
 * class. The push test registers an EventBus subscriber on the default bus and always unregisters
 * it in a finally block.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zalnonex.xxb.wxjy.activity.LoginActivity;
import com.zalnonex.xxb.wxjy.activity.MainJgActivity;
import com.zalnonex.xxb.wxjy.activity.MainYuanDianActivity;
import com.zalnonex.xxb.wxjy.activity.SaoMaSureActivity;
import com.zalnonex.xxb.wxjy.fragment.HomeNewsFragment;
import com.zalnonex.xxb.wxjy.fragment.HomePagerFragment;
import com.zalnonex.xxb.wxjy.fragment.MyFragment;
import com.zalnonex.xxb.wxjy.fragment.TongZhiLieBiaoFragment;
import com.zalnonex.xxb.wxjy.fragment.WorkFragment;
import com.zalnonex.xxb.wxjy.service.UpdataService;
import com.zalnonex.xxb.wxjy.utils.CustomProgressDialog;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.window.SaoLogTiShi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;

import cn.jpush.android.api.JPushInterface;

/** The main shell after login, QR-code login, the update check and download, push. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @BeforeClass
    public static void server() {
        Ui.server();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The last shown dialog of that class (loading indicators come and go above it). */
    static Dialog dialog(Class<?> kind) {
        // The filter compares classes with ==, so dialog(Dialog.class) matches only plain Dialog
        // instances and never subclasses such as CustomProgressDialog or SaoLogTiShi. reduce((a,
        // b) -> b) keeps the last match in shown order, and the method returns null when nothing
        // matches.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.getClass() == kind).reduce((a, b) -> b).orElse(null);
    }

    /** Until no loading indicator shows (the screen's answers have arrived). */
    static void loaded() {
        // Only showing indicators count, so a dismissed CustomProgressDialog that stays in the
        // shown-dialogs list does not block. When no indicator was ever shown, the condition holds
        // at once.
        Ui.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof CustomProgressDialog && d.isShowing()));
    }

    static MainYuanDianActivity main(String mobile) {
        MainYuanDianActivity main = Ui.start(MainYuanDianActivity.class, Ui.login(mobile));
        // The fragment wait comes first so that loaded() cannot pass before the home tab has had
        // the chance to show its loading indicator.
        Ui.waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomePagerFragment));
        loaded();
        return main;
    }

    /** Switches tabs as the tab bar does and returns the fragment shown. */
    static Fragment tab(MainYuanDianActivity main, int index) {
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(index);
        // The tab switch only queues the fragment transaction; running it now lets
        // findFragmentByTag see the new fragment.
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag());
        if (shown instanceof WorkFragment) {
            // its ticker thread sleeps through Robolectric's SystemClock, which returns at once
            ((WorkFragment) shown).isRunning = false;
        }
        loaded();
        return shown;
    }

    @Test
    public void mainShellTabsMessageBadgeAndBack() {
        // Presets the stored count to 5, so the later check for 0 shows that opening the screen
        // resets it.
        SharePreferencesUtil.putInt(app(), "tongzhi_count", 5);
        // 孙丽 (whom only the account tests change) has one unread message, the badge on the 消息
        // tab, and no open work notices; her main screen opens as after the forced password change
        Ui.login("13800000007");
        MainYuanDianActivity main = Ui.start(MainYuanDianActivity.class, new Intent(app(), MainYuanDianActivity.class).putExtra("type", 0));
        loaded();
        Ui.waitFor(() -> {
            List<String> t = Ui.texts(main);
            // The badge text comes just before the 消息 label in text order. indexOf > 0 makes sure
            // an element exists before the label, so t.get never receives -1.
            return t.indexOf("消息") > 0 && "1".equals(t.get(t.indexOf("消息") - 1));
        });
        assertEquals(0, SharePreferencesUtil.getInt(main, "tongzhi_count"));
        assertTrue(Ui.texts(main).contains("实验小学"));
        // the seeded version is the app's own: no update dialog
        assertNull(dialog(Dialog.class));
        // Tab indices 1 to 3 map to the work, news and Me fragments; index 0 is the home tab.
        assertTrue(tab(main, 1) instanceof WorkFragment);
        assertTrue(tab(main, 2) instanceof HomeNewsFragment);
        Fragment my = tab(main, 3);
        assertTrue(my instanceof MyFragment && my.isVisible());
        Ui.waitFor(() -> Ui.texts(main).contains("孙丽"));

        // back once only warns; a second press within 2 s ends the process (System.exit, not run here)
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", Ui.toast());
        // After the first press the activity is not finishing, which is the warning case.
        assertFalse(main.isFinishing());

        // the office edition's main screen opens with its own intent, its 3rd tab the work notices
        MainJgActivity jg = Ui.start(MainJgActivity.class, new Intent(app(), MainJgActivity.class));
        assertTrue(Ui.texts(jg).containsAll(java.util.Arrays.asList("首页", "工作", "消息", "我的")));
        ((android.view.ViewGroup) jg.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        // Runs the transaction the click queued, so the fragment list below already holds the new
        // fragment.
        jg.getSupportFragmentManager().executePendingTransactions();
        loaded();
        assertTrue(jg.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TongZhiLieBiaoFragment && f.isVisible()));
    }

    @Test
    public void mainScreenWithoutLoginGoesToLogin() {
        // No Ui.login call comes before this start, unlike the other tests.
        MainYuanDianActivity main = Ui.start(MainYuanDianActivity.class, new Intent(app(), MainYuanDianActivity.class).putExtra("type", 0));
        // The activity finishes during its own startup.
        assertTrue(main.isFinishing());
        loaded();
        // getNextStartedActivity also removes the intent from the queue, so the login screen is
        // the first activity that was started.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Scans with the scanner screen: the text it returns comes back to the home tab. */
    static void scan(MainYuanDianActivity main, String text) {
        // Sets the text the scanner screen will hand back before the tap opens it.
        CaptureActivity.setResultForTest(text);
        Ui.tap(main, R.id.iv_sao);
        // The intent the scan tap started is reused to build the scanner, so the result below
        // answers that same request.
        Intent open = shadowOf(main).getNextStartedActivity();
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, open).setup().get();
        // Delivers the scanner's result code and result intent to the main screen's
        // onActivityResult, as if the scanner had returned.
        shadowOf(main).receiveResult(open, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Ui.waitFor(() -> true);
    }

    @Test
    public void qrCodeLoginToTheWorkbench() {
        // Camera, audio and storage are granted before the main screen opens, so the scan runs
        // with them held.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainYuanDianActivity main = main("13800000001");
        // A plain URL that is not JSON is refused with the hint dialog.
        scan(main, "https://example.com/not-a-code");
        Dialog hint = dialog(SaoLogTiShi.class);
        assertTrue(hint.isShowing());
        assertTrue(Ui.texts(hint.getWindow().getDecorView()).contains("你扫描的二维码不是校园管理工作台登录码,请核实后重新扫码"));
        hint.dismiss();
        // A JSON code of type "1" is refused as well; the same hint dialog object shows again and
        // no activity starts.
        scan(main, "{\"type\":\"1\",\"code_no\":\"QR20240301\"}");
        assertTrue(hint.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        hint.dismiss();

        // Only type "2" is accepted, and its code_no travels to the confirm screen as an extra.
        scan(main, "{\"type\":\"2\",\"code_no\":\"QR20240301\"}");
        SaoMaSureActivity sure = Ui.next(main, SaoMaSureActivity.class);
        assertEquals("QR20240301", sure.getIntent().getStringExtra("code_no"));
        loaded();
        Ui.tap(sure, R.id.login_submit);
        Ui.waitFor(sure::isFinishing);
        // A successful confirm shows no toast.
        assertEquals(null, Ui.toast());
        // the code is used up: scanning it again is refused and the screen closes
        SaoMaSureActivity again = Ui.start(SaoMaSureActivity.class, sure.getIntent());
        Ui.waitFor(again::isFinishing);
        assertEquals("二维码已失效", Ui.toast());
    }

    @Test
    public void newerVersionOffersTheUpdate() {
        // the installed app is older than the version the server publishes ("1.0")
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "0.9";
        MainYuanDianActivity main = main("13800000001");
        // without leave to install unknown apps, that leave is asked first
        Ui.waitFor(() -> dialog(Dialog.class) != null && Ui.texts(dialog(Dialog.class).getWindow().getDecorView())
                .contains("发现新版本，为了APP能正常安装，需要您同意安装未知来源文件"));
        // agreeing opens the system screen that gives this app that leave
        dialog(Dialog.class).findViewById(R.id.tv_dialog_make_sure_sure).performClick();
        // Agreeing starts the settings screen directly rather than a download.
        Intent leave = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, leave.getAction());
        // The data URI names this app's own package, so the settings screen opens on this app.
        assertEquals("package:com.zalnonex.xxb.wxjy", leave.getData().toString());

        // With install leave, storage permission and mounted storage all present, a freshly
        // started main screen goes straight to the update dialog.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        main = main("13800000001");
        Ui.waitFor(() -> Ui.texts(dialog(Dialog.class).getWindow().getDecorView()).containsAll(java.util.Arrays.asList("app更新", "请及时更新")));
        Dialog update = dialog(Dialog.class);
        assertTrue(update.isShowing());
        update.findViewById(R.id.tv_app_up_data_sure).performClick();
        // The tap closes the dialog, shows a toast and starts UpdataService with the download URL
        // as the "downloadurl" extra.
        assertFalse(update.isShowing());
        assertEquals("正在下载...", Ui.toast());
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(UpdataService.class.getName(), service.getComponent().getClassName());
        assertEquals("https://www.app-host.example/apk/WxJy.apk", service.getStringExtra("downloadurl"));
    }

    @Test
    public void updataServiceDownloadsAndHandsTheApkToTheInstaller() throws Exception {
        Intent start = new Intent(app(), UpdataService.class).putExtra("downloadurl", "https://www.app-host.example/apk/WxJy.apk");
        // handleIntent runs onHandleIntent on the test thread, so the download and the install
        // start are done by the next line.
        Robolectric.buildIntentService(UpdataService.class, start).create().handleIntent();
        File apk = new File(app().getExternalFilesDir(null), "update.apk");
        // An APK is a zip archive, so JarFile can open it. Its manifest's Version-Name must equal
        // the published "1.0".
        try (JarFile jar = new JarFile(apk)) {
            assertEquals("1.0", jar.getManifest().getMainAttributes().getValue("Version-Name"));
        }
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is exposed through the app's fileprovider authority under its "download" path
        // rather than as a file: URI.
        assertEquals("content://com.zalnonex.xxb.wxjy.fileprovider/download/update.apk", install.getData().toString());
        // The read grant lets the installer open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** Collects the app's string events. */
    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            got.add(event);
        }
    }

    @Test
    public void pushRaisesTheBadgeAndOpensTheMessages() {
        // a launcher that takes badge counts
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "fr.neamar.kiss";
        home.activityInfo.name = "fr.neamar.kiss.MainActivity";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), home);
        // Starts the stored count at 3, so one received notification should raise it to 4.
        SharePreferencesUtil.putInt(app(), "badgeCount", 3);
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // setPackage makes the broadcast explicit, so it reaches this app's own receivers.
            app().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app().getPackageName()));
            Ui.waitFor(() -> SharePreferencesUtil.getInt(app(), "badgeCount") == 4);
        } finally {
            // Unregistering in finally keeps the default bus from holding this subscriber after
            // the test, even when the wait fails.
            EventBus.getDefault().unregister(events);
        }
        assertTrue(events.got.contains("JUMP_TONG_ZHI"));
        // The badge broadcast must carry the new count of 4 in its badge_count extra.
        assertTrue(shadowOf(app()).getBroadcastIntents().stream()
                .anyMatch(b -> "android.intent.action.BADGE_COUNT_UPDATE".equals(b.getAction()) && b.getIntExtra("badge_count", 0) == 4));

        // The opened-notification path is checked with a logged-in account.
        Ui.login("13800000006");
        app().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app().getPackageName()));
        // peek does not consume the intent, so the get call on the next line still receives it.
        Ui.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent open = shadowOf(app()).getNextStartedActivity();
        // The receiver starts the activity from a non-activity context, so FLAG_ACTIVITY_NEW_TASK
        // is required.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MainYuanDianActivity main = Ui.start(MainYuanDianActivity.class, open);
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        // Tab 2 is the tab that holds HomeNewsFragment.
        assertEquals(2, tabs.getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag()) instanceof HomeNewsFragment);
    }
}
