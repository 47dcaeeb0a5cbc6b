/*
 * Drives the app's message and work-notice screens under Robolectric against a server the
 * class-level setup prepares once, logging in per test as a seeded mobile number. Every step goes
 * through the shared Ui helpers plus small wrappers here that wait for list rows, check visible
 * texts, and drain the main looper after clicks. Robolectric does not route a finished screen's
 * result back to the screen that opened it, so answer does that by hand, and pick chains the
 * recipient screens and feeds their results back innermost first. Tests depend on seeded records,
 * such as the SEEDED message, and assert on shown texts and started intents.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TabHost;

import com.zalnonex.xxb.wxjy.activity.*;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.window.XunKeVideoPlayDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;

/** Sending messages, reading and acknowledging them, work notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Ui.server is run once, before any test of the class, so every test shares what it sets up.
     */
    @BeforeClass
    public static void server() {
        Ui.server();
    }

    /** Waits for the row showing the text in a shown list under root. */
    static View row(Object root, String text) {
        // Accepts an activity, whose decor view is searched, or a view; any other type fails the
        // cast.
        View r = root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root;
        // Lists fill after asynchronous loads, so this polls until the row exists and then repeats
        // the lookup to return it.
        Ui.waitFor(() -> Ui.row(r, text) != null);
        return Ui.row(r, text);
    }

    /**
     * True only when every given text is among the texts under root; order and extra texts don't
     * matter, and nothing waits, so callers wait first when content loads later.
     */
    static boolean has(Object root, String... texts) {
        return Ui.texts(root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root).containsAll(Arrays.asList(texts));
    }

    static void click(View v) {
        v.performClick();
        // Draining the main looper runs what the click posted, so the next screen or dialog is in
        // place before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result a finished screen set back to the screen that opened it. */
    static void answer(Activity from, Activity to) {
        // Checks that the screen has finished, since before that its result code and data may not
        // be set.
        assertTrue(from.isFinishing());
        // The finished screen's own starting intent is passed as the request, which receiveResult
        // matches against what the opener started for result.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Recipients: a group, then the members the search finds, all ticked, confirmed back to the compose screen. */
    static void pick(SendMessageActivity send, String group, String search) {
        Ui.tap(send, R.id.rl_add_jieshouren);
        MessageJieShouRenActivity groups = Ui.next(send, MessageJieShouRenActivity.class);
        click(row(groups, group));
        MesZuPersonActivity members = Ui.next(groups, MesZuPersonActivity.class);
        // The confirm label starts with 确定（ and then a count; its appearance shows the member list
        // has loaded before search and select-all act on it.
        Ui.waitFor(() -> Ui.texts(members).stream().anyMatch(t -> t.startsWith("确定（")));
        Ui.type(members, R.id.ed_search, search);
        // Select-all ticks only what the search left; in the first test the search leaves one
        // member, hence 已选1人.
        Ui.tap(members, R.id.rl_choose_all);
        Ui.tap(members, R.id.tv_choose_sure);
        // Results go back in the reverse of the opening order: members into groups, then groups
        // into the compose screen.
        answer(members, groups);
        answer(groups, send);
    }

    @Test
    public void sendsToPickedGroupMembersAndListsIt() {
        Ui.login("13800000006");
        SendMessageActivity send = Ui.start(SendMessageActivity.class, null);
        pick(send, "局机关", "李");
        // One member matched the search, so the compose screen shows one picked, with that
        // member's name and school.
        assertTrue(has(send, "已选1人", "李娜(示范区电教馆)"));
        Ui.type(send, R.id.ed_title, "周例会");
        Ui.type(send, R.id.ed_context, "周五下午三点开会");
        Ui.tap(send, R.id.tv_send);
        // Sending finishes the compose screen once the server accepts; its title bar's right
        // button then opens the record list, where the new title's row carries the content.
        Ui.waitFor(send::isFinishing);
        Ui.tap(send, R.id.ll_title_right);
        assertTrue(has(row(Ui.next(send, MessageJiLuActivity.class), "周例会"), "周五下午三点开会"));
    }

    @Test
    public void recipientsComeFirstAndTheGroupKeepsOrSwapsTheChoice() {
        Ui.login("13800000001");
        SendMessageActivity send = Ui.start(SendMessageActivity.class, null);
        Ui.type(send, R.id.ed_title, "T");
        Ui.tap(send, R.id.tv_send);
        // With a title but no recipients the recipient check fires, so recipients are validated
        // before the title.
        assertEquals("请选择接收人~~", Ui.toast());
        pick(send, "实验小学全体教职工", "赵");
        // Clearing the title after picking shows the title is checked next, and content after
        // that; none of these failures closes the screen.
        Ui.type(send, R.id.ed_title, "");
        Ui.tap(send, R.id.tv_send);
        assertEquals("请输入标题~~", Ui.toast());
        Ui.type(send, R.id.ed_title, "T");
        Ui.tap(send, R.id.tv_send);
        assertEquals("请输入内容~~", Ui.toast());
        assertFalse(send.isFinishing());
        // the chosen group shows its count and reopens with the earlier pick
        Ui.tap(send, R.id.rl_add_jieshouren);
        MessageJieShouRenActivity groups = Ui.next(send, MessageJieShouRenActivity.class);
        assertTrue(has(row(groups, "实验小学全体教职工"), "已选1人"));
        click(row(groups, "实验小学全体教职工"));
        MesZuPersonActivity members = Ui.next(groups, MesZuPersonActivity.class);
        // The reopened member list restores the earlier pick: 1 of 5 ticked.
        Ui.waitFor(() -> has(members, "1人", "确定（1/5)"));
        // another group asks first, then opens with nobody ticked; taps tick members one by one
        click(row(groups, "局机关"));
        // Picking a second group while one is chosen first asks for confirmation; tv_sure accepts
        // the swap.
        Dialog swap = ShadowDialog.getLatestDialog();
        click(swap.findViewById(R.id.tv_sure));
        MesZuPersonActivity other = Ui.next(groups, MesZuPersonActivity.class);
        // The other group opens with none of its three members ticked.
        Ui.waitFor(() -> has(other, "确定（0/3)"));
        click(row(other, "张伟"));
        click(row(other, "王强"));
        assertTrue(has(other, "2人", "确定（2/3)"));
    }

    /** The main shell after login on its 消息 tab: tapped, or opened by a tapped push notice (MyReceiver). */
    static Activity newsTab(String mobile, boolean push) {
        // The intent Ui.login returns is what the shell starts from unless a push replaces it.
        Intent shell = Ui.login(mobile);
        if (push) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED));
            shadowOf(Looper.getMainLooper()).idle();
            // The activity the receiver started is taken from the application and becomes the
            // shell's intent, so the push path reaches the message tab without a tab switch.
            shell = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Activity main = Ui.start(MainYuanDianActivity.class, shell);
        // Without a push the tab host is moved to index 2 by hand and the looper drained so that
        // tab's content loads.
        if (!push) {
            ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    /**
     * The seeded message as its list row shows it, with the 标题: prefix; the detail screen shows
     * the bare title.
     */
    static final String SEEDED = "标题:关于开展春季安全检查的通知";

    @Test
    public void readsAMessageAndAcknowledgesIt() {
        Activity main = newsTab("13800000008", false);
        click(row(main, SEEDED));
        MessageInfoActivity info = Ui.next(main, MessageInfoActivity.class);
        assertTrue(has(info, "关于开展春季安全检查的通知", "请各校于3月20日前完成安全自查。", "机构名称:实验小学"));
        // 收到 acknowledges the message; the detail then finishes, and once its result is handed
        // back the row leaves the unread list.
        Ui.tap(info, R.id.tv_shoudao);
        Ui.waitFor(info::isFinishing);
        answer(info, main);
        assertNull(Ui.row(main.getWindow().getDecorView(), SEEDED));
        ((TabLayout) main.findViewById(R.id.tab_my_order)).getTabAt(1).select();
        // Tab 1 of the order tabs holds read messages; there the same message reopens without the
        // 收到 button, and back leaves at once with no warning.
        click(row(main, SEEDED));
        MessageInfoActivity read = Ui.next(main, MessageInfoActivity.class);
        assertFalse(read.findViewById(R.id.tv_shoudao).isShown());
        Ui.tap(read, R.id.ll_title_left);
        assertTrue(read.isFinishing());
    }

    @Test
    public void attachmentsOpenTheirViewersAndLeavingUnreadWarns() {
        Activity main = newsTab("13800000006", true);
        click(row(main, SEEDED));
        MessageInfoActivity info = Ui.next(main, MessageInfoActivity.class);
        RecyclerView files = info.findViewById(R.id.rv_fujian);
        // Waits for all three attachments; the taps below show their order as image, document,
        // video.
        Ui.waitFor(() -> files.getAdapter().getItemCount() == 3);
        Ui.row(files, ""); // lays the grid out
        click(files.getChildAt(0).findViewById(R.id.photo_image));
        // The image opens the photo viewer showing a single picture, 1/1.
        assertTrue(has(Ui.next(info, PhotoLook.class), "1/1"));
        click(files.getChildAt(1).findViewById(R.id.photo_image));
        // peek leaves the started intent in place, so Ui.next below can still open the web screen
        // from it.
        Intent doc = shadowOf(info).peekNextStartedActivity();
        // The document's address is wrapped in an online office viewer's address; the file host is
        // matched loosely and only the seeded path is fixed.
        assertTrue(doc.getStringExtra("webstring").matches("http://view\\.officeapps\\.live\\.com/op/view\\.aspx\\?src=http://.*/seed/check\\.doc"));
        Ui.next(info, YsOrXyActivity.class);
        click(files.getChildAt(2).findViewById(R.id.photo_image));
        Ui.next(info, XunKeVideoPlayDialog.class);
        // back while unread: the warning; cancel stays, "继续返回" leaves it unread
        Ui.tap(info, R.id.ll_title_left);
        Dialog warn = ShadowDialog.getLatestDialog();
        assertTrue(has(warn.getWindow().getDecorView(), "点击“收到”按钮视为已读\n否则视为未读", "继续返回"));
        click(warn.findViewById(R.id.tv_cancel));
        // Cancel closes the warning and keeps the detail open.
        assertFalse(warn.isShowing() || info.isFinishing());
        Ui.tap(info, R.id.ll_title_left);
        // The same dialog object is reused for the second back tap; tv_sure leaves, and the seeded
        // row is still listed because nothing was acknowledged.
        click(warn.findViewById(R.id.tv_sure));
        answer(info, main);
        row(main, SEEDED);
    }

    @Test
    public void filtersWorkNoticesByTypeAndResetsOnPush() {
        Ui.login("13800000009");
        TongZhiActivity notices = Ui.start(TongZhiActivity.class, null);
        row(notices, "年度评估通知");
        PopupWindow pop = filter(notices);
        // The popup lists 全部 and all six notice types.
        assertTrue(has(pop.getContentView(), "全部", "请假", "报修", "用章", "安全台账", "专项督导", "年度评估"));
        click(row(pop.getContentView(), "请假"));
        assertFalse(pop.isShowing());
        // Choosing 请假 stores its type code, 1, under tz_type in shared preferences, and the list
        // reloads with that type only.
        assertEquals("1", SharePreferencesUtil.getString(notices, "tz_type"));
        Ui.waitFor(() -> Ui.row(notices, "年度评估通知") == null);
        assertTrue(has(row(notices, "请假通知"), "请假人:赵敏", "请假类型:病假", "(已通过)"));
        // 全部 (type 0) clears the filter
        click(row(filter(notices).getContentView(), "全部"));
        row(notices, "年度评估通知");
        // The filter is set again so the push below has a filter to reset.
        click(row(filter(notices).getContentView(), "请假"));
        Ui.waitFor(() -> Ui.row(notices, "年度评估通知") == null);
        // a push notice arriving (JPush's broadcast through MyReceiver) reloads the to-do list with every type
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED));
        // The push's effect shows as the other type's row coming back.
        row(notices, "年度评估通知");
    }

    /** Opens the notices' type filter and returns its popup once it shows every type. */
    static PopupWindow filter(Activity notices) {
        Ui.tap(notices, R.id.ll_title_right);
        // Waits until the latest popup exists and is showing, since it appears only after the tap
        // is handled.
        Ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.row(pop.getContentView(), ""); // lays the whole list out, not only the rows the screen's height holds
        return pop;
    }

    /** Taps a notice row and returns the screen it started. */
    static Intent open(Activity screen, String text, int tap) {
        // tap is the id of the row's clickable area; the started intent is taken, so each call
        // consumes one.
        click(row(screen, text).findViewById(tap));
        return shadowOf(screen).getNextStartedActivity();
    }

    static String extras(Intent i, String... keys) {
        // getShortClassName gives .activity.X for classes in the activity subpackage, so removing
        // .activity. leaves the bare class name; each named extra follows after a space, and a
        // missing key adds null, for example LeaveRecordDetailsActivity tongzhi_tongyi 2 90.
        StringBuilder b = new StringBuilder(i.getComponent().getShortClassName().replace(".activity.", ""));
        for (String k : keys) b.append(' ').append(i.getExtras().get(k));
        return b.toString();
    }

    @Test
    public void eachNoticeTypeOpensItsScreen() {
        Ui.login("13800000009");
        TongZhiActivity n = Ui.start(TongZhiActivity.class, null);
        // Each notice row opens its own screen with the ids it needs; types after 报修 share the
        // ll_gz click area.
        assertEquals("LeaveRecordDetailsActivity tongzhi_tongyi 2 90", extras(open(n, "请假通知", R.id.ll_qj), "typed", "qingJiaId", "mesLogId"));
        assertEquals("BaoXiuInfoActivity 3 7 4", extras(open(n, "报修通知", R.id.ll_bx), "type", "status", "baoxiu_id"));
        assertEquals("GaiZhangInfoActivity tongzhi 2 92", extras(open(n, "公章通知", R.id.ll_gz), "type", "gaizhang_id", "mesLogId"));
        assertEquals("AnQuanQuShenHeActivity 1 1 3", extras(open(n, "安全台账通知", R.id.ll_gz), "main_id", "status", "orgin_id"));
        assertEquals("DuDaoSchoolListPingFenActivity 1 2024年春季开学专项督导", extras(open(n, "专项督导通知", R.id.ll_gz), "main_id", "title"));
        assertEquals("NianDuMoKuaiListActivity 1 2023年度学校综合评估", extras(open(n, "年度评估通知", R.id.ll_gz), "main_id", "title"));
    }

    @Test
    public void officeEditionMessageTabListsNoticesAndMessages() {
        Ui.login("13800000006");
        Activity main = Ui.start(MainJgActivity.class, null);
        // Child 2 of this edition's bottom bar is its message tab.
        click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2));
        assertTrue(has(main, "通知", "待办", "已办"));
        // The detail is started from the intent the seeded row launched, and shows the title with
        // its 收到 button.
        MessageInfoActivity info = Ui.start(MessageInfoActivity.class, open(main, SEEDED, R.id.ll_gz));
        assertTrue(has(info, "关于开展春季安全检查的通知", "收到"));
    }
}
