/*
 * Robolectric tests that drive the seal-request screens from start to finish. A teacher's account
 * fills in and sends the request form, and the request is then followed through the applicant's
 * record list, its detail and progress screens, and the three approver screens, each opened under
 * its own mobile number. apply is the shared first step and returns the form right after send is
 * tapped, so each caller waits on isFinishing itself before looking for the request elsewhere.
 * Each test sends its own title, so a row looked up by title points at that test's request.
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
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalnonex.xxb.wxjy.activity.GaiZhangInfoActivity;
import com.zalnonex.xxb.wxjy.activity.GaiZhangJinDuActivity;
import com.zalnonex.xxb.wxjy.activity.GaiZhangSendActivity;
import com.zalnonex.xxb.wxjy.activity.GaiZhangShenQingActivity;
import com.zalnonex.xxb.wxjy.activity.GaiZhangShenQingJLActivity;
import com.zalnonex.xxb.wxjy.activity.GongZhangShenPiFxzActivity;
import com.zalnonex.xxb.wxjy.activity.GongZhangShenPiGlyActivity;
import com.zalnonex.xxb.wxjy.activity.GongZhangShenPiXzActivity;
import com.zalnonex.xxb.wxjy.activity.JuJueLiYouGaiZhangActivity;
import com.zalnonex.xxb.wxjy.activity.ShenPiRenActivity;
import com.zalnonex.xxb.wxjy.activity.TongZhiActivity;
import com.zalnonex.xxb.wxjy.bean.GaizhangDetailModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/** Seal: apply, follow my applications, the three approvers. */
@RunWith(RobolectricTestRunner.class)
public class SealTest {

    /**
     * JUnit runs this static method once before the first test of the class, so every test shares
     * what Ui.server sets up.
     */
    @BeforeClass
    public static void server() {
        Ui.server();
    }

    /** Fills the form as 赵敏 (teacher) and sends it; returns the form. */
    static GaiZhangSendActivity apply(String title) throws Exception {
        Ui.login("13800000006");
        GaiZhangShenQingActivity entry = Ui.start(GaiZhangShenQingActivity.class, null);
        Ui.tap(entry, R.id.ll_gaizhang_shenqing);
        GaiZhangSendActivity form = Ui.next(entry, GaiZhangSendActivity.class);
        Ui.type(form, R.id.ed_zhuti, title);
        Ui.type(form, R.id.ed_wenjian_number, "2");
        Ui.type(form, R.id.ed_all_number, "3");
        // the add tile opens the gallery; it answers with one image file
        Ui.row(form, "");
        ((RecyclerView) form.findViewById(R.id.rc_img)).getChildAt(0).findViewById(R.id.photo_image).performClick();
        // This pops the gallery intent the add tile just started. It is reused below as the
        // request, because receiveResult looks up the matching startActivityForResult call by that
        // intent to deliver onActivityResult to the form.
        Intent pick = shadowOf(form).getNextStartedActivity();
        File img = File.createTempFile("doc", ".png");
        // The file starts with the first four bytes of the PNG signature. followMyApplications
        // later reads the first byte back from the uploaded copy and expects 0x89.
        Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        Ui.tap(form, R.id.head_shenpiren);
        ShenPiRenActivity pickApprover = Ui.next(form, ShenPiRenActivity.class);
        // The approver list fills in after the screen opens, so the 陈静 row has to exist before it
        // can be clicked.
        Ui.waitFor(() -> Ui.row(pickApprover, "陈静") != null);
        Ui.row(pickApprover, "陈静").performClick();
        // The approver screen was started for a result. Its result code and intent, set when the
        // row is clicked, are handed to the form under an intent naming the same component, so the
        // form's onActivityResult sees the chosen approver.
        shadowOf(form).receiveResult(new Intent(form, ShenPiRenActivity.class), shadowOf(pickApprover).getResultCode(),
                shadowOf(pickApprover).getResultIntent());
        // The chosen approver's name must be the first text of the approver field before sending;
        // otherwise the form would send without one.
        assertEquals("陈静", Ui.texts(form.findViewById(R.id.txt_shenpiren)).get(0));
        Ui.tap(form, R.id.tv_send);
        return form;
    }

