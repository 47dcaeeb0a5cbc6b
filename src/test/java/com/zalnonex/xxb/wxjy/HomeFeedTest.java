/*
 * Drives the home screen of a logged-in account through Robolectric against the test server that
 * Ui.server starts once for the class. It checks the feed tabs, the detail screens a row opens,
 * and publishing. The static helpers build on one another: tab selects a feed tab and returns its
 * shown list fragment, rows and pull act on that fragment's list, and detail finds a row (paging
 * if needed), taps it and returns the started screen. Each test logs in its own account first.
 * What a test writes (comments, likes, follows, posts) is checked only through that account's
 * later screens.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cjt2325.cameralibrary.JCameraView;
import com.zalnonex.xxb.wxjy.activity.MainYuanDianActivity;
import com.zalnonex.xxb.wxjy.activity.ShiPinInfoActivity;
import com.zalnonex.xxb.wxjy.activity.ShuoShuoInfoActivity;
import com.zalnonex.xxb.wxjy.activity.SmallVideoPlayDialog;
import com.zalnonex.xxb.wxjy.activity.UpDongtaiActivity;
import com.zalnonex.xxb.wxjy.activity.UpXIaoShiPinActivity;
import com.zalnonex.xxb.wxjy.activity.VideoActivity;
import com.zalnonex.xxb.wxjy.activity.WenZangInfoActivity;
import com.zalnonex.xxb.wxjy.bean.HomelistModel;
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.fragment.HomePagerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** The home feed: its five tabs, the detail screens a row opens, and publishing. A tall screen shows whole pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h5000dp")
public class HomeFeedTest {

    /**
     * Runs once before any test of the class, so all tests share one server and whatever it has
     * stored from earlier tests.
     */
    @BeforeClass
    public static void server() {
        Ui.server();
    }

    static HomePagerFragment home(MainYuanDianActivity main) {
        // Finds the home page by its fragment tag, so a main screen that added it under another
        // tag gives null and the callers fail.
        return (HomePagerFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
    }

    /** Selects feed tab i and returns its list fragment once its first page has arrived. */
    static Fragment tab(MainYuanDianActivity main, int i) {
        HomePagerFragment home = home(main);
        ((TabLayout) home.getView().findViewById(R.id.tab_my_order)).getTabAt(i).select();
        // Lets the main looper run once so the tab switch has shown its fragment before the hidden
        // check below.
        Ui.waitFor(() -> true);
        // Only the selected tab's fragment is not hidden; get throws if none is shown yet.
        Fragment f = home.getChildFragmentManager().getFragments().stream().filter(x -> !x.isHidden()).findFirst().get();
        // Either rows or the empty-page view ends the wait, so a tab with no posts, like a new
        // account's followed tab, still returns.
        Ui.waitFor(() -> rows(f).getAdapter().getItemCount() > 0 || f.getView().findViewById(R.id.rl_que_sheng_ye).isShown());
        return f;
    }

    static RecyclerView rows(Fragment f) {
        return f.getView().findViewById(R.id.rv_list);
    }

    /** Taps the feed row with that title (loading the next page first if need be) and shows the screen it starts, which must be the given one. */
    static <T extends Activity> T detail(MainYuanDianActivity main, Fragment f, String title, Class<T> screen) {
        RecyclerView rv = rows(f);
        // The first page holds ten rows; a title beyond them shows only after pull(f, false) has
        // loaded the next page.
        if (Ui.row(rv, title) == null) {
            pull(f, false);
            Ui.waitFor(() -> Ui.row(rv, title) != null);
        }
        Ui.row(rv, title).performClick();
        T a = Ui.next(main, screen);
        // Only the article screen has this WebView; the video, post and small-video screens give
        // null here and skip the load step.
        WebView wv = a.findViewById(R.id.wv_wenzang);
        if (wv != null) {
            // The page has loaded (the device's WebView tells its client so).
            shadowOf(wv).getWebViewClient().onPageFinished(wv, wv.getUrl());
        }
        return a;
    }

    /** Leaves a detail screen by its back button; its result goes to the feed that opened it. */
    static void back(MainYuanDianActivity main, Activity a, int backId) {
        Ui.tap(a, backId);
        Ui.back(main, a);
    }

    static void comment(Activity a, String text) {
        // Opens the comment dialog, fills and sends it, then waits until the text shows on the
        // screen, so callers read counts only after the comment has gone through.
        Ui.tap(a, R.id.tv_pinglun);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.input_text_msg_edit)).setText(text);
        d.findViewById(R.id.input_text_msg_send).performClick();
        Ui.waitFor(() -> Ui.texts(a).contains(text));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void pull(Fragment f, boolean down) {
        // With down true the list refreshes back to a first page of ten rows; with false it loads
        // the next page, as the first test shows.
        Ui.pull(f.getView().findViewById(R.id.spv_list), down);
    }

    /** A tap, then the main looper runs (ButterKnife takes no second tap before that). */
    static void click(View v) {
        v.performClick();
        Ui.waitFor(() -> true);
    }

    static File file(String suffix, int size) throws Exception {
        // The file holds size zero bytes; the publishing test later reads the stored copy back and
        // compares byte counts, 64 for the image and 256 for the clip.
        File f = File.createTempFile("post", suffix);
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    @Test
    public void feedTabsListTheirRowsAndPage() {
        // The first six texts are the school name, then the tab titles, whose indices are 0
        // followed, 1 recommended, 2 demonstration area, 3 offices and 4 schools.
        MainYuanDianActivity main = Ui.start(MainYuanDianActivity.class, Ui.login("13800000006"));
        View home = home(main).getView();
        assertEquals(Arrays.asList("实验小学", "关注", "推荐", "示范区", "机关", "学校"), Ui.texts(home).subList(0, 6));

        Fragment recommended = tab(main, 1);
        // The recommended tab's first page has exactly ten rows and lacks the meeting article,
        // which shows only after the next page loads.
        assertEquals(10, rows(recommended).getAdapter().getItemCount());
        assertFalse(Ui.texts(recommended.getView()).contains("开学工作部署会议召开"));
        pull(recommended, false);
        Ui.waitFor(() -> Ui.texts(recommended.getView()).contains("开学工作部署会议召开"));
        // Refreshing drops the second page, so the count goes back to ten.
        pull(recommended, true);
        Ui.waitFor(() -> rows(recommended).getAdapter().getItemCount() == 10);

        List<String> followed = Ui.texts(tab(main, 0).getView());
        assertTrue(followed.containsAll(Arrays.asList("校园安全宣传", "开学工作部署会议召开")));
        assertFalse(followed.contains("课间操"));
        // The offices and schools tabs split the posts by source; the demonstration-area tab holds
        // both checked posts.
        List<String> offices = Ui.texts(tab(main, 3).getView()), schools = Ui.texts(tab(main, 4).getView());
        assertTrue(offices.contains("信息化教学示范课") && !offices.contains("实验小学举行春季运动会"));
        assertTrue(schools.contains("实验小学举行春季运动会") && !schools.contains("信息化教学示范课"));
        assertTrue(Ui.texts(tab(main, 2).getView()).containsAll(Arrays.asList("信息化教学示范课", "实验小学举行春季运动会")));
    }

    @Test
    public void detailScreensStoreCommentsLikesFavouritesFollows() {
        // This account differs from the first test's, and the counts asserted below are those
        // after this test's single comment and single like.
        MainYuanDianActivity main = Ui.start(MainYuanDianActivity.class, Ui.login("13800000009"));
        Fragment f = tab(main, 1);
        WenZangInfoActivity a = detail(main, f, "开学工作部署会议召开", WenZangInfoActivity.class);
        Ui.waitFor(() -> Ui.texts(a).contains("部署很及时"));
        String body = shadowOf((WebView) a.findViewById(R.id.wv_wenzang)).getLastLoadedUrl();
        assertTrue(Ui.get(body).contains("全区各校做好春季开学准备。"));
        // Sending with an empty box is refused with a prompt toast and adds no comment.
        Ui.tap(a, R.id.tv_pinglun);
        ShadowDialog.getLatestDialog().findViewById(R.id.input_text_msg_send).performClick();
        assertEquals("说点什么吧~", Ui.toast());
        comment(a, "会议很重要");
        // The article already showed one comment, so the new one makes two.
        assertEquals("2", text(a, R.id.tv_pinglun_num));
        Ui.tap(a, R.id.iv_zan);
        Ui.waitFor(() -> "3".equals(text(a, R.id.tv_zan_num)));
        // The favourite tap is made but its state is not checked.
        Ui.tap(a, R.id.iv_shoucang);
        Ui.tap(a, R.id.tv_guanzhu_off);
        Ui.waitFor(() -> "已关注".equals(text(a, R.id.tv_guanzhu_off)));
        // Going back hands the new counts to the feed row: it now shows three likes and two
        // comments without a refresh.
        back(main, a, R.id.ll_title_left);
        assertTrue(Ui.texts(f.getView()).containsAll(Arrays.asList("3", "评论 2")));

        ShiPinInfoActivity v = detail(main, f, "信息化教学示范课", ShiPinInfoActivity.class);
        comment(v, "示范课很精彩");
        Ui.tap(v, R.id.iv_zan);
        Ui.waitFor(() -> "1".equals(text(v, R.id.tv_zan_num)));
        back(main, v, R.id.iv_back);
        ShuoShuoInfoActivity s = detail(main, f, "今天带学生参观科技馆", ShuoShuoInfoActivity.class);
        comment(s, "科技馆真好");
        Ui.tap(s, R.id.tv_guanzhu_off);
        Ui.waitFor(() -> "已关注".equals(text(s, R.id.tv_guanzhu_off)));
        back(main, s, R.id.ll_title_left);
        // The small video opens in its own screen; its comment box is a popup window opened from
        // the comment list, not a dialog.
        SmallVideoPlayDialog sv = detail(main, f, "课间操", SmallVideoPlayDialog.class);
        Ui.tap(sv, R.id.tv_pinglun);
        Ui.tap(sv, R.id.tv_pinglun_1);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.ed_context)).setText("动作整齐");
        pop.findViewById(R.id.tv_fabu).performClick();
        Ui.waitFor(() -> Ui.texts(sv).contains("动作整齐"));
        Ui.tap(sv, R.id.rl_zan);
        Ui.waitFor(() -> "1".equals(text(sv, R.id.tv_zan_num)));
        back(main, sv, R.id.iv_close);

        // Stored by the server: a fresh list and the followed tab show them back.
        pull(f, true);
        Ui.waitFor(() -> rows(f).getAdapter().getItemCount() == 10);
        // Reopening the article reads the comment, follow state and likes back from the server,
        // not from the earlier screen.
        WenZangInfoActivity again = detail(main, f, "开学工作部署会议召开", WenZangInfoActivity.class);
        Ui.waitFor(() -> Ui.texts(again).containsAll(Arrays.asList("会议很重要", "已关注", "3")));
        List<String> followed = Ui.texts(tab(main, 0).getView());
        // The followed tab now lists all three posts this test acted on, including the small video
        // that another account's followed tab lacked in the first test.
        assertTrue(followed.containsAll(Arrays.asList("开学工作部署会议召开", "课间操", "今天带学生参观科技馆")));
    }

    @Test
    public void publishImagesOrVideoAppearsInTheFeed() throws Exception {
        // A fresh account whose followed tab is empty; both posts go out through the camera
        // button's chooser dialog.
        MainYuanDianActivity main = Ui.start(MainYuanDianActivity.class, Ui.login("13800000008"));
        assertTrue(Ui.texts(tab(main, 0).getView()).contains("暂无数据"));
        Fragment f = tab(main, 1);
        View home = home(main).getView();
        // Uses click, not performClick, because a second tap before the looper runs would be
        // dropped.
        click(home.findViewById(R.id.iv_xiangji));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tuwen));
        UpDongtaiActivity up = Ui.next(main, UpDongtaiActivity.class);
        // The publish screen starts the content picker by itself; the test answers it with a
        // 64-byte file as the chosen image.
        Intent pick = shadowOf(up).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(up).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(".jpg", 64))));
        // Publishing without text is refused with a toast and the screen stays open.
        Ui.tap(up, R.id.ll_title_right);
        assertEquals("请输入内容", Ui.toast());
        Ui.type(up, R.id.ed_context, "春游照片");
        Ui.tap(up, R.id.ll_title_right);
        Ui.waitFor(up::isFinishing);

        // Camera, audio and storage are granted before the video choice, which opens the recording
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(home.findViewById(R.id.iv_xiangji));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_shipin));
        VideoActivity cam = Ui.next(main, VideoActivity.class);
        ((JCameraView) cam.findViewById(R.id.jcameraview)).recordForTest(file(".mp4", 256).getPath(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        UpXIaoShiPinActivity video = Ui.next(cam, UpXIaoShiPinActivity.class);
        Ui.type(video, R.id.ed_context, "课堂实录");
        Ui.tap(video, R.id.ll_title_right);
        Ui.waitFor(video::isFinishing);

        pull(f, true);
        // A refresh is needed before the new posts show in the already loaded list.
        Ui.waitFor(() -> Ui.texts(f.getView()).containsAll(Arrays.asList("课堂实录", "春游照片")));
        // The uploaded files are kept under the keys the posts name.
        HomelistModel.DataBean post = (HomelistModel.DataBean) detail(main, f, "春游照片", ShuoShuoInfoActivity.class).getIntent().getSerializableExtra("data");
        // The image path is relative and is joined to HttpAPI.IMG_IP, while the clip URL is used
        // as is; matching sizes show the server kept every uploaded byte.
        assertEquals(64, size(HttpAPI.IMG_IP + post.getImg_url()));
        HomelistModel.DataBean clip = (HomelistModel.DataBean) detail(main, f, "课堂实录", SmallVideoPlayDialog.class).getIntent().getSerializableExtra("data");
        assertEquals(256, size(clip.getSmall_video_url()));
    }

    static int size(String url) throws Exception {
        // Counts bytes one read at a time until read returns -1 at the end; the stream is closed
        // even if a read throws.
        int n = 0;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            while (in.read() >= 0) n++;
        }
        return n;
    }
}
