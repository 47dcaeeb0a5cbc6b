/*
 * Drives the safety-ledger screens under Robolectric by tapping rows by their visible text,
 * following each started screen and asserting which rows appear under which tab. The tests log in
 * with a mobile number, start a list screen, open one ledger, and then either read per-school
 * progress and item details or review a school item by item. The static helpers keep that flow
 * short: tab switches a tab_fans tab on any screen, noRow asserts that a text is absent, and
 * intent builds an explicit intent for a screen the test starts itself. The last test only parses
 * a detail payload with Gson and checks how its check list is flattened into one string.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.google.gson.Gson;
import com.zalnonex.xxb.wxjy.activity.*;
import com.zalnonex.xxb.wxjy.bean.AqtzDetailsModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Safety ledgers: progress of the ledgers one sent out, and their review item by item. */
@RunWith(RobolectricTestRunner.class)
public class LedgerTest {

    @BeforeClass
    public static void server() {
        // JUnit's @BeforeClass runs this once, before the first test of the class, so every test
        // below runs after it.
        Ui.server();
    }

    /**
     * Each call in the tests comes after a waitRow on the same screen, so the absence is checked
     * against a list that has already shown its other rows.
     */
    static void noRow(Activity a, String text) {
        assertNull(Ui.row(a, text));
    }