    @Test
    public void applyForTheSeal() throws Exception {
        GaiZhangSendActivity form = apply("春季运动会通知");
        // The toast is read only after the form finishes, because success closes the form and the
        // toast comes with that.
        Ui.waitFor(form::isFinishing);
        assertEquals("提交成功", Ui.toast());
    }

    @Test
    public void theFirstMissingFieldIsNamed() {
        Ui.login("13800000006");
        // The form is opened directly, without the entry screen, and must still show the logged-in
        // applicant's name.
        GaiZhangSendActivity form = Ui.start(GaiZhangSendActivity.class, null);
        assertTrue(Ui.texts(form).contains("赵敏"));
        Ui.tap(form, R.id.tv_send);
        // With nothing typed, the first complaint is about the title.
        assertEquals("请输入盖章主题", Ui.toast());
        Ui.type(form, R.id.ed_zhuti, "x");
        Ui.tap(form, R.id.tv_send);
        // Once a title is typed, the next complaint is about the missing images, not the empty
        // page counts, so the form checks images before those counts or without them.
        assertEquals("请上传盖章内容", Ui.toast());
        // A failed check only toasts; the form stays open with what was typed.
        assertFalse(form.isFinishing());
    }

    @Test
    public void followMyApplications() throws Exception {
        // The request is sent and the form closed before the entry screen is opened, so the record
        // list is loaded with the new request in it.
        Ui.waitFor(apply("校庆邀请函")::isFinishing);
        GaiZhangShenQingActivity entry = Ui.start(GaiZhangShenQingActivity.class, null);
        Ui.tap(entry, R.id.ll_gaizhang_jl);
        GaiZhangShenQingJLActivity records = Ui.next(entry, GaiZhangShenQingJLActivity.class);
        Ui.waitFor(() -> Ui.row(records, "校庆邀请函") != null);
        View row = Ui.row(records, "校庆邀请函");
        // tv_info on the row opens the detail; tv_baoxiu_zhuangtai on the same row object is
        // clicked later for the progress screen.
        row.findViewById(R.id.tv_info).performClick();
        GaiZhangInfoActivity info = Ui.next(records, GaiZhangInfoActivity.class);
        Ui.waitFor(() -> Ui.texts(info).contains("校庆邀请函"));
        // The detail must carry the applicant, the approver picked in apply and the two counts
        // typed there (2 and 3).
        assertTrue(Ui.texts(info).containsAll(Arrays.asList("赵敏", "陈静", "2", "3")));
        // The applicant sees her own request with the bottom bar hidden. In
        // thePrincipalAgreesFromTheDetail the approver's view of the same screen has a tv_tongyi
        // to tap.
        assertFalse(info.findViewById(R.id.ll_bottom).isShown());
        // the uploaded photo opens full size from the server
        Ui.row(info, "");
        ((RecyclerView) info.findViewById(R.id.rc_img)).getChildAt(0).performClick();
        // The image viewer is started with a "url" string-list extra. Its first entry is fetched
        // over the network, and the first byte must match the 0x89 written in apply, proving the
        // picked file reached the server unchanged.
        String url = shadowOf(info).getNextStartedActivity().getStringArrayListExtra("url").get(0);
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(0x89, in.read());
        }
        row.findViewById(R.id.tv_baoxiu_zhuangtai).performClick();
        GaiZhangJinDuActivity progress = Ui.next(records, GaiZhangJinDuActivity.class);
        Ui.waitFor(() -> Ui.row(progress, "盖章") != null);
        // A new request is still before its first approval, so the progress shows the submit step
        // and the vice-principal step, plus a 盖章 row.
        assertTrue(Ui.texts(progress).containsAll(Arrays.asList("提交申请", "副校长审批")));
        // the done tab holds the refused seed application with its reason, not the new one
        ((TabLayout) records.findViewById(R.id.tab_fans)).getTabAt(1).select();
        Ui.waitFor(() -> Ui.row(records, "活动场地借用函") != null);
        assertTrue(Ui.texts(Ui.row(records, "活动场地借用函")).containsAll(Arrays.asList("已拒绝", "拒绝理由:材料不全")));
        // The request just sent is still pending, so it must not appear under the done tab.
        assertNull(Ui.row(records, "校庆邀请函"));
        // recreated (turned), the screen holds its restored page alone
        ActivityController<GaiZhangShenQingJLActivity> turned = Robolectric.buildActivity(GaiZhangShenQingJLActivity.class).setup().recreate();
        // Exactly one fragment may sit in fl_my_fans after recreation; a count of 2 would mean a
        // new fragment was added on top of the restored one.
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_my_fans).count());
    }

    /** The approver's screen as the given user, once the row with title shows. */
    static <T extends Activity> T approver(String mobile, Class<T> screen, String title) {
        // Login comes before starting the screen, so the list is loaded for this mobile's account.
        Ui.login(mobile);
        T a = Ui.start(screen, null);
        Ui.waitFor(() -> Ui.row(a, title) != null);
        return a;
    }

    /**
     * The action counts as done only once the row has left the pending list, so the next approver
     * is not opened before the change is made.
     */
    static void act(Activity a, String title, int button) {
        Ui.row(a, title).findViewById(button).performClick();
        Ui.waitFor(() -> Ui.row(a, title) == null);
    }

    @Test
    public void agreeReportUpAgreeAndStamp() throws Exception {
        Ui.waitFor(apply("新学期课表")::isFinishing);
        // The first approver uses agree-and-report-up, which passes the request on to the
        // GongZhangShenPiXzActivity approver.
        act(approver("13800000005", GongZhangShenPiFxzActivity.class, "新学期课表"), "新学期课表", R.id.tv_tongyi_shangbao);
        GongZhangShenPiXzActivity xz = approver("13800000004", GongZhangShenPiXzActivity.class, "新学期课表");
        // On that next screen the report-up button must not show; only plain agree is offered.
        assertFalse(Ui.row(xz, "新学期课表").findViewById(R.id.tv_tongyi_shangbao).isShown());
        act(xz, "新学期课表", R.id.tv_tongyi);
        GongZhangShenPiGlyActivity gly = approver("13800000008", GongZhangShenPiGlyActivity.class, "新学期课表");
        // Before acting, the seal keeper's button must read 已盖章.
        assertEquals("已盖章", ((TextView) Ui.row(gly, "新学期课表").findViewById(R.id.tv_tongyi)).getText().toString());
        act(gly, "新学期课表", R.id.tv_tongyi);
        ((TabLayout) gly.findViewById(R.id.tab_fans)).getTabAt(1).select();
        Ui.waitFor(() -> Ui.row(gly, "新学期课表") != null);
        // After stamping, the request moves to the second tab and shows 已盖章 there.
        assertTrue(Ui.texts(Ui.row(gly, "新学期课表")).contains("已盖章"));
    }

    @Test
    public void thePrincipalAgreesFromTheDetail() throws Exception {
        Ui.waitFor(apply("教师培训通知")::isFinishing);
        // As in agreeReportUpAgreeAndStamp, the first approver reports the request up so it
        // reaches the principal's list.
        act(approver("13800000005", GongZhangShenPiFxzActivity.class, "教师培训通知"), "教师培训通知", R.id.tv_tongyi_shangbao);
        GongZhangShenPiXzActivity xz = approver("13800000004", GongZhangShenPiXzActivity.class, "教师培训通知");
        Ui.row(xz, "教师培训通知").findViewById(R.id.tv_info).performClick();
        GaiZhangInfoActivity info = Ui.next(xz, GaiZhangInfoActivity.class);
        Ui.waitFor(() -> Ui.texts(info).contains("教师培训通知"));
        // This time the principal agrees inside the detail screen rather than from the list row,
        // and the detail closes when done.
        Ui.tap(info, R.id.tv_tongyi);
        Ui.waitFor(info::isFinishing);
        // agreed, it waits for the seal keeper
        approver("13800000008", GongZhangShenPiGlyActivity.class, "教师培训通知");
    }

    @Test
    public void rejectWithAReasonAndTheNoticeIsRead() throws Exception {
        Ui.waitFor(apply("借用音响设备")::isFinishing);
        GongZhangShenPiFxzActivity fxz = approver("13800000005", GongZhangShenPiFxzActivity.class, "借用音响设备");
        Ui.row(fxz, "借用音响设备").findViewById(R.id.tv_jujue).performClick();
        JuJueLiYouGaiZhangActivity reason = Ui.next(fxz, JuJueLiYouGaiZhangActivity.class);
        Ui.tap(reason, R.id.btn_ok);
        // An empty reason is refused with a toast, and the reason screen stays open.
        assertEquals("请输入拒绝理由", Ui.toast());
        // The reason is typed with spaces around it. The detail's check below expects the bare
        // text 缺少附件 as one element, so the spaces must be gone by the time it is shown.
        Ui.type(reason, R.id.ed_liyou, " 缺少附件 ");
        Ui.tap(reason, R.id.btn_ok);
        Ui.waitFor(reason::isFinishing);
        // The reason screen was started from the list for a result; handing its result back lets
        // the list act on the refusal.
        shadowOf(fxz).receiveResult(reason.getIntent(), shadowOf(reason).getResultCode(), shadowOf(reason).getResultIntent());
        // After the refusal the request must leave the first approver's pending list.
        assertNull(Ui.row(fxz, "借用音响设备"));
        // the applicant opens the refusal from her notices; the detail shows the reason and marks it read
        Ui.login("13800000006");
        String notice = "您的用章申请“借用音响设备”被拒绝";
        TongZhiActivity notices = Ui.start(TongZhiActivity.class, null);
        Ui.waitFor(() -> Ui.row(notices, notice) != null);
        assertTrue(Ui.texts(Ui.row(notices, notice)).containsAll(Arrays.asList("(已拒绝)", "申请人:赵敏")));
        Ui.row(notices, notice).findViewById(R.id.ll_gz).performClick();
        GaiZhangInfoActivity info = Ui.next(notices, GaiZhangInfoActivity.class);
        // The detail sets result code 3 once it has acted on the opened notice, so the test waits
        // on that before reading the screen.
        Ui.waitFor(() -> shadowOf(info).getResultCode() == 3);
        assertTrue(Ui.texts(info).contains("缺少附件"));
        // Even for a refused request, the applicant's detail keeps the bottom bar hidden.
        assertFalse(info.findViewById(R.id.ll_bottom).isShown());
        // A newly started notice screen must list the opened notice under its second tab.
        TongZhiActivity again = Ui.start(TongZhiActivity.class, null);
        ((TabLayout) again.findViewById(R.id.tab_fans)).getTabAt(1).select();
        Ui.waitFor(() -> Ui.row(again, notice) != null);
    }

    @Test
    public void aDetailNamingItsApproverByTextIsRead() {
        // The approver id here is text (市级), not a number. Gson fails with a JsonSyntaxException
        // when such a string meets a numeric field, so this test passes only if
        // GaizhangDetailModel reads shenpirenid without that error.
        GaizhangDetailModel m = new Gson().fromJson("{\"code\":1,\"data\":{\"gaizhang_id\":1,\"gaizhang_title\":\"项目1\",\"shenpiren\":\"张三\","
                + "\"shenpirenid\":\"市级\",\"gaizhang_status\":0},\"msg\":\"返回成功\"}", GaizhangDetailModel.class);
        assertEquals("项目1", m.getData().getGaizhang_title());
    }
}
