/*
 * Robolectric test that clicks each tile of the work menu and checks the activity it starts, by
 * class name and, where tiles share a screen, by the "type" extra. tap and opens both click a
 * tile's work_item view and then take one intent off the activity's shadow, so each click's intent
 * is read once. Screens reached through a home tile are started from that tile's intent. The log
 * screen is checked last because it relies on all the earlier taps.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.zalnonex.xxb.wxjy.activity.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The work tab's banner, ticker and permission grids; each tile opens its screen by alias. */
@RunWith(RobolectricTestRunner.class)
public class WorkMenuTest {

    @BeforeClass
    public static void server() {
        Ui.server();
    }

    /** Taps the tile named name and returns the intent it started. */
    static Intent tap(Activity a, String name) {
        Ui.row(a, name).findViewById(R.id.work_item).performClick();
        // Takes one started intent off Robolectric's record, or null when the click started
        // nothing; a null here makes the callers' getComponent() throw NullPointerException.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * name doubles as the assertion message, so a failure says which tile broke.
     */
    static void opens(Activity a, String name, Class<?> screen, String type) {
        Intent i = tap(a, name);
        assertEquals(name, screen.getName(), i.getComponent().getClassName());
        assertEquals(name, type, i.getStringExtra("type"));
    }

    @Test
    public void workMenuOpensEachTileByItsAlias() {
        MainYuanDianActivity home = Ui.work("13800000001");
        assertTrue(Ui.texts(home).contains("示范区教育局"));
        assertTrue(Ui.texts(home.findViewById(R.id.notice_txt)).contains("欢迎张伟登录学校邦,祝您工作开心~"));
        // the banner pages the two seeded carousel images
        assertEquals(2, ((ViewPager) ((ViewGroup) home.findViewById(R.id.work_banner)).getChildAt(0)).getAdapter().getCount());
        // Maps each tile label to an activity's simple name. The loop below prefixes the activity
        // package, so each of these screens must sit directly in that package.
        String[][] table = {{"请假", "LeaveActivity"}, {"公章申请", "GaiZhangShenQingActivity"}, {"报修", "BaoXiuActivity"},
                {"发消息", "SendMessageActivity"}, {"工作任务", "TongZhiActivity"}, {"请假审批", "ShenPiActivity"},
                {"副级公章审批", "GongZhangShenPiFxzActivity"}, {"校长公章审批", "GongZhangShenPiXzActivity"},
                {"公章管理", "GongZhangShenPiGlyActivity"}, {"报修审批", "BaoXiuShenPiActivity"}, {"挂牌督导", "SteerSchoolActivity"},
                {"台账审核", "TaiZhangShenHeActivity"}, {"台账查看", "TaiZhangActivity"}, {"食品采购", "FoodCaiGouActivity"},
                {"食品安全", "FoodUpListActivity"}, {"专项督导查看", "ZhuangXiangDuDaoLookActivity"},
                {"专项督导评分", "ZhuangXiangDuDaoPingFenActivity"}, {"年度评估", "NianDuPingFenActivity"}};
        for (String[] t : table) {
            assertEquals(t[0], "com.zalnonex.xxb.wxjy.activity." + t[1], tap(home, t[0]).getComponent().getClassName());
        }
        // These tiles share a screen and differ only by type: 1, 2 and 3 for the three acceptance
        // tiles, and 1 and 2 for the two summaries.
        opens(home, "报修验收", YanShouActivity.class, "1");
        opens(home, "校长验收", YanShouActivity.class, "2");
        opens(home, "电教馆验收", YanShouActivity.class, "3");
        opens(home, "问题汇总", WenTiGuZhangHuiZongActivity.class, "1");
        opens(home, "故障汇总", WenTiGuZhangHuiZongActivity.class, "2");

        // 审批 opens its second-level grid; its 报修验收 is the principal's acceptance
        SecondShenPiActivity second = Ui.start(SecondShenPiActivity.class, tap(home, "审批"));
        Ui.waitFor(() -> Ui.row(second, "报修验收") != null);
        assertTrue(Ui.texts(second).containsAll(java.util.Arrays.asList("请假审批", "副校长用章审批", "校长用章审批")));
        // Type 2, the same as home's 校长验收, while home's own 报修验收 gave 1: the same label opens a
        // different acceptance on this grid.
        opens(second, "报修验收", YanShouActivity.class, "2");
        assertEquals(ShenPiActivity.class.getName(), tap(second, "请假审批").getComponent().getClassName());

        DuXueZaiXianClassActivity dxzx = Ui.start(DuXueZaiXianClassActivity.class, tap(home, "督学在线"));
        Intent policy = tap(dxzx, "政策法规");
        assertEquals(ZhengCeFaGuiActivity.class.getName(), policy.getComponent().getClassName());
        // Read with getStringExtra, so the screen must put "3" as a String; an int extra would
        // come back null and fail the check.
        assertEquals("3", policy.getStringExtra("dudaofenlei"));

        // every tap was logged: the log screen lists the tile names
        MyRiZiActivity log = Ui.start(MyRiZiActivity.class, null);
        Ui.waitFor(() -> Ui.row(log, "督学在线") != null);
        // Only 督学在线, the last tap, is waited for; 审批 is then checked at once.
        assertTrue(Ui.row(log, "审批") != null);
    }
}
