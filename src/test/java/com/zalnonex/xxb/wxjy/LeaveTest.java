/*
 * Walks leave requests across accounts against the shared test server. apply fills and submits a
 * complete request as the requester and returns its details screen. records and pending reopen a
 * request from the requester's side and from an approver's side, and each test follows it through
 * revoking, approval or escalation. Ui.login sets which account the following requests are sent
 * as, so the order of login calls decides who acts. Results between screens are handed back by
 * hand with receiveResult, since each started screen is driven directly.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.activity.JieShouRenNewsActivity;
import com.zalnonex.xxb.wxjy.activity.LeaveActivity;
import com.zalnonex.xxb.wxjy.activity.LeaveRecordActivity;
import com.zalnonex.xxb.wxjy.activity.LeaveRecordDetailsActivity;
import com.zalnonex.xxb.wxjy.activity.ShenPiActivity;
import com.zalnonex.xxb.wxjy.activity.ZuZhiJiaGouActivity;
import com.zalnonex.xxb.wxjy.fragment.YiShenPiFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Leave: apply, my records and revoke, approve. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    @BeforeClass
    public static void server() {
        Ui.server();
    }

    /** Taps the list row showing text once it is there. */
    static void pick(Activity a, String text) {
        Ui.waitFor(() -> Ui.row(a, text) != null);
        View row = Ui.row(a, text);
        // The row's parent is the list, so the click goes through the list's item listener with
        // the row's real position, not through the row view.
        AbsListView list = (AbsListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        // Idling the main looper runs whatever the item click posted, such as starting the next
        // screen, before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 赵敏 asks 刘洋 for a leave of the given type, copying 陈静; returns the details screen of the new request. */
    static LeaveRecordDetailsActivity apply(String type) {
        // Logs in as the requester, whatever account was active before.
        Ui.login("13800000006");
        LeaveActivity form = Ui.start(LeaveActivity.class, null);
        // The monthly count comes from the server; waiting for it means the form's first request
        // has answered before any field is set.
        Ui.waitFor(() -> text(form, R.id.times_leave).startsWith("这是本月第"));
        Ui.tap(form, R.id.lay_leave_class);
        // The row of the type dialog with that label is tapped on its own click target inside the
        // row.
        Ui.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type).findViewById(R.id.leave_click).performClick();
        Ui.tap(form, R.id.lay_time_start);
        // Confirms the picker without changing it, for both start and end, so both take the
        // picker's preset value.
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_sure).performClick();
        Ui.tap(form, R.id.lay_time_end);
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_sure).performClick();
        // One day, which the details screen later shows as "1天".
        Ui.type(form, R.id.txt_time_total, "1");
        Ui.tap(form, R.id.head_shenpiren);
        // The approver picker has two levels: the department row first, then the person inside it.
        ZuZhiJiaGouActivity approver = Ui.next(form, ZuZhiJiaGouActivity.class);
        pick(approver, "校长室");
        pick(approver, "刘洋");
        // The picker's result is handed to the form by hand; only then does the form show the
        // chosen name.
        shadowOf(form).receiveResult(approver.getIntent(), shadowOf(approver).getResultCode(), shadowOf(approver).getResultIntent());
        assertEquals("刘洋", text(form, R.id.txt_shenpiren));
        // the copy-to grid's add tile opens the recipient picker; typing the days left the focus in its box
        AbsListView grid = form.findViewById(R.id.noScrollgridview);
        Ui.row(grid, "");
        shadowOf(form).setCurrentFocus(form.findViewById(R.id.txt_time_total));
        // The last grid cell is the add tile.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.photo_image).performClick();
        JieShouRenNewsActivity cc = Ui.next(form, JieShouRenNewsActivity.class);
        pick(cc, "校长室");
        Ui.tap(cc, R.id.iv_back); // one level up, then down again
        Ui.waitFor(() -> Ui.row(cc, "教务处") != null);
        pick(cc, "校长室");
        pick(cc, "陈静");
        // Confirms the chosen copy recipients and finishes the picker with them as its result.
        Ui.tap(cc, R.id.check_sure);
        shadowOf(form).receiveResult(cc.getIntent(), shadowOf(cc).getResultCode(), shadowOf(cc).getResultIntent());
        Ui.waitFor(() -> Ui.row(form, "陈静") != null);
        // Submitting finishes the form with a success toast and starts the details screen of the
        // new request.
        Ui.tap(form, R.id.leave_submit);
        Ui.waitFor(form::isFinishing);
        assertEquals("提交成功", Ui.toast());
        return Ui.next(form, LeaveRecordDetailsActivity.class);
    }

    static List<String> shown(Activity details) {
        // Waits for the timeline's first-step row, a sign that the details have arrived, before
        // reading every text.
        Ui.waitFor(() -> Ui.row(details, "发起申请") != null);
        return Ui.texts(details);
    }

    @Test
    public void applyForLeave() {
        LeaveRecordDetailsActivity details = apply("病假");
        List<String> t = shown(details);
        String start = t.get(t.indexOf("开始时间") + 1);
        // The start time reads as a four-digit year, two-digit month and day, two spaces, then a
        // morning or afternoon marker; the failure message is the text itself.
        assertTrue(start, start.matches("\\d{4}-\\d{2}-\\d{2}  [上下]午"));
        assertTrue(t.containsAll(Arrays.asList("审批中", "赵敏", "教务处", "病假", "1天", "发起申请", "刘洋", "撤销")));
        // The approver's row in the timeline holds just the name and the pending status.
        assertEquals(Arrays.asList("刘洋", "审批中"), Ui.texts(Ui.row(details, "刘洋")));
    }

    @Test
    public void eachMissingFieldStopsTheSubmitAndTheMonthCountGrows() {
        Ui.login("13800000006");
        LeaveActivity form = Ui.start(LeaveActivity.class, null);
        Ui.waitFor(() -> text(form, R.id.times_leave).startsWith("这是本月第"));
        // Drops every non-digit from the count line, so "这是本月第3次提交请假申请" gives 3.
        int n = Integer.parseInt(text(form, R.id.times_leave).replaceAll("\\D", ""));
        // Each submit toasts the first missing field, in the order type, start, end, duration,
        // approver; filling one moves the toast on to the next.
        Ui.tap(form, R.id.leave_submit);
        assertEquals("请选择请假类型", Ui.toast());
        Ui.tap(form, R.id.lay_leave_class);
        Ui.row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "事假").findViewById(R.id.leave_click).performClick();
        Ui.tap(form, R.id.leave_submit);
        assertEquals("请选择开始时间", Ui.toast());
        Ui.tap(form, R.id.lay_time_start);
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_sure).performClick();
        Ui.tap(form, R.id.leave_submit);
        assertEquals("请选择结束时间", Ui.toast());
        Ui.tap(form, R.id.lay_time_end);
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_sure).performClick();
        Ui.tap(form, R.id.leave_submit);
        assertEquals("请填写时长", Ui.toast());
        Ui.type(form, R.id.txt_time_total, "2");
        Ui.tap(form, R.id.leave_submit);
        assertEquals("请选择审批人", Ui.toast());
        // This form is left unsent; one complete request through apply raises the count by one,
        // which a new form then shows.
        shown(apply("产假"));
        LeaveActivity again = Ui.start(LeaveActivity.class, null);
        Ui.waitFor(() -> text(again, R.id.times_leave).equals("这是本月第" + (n + 1) + "次提交请假申请"));
    }

    /** My records from the form's title bar, once the row of the given type shows. */
    static LeaveRecordActivity records(String type) {
        // A new form is started only for its title-bar link to the records list; the requester
        // must already be logged in.
        LeaveActivity form = Ui.start(LeaveActivity.class, null);
        Ui.tap(form, R.id.app_right_Txt);
        LeaveRecordActivity records = Ui.next(form, LeaveRecordActivity.class);
        Ui.waitFor(() -> Ui.row(records, type) != null);
        return records;
    }

    @Test
    public void myRecordsDetailAndRevoke() {
        shown(apply("婚假"));
        LeaveRecordActivity records = records("婚假");
        assertTrue(Ui.texts(Ui.row(records, "婚假")).containsAll(Arrays.asList("赵敏的请假", "审批中")));
        Ui.row(records, "婚假").performClick();
        LeaveRecordDetailsActivity details = Ui.next(records, LeaveRecordDetailsActivity.class);
        assertTrue(shown(details).containsAll(Arrays.asList("婚假", "刘洋", "审批中")));
        // Revoking finishes the details screen; its result, fed to the list, removes the row at
        // once.
        Ui.tap(details, R.id.rb_chexiao);
        Ui.waitFor(details::isFinishing);
        shadowOf(records).receiveResult(details.getIntent(), shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertNull(Ui.row(records, "婚假"));
        // A newly opened list gets the request back from the server, now marked revoked.
        assertTrue(Ui.texts(Ui.row(records("婚假"), "婚假")).contains("已撤销"));
    }

    /** The approver's pending request of the given type, opened from ShenPiActivity. */
    static LeaveRecordDetailsActivity pending(String mobile, String type) {
        // Logs in as the approver, so callers log back in as the requester before checking the
        // outcome.
        Ui.login(mobile);
        ShenPiActivity shenpi = Ui.start(ShenPiActivity.class, null);
        // Pending rows carry the type after a label prefix, and the whole text is matched.
        pick(shenpi, "请假类型：" + type);
        LeaveRecordDetailsActivity details = Ui.next(shenpi, LeaveRecordDetailsActivity.class);
        assertTrue(shown(details).contains("等待你的审批"));
        return details;
    }

    @Test
    public void agreeAndTheRequesterSeesIt() {
        shown(apply("路途假"));
        LeaveRecordDetailsActivity details = pending("13800000004", "路途假");
        // Agreeing finishes the screen with a success toast; the requester's records then show the
        // request approved.
        Ui.tap(details, R.id.rb_tongyi);
        Ui.waitFor(details::isFinishing);
        assertEquals("审批成功", Ui.toast());
        Ui.login("13800000006");
        assertTrue(Ui.texts(Ui.row(records("路途假"), "路途假")).contains("审批通过"));
    }

    @Test
    public void escalateToASuperiorWhoRejectsAndSearchDone() {
        shown(apply("陪产假"));
        LeaveRecordDetailsActivity details = pending("13800000004", "陪产假");
        // Agree-and-escalate opens the organisation picker to choose a superior; handing back its
        // result ends the details screen.
        Ui.tap(details, R.id.rb_tongyishangbao);
        ZuZhiJiaGouActivity superior = Ui.next(details, ZuZhiJiaGouActivity.class);
        pick(superior, "校长室");
        pick(superior, "陈静");
        shadowOf(details).receiveResult(superior.getIntent(), shadowOf(superior).getResultCode(), shadowOf(superior).getResultIntent());
        Ui.waitFor(details::isFinishing);
        // 刘洋's done tab, searched by the requester's name
        ShenPiActivity shenpi = Ui.start(ShenPiActivity.class, null);
        Ui.tap(shenpi, R.id.n_rectification_tab);
        Ui.waitFor(() -> Ui.row(shenpi, "请假类型：陪产假") != null);
        for (Fragment f : shenpi.getSupportFragmentManager().getFragments()) {
            if (f instanceof YiShenPiFragment) {
                ((TextView) f.getView().findViewById(R.id.shenpi_search)).setText("孙");
            }
        }
        Ui.waitFor(() -> Ui.row(shenpi, "孙丽的请假") != null && Ui.row(shenpi, "赵敏的请假") == null);
        // The superior then finds the request pending and sees the first approver's step marked
        // approved before refusing it.
        LeaveRecordDetailsActivity up = pending("13800000005", "陪产假");
        assertTrue(Ui.texts(Ui.row(up, "刘洋")).contains("审批通过"));
        Ui.tap(up, R.id.rb_jujue);
        Ui.waitFor(up::isFinishing);
        Ui.login("13800000006");
        assertTrue(Ui.texts(Ui.row(records("陪产假"), "陪产假")).contains("拒绝"));
    }
}