    /**
     * Tab indexes are zero-based, and getTabAt returns null past the last tab, so a wrong index
     * fails with a NullPointerException rather than an assertion message.
     */
    static void tab(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.tab_fans)).getTabAt(i).select();
        Ui.waitFor(() -> true);
    }

    static Intent intent(Class<?> screen) {
        // Builds an explicit intent on the Robolectric application context, so a test can put in
        // exactly the extras a screen is opened with.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void ledgerProgressPerSchoolAndDetails() {
        Ui.login("13800000001");
        TaiZhangActivity t = Ui.start(TaiZhangActivity.class, null);
        // On the ledger list's first tab, tapping the 2024 ledger opens the pending-schools screen
        // for that ledger.
        Ui.waitRow(t, "2024年春季校园安全隐患排查").performClick();
        AnQuanSchoolDaiWanChengActivity s = Ui.next(t, AnQuanSchoolDaiWanChengActivity.class);
        // The school screen splits schools by tab: tab 0 holds 第一初级中学 only, and tab 1 holds 实验小学
        // and 阳光幼儿园 but not the first.
        Ui.waitRow(s, "第一初级中学");
        noRow(s, "实验小学");
        tab(s, 1);
        Ui.waitRow(s, "实验小学");
        Ui.waitRow(s, "阳光幼儿园");
        noRow(s, "第一初级中学");

        // The ledger list's tab 1 holds the 2023 ledger and not the 2024 one, and a ledger there
        // opens the completed-schools screen instead.
        tab(t, 1);
        Ui.waitRow(t, "2023年秋季校园安全隐患排查").performClick();
        noRow(t, "2024年春季校园安全隐患排查");
        WanchengSchoolActivity w = Ui.next(t, WanchengSchoolActivity.class);
        // The completed school's row carries its review state 已同意 among its texts.
        assertTrue(Ui.texts(Ui.waitRow(w, "城关中心校")).contains("已同意"));
        Ui.waitRow(w, "城关中心校").performClick();
        TaiZhangInfoActivity info = Ui.next(w, TaiZhangInfoActivity.class);
        // An item row shows its department, description, measure, deadline and state, and the
        // screen header repeats the ledger title, school, overall state and the three responsible
        // people.
        assertTrue(Ui.texts(Ui.waitRow(info, "楼梯扶手松动")).containsAll(Arrays.asList("后勤", "教学楼二楼楼梯扶手松动", "加固扶手", "2023-10-31", "已同意")));
        assertTrue(Ui.texts(info).containsAll(Arrays.asList("2023年秋季校园安全隐患排查", "学校名称：城关中心校", "审核状态：已同意",
                "监督人：王强", "整改人：周涛", "验收人：吴刚")));
    }

    @Test
    public void reviewRefusesAnItemWithItsReasonAndMovesTheSchool() {
        Ui.login("13800000003");
        TaiZhangShenHeActivity t = Ui.start(TaiZhangShenHeActivity.class, null);
        Ui.waitRow(t, "2024年春季校园安全隐患排查").performClick();
        // The started intent is checked and then built by hand through an ActivityController, so
        // the test keeps the controller to pause and resume this screen later.
        Intent open = shadowOf(t).getNextStartedActivity();
        assertEquals(AnQuanSchoolDaiShenHeActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<AnQuanSchoolDaiShenHeActivity> c = Robolectric.buildActivity(AnQuanSchoolDaiShenHeActivity.class, open).setup();
        AnQuanSchoolDaiShenHeActivity s = c.get();
        // Tabs 3, 2 and 1 each show a different state: one school each on tabs 3 and 2, and the
        // empty text 暂无数据 on tab 1; tab 0 is selected last because the pending school is reviewed
        // from there.
        tab(s, 3);
        Ui.waitRow(s, "第一初级中学");
        tab(s, 2);
        Ui.waitRow(s, "阳光幼儿园");
        tab(s, 1);
        Ui.waitFor(() -> Ui.texts(s).contains("暂无数据"));
        tab(s, 0);

        // A refusal without a reason is sent back by the server, and the school stays pending.
        Ui.waitRow(s, "实验小学").performClick();
        AnQuanQuShenHeActivity q = Ui.next(s, AnQuanQuShenHeActivity.class);
        // The refuse button sits inside the item's row, so it is found through the row view rather
        // than the screen.
        Ui.waitRow(q, "消防通道堵塞").findViewById(R.id.tv_jujue).performClick();
        JuJueLiYouTZActivity why = Ui.next(q, JuJueLiYouTZActivity.class);
        Ui.tap(why, R.id.btn_ok);
        Ui.back(q, why);
        // The submit is sent with a refusal that has an empty reason; the toast and the still-open
        // screen show that the submit was rejected.
        Ui.tap(q, R.id.tv_wancheng);
        Ui.waitFor(() -> "请填写拒绝理由".equals(Ui.toast()));
        assertFalse(q.isFinishing());

        // 实验小学 is still listed under tab 0, so the rejected submit left the school pending; it is
        // reviewed again from a newly opened screen.
        Ui.waitRow(s, "实验小学").performClick();
        q = Ui.next(s, AnQuanQuShenHeActivity.class);
        Ui.waitRow(q, "消防通道堵塞").findViewById(R.id.tv_jujue).performClick();
        why = Ui.next(q, JuJueLiYouTZActivity.class);
        Ui.type(why, R.id.ed_liyou, "通道仍有杂物");
        Ui.tap(why, R.id.btn_ok);
        Ui.back(q, why);
        View refused = Ui.waitRow(q, "消防通道堵塞");
        // Only the refused row shows its state marker and a link to its reason; the agreed row
        // 电线老化 keeps the link hidden.
        assertTrue(refused.findViewById(R.id.tv_zhuangtai).isShown());
        assertTrue(Ui.row(q, "电线老化").findViewById(R.id.tv_yuanyin_info).getVisibility() != View.VISIBLE);
        refused.findViewById(R.id.tv_yuanyin_info).performClick();
        assertTrue(Ui.texts(Ui.next(q, JuJueInfoActivity.class)).contains("通道仍有杂物"));
        Ui.tap(q, R.id.tv_wancheng);
        AnQuanQuShenHeActivity done = q;
        // The review screen finishes on its own after a successful submit, and only then is the
        // success toast checked.
        Ui.waitFor(done::isFinishing);
        assertEquals("审核成功", Ui.toast());

        // After the review the school leaves the pending tab; the pause and resume cycle is
        // followed by tab 1 listing it, and its details show one item refused and one agreed.
        Ui.back(s, q);
        noRow(s, "实验小学");
        c.pause().resume();
        tab(s, 1);
        Ui.waitRow(s, "实验小学").performClick();
        TaiZhangInfoActivity info = Ui.next(s, TaiZhangInfoActivity.class);
        assertTrue(Ui.texts(Ui.waitRow(info, "消防通道堵塞")).contains("已拒绝"));
        assertTrue(Ui.texts(Ui.waitRow(info, "电线老化")).contains("已同意"));

        // With no school left to review, the ledger is among the reviewed ones.
        tab(t, 1);
        Ui.waitRow(t, "2024年春季校园安全隐患排查").performClick();
        TaiZhangYiShenHeSchoolActivity y = Ui.next(t, TaiZhangYiShenHeSchoolActivity.class);
        Ui.waitRow(y, "阳光幼儿园").performClick();
        info = Ui.next(y, TaiZhangInfoActivity.class);
        assertTrue(Ui.texts(Ui.waitRow(info, "大型玩具松动")).contains("无关"));
    }

    @Test
    public void screensNothingStartsOpenWithTheirIntent() {
        // Each screen here is started directly with the extras it is given, with no list screen
        // before it.
        Ui.login("13800000003");
        AnQuanSchoolActivity schools = Ui.start(AnQuanSchoolActivity.class,
                intent(AnQuanSchoolActivity.class).putExtra("main_id", 1).putExtra("title", "春季排查").putExtra("organ_id", "1"));
        View empty = schools.findViewById(R.id.rl_que_sheng_ye);
        // The empty-state view goes from visible to GONE once the school list has rows.
        Ui.waitFor(() -> empty.getVisibility() == View.GONE);
        Ui.waitRow(schools, "实验小学").performClick();
        AnQuanShenHeActivity review = Ui.next(schools, AnQuanShenHeActivity.class);
        Ui.waitRow(review, "1.消防通道堵塞");
        // The title's right side opens a popup window, and choosing its tv_zhongxinxiao entry
        // leaves this ledger with no school, so the empty view shows again.
        schools.findViewById(R.id.ll_title_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_zhongxinxiao).performClick();
        Ui.waitFor(() -> empty.getVisibility() == View.VISIBLE && Ui.row(schools, "实验小学") == null);

        ZhongXinXiaoActivity centre = Ui.start(ZhongXinXiaoActivity.class,
                intent(ZhongXinXiaoActivity.class).putExtra("main_id", "2").putExtra("name", "秋季排查").putExtra("organ_id", "1"));
        Ui.waitRow(centre, "城关中心校");

        AnQuanShenHeActivity items = Ui.start(AnQuanShenHeActivity.class, intent(AnQuanShenHeActivity.class).putExtra("main_id", "3")
                .putExtra("title", "审核").putExtra("name", "2024年校园食品安全检查").putExtra("organ_id", "4").putExtra("school_name", "第一初级中学"));
        // The result intent carries the latest action's status: 2 after agreeing to 食材过期, then 3
        // after refusing 留样不足, so a caller reading it sees the last one.
        Ui.waitRow(items, "1.食材过期").findViewById(R.id.tv_tongyi).performClick();
        Ui.waitFor(() -> Ui.texts(Ui.row(items, "1.食材过期")).contains("已签字"));
        assertEquals(2, shadowOf(items).getResultIntent().getIntExtra("status", 0));
        Ui.waitRow(items, "2.留样不足").findViewById(R.id.tv_jujue).performClick();
        Ui.waitFor(() -> Ui.texts(Ui.row(items, "2.留样不足")).contains("已拒绝"));
        assertEquals(3, shadowOf(items).getResultIntent().getIntExtra("status", 0));
    }

    @Test
    public void detailItemsWithACheckListAreRead() {
        // The item's type_content arrives as an array of check objects, yet the getter yields one
        // string.
        AqtzDetailsModel m = new Gson().fromJson("{\"code\":1,\"data\":{\"type\":[{\"type_title\":\"外环路\",\"type_content\":"
                + "[{\"checktitle\":\"值班前对照检查\",\"checkid\":281},{\"checktitle\":\"检查怠工\",\"checkid\":285}]}]}}", AqtzDetailsModel.class);
        // The check titles are joined in array order with a newline between them, so two checks
        // give "值班前对照检查\n检查怠工".
        assertEquals("值班前对照检查\n检查怠工", m.getData().getType().get(0).getType_content());
    }
}
