/*
 * Robolectric tests for the supervision screens. They cover listed supervision (browse by status,
 * search, open the web detail, and publish a new item with a school, a deadline and a photo),
 * special supervision viewed by school and scored item by item, and the annual evaluation, saved
 * as a draft and then submitted. shown, tab and addPhoto are helpers shared by several tests; they
 * work on whatever activity or view is passed in. Validation toasts are checked in the order the
 * screens raise them, each one fixed before the next is expected.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import com.zalnonex.xxb.wxjy.activity.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Supervision: listed, special (view and score) and the annual evaluation. */
@RunWith(RobolectricTestRunner.class)
public class SupervisionTest {

    /**
     * JUnit runs this once before the first test of the class, so all tests share what Ui.server
     * sets up.
     */
    @BeforeClass
    public static void server() {
        Ui.server();
    }

    /** The shown view with the id (hidden fragments hold the same ids). */
    static View shown(View v, int id) {
        // isShown is false when the view or any ancestor is not visible, so a whole hidden
        // fragment is skipped at its root.
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        // The search is depth-first and returns the first shown match in child order, or null when
        // every match is hidden. For example, both list tabs hold a steer_manager_search, but
        // after switching tabs only the current tab's box is found.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = shown(((ViewGroup) v).getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    static void tab(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.tab_fans)).getTabAt(i).select();
        Ui.waitFor(() -> true);
    }

