/*
 * Exercises the repair workflow under Robolectric: reporting problems and network or device faults
 * with photos, looking devices up by number or scanned code, approving and refusing requests,
 * accepting finished repairs in three roles, the detail's sections, and the summaries. Each test
 * logs in as a seeded user and reaches screens through the hub, or starts them directly with the
 * extras they read. Helpers supply what Robolectric leaves undone: they answer the gallery and
 * scanner with results, walk view trees to click list rows, drain the main looper, and hand a
 * reason screen's result back to the list that opened it.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zalnonex.xxb.wxjy.activity.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Repairs: reports, device scan, approval, acceptance, detail, summaries. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    @BeforeClass
    public static void server() {
        // Ui.server runs once, before any test of the class, so all tests share what it sets up.
        Ui.server();
    }

    /** Logs in and opens the repair hub through the work tab's 报修 tile. */
    static BaoXiuActivity hub(String mobile) {
        // Ui.work gives the home screen on its work tab; the click goes to the 报修 tile's work_item
        // view, and the hub opened from home is returned.
        MainYuanDianActivity home = Ui.work(mobile);
        Ui.row(home, "报修").findViewById(R.id.work_item).performClick();
        return Ui.next(home, BaoXiuActivity.class);
    }

    /** Adds one photo through the form's add tile, 相册 and the gallery's answer. */
    static void photo(Activity form, int grid) throws Exception {
        RecyclerView rv = form.findViewById(grid);
        // An empty text lays the grid out, so the holder at position 0, the add tile, exists to be
        // clicked.
        Ui.row(rv, "");
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo_image).performClick();
        // tv_tuwen is the 相册 choice on the sheet the add tile opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tuwen).performClick();
        // The gallery request is taken so the answer below can be matched to it.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // A small temp .png file is written so the returned file URI points at an existing file;
        // receiveResult delivers it as RESULT_OK.
        File img = File.createTempFile("fault", ".png");
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
    }

    /** Clicks the ancestor with id up of the view showing text (rows of a ListView). */
    static void click(Activity a, String text, int up) {
        // If the text is not shown, find returns null and the climb below fails; if no ancestor
        // has id up, the climb runs past the root and the cast fails.
        View v = find(a.getWindow().getDecorView(), text);
        while (v.getId() != up) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly; the first match in child
     * order wins, and null means none, with no waiting.
     */
    static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Tab 0 holds pending records and tab 1 finished ones, as the tests use them.
     */
    static void tab(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.tab_my_order)).getTabAt(i).select();
    }

    static View row(Activity a, String text) {
        // Polls until the row loads, then repeats the lookup to return it.
        Ui.waitFor(() -> Ui.row(a, text) != null);
        return Ui.row(a, text);
    }

    @Test
    public void reportAProblemWithAPhotoAndSeeItInTheRecords() throws Exception {
        BaoXiuActivity hub = hub("13800000006");
        Ui.tap(hub, R.id.ll_wt_sb);
        BaoXiuWtActivity form = Ui.next(hub, BaoXiuWtActivity.class);
        // Submitting an empty form reports the missing description and keeps the form open.
        Ui.tap(form, R.id.tv_tijiao);
        assertEquals("请输入问题描述", Ui.toast());
        assertFalse(form.isFinishing());
        photo(form, R.id.rv_url);
        Ui.type(form, R.id.ed_wenti_info, "走廊灯不亮");
        Ui.tap(form, R.id.tv_tijiao);
        Ui.waitFor(form::isFinishing);
        // The toast is read after the form closes, confirming the server accepted the report.
        assertEquals("提交成功", Ui.toast());

        Ui.tap(hub, R.id.ll_wt_sb_jl);
        BaoXiuWenTiJiLuActivity records = Ui.next(hub, BaoXiuWenTiJiLuActivity.class);
        // Waits for the new record; a seeded report is listed beside it.
        Ui.waitFor(() -> Ui.texts(records).contains("走廊灯不亮"));
        assertTrue(Ui.texts(records).contains("操场围栏松动"));
        // ll_con is the list row's container, so the click lands on the row itself.
        click(records, "走廊灯不亮", R.id.ll_con);
        WenTiJiLuInfoActivity info = Ui.next(records, WenTiJiLuInfoActivity.class);
        assertTrue(Ui.texts(info).containsAll(Arrays.asList("问题报修", "走廊灯不亮")));
        // The detail's picture grid holds exactly the one uploaded photo.
        assertEquals(1, ((android.widget.GridView) info.findViewById(R.id.l_pictures)).getCount());
    }

    @Test
    public void reportANetworkFaultAndSeeBothTabs() throws Exception {
        BaoXiuActivity hub = hub("13800000006");
        Ui.tap(hub, R.id.ll_gz_sb);
        BaoXIuWlActivity form = Ui.next(hub, BaoXIuWlActivity.class);
        Ui.type(form, R.id.ed_gz_info, "多媒体教室无网络");
        Ui.tap(form, R.id.tv_tijiao);
        // With a description but no location the location message shows, and with a location but
        // no description the description message; location is checked first.
        assertEquals("请输入故障位置", Ui.toast());
        Ui.type(form, R.id.ed_gz_info, "");
        Ui.type(form, R.id.ed_gz_weizhi, "多媒体教室");
        Ui.tap(form, R.id.tv_tijiao);
        assertEquals("请输入故障描述", Ui.toast());
        Ui.type(form, R.id.ed_gz_info, "多媒体教室无网络");
        photo(form, R.id.rv_url);
        Ui.tap(form, R.id.tv_tijiao);
        // a second tap while the photo uploads sends nothing more
        Ui.tap(form, R.id.tv_tijiao);
        Ui.waitFor(form::isFinishing);
        assertEquals("提交成功", Ui.toast());

        Ui.tap(hub, R.id.ll_gz_sb_jl);
        BaoXiuJiLuWangLuoActivity records = Ui.next(hub, BaoXiuJiLuWangLuoActivity.class);
        assertTrue(Ui.texts(row(records, "多媒体教室无网络")).contains("待维修"));
        // Exactly one record with this text shows the second tap added nothing.
        assertEquals(1, java.util.Collections.frequency(Ui.texts(records), "多媒体教室无网络"));
        // The finished tab shows a seeded record as 已完成 and leaves out the new pending one.
        tab(records, 1);
        assertTrue(Ui.texts(row(records, "广播系统无声")).contains("已完成"));
        assertNull(Ui.row(records, "多媒体教室无网络"));
    }

    @Test
    public void reportADeviceFaultAfterItsLookupAndAcceptTheRepair() throws Exception {
        BaoXiuActivity hub = hub("13800000008");
        Ui.tap(hub, R.id.ll_bx_xxh_gz);
        BaoXiuXinXiHuaActivity form = Ui.next(hub, BaoXiuXinXiHuaActivity.class);
        Ui.type(form, R.id.ed_gz_info, "投影无信号");
        Ui.type(form, R.id.ed_gz_weizhi, "三年级二班");
        Ui.tap(form, R.id.tv_tijiao);
        // Submitting before any device is looked up is refused with the type message.
        assertEquals("请选择报修类型", Ui.toast());
        // a number of another school's device is not found
        lookup(form, "20001");
        // The lookup is asynchronous, so the test waits for the not-found toast.
        Ui.waitFor(() -> "未找到该设备".equals(Ui.toast()));
        lookup(form, "10001");
        // A found device fills its name, model and school into the form.
        Ui.waitFor(() -> Ui.texts(form).contains("交互式电子白板"));
        assertTrue(Ui.texts(form).containsAll(Arrays.asList("EB-860", "实验小学")));
        Ui.tap(form, R.id.tv_tijiao);
        Ui.waitFor(form::isFinishing);
        assertEquals("提交成功", Ui.toast());

        Ui.tap(hub, R.id.ll_bx_xxh_gz_jl);
        BaoXiuJiLuActivity records = Ui.next(hub, BaoXiuJiLuActivity.class);
        assertTrue(Ui.texts(row(records, "投影无信号")).contains("待维修"));
        // the reporter accepts a finished repair (status 5): it waits for the principal next
        View done = row(records, "白板笔触不灵敏");
        assertTrue(Ui.texts(done).containsAll(Arrays.asList("待验收", "验收通过", "拒绝验收")));
        // tv_tongyi is the 验收通过 button on the row.
        done.findViewById(R.id.tv_tongyi).performClick();
        Ui.waitFor(() -> Ui.texts(Ui.row(records, "白板笔触不灵敏")).contains("待校长验收"));
        // Once accepted, the row no longer offers acceptance.
        assertFalse(Ui.row(records, "白板笔触不灵敏").findViewById(R.id.tv_tongyi).isShown());
        tab(records, 1);
        // The finished tab holds a seeded repair whose acceptance was refused.
        assertTrue(Ui.texts(row(records, "笔记本屏幕闪烁")).contains("已拒绝"));
    }

    /** Types a device number and presses the keyboard's search key, as the form asks. */
    static void lookup(Activity form, String number) {
        // Typing alone looks nothing up; onEditorAction with the search action reaches the field's
        // editor-action listener as the keyboard's key would.
        Ui.type(form, R.id.ed_shebei_bianhao, number);
        ((android.widget.EditText) form.findViewById(R.id.ed_shebei_bianhao)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /** Scans text from the hub and picks the choice of the sheet that follows. */
    static void scan(BaoXiuActivity hub, String text, int choice) {
        // Permissions are granted first so no permission request stands between the tap and the
        // scanner starting.
        shadowOf(hub.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The capture screen is primed with text through setResultForTest before it starts.
        CaptureActivity.setResultForTest(text);
        Ui.tap(hub, R.id.iv_sao);
        Intent scan;
        // The hub may start other screens for result first; the loop skips them until the
        // scanner's intent, and fails with no intent left if none matches.
        do {
            scan = shadowOf(hub).getNextStartedActivityForResult().intent;
        } while (!scan.getComponent().getClassName().equals(CaptureActivity.class.getName()));
        CaptureActivity cap = Ui.start(CaptureActivity.class, scan);
        // The capture screen's own result is handed back to the hub under the scanner request.
        shadowOf(hub).receiveResult(scan, shadowOf(cap).getResultCode(), shadowOf(cap).getResultIntent());
        // the sheet is drawn first: a ButterKnife click on a view not yet attached would leave its
        // shared debounce switch off for good
        idle();
        // choice picks the sheet's option: tv_bx_shebei for device data, tv_bx_jl for its repairs,
        // tv_baoxiu for a repair form.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
    }

    @Test
    public void scanADeviceForItsDataItsRepairsOrARepair() {
        BaoXiuActivity hub = hub("13800000006");
        scan(hub, "10002", R.id.tv_bx_shebei);
        SheBeiInfoActivity device = Ui.next(hub, SheBeiInfoActivity.class);
        // The device screen loads asynchronously, so the test waits for its name before checking
        // model, number and supplier.
        Ui.waitFor(() -> Ui.texts(device).contains("笔记本电脑"));
        assertTrue(Ui.texts(device).containsAll(Arrays.asList("TP-X13", "10002", "华科教育设备有限公司")));

        scan(hub, "10002", R.id.tv_bx_jl);
        SheBeiBaoXiuJiLuActivity history = Ui.next(hub, SheBeiBaoXiuJiLuActivity.class);
        row(history, "电脑无法开机").performClick();
        BaoXiuInfoActivity info = Ui.next(history, BaoXiuInfoActivity.class);
        Ui.waitFor(() -> Ui.texts(info).contains("电脑无法开机"));
        // A detail opened from the history has no bottom action bar.
        assertFalse(info.findViewById(R.id.ll_bottom).isShown());
        // The history holds only this device's repairs; another device's repair is absent.
        assertNull(Ui.row(history, "白板无法触控"));

        scan(hub, "10002", R.id.tv_baoxiu);
        BaoXiuXinXiHuaActivity form = Ui.next(hub, BaoXiuXinXiHuaActivity.class);
        Ui.waitFor(() -> Ui.texts(form).contains("笔记本电脑"));

        // an unknown number: the device screen shows the server's word and closes
        scan(hub, "99999", R.id.tv_bx_shebei);
        SheBeiInfoActivity none = Ui.next(hub, SheBeiInfoActivity.class);
        // The device screen closes itself, and the server's not-found message is the last toast.
        Ui.waitFor(none::isFinishing);
        assertEquals("未找到该设备", Ui.toast());
    }

    /** Refuses through the reason screen the row's 拒绝 opened, and hands its answer back. */
    static void refuse(Activity list, String reason) {
        // The reason screen is the one the 拒绝 tap started for result; its request intent is kept
        // so the answer can be matched.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        JuJueLiYouActivity why = Ui.start(JuJueLiYouActivity.class, open);
        Ui.tap(why, R.id.btn_ok);
        // An empty reason is refused and the screen stays.
        assertEquals("请输入拒绝理由", Ui.toast());
        Ui.type(why, R.id.ed_liyou, reason);
        Ui.tap(why, R.id.btn_ok);
        Ui.waitFor(why::isFinishing);
        // The reason screen's result goes back to the list, which then drops the refused row.
        shadowOf(list).receiveResult(open, shadowOf(why).getResultCode(), shadowOf(why).getResultIntent());
    }

    @Test
    public void approveOrRefuseRepairRequests() {
        Ui.login("13800000002");
        BaoXiuShenPiActivity approve = Ui.start(BaoXiuShenPiActivity.class, null);
        row(approve, "教务处网络断开").findViewById(R.id.tv_tongyi).performClick();
        // Approving removes the row from the pending tab.
        Ui.waitFor(() -> Ui.row(approve, "教务处网络断开") == null);
        row(approve, "食堂网络中断").findViewById(R.id.tv_jujue).performClick();
        refuse(approve, "请先走学校维修");
        // The looper is drained so the list's reaction to the returned result runs before the
        // check.
        idle();
        assertNull(Ui.row(approve, "食堂网络中断"));
        // the done tab shows each row's own status: approved ones wait for acceptance
        tab(approve, 1);
        assertTrue(Ui.texts(row(approve, "教务处网络断开")).contains("待验收"));
        assertTrue(Ui.texts(row(approve, "食堂网络中断")).contains("已拒绝"));

        // a detail opened before the approval no longer approves
        Intent stale = new Intent(approve, BaoXiuInfoActivity.class).putExtra("baoxiu_id", "2").putExtra("status", "3").putExtra("type", "1");
        BaoXiuInfoActivity info = Ui.start(BaoXiuInfoActivity.class, stale);
        Ui.waitFor(() -> Ui.texts(info).contains("教务处网络断开"));
        // The extras still carry status 3, the pending state the row had, but the server has the
        // repair approved, so the approval is refused with the changed-state message and the
        // detail stays open.
        Ui.tap(info, R.id.tv_tongyi);
        Ui.waitFor(() -> "该报修状态已变更，请刷新".equals(Ui.toast()));
        assertFalse(info.isFinishing());
    }

    @Test
    public void acceptFinishedRepairsInTheThreeRoles() {
        // the principal (type 2) accepts
        Ui.login("13800000004");
        // type 2 opens acceptance as the principal.
        YanShouActivity principal = Ui.start(YanShouActivity.class, new Intent().putExtra("type", "2"));
        // A repair waiting on another role's acceptance is not in the principal's pending list.
        assertNull(Ui.row(principal, "机房交换机故障"));
        row(principal, "监控网络故障").findViewById(R.id.tv_tongyi).performClick();
        Ui.waitFor(() -> Ui.row(principal, "监控网络故障") == null);
        tab(principal, 1);
        // After the principal's acceptance the repair waits for the 电教馆 next.
        assertTrue(Ui.texts(row(principal, "监控网络故障")).contains("待电教馆验收"));

        // the 电教馆 (type 3) refuses with a reason
        Ui.login("13800000002");
        YanShouActivity djg = Ui.start(YanShouActivity.class, new Intent().putExtra("type", "3"));
        row(djg, "机房交换机故障").findViewById(R.id.tv_jujue).performClick();
        refuse(djg, "仍有丢包");
        idle();
        // After the refusal the row leaves the pending tab and shows 已拒绝 in the finished tab.
        assertNull(Ui.row(djg, "机房交换机故障"));
        tab(djg, 1);
        assertTrue(Ui.texts(row(djg, "机房交换机故障")).contains("已拒绝"));

        // the school (type 1) accepts from the detail, which opens in acceptance mode
        Ui.login("13800000006");
        YanShouActivity school = Ui.start(YanShouActivity.class, new Intent().putExtra("type", "1"));
        // Tapping the row itself opens the detail in acceptance mode, with both acceptance
        // buttons.
        row(school, "电脑无法开机").performClick();
        BaoXiuInfoActivity info = Ui.next(school, BaoXiuInfoActivity.class);
        Ui.waitFor(() -> Ui.texts(info).contains("电脑无法开机"));
        assertTrue(Ui.texts(info).containsAll(Arrays.asList("拒绝验收", "验收通过")));
        Ui.tap(info, R.id.tv_tongyi);
        Ui.waitFor(info::isFinishing);
        // The detail was started for result from the list; handing its answer back makes the list
        // reload without the accepted row.
        shadowOf(school).receiveResult(shadowOf(school).getNextStartedActivityForResult().intent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        idle();
        assertNull(Ui.row(school, "电脑无法开机"));
    }

    @Test
    public void repairDetailWithEngineersRepairInfoVouchersProgressAndPhotos() {
        Ui.login("13800000006");
        // A finished repair, status 5, with zaibao 0, shown as 不在保, opened with type 0, so the
        // bottom action bar stays hidden.
        Intent open = new Intent().putExtra("baoxiu_id", "3").putExtra("status", "5").putExtra("zaibao", "0").putExtra("type", "0");
        BaoXiuInfoActivity info = Ui.start(BaoXiuInfoActivity.class, open);
        Ui.waitFor(() -> Ui.texts(info).contains("电脑无法开机"));
        assertTrue(Ui.texts(info).containsAll(Arrays.asList("设备报修", "10002", "笔记本电脑", "TP-X13", "教务处", "实验小学", "不在保")));
        assertFalse(info.findViewById(R.id.ll_bottom).isShown());

        // Each section row opens its own screen: engineers with phone numbers, the repair
        // information, and the vouchers.
        Ui.tap(info, R.id.rl_gongchengshi);
        GongChengShiActivity engineers = Ui.next(info, GongChengShiActivity.class);
        assertTrue(Ui.texts(row(engineers, "孙师傅")).contains("13900000002"));
        Ui.tap(info, R.id.rl_xinxi);
        WxXinXiActivity repair = Ui.next(info, WxXinXiActivity.class);
        Ui.waitFor(() -> Ui.texts(repair).contains("更换电源后正常开机"));
        assertTrue(Ui.texts(repair).containsAll(Arrays.asList("电源适配器损坏", "电源适配器", "上门维修")));
        Ui.tap(info, R.id.rl_pingzheng);
        PingZhengActivity vouchers = Ui.next(info, PingZhengActivity.class);
        row(vouchers, "维修凭证");

        // the photo opens in the viewer from the image host
        Ui.row(info.findViewById(R.id.noScrollgridview), "");
        ((RecyclerView) info.findViewById(R.id.noScrollgridview)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo_image).performClick();
        Intent look = shadowOf(info).getNextStartedActivity();
        // The viewer gets a one-item list holding the image host address plus the seeded path.
        assertEquals(Arrays.asList(com.zalnonex.xxb.wxjy.common.HttpAPI.IMG_IP + "seed/pic.png"), look.getSerializableExtra("url"));
        // The viewer started from that intent shows 1/1 as its first text.
        assertEquals("1/1", Ui.texts(Ui.start(PhotoLook.class, look)).get(0));

        // The progress screen needs only the repair id; waiting for the last step means the whole
        // timeline has loaded.
        BaoXiuLiuChengActivity progress = Ui.start(BaoXiuLiuChengActivity.class, new Intent().putExtra("baoxiu_id", "8"));
        Ui.waitFor(() -> Ui.row(progress, "电教馆验收") != null);
        assertTrue(Ui.texts(progress).containsAll(Arrays.asList("提交报修", "工程师维修", "电教馆审批", "学校验收", "校长验收")));

        // in warranty and awaiting approval: the engineers only
        BaoXiuInfoActivity early = Ui.start(BaoXiuInfoActivity.class, new Intent().putExtra("baoxiu_id", "1").putExtra("status", "3").putExtra("type", "0"));
        Ui.waitFor(() -> Ui.texts(early).contains("白板无法触控"));
        // At this stage only the engineers' row shows; the repair information and vouchers rows
        // stay hidden.
        assertTrue(early.findViewById(R.id.rl_gongchengshi).isShown());
        assertFalse(early.findViewById(R.id.rl_xinxi).isShown());
        assertFalse(early.findViewById(R.id.rl_pingzheng).isShown());
    }

    @Test
    public void problemAndFaultSummaries() {
        Ui.login("13800000001");
        // type 1 lists problem reports only, so the network fault is absent.
        WenTiGuZhangHuiZongActivity problems = Ui.start(WenTiGuZhangHuiZongActivity.class, new Intent().putExtra("type", "1"));
        row(problems, "操场围栏松动").performClick();
        WenTiJiLuInfoActivity one = Ui.next(problems, WenTiJiLuInfoActivity.class);
        assertTrue(Ui.texts(one).containsAll(Arrays.asList("问题报修", "操场围栏松动")));
        assertNull(Ui.row(problems, "机房交换机故障"));

        // the faults are the network and device repairs reported in the organisation
        WenTiGuZhangHuiZongActivity faults = Ui.start(WenTiGuZhangHuiZongActivity.class, new Intent().putExtra("type", "2"));
        // type 2 lists faults only: its detail reads 故障报修 and the problem report is absent.
        row(faults, "机房交换机故障").performClick();
        assertTrue(Ui.texts(Ui.next(faults, WenTiJiLuInfoActivity.class)).containsAll(Arrays.asList("故障报修", "机房交换机故障")));
        assertNull(Ui.row(faults, "操场围栏松动"));
    }
}
