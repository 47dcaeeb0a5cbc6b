/*
 * Checks the main screen's 我的 tab and every screen its entries open, on a screen 5000dp tall so
 * lists lay out whole. login builds the main screen with the intent that Ui.login returns,
 * switches the TabHost to its fourth tab and waits until the fragment tagged 我的 shows a name; open
 * then clicks an entry of that fragment by id and returns the screen it started. The tests edit
 * and restore the profile, draw and reload a signature, log work-tile taps, open favourites,
 * follow people, drill through the organisation chart, and pick recipients. Several tests change
 * stored data, and the profile test sets its name and mobile back before it ends.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.activity.FansActivity;
import com.zalnonex.xxb.wxjy.activity.GeRenXiangQingActivity;
import com.zalnonex.xxb.wxjy.activity.JieShouRenNewsActivity;
import com.zalnonex.xxb.wxjy.activity.MainYuanDianActivity;
import com.zalnonex.xxb.wxjy.activity.MyDataActivity;
import com.zalnonex.xxb.wxjy.activity.MyQianZiActivity;
import com.zalnonex.xxb.wxjy.activity.MyRiZiActivity;
import com.zalnonex.xxb.wxjy.activity.MyShouCangActivity;
import com.zalnonex.xxb.wxjy.activity.QianZiActivity;
import com.zalnonex.xxb.wxjy.activity.SearchJieShouRenActivity;
import com.zalnonex.xxb.wxjy.activity.ShiPinInfoActivity;
import com.zalnonex.xxb.wxjy.activity.ZhuYeActivity;
import com.zalnonex.xxb.wxjy.activity.ZuZhiJiaGouActivity;
import com.zalnonex.xxb.wxjy.bean.MyDaTaModel;
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.fragment.WorkFragment;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The Me tab: card, profile, signature, log, favourites, home page and fans, organisation chart. A tall screen shows whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h5000dp")
public class MeTabTest {

    @BeforeClass
    public static void server() {
        Ui.server();
    }

    /** Logs in and shows the main screen on its 我的 tab. */
    static ActivityController<MainYuanDianActivity> login(String mobile) {
        ActivityController<MainYuanDianActivity> c = Robolectric.buildActivity(MainYuanDianActivity.class, Ui.login(mobile)).setup();
        ((TabHost) c.get().findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // Tab index 3 is the fourth tab; the wait ends only when the 我的 fragment exists and its
        // t_name is filled, so every test starts with the card loaded.
        Ui.waitFor(() -> me(c.get()) != null && !text(me(c.get()), R.id.t_name).isEmpty());
        return c;
    }

    static View me(MainYuanDianActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("我的");
        // The result is null until the fragment has been added, which lets login's wait poll this
        // before the tab exists.
        return f == null ? null : f.getView();
    }

    static String text(View root, int id) {
        // The view must be a TextView, or the cast throws ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs (ButterKnife takes no second tap before that). */
    static void click(View v) {
        v.performClick();
        Ui.waitFor(() -> true);
    }

    /** Taps the Me-tab entry and shows the screen it starts. */
    static <T extends Activity> T open(MainYuanDianActivity main, int id, Class<T> screen) {
        click(me(main).findViewById(id));
        return Ui.next(main, screen);
    }

    /**
     * Tapping the row opens a dialog; the most recent dialog's ed_context field takes the value
     * and tv_sure confirms it.
     */
    static void edit(Activity a, int row, String value) {
        Ui.tap(a, row);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.ed_context)).setText(value);
        click(d.findViewById(R.id.tv_sure));
    }

    /**
     * Counts the bytes at the url by reading one at a time until read returns -1, which is enough
     * for the small images used here.
     */
    static int size(String url) throws Exception {
        int n = 0;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            while (in.read() >= 0) n++;
        }
        return n;
    }

    @Test
    public void cardShowsNameOrganisationPositionAndCounts() {
        MainYuanDianActivity main = login("13800000002").get();
        // The first ten texts are the name, the organisation and position joined by two spaces,
        // and four count and label pairs: posts, following, fans and favourites.
        assertEquals(Arrays.asList("李娜", "示范区电教馆  电教馆管理员", "4", "发布", "0", "关注", "0", "粉丝", "0", "收藏"),
                Ui.texts(me(main)).subList(0, 10));
    }

    @Test
    public void profileEditsAreStoredAndShownAgain() throws Exception {
        ActivityController<MainYuanDianActivity> c = login("13800000009");
        MainYuanDianActivity main = c.get();
        MyDataActivity d = open(main, R.id.rl_data, MyDataActivity.class);
        Ui.waitFor(() -> Ui.texts(d).containsAll(Arrays.asList("吴刚", "男", "13800000009")));
        edit(d, R.id.rl_my_data_user_name, "吴晓刚");
        Ui.waitFor(() -> Ui.texts(d).contains("吴晓刚"));
        // A mobile number already in use is refused with a toast, and the shown number stays
        // 13800000009.
        edit(d, R.id.rl_my_data_phone, "13800000001");
        Ui.waitFor(() -> "该手机号已被使用".equals(Ui.toast()));
        assertEquals("13800000009", text(d.getWindow().getDecorView(), R.id.tv_my_data_phone));
        edit(d, R.id.rl_my_data_phone, "13900000009");
        Ui.waitFor(() -> Ui.texts(d).contains("13900000009"));
        Ui.tap(d, R.id.rl_my_data_user_sex);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_nv));
        Ui.waitFor(() -> Ui.texts(d).contains("女"));
        Ui.tap(d, R.id.rl_my_data_user_data);
        Dialog picker = ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so updateDate(1980, 4, 6) picks 6 May and the row
        // shows 1980-05-06.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(1980, 4, 6);
        click(picker.findViewById(R.id.tv_finish));
        Ui.waitFor(() -> Ui.texts(d).contains("1980-05-06"));
        // Tapping the avatar starts a picker screen; the test answers it with a 99-byte file
        // through receiveResult instead of running that screen.
        Ui.tap(d, R.id.rl_my_data_touxiang);
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[99]);
        String before = SharePreferencesUtil.getString(d, "user_img");
        // Earlier toasts are cleared first so that the wait below can only match the toast from
        // this upload.
        ShadowToast.reset();
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Ui.waitFor(() -> "修改成功".equals(Ui.toast()));

        // The Me card reloads when shown again; the profile screen opened again shows what was stored.
        c.pause().resume();
        Ui.waitFor(() -> text(me(main), R.id.t_name).equals("吴晓刚"));
        MyDataActivity again = open(main, R.id.rl_data, MyDataActivity.class);
        Ui.waitFor(() -> Ui.texts(again).containsAll(Arrays.asList("吴晓刚", "女", "1980-05-06", "13900000009")));
        // The stored user_img changes, and its url serves exactly the 99 bytes that were written.
        assertFalse(SharePreferencesUtil.getString(again, "user_img").equals(before));
        assertEquals(99, size(SharePreferencesUtil.getString(again, "user_img")));
        // back to the seeded name and mobile
        edit(again, R.id.rl_my_data_user_name, "吴刚");
        Ui.waitFor(() -> Ui.texts(again).contains("吴刚"));
        edit(again, R.id.rl_my_data_phone, "13800000009");
        Ui.waitFor(() -> Ui.texts(again).contains("13800000009"));
        // a value changed and changed back is stored both times
        Ui.tap(again, R.id.rl_my_data_user_sex);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_nan));
        Ui.waitFor(() -> Ui.texts(again).contains("男"));
        // the next choice is compared with the profile the screen reloads after a change
        Ui.waitFor(() -> ((MyDaTaModel) ReflectionHelpers.getField(again, "myDaTaModel")).getData().getSex() == 1);
        Ui.tap(again, R.id.rl_my_data_user_sex);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_nv));
        Ui.waitFor(() -> Ui.texts(again).contains("女"));
    }

    /**
     * Depth-first search in child order; it returns the first view of the class, the root itself
     * if it matches, or null when none is found.
     */
    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), c);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void signatureIsStoredAndShown() throws Exception {
        MainYuanDianActivity main = login("13800000003").get();
        MyQianZiActivity q = open(main, R.id.rl_my_qianzi, MyQianZiActivity.class);
        // With no stored signature, both the preview and saving an empty pad are refused with
        // their toasts.
        Ui.tap(q, R.id.ll_title_right);
        Ui.waitFor(() -> "您还没有设置哦~".equals(Ui.toast()));
        Ui.tap(q, R.id.tv_baocun);
        assertEquals("您还没有签字哦~", Ui.toast());
        View pad = q.findViewById(R.id.signature_qianzi);
        long t = SystemClock.uptimeMillis();
        int[][] stroke = {{MotionEvent.ACTION_DOWN, 20, 20}, {MotionEvent.ACTION_MOVE, 60, 40}, {MotionEvent.ACTION_MOVE, 120, 90}, {MotionEvent.ACTION_UP, 160, 100}};
        // Arguments are evaluated left to right, so each event's downTime is the previous event's
        // time and its eventTime is 30 ms later: t0 and t0+30, then t0+30 and t0+60, and so on,
        // from (20,20) down to (160,100) up.
        for (int[] e : stroke) pad.dispatchTouchEvent(MotionEvent.obtain(t, t += 30, e[0], e[1], e[2], 0));
        Ui.tap(q, R.id.tv_baocun);
        // A drawn stroke makes the save go through, and the screen finishes on its own.
        Ui.waitFor(q::isFinishing);

        MyQianZiActivity again = open(main, R.id.rl_my_qianzi, MyQianZiActivity.class);
        // With a signature stored, the title's right side starts QianZiActivity, whose url extra
        // points at the saved image.
        Ui.tap(again, R.id.ll_title_right);
        Ui.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        String url = Ui.next(again, QianZiActivity.class).getIntent().getStringExtra("url");
        // The signature's image host goes through the setting, so the server stand-in serves it.
        assertTrue(url, url.startsWith(HttpAPI.IMG_IP));
        assertTrue(size(url) > 0);
    }

    @Test
    public void logListsTheWorkTilesTapped() {
        MainYuanDianActivity main = login("13800000003").get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Pending fragment transactions run first, so the work tab's fragment is in the list that
        // the loop reads.
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkFragment) ((WorkFragment) f).isRunning = false;
        }
        Ui.waitRow(main, "年度评估");
        // The tap goes to each row's work_item view rather than the row itself.
        Ui.row(main, "挂牌督导").findViewById(R.id.work_item).performClick();
        Ui.row(main, "年度评估").findViewById(R.id.work_item).performClick();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        Ui.waitFor(() -> true);
        MyRiZiActivity log = open(main, R.id.rl_my_rizi, MyRiZiActivity.class);
        Ui.waitFor(() -> Ui.texts(log).size() > 4);
        List<String> rows = Ui.texts(log);
        // the two taps' log calls run side by side, so either may be the later one
        assertTrue(rows.toString(), rows.subList(1, 4).containsAll(Arrays.asList("年度评估", "挂牌督导")));
    }

    @Test
    public void favouritesOpenTheirScreensAndKeepLikes() {
        MainYuanDianActivity main = login("13800000005").get();
        // The favourites count on the card is 2 for this account.
        assertEquals("2", text(me(main), R.id.tv_shoucang_num));
        MyShouCangActivity list = open(main, R.id.ll_shoucang, MyShouCangActivity.class);
        View video = Ui.waitRow(list, "经典诵读展示");
        // a kept home page shows the person it keeps, not an empty post
        assertEquals(Arrays.asList("刘洋", "实验小学"), Ui.texts(Ui.row(list, "刘洋")));
        // Liking a kept video raises its count to 1 within its row.
        video.findViewById(R.id.ll_zan).performClick();
        Ui.waitFor(() -> Ui.texts(Ui.row(list, "经典诵读展示")).contains("1"));

        // a kept article opens its detail screen; taking it out of favourites there drops it from the list
        Ui.row(list, "经典诵读展示").performClick();
        ShiPinInfoActivity detail = Ui.next(list, ShiPinInfoActivity.class);
        Ui.tap(detail, R.id.iv_shoucang);
        Ui.waitFor(() -> "已取消收藏".equals(Ui.toast()));
        Ui.tap(detail, R.id.iv_back);
        Ui.back(list, detail);
        Ui.pull(list.findViewById(R.id.spv_list), true);
        Ui.waitFor(() -> Ui.row(list, "经典诵读展示") == null);

        // a kept home page opens that person's home page, which lists that person's posts
        Ui.row(list, "刘洋").performClick();
        ZhuYeActivity home = Ui.next(list, ZhuYeActivity.class);
        // That person's page lists only their own posts; 今天带学生参观科技馆 is listed on the page of
        // 13800000006 in the next test.
        Ui.waitFor(() -> Ui.texts(home).containsAll(Arrays.asList("实验小学", "经典诵读展示", "实验小学举行春季运动会")));
        assertFalse(Ui.texts(home).contains("今天带学生参观科技馆"));
        // The follow button toggles: its text goes to 已关注 and then back to 关注.
        Ui.tap(home, R.id.tv_guanzhu_on);
        Ui.waitFor(() -> "已关注".equals(text(home.getWindow().getDecorView(), R.id.tv_guanzhu_on)));
        Ui.tap(home, R.id.tv_guanzhu_on);
        Ui.waitFor(() -> "关注".equals(text(home.getWindow().getDecorView(), R.id.tv_guanzhu_on)));
    }

    @Test
    public void homePageFansAndFollowing() {
        MainYuanDianActivity main = login("13800000006").get();
        FansActivity fans = open(main, R.id.ll_fans, FansActivity.class);
        View liu = Ui.waitRow(fans, "刘洋");
        // A fan who is also followed shows 互相关注.
        assertTrue(Ui.texts(Ui.row(fans, "张伟")).contains("互相关注"));
        // the row's button follows that row's person
        click(liu.findViewById(R.id.tv_guanzhu_off));
        Ui.waitFor(() -> Ui.texts(Ui.row(fans, "刘洋")).contains("已关注"));
        ((TabLayout) fans.findViewById(R.id.tab_fans)).getTabAt(1).select();
        Ui.waitFor(() -> Ui.row(fans, "刘洋") != null && Ui.texts(fans).contains("张伟"));
        click(Ui.row(fans, "刘洋").findViewById(R.id.tv_guanzhu_off));
        Ui.waitFor(() -> Ui.texts(Ui.row(fans, "刘洋")).contains("关注"));

        // ll_fabu opens the account's own home page, whose tv_guanzhu count reads 1.
        ZhuYeActivity home = open(main, R.id.ll_fabu, ZhuYeActivity.class);
        Ui.waitFor(() -> Ui.texts(home).containsAll(Arrays.asList("实验小学", "课间操", "今天带学生参观科技馆")));
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.tv_guanzhu));
        // no follow button on one's own page
        assertFalse(home.findViewById(R.id.tv_guanzhu_on).isShown());
        Ui.tap(home, R.id.tv_guanzhu_1);
        FansActivity following = Ui.next(home, FansActivity.class);
        Ui.waitFor(() -> Ui.row(following, "张伟") != null);
        // The first text on the following list opened from the home page is its title 关注.
        assertEquals("关注", Ui.texts(following).get(0));
    }

    /** Taps the list row that shows text, once it shows (a list row's tap goes through its ListView). */
    static void item(Activity a, String text) {
        View row = Ui.waitRow(a, text);
        ListView list = (ListView) row.getParent();
        // performItemClick runs the ListView's OnItemClickListener with the row's position, which
        // a click on the row view alone would not; the row must be a direct child of a ListView,
        // or the cast throws ClassCastException.
        list.performItemClick(row, list.getPositionForView(row), 0);
        Ui.waitFor(() -> true);
    }

    /** Types in the search box and presses the keyboard's enter key. */
    static void search(Activity a, String name) {
        EditText box = a.findViewById(R.id.steer_manager_search);
        box.setText(name);
        // Both the key-down and key-up events of enter are sent, so a listener that reacts to
        // either one runs.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Ui.waitFor(() -> true);
    }

    @Test
    public void organisationChartDrillsDownSearchesAndCalls() {
        MainYuanDianActivity main = login("13800000004").get();
        ZuZhiJiaGouActivity chart = open(main, R.id.rl_zu_zhi, ZuZhiJiaGouActivity.class);
        Ui.waitRow(chart, "总务处");
        assertTrue(Ui.texts(chart).containsAll(Arrays.asList("实验小学", "校长室", "教务处")));
        // Opening a department shows its members under a breadcrumb that starts with 实验小学 >.
        item(chart, "教务处");
        Ui.waitRow(chart, "孙丽");
        assertTrue(Ui.texts(chart).toString(), Ui.texts(chart).containsAll(Arrays.asList("实验小学 >", "教务处", "赵敏")));
        item(chart, "赵敏");
        GeRenXiangQingActivity person = Ui.next(chart, GeRenXiangQingActivity.class);
        assertTrue(Ui.texts(person).containsAll(Arrays.asList("赵敏", "13800000006", "教务处")));
        // Tapping the phone number starts a dial intent with a tel: URI, which only fills in the
        // dialer and places no call.
        Ui.tap(person, R.id.tv_phone);
        Intent call = shadowOf(person).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000006", call.getDataString());

        // Back returns from the member list to the department level.
        Ui.tap(chart, R.id.iv_back);
        Ui.waitRow(chart, "总务处");
        // Searching 周 lists matching people only, so department rows such as 校长室 disappear.
        search(chart, "周");
        Ui.waitRow(chart, "周涛");
        assertFalse(Ui.texts(chart).contains("校长室"));
    }

    @Test
    public void organisationChartGoesBackFromTheThirdLevelToItsParent() {
        MainYuanDianActivity main = login("13800000001").get();
        ZuZhiJiaGouActivity chart = open(main, R.id.rl_zu_zhi, ZuZhiJiaGouActivity.class);
        item(chart, "督导室");
        item(chart, "督导一组");
        Ui.waitRow(chart, "王强");
        // From the third level, back shows the second level, where 督导一组 is listed again.
        Ui.tap(chart, R.id.iv_back);
        Ui.waitRow(chart, "督导一组");
    }

    @Test
    public void recipientPickersSelectAcrossLevelsAndSearch() {
        // The controller that login returns is not kept; the call runs only for the login it
        // performs.
        login("13800000004");
        // opened as the leave form opens it for its copy-to list
        ActivityController<JieShouRenNewsActivity> c = Robolectric.buildActivity(JieShouRenNewsActivity.class,
                new Intent().putExtra("biaoshi", "chaosongrenbiaoshi")).setup();
        JieShouRenNewsActivity pick = c.get();
        item(pick, "教务处");
        item(pick, "赵敏");
        assertTrue(Ui.texts(pick).contains("已选择：1人"));
        // back one level shows the departments again
        Ui.tap(pick, R.id.iv_back);
        item(pick, "校长室");
        item(pick, "陈静");
        assertTrue(Ui.texts(pick).contains("已选择：2人"));
        // check_select raises the count from 2 to 3 here.
        Ui.tap(pick, R.id.check_select);
        assertTrue(Ui.texts(pick).contains("已选择：3人"));

        // a search left without confirming picks nobody
        search(pick, "周");
        SearchJieShouRenActivity left = Ui.next(pick, SearchJieShouRenActivity.class);
        Ui.waitRow(left, "周涛");
        // Leaving the search screen with back adds no one, and the count is checked only after the
        // confirmed search.
        left.onBackPressed();
        search(pick, "周");
        SearchJieShouRenActivity found = Ui.next(pick, SearchJieShouRenActivity.class);
        item(found, "周涛");
        Ui.tap(found, R.id.app_right_Txt);
        assertTrue(found.isFinishing());
        // After the pause and resume the count includes the person picked in the search, making 4.
        c.pause().resume();
        assertTrue(Ui.texts(pick).contains("已选择：4人"));
        Ui.tap(pick, R.id.check_sure);
        // Confirming sets result code 60 and leaves all four names in the static chengyuans list.
        assertEquals(60, shadowOf(pick).getResultCode());
        List<String> names = new java.util.ArrayList<>();
        for (com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel m : JieShouRenNewsActivity.chengyuans) names.add(m.getUser_truename());
        assertTrue(names.toString(), names.size() == 4 && names.containsAll(Arrays.asList("赵敏", "刘洋", "陈静", "周涛")));
        // chengyuans is static, so it outlives this activity and is emptied here.
        JieShouRenNewsActivity.chengyuans.clear();
    }
}