    /** Taps the add cell of the photo grid (the album in the sheet, when one opens) and answers the gallery with an image. */
    static void addPhoto(Activity a, int grid) throws Exception {
        // An unmeasured RecyclerView has no child views, so it is measured exactly at 1080 by 1000
        // and laid out at those bounds. That turns the adapter's cells into children before the
        // last one is read.
        RecyclerView g = a.findViewById(grid);
        g.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        g.layout(0, 0, 1080, 1000);
        // The add cell is the grid's last child, after any photos already added.
        g.getChildAt(g.getChildCount() - 1).findViewById(R.id.photo_image).performClick();
        // Some screens first open a sheet offering a source; its tv_tuwen entry picks the album.
        // Screens without a sheet go straight to the gallery.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_tuwen).performClick();
        }
        File f = File.createTempFile("pic", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // getNextStartedActivityForResult pops the gallery request, and its intent is used to
        // route the image Uri back to that request's onActivityResult.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    @Test
    public void listedSupervisionBrowseSearchAndPublish() throws Exception {
        Ui.login("13800000003");
        // The controller is kept so the list screen can later be paused and resumed to reload
        // after publishing.
        ActivityController<SteerSchoolActivity> c = Robolectric.buildActivity(SteerSchoolActivity.class).setup();
        SteerSchoolActivity steer = c.get();
        assertTrue(Ui.texts(Ui.waitRow(steer, "第一初级中学")).contains("食堂卫生不达标"));
        Ui.tap(steer, R.id.n_rectification_tab);
        assertTrue(Ui.texts(Ui.waitRow(steer, "实验小学")).contains("校门口交通安全隐患"));
        // Both tabs hold a search box with this id, so shown picks the one on the visible tab.
        EditText search = (EditText) shown(steer.getWindow().getDecorView(), R.id.steer_manager_search);
        search.setText("实验");
        // Only the key-down of Enter is dispatched, so the search must start on key down.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        SearchDuXueActivity found = Ui.next(steer, SearchDuXueActivity.class);
        Ui.waitRow(found, "实验小学").performClick();
        ProgramDetails web = Ui.next(found, ProgramDetails.class);
        String page = shadowOf((WebView) web.findViewById(R.id.webs)).getLastLoadedUrl();
        // The detail page address is built from the wxjy.server system property, the page name and
        // the item id (1 here).
        assertEquals(System.getProperty("wxjy.server") + "DuDaoXiangQing.html?id=1", page);
        assertTrue(Ui.get(page).contains("放学时段车辆拥堵，需设置隔离护栏。"));

        Ui.tap(steer, R.id.app_right_img);
        DuXueSendActivity send = Ui.next(steer, DuXueSendActivity.class);
        Ui.tap(send, R.id.ll_title_right);
        // Validation runs in a fixed order: school, then deadline, then content. The title is
        // typed before content is checked, so the third toast is about content alone.
        assertEquals("请选择学校", Ui.toast());
        Ui.tap(send, R.id.select_school);
        SchoolListActivity schools = Ui.next(send, SchoolListActivity.class);
        Ui.waitRow(schools, "第一初级中学").performClick();
        Ui.back(send, schools);
        Ui.tap(send, R.id.ll_title_right);
        assertEquals("请选择截止日期", Ui.toast());
        Ui.tap(send, R.id.select_date);
        // tv_finish accepts the date dialog's current date, which is enough to pass the deadline
        // check.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        Ui.type(send, R.id.steer_send_title, "操场围栏破损");
        Ui.tap(send, R.id.ll_title_right);
        assertEquals("请输入内容", Ui.toast());
        Ui.type(send, R.id.rectification_reason, "操场东侧围栏破损，需尽快修复。");
        addPhoto(send, R.id.rv_url);
        Ui.tap(send, R.id.ll_title_right);
        Ui.waitFor(send::isFinishing);
        assertEquals("发布成功", Ui.toast());

        // Pausing and resuming the kept controller makes the list reload, and the new item shows
        // at the top.
        c.pause().resume();
        View notice = Ui.waitRow(steer, "操场围栏破损");
        assertTrue(Ui.texts(notice).contains("第一初级中学"));
        // its photo loads from the image host, and its 详情 page shows what was published
        GridView photos = notice.findViewById(R.id.l_pictures);
        // The photo grid holds the uploaded key, not a full address, so it is fetched by putting
        // HttpAPI.IMG_IP before it.
        assertEquals(1, photos.getAdapter().getCount());
        Ui.get(com.zalnonex.xxb.wxjy.common.HttpAPI.IMG_IP + photos.getAdapter().getItem(0));
        notice.performClick();
        assertTrue(Ui.get(Ui.next(steer, ProgramDetails.class).getIntent().getStringExtra("url")).contains("操场东侧围栏破损，需尽快修复。"));
    }

    @Test
    public void specialSupervisionResultsBySchool() {
        Ui.login("13800000001");
        ZhuangXiangDuDaoLookActivity look = Ui.start(ZhuangXiangDuDaoLookActivity.class, null);
        Ui.waitRow(look, "2024年春季开学专项督导").performClick();
        DuDaoSchoolListActivity list = Ui.next(look, DuDaoSchoolListActivity.class);
        assertTrue(Ui.texts(Ui.waitRow(list, "第一初级中学")).contains("材料未提交"));
        Ui.waitRow(list, "阳光幼儿园");
        list.findViewById(R.id.ll_title_right).performClick();
        // The filter opens as a PopupWindow, found through the application's latest popup, and its
        // 幼儿园 row keeps only kindergartens.
        Ui.row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "幼儿园").performClick();
        // After filtering, the middle school must drop out while the kindergarten stays.
        Ui.waitFor(() -> Ui.row(list, "第一初级中学") == null);
        Ui.waitRow(list, "阳光幼儿园");
        tab(list, 1);
        // The second tab of the school list holds schools that have submitted; 实验小学 is shown there
        // as being scored.
        assertTrue(Ui.texts(Ui.waitRow(list, "实验小学")).contains("评分中"));

        tab(look, 1);
        Ui.waitRow(look, "2023年秋季食品安全专项督导").performClick();
        DuDaoSchoolListWanChengActivity done = Ui.next(look, DuDaoSchoolListWanChengActivity.class);
        assertTrue(Ui.texts(Ui.waitRow(done, "第一初级中学")).containsAll(Arrays.asList("自评：9分", "评分：7分")));
        Ui.waitRow(done, "实验小学").findViewById(R.id.tv_info).performClick();
        DuDaoLookInfoActivity info = Ui.next(done, DuDaoLookInfoActivity.class);
        assertTrue(Ui.texts(Ui.waitRow(info, "食堂管理")).containsAll(Arrays.asList("自评：10分", "评分：9分")));
        assertTrue(Ui.texts(info).containsAll(Arrays.asList("学校名称：实验小学", "排名：1", "得分：9分")));

        // The not-submitted detail is started directly with main_id 1 and organ_id 4, both passed
        // as strings.
        DuDaoNoTiJiaoInfoActivity none = Ui.start(DuDaoNoTiJiaoInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DuDaoNoTiJiaoInfoActivity.class).putExtra("main_id", "1").putExtra("organ_id", "4"));
        // Within a group, each item title is shown with its full score in brackets, one per line.
        assertTrue(Ui.texts(Ui.waitRow(none, "校园安全")).contains("消防设施(10分)\n安全教育(10分)"));
        assertTrue(Ui.texts(none).contains("学校名称：第一初级中学"));
    }

    @Test
    public void specialSupervisionScoring() throws Exception {
        Ui.login("13800000003");
        ZhuangXiangDuDaoPingFenActivity tasks = Ui.start(ZhuangXiangDuDaoPingFenActivity.class, null);
        Ui.waitRow(tasks, "2024年春季开学专项督导").performClick();
        DuDaoSchoolListPingFenActivity list = Ui.next(tasks, DuDaoSchoolListPingFenActivity.class);
        // Items are titled 实验小学（item）; the fire-safety one is already scored and opens the
        // read-only view.
        assertTrue(Ui.texts(Ui.waitRow(list, "实验小学（消防设施）")).contains("已评分"));
        Ui.waitRow(list, "实验小学（消防设施）").performClick();
        PingFenLookActivity seen = Ui.next(list, PingFenLookActivity.class);
        Ui.waitFor(() -> Ui.texts(seen).contains("个别楼层指示牌缺失"));
        // The read-only view shows the item with its full score, the school's own score and the
        // given score 8.
        assertTrue(Ui.texts(seen).containsAll(Arrays.asList("消防设施(10分)", "学校自评：9分", "8")));

        assertTrue(Ui.texts(Ui.waitRow(list, "实验小学（安全教育）")).contains("待评分"));
        Ui.waitRow(list, "实验小学（安全教育）").performClick();
        ToPingFenActivity score = Ui.next(list, ToPingFenActivity.class);
        Ui.waitFor(() -> Ui.texts(score).contains("学校自评：10分"));
        Ui.tap(score, R.id.tv_wancheng);
        // An empty score is refused first.
        assertEquals("请输入本项得分", Ui.toast());
        Ui.type(score, R.id.ed_pingfen, "11");
        Ui.tap(score, R.id.tv_wancheng);
        // 11 is over this item's full score of 10 and is refused with that maximum named.
        assertEquals("该分值最大为10分", Ui.toast());
        Ui.type(score, R.id.ed_pingfen, "9");
        Ui.type(score, R.id.ed_beizhu, "教育记录完整");
        addPhoto(score, R.id.rv_list);
        Ui.tap(score, R.id.tv_wancheng);
        Ui.waitFor(score::isFinishing);
        Ui.back(list, score);
        // Back on the list, the item just scored reads 已评分, while another item of the same school
        // is still 待评分.
        assertTrue(Ui.texts(Ui.waitRow(list, "实验小学（安全教育）")).contains("已评分"));
        assertTrue(Ui.texts(Ui.waitRow(list, "实验小学（课程开设）")).contains("待评分"));
    }

    @Test
    public void annualEvaluationDraftThenSubmit() {
        Ui.login("13800000003");
        NianDuPingFenActivity tasks = Ui.start(NianDuPingFenActivity.class, null);
        Ui.waitRow(tasks, "2023年度学校综合评估").performClick();
        NianDuMoKuaiListActivity mods = Ui.next(tasks, NianDuMoKuaiListActivity.class);
        RecyclerView modules = mods.findViewById(R.id.rv_list);
        Ui.waitRow(mods, "办学条件");
        // The first page of modules holds 10 rows.
        assertEquals(10, modules.getAdapter().getItemCount());
        Ui.pull(mods.findViewById(R.id.spv_list), false);
        // After the pull on spv_list the count must change from 10; the assertion then requires
        // 11, so one more module is added after the first ten.
        Ui.waitFor(() -> modules.getAdapter().getItemCount() != 10);
        assertEquals(11, modules.getAdapter().getItemCount());
        Ui.waitRow(mods, "办学条件").performClick();
        NianDuToPingFenActivity score = Ui.next(mods, NianDuToPingFenActivity.class);
        Ui.waitFor(() -> Ui.texts(score).contains("评估内容：办学条件(20分)"));
        ((EditText) Ui.waitRow(score, "校舍安全").findViewById(R.id.ed_pingfen)).setText("8");
        // tv_zancun saves a draft; the module then reads 已暂存 on the list.
        Ui.tap(score, R.id.tv_zancun);
        Ui.waitFor(score::isFinishing);
        Ui.back(mods, score);
        assertTrue(Ui.texts(Ui.waitRow(mods, "办学条件")).contains("已暂存"));

        Ui.waitRow(mods, "办学条件").performClick();
        NianDuToPingFenActivity again = Ui.next(mods, NianDuToPingFenActivity.class);
        // On reopening, the draft score 8 must come back into the 校舍安全 field.
        Ui.waitFor(() -> Ui.row(again, "校舍安全") != null
                && "8".equals(((EditText) Ui.row(again, "校舍安全").findViewById(R.id.ed_pingfen)).getText().toString()));
        Ui.tap(again, R.id.tv_tijiao);
        // Submit requires every item to be scored, and names the first one left empty.
        assertEquals("请为设施设备评分", Ui.toast());
        ((EditText) Ui.waitRow(again, "设施设备").findViewById(R.id.ed_pingfen)).setText("13");
        Ui.tap(again, R.id.tv_tijiao);
        // 8 plus 13 is 21, over the module's total of 20, so submit is refused.
        assertEquals("总分最大为20分", Ui.toast());
        ((EditText) Ui.waitRow(again, "设施设备").findViewById(R.id.ed_pingfen)).setText("9");
        // 8 plus 9 is 17, within 20. Submit then asks for confirmation, and tv_sure on that dialog
        // sends it.
        Ui.tap(again, R.id.tv_tijiao);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Ui.waitFor(again::isFinishing);
        Ui.back(mods, again);
        assertTrue(Ui.texts(Ui.waitRow(mods, "办学条件")).contains("已提交"));

        Ui.waitRow(mods, "办学条件").performClick();
        NianDuInfoActivity info = Ui.next(mods, NianDuInfoActivity.class);
        assertTrue(Ui.texts(Ui.waitRow(info, "设施设备")).contains("9分"));
        // The submitted module opens the read-only detail, which shows both given scores with the
        // 分 unit.
        assertTrue(Ui.texts(Ui.waitRow(info, "校舍安全")).contains("8分"));
    }
}
