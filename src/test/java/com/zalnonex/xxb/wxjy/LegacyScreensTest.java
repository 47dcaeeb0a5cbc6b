/*
 * Opens screens that no code in the app starts, giving each an explicit intent with the extras it
 * reads, and checks their lists by the text of each row. The helpers read the lv_base ListView by
 * asking its adapter for a fresh view per position, collecting texts, tapping the first matching
 * row, or waiting until a text appears. choose opens a filter header's dropdown popup and clicks
 * one entry of it. The tests follow supervisor duties through problem details to comments, filter
 * and search the rectification list, open policy articles by category, and check message receivers
 * and message tabs.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.zalnonex.xxb.wxjy.activity.MessageActivity;
import com.zalnonex.xxb.wxjy.activity.NewsIssuedJieShouRenActivity;
import com.zalnonex.xxb.wxjy.activity.PingLunHtmlActivity;
import com.zalnonex.xxb.wxjy.activity.ProgramDetails;
import com.zalnonex.xxb.wxjy.activity.WenTiZhengGaiActivity;
import com.zalnonex.xxb.wxjy.activity.ZeRenDuXueActivity;
import com.zalnonex.xxb.wxjy.activity.ZeRenDuXueDetailsActivity;
import com.zalnonex.xxb.wxjy.activity.ZhengCeFaGuiActivity;
import com.zalnonex.xxb.wxjy.adapter.ZeRenDuXueAdapter;
import com.zalnonex.xxb.wxjy.bean.ZeRenDuXueModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The screens nothing in the code starts, opened with the intents their code reads. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    @BeforeClass
    public static void server() {
        Ui.server();
    }

    /** The texts of every row of the screen's list (header rows included). */
    static List<String> rows(Activity a) {
        ListView lv = a.findViewById(R.id.lv_base);
        List<String> out = new ArrayList<>();
        // getView is called with a null convertView, so every position gets a newly built view:
        // rows below the visible area are read too, and no recycled view carries text from another
        // position.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.addAll(Ui.texts(lv.getAdapter().getView(i, null, lv)));
        return out;
    }

    /** Taps the first row showing the text. */
    static void tapRow(Activity a, String text) {
        ListView lv = a.findViewById(R.id.lv_base);
        ListAdapter ad = lv.getAdapter();
        for (int i = 0; i < ad.getCount(); i++) {
            // The clicked view is a fresh one from getView, not the view attached to the list, so
            // only a click listener set inside the adapter fires; the ListView's own item click
            // listener is not called.
            View v = ad.getView(i, null, lv);
            if (Ui.texts(v).contains(text)) {
                v.performClick();
                return;
            }
        }
        // The failure message lists every row text, so a typo or a missing row shows what the list
        // held.
        throw new AssertionError("no row " + text + " in " + rows(a));
    }

    /**
     * The same activity is returned so a start or next call can be wrapped and kept in one
     * expression.
     */
    static <T extends Activity> T waitRow(T a, String text) {
        Ui.waitFor(() -> rows(a).contains(text));
        return a;
    }

    static View popup() {
        // This is the content of the popup window the application opened most recently, so it must
        // be read right after the tap that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks an entry of the dropdown a filter header opens. */
    static void choose(Activity a, int header, int entry) {
        // entry is the zero-based position in the dropdown's list, clicked on a fresh adapter view
        // like tapRow's rows.
        Ui.tap(a, header);
        ListView lv = popup().findViewById(R.id.listView_popupwindow);
        lv.getAdapter().getView(entry, null, lv).performClick();
    }

    @Test
    public void zeRenDuXueToProblemsToComments() {
        Ui.login("13800000001");
        ZeRenDuXueActivity duxue = waitRow(Ui.start(ZeRenDuXueActivity.class, null), "王强");
        // A person's schools are joined with 、 into one text.
        assertTrue(rows(duxue).contains("实验小学、第一初级中学"));
        ListView people = duxue.findViewById(R.id.lv_base);
        // Row 0's view is reused as convertView for the added person, who has no schools; the
        // adapter must clear the school text, not keep the earlier row's value.
        View shown = people.getAdapter().getView(0, null, people);
        ((ZeRenDuXueAdapter) people.getAdapter()).addItem(new Gson().fromJson("{\"user_truename\":\"赵敏\",\"schools\":[]}", ZeRenDuXueModel.class));
        assertFalse(Ui.texts(people.getAdapter().getView(people.getAdapter().getCount() - 1, shown, people)).contains("实验小学、第一初级中学"));
        tapRow(duxue, "王强");
        ZeRenDuXueDetailsActivity details = waitRow(Ui.next(duxue, ZeRenDuXueDetailsActivity.class), "校门口交通安全隐患");
        List<String> t = rows(details);
        assertTrue(t.toString(), t.contains("督导学校：实验小学、第一初级中学") && t.contains("督导一组") && t.contains("食堂卫生不达标"));
        tapRow(details, "校门口交通安全隐患");
        PingLunHtmlActivity comments = waitRow(Ui.next(details, PingLunHtmlActivity.class), "请尽快整改");
        // Items from these details open the comment page with category_id "12".
        assertEquals("12", comments.getIntent().getStringExtra("category_id"));
        Ui.tap(comments, R.id.shenpi_search);
        // An empty comment is refused at once with a toast, checked without waiting.
        popup().findViewById(R.id.send_pinglun).performClick();
        assertEquals("评论内容不能为空", Ui.toast());
        ((EditText) popup().findViewById(R.id.search)).setText("已安排施工队");
        popup().findViewById(R.id.send_pinglun).performClick();
        Ui.waitFor(() -> "评论成功".equals(Ui.toast()));
        t = rows(comments);
        // List.indexOf finds the first match, so the new comment sits before the older 请尽快整改 in
        // the list, and the name 张伟 is shown with it.
        assertTrue(t.toString(), t.indexOf("已安排施工队") >= 0 && t.indexOf("已安排施工队") < t.indexOf("请尽快整改") && t.contains("张伟"));
        // the comment is stored: the page opened again lists it
        waitRow(Ui.start(PingLunHtmlActivity.class, comments.getIntent()), "已安排施工队");
    }

    @Test
    public void wenTiZhengGaiFiltersSearchAndOpens() {
        Ui.login("13800000001");
        WenTiZhengGaiActivity zg = waitRow(Ui.start(WenTiZhengGaiActivity.class, null), "消防器材过期");
        // "已整改" is status 2 only
        choose(zg, R.id.lay_zhenggai_select, 1);
        Ui.waitFor(() -> !rows(zg).contains("消防器材过期"));
        // The filter header's text changes to the chosen entry.
        assertEquals("已整改", Ui.texts(zg.findViewById(R.id.txt_zhenggai_select)).get(0));
        assertTrue(waitRow(zg, "食堂卫生不达标") != null && !rows(zg).contains("校门口交通安全隐患"));
        // 张伟 is no school's supervisor: his "分包学校" list is empty
        choose(zg, R.id.lay_school_select, 1);
        // Entry 1 empties the list, so the empty-state view shows; entry 0 brings the rows back.
        Ui.waitFor(() -> zg.findViewById(R.id.rl_que_sheng_ye).isShown());
        choose(zg, R.id.lay_school_select, 0);
        waitRow(zg, "食堂卫生不达标");
        choose(zg, R.id.lay_zhenggai_select, 0);
        waitRow(zg, "校门口交通安全隐患");
        // Typed search text narrows the list to titles containing 消防.
        Ui.type(zg, R.id.shenpi_search, "消防");
        Ui.waitFor(() -> rows(zg).contains("消防器材过期") && !rows(zg).contains("食堂卫生不达标"));
        tapRow(zg, "消防器材过期");
        // The started intent is only inspected, not followed: the problem's id travels as the
        // String extra articleid.
        Intent open = shadowOf(zg).getNextStartedActivity();
        assertEquals(PingLunHtmlActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra("articleid"));
    }

    @Test
    public void zhengCeFaGuiCategoriesOpenCommentsOrPage() {
        // The dudaofenlei extra picks the category: "1" shows 亮点推荐 and its articles open the
        // comment page with category_id "13" and a detail.html url.
        Ui.login("13800000001");
        ZhengCeFaGuiActivity liangdian = Ui.start(ZhengCeFaGuiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZhengCeFaGuiActivity.class).putExtra("dudaofenlei", "1"));
        waitRow(liangdian, "中小学校安全管理规定");
        assertTrue(Ui.texts(liangdian).contains("亮点推荐"));
        tapRow(liangdian, "中小学校安全管理规定");
        PingLunHtmlActivity page = Ui.next(liangdian, PingLunHtmlActivity.class);
        assertEquals("13", page.getIntent().getStringExtra("category_id"));
        assertTrue(page.getIntent().getStringExtra("url").endsWith("detail.html?id=1"));

        // Category "3" shows 政策法规, leaves out the category 1 article, and opens ProgramDetails
        // instead, whose url serves the article's text.
        ZhengCeFaGuiActivity fagui = Ui.start(ZhengCeFaGuiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZhengCeFaGuiActivity.class).putExtra("dudaofenlei", "3"));
        waitRow(fagui, "督学管理暂行办法");
        List<String> t = rows(fagui);
        assertTrue(t.toString(), Ui.texts(fagui).contains("政策法规") && !t.contains("中小学校安全管理规定"));
        tapRow(fagui, "督学管理暂行办法");
        ProgramDetails detail = Ui.next(fagui, ProgramDetails.class);
        assertTrue(Ui.get(detail.getIntent().getStringExtra("url")).contains("督学应当坚持实事求是、客观公正。"));
    }

    @Test
    public void messageReceiversAndMessageTabs() {
        Ui.login("13800000004");
        NewsIssuedJieShouRenActivity receivers = Ui.start(NewsIssuedJieShouRenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsIssuedJieShouRenActivity.class).putExtra("news_id", "1"));
        waitRow(receivers, "刘洋");
        List<String> t = rows(receivers);
        // Each name is followed in row order by its read state, so the text right after 刘洋 is 已读.
        assertTrue(t.toString(), t.contains("赵敏") && t.contains("周涛") && t.get(t.indexOf("刘洋") + 1).equals("已读"));
        // An unknown news id shows the empty view and the toast 没有更多数据.
        NewsIssuedJieShouRenActivity none = Ui.start(NewsIssuedJieShouRenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsIssuedJieShouRenActivity.class).putExtra("news_id", "999"));
        Ui.waitFor(() -> none.findViewById(R.id.rl_que_sheng_ye).isShown());
        assertEquals("没有更多数据", Ui.toast());

        MessageActivity messages = Ui.start(MessageActivity.class, null);
        // The first tab 未读 is shown when the screen opens.
        assertTrue(Ui.texts(messages).contains("未读"));
        ((TabLayout) messages.findViewById(R.id.tab_my_order)).getTabAt(1).select();
        Ui.waitFor(() -> Ui.texts(messages).contains("标题:关于开展春季安全检查的通知"));
        assertNotNull(messages.getSupportFragmentManager().getFragments().get(1).getView());
        assertFalse(messages.getSupportFragmentManager().getFragments().get(0).isVisible());
    }
}
