/*
 * Robolectric tests for the food screens. The first two cover procurement by school and by
 * supplier: pick a month, search, then go from the list to the orders, an order's detail and its
 * samples. The third covers the food-report list with its search and detail screen. The helpers
 * lay out a RecyclerView so its rows exist, click a row, send a search with the enter key, set the
 * month picker and find a view of a given type.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import com.zalnonex.xxb.wxjy.activity.CaiGouOrderActivity;
import com.zalnonex.xxb.wxjy.activity.CaiGouOrderInfoActivity;
import com.zalnonex.xxb.wxjy.activity.FoodCaiGouActivity;
import com.zalnonex.xxb.wxjy.activity.FoodUpInfoActivity;
import com.zalnonex.xxb.wxjy.activity.FoodUpListActivity;
import com.zalnonex.xxb.wxjy.activity.LiuYangActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Food: procurement monitoring and food-safety report records. */
@RunWith(RobolectricTestRunner.class)
public class FoodTest {

    @BeforeClass
    public static void server() {
        Ui.server();
    }

    static RecyclerView list(View root) {
        RecyclerView rv = root.findViewById(R.id.rv_list);
        // measure(0, 0) passes an UNSPECIFIED spec of size 0. Laying the list out in a 1000 by
        // 2000 box makes it bind holders for the rows that fit, and it is redone on every call, so
        // rows that arrived later get bound too.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    static void row(View root, int i) {
        // Only rows bound by that layout have a holder; a position that falls beyond the 2000 px
        // box would give null here.
        list(root).findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Types into a search box and presses the keyboard's enter key, as the code waits for. */
    static void search(View root, int id, String text) {
        EditText e = root.findViewById(id);
        e.setText(text);
        // Only the key-down event is sent; no key-up follows.
        e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Opens the month picker under root and picks March 2024. */
    static void pickMarch2024(View root) {
        root.findViewById(R.id.rl_data_choose).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((DatePicker) find(d.getWindow().getDecorView(), DatePicker.class)).updateDate(2024, 2, 15);
        d.findViewById(R.id.tv_finish).performClick();
    }

    static View find(View v, Class<?> type) {
        // Searches depth-first, a parent before its children, and returns the first view of the
        // type in that order, or null if the tree has none.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    static <T extends Activity> T waitTexts(T a, String text) {
        // Returns the same activity so the wait can be chained onto the lookup.
        Ui.waitFor(() -> Ui.texts(a).contains(text));
        return a;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void procurementBySchoolToOrderAndSamples() {
        Ui.login("13800000001");
        FoodCaiGouActivity food = Ui.start(FoodCaiGouActivity.class, null);
        View school = food.findViewById(R.id.fl_my_fans);
        // Waiting for the empty-state view first means the current month's reply has arrived, so
        // it cannot replace the list after the picked month loads.
        Ui.waitFor(() -> school.findViewById(R.id.rl_que_sheng_ye).isShown());
        pickMarch2024(school);
        // The picked month has two schools with orders; the search then narrows the list to one.
        Ui.waitFor(() -> list(school).getAdapter().getItemCount() == 2);
        assertEquals("2024-03", Ui.texts(school.findViewById(R.id.tv_data)).get(0));
        search(school, R.id.steer_manager_search, "实验");
        Ui.waitFor(() -> list(school).getAdapter().getItemCount() == 1);
        assertTrue(Ui.texts(school).contains("实验小学"));
        row(school, 0);
        // The orders screen keeps the month chosen on the list and shows a single order for the
        // school.
        CaiGouOrderActivity orders = waitTexts(Ui.next(food, CaiGouOrderActivity.class), "1次");
        assertTrue(Ui.texts(orders).contains("订单号：DD202403050001"));
        assertEquals("2024-03", Ui.texts(orders.findViewById(R.id.tv_data)).get(0));
        // The orders screen has no fragment, so its rows are reached from the decor view; list()
        // looks up rv_list under any root.
        row(orders.getWindow().getDecorView(), 0);
        CaiGouOrderInfoActivity info = waitTexts(Ui.next(orders, CaiGouOrderInfoActivity.class), "DD202403050001");
        List<String> t = Ui.texts(info);
        assertTrue(t.toString(), t.contains("实验小学") && t.contains("第一食堂") && t.contains("大米"));
        Ui.tap(info, R.id.ll_title_right);
        LiuYangActivity samples = waitTexts(Ui.next(info, LiuYangActivity.class), "午餐留样");
        RecyclerView photos = samples.findViewById(R.id.rcv_url);
        // The sample carries exactly one photo.
        assertEquals(1, photos.getAdapter().getItemCount());
        // a tap opens the sample's photo in the viewer, from the image host
        Ui.row(photos, "");
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo_image).performClick();
        // The cast of the url extra is unchecked, which the annotation on this method allows.
        Ui.get(((List<String>) shadowOf(samples).getNextStartedActivity().getSerializableExtra("url")).get(0));
    }

    @Test
    public void suppliersTabAndOrderWithoutSamples() {
        Ui.login("13800000001");
        FoodCaiGouActivity food = Ui.start(FoodCaiGouActivity.class, null);
        ((TabLayout) food.findViewById(R.id.tab_fans)).getTabAt(1).select();
        // The second tab's fragment exists only after the tab is selected, and index 1 is the
        // supplier list.
        Ui.waitFor(() -> food.getSupportFragmentManager().getFragments().size() == 2);
        View store = food.getSupportFragmentManager().getFragments().get(1).getView();
        // the current month's answer (empty) comes first, so it cannot land after March's
        Ui.waitFor(() -> store.findViewById(R.id.rl_que_sheng_ye).isShown());
        pickMarch2024(store);
        Ui.waitFor(() -> list(store).getAdapter().getItemCount() == 2);
        assertTrue(Ui.texts(store).contains("丰收粮油有限公司"));
        search(store, R.id.steer_manager_search, "丰收");
        Ui.waitFor(() -> list(store).getAdapter().getItemCount() == 1);
        row(store, 0);
        CaiGouOrderActivity orders = waitTexts(Ui.next(food, CaiGouOrderActivity.class), "1次");
        row(orders.getWindow().getDecorView(), 0);
        CaiGouOrderInfoActivity info = waitTexts(Ui.next(orders, CaiGouOrderInfoActivity.class), "DD202403060001");
        // a supplier's order names the company, canteen and school, and offers no samples
        List<String> t = Ui.texts(info);
        assertTrue(t.toString(), t.contains("丰收粮油有限公司") && t.contains("学生食堂") && t.contains("第一初级中学"));
        // A supplier's order hides the samples action.
        assertFalse(info.findViewById(R.id.ll_title_right).isShown());
        // the same order seen from its school: it has no samples to show
        CaiGouOrderInfoActivity bySchool = Ui.start(CaiGouOrderInfoActivity.class, new Intent(info, CaiGouOrderInfoActivity.class)
                .putExtra("order_id", "2").putExtra("type", "1"));
        waitTexts(bySchool, "第一初级中学");
        Ui.tap(bySchool, R.id.ll_title_right);
        assertEquals("暂无留样信息，无法查看~", Ui.toast());
        assertEquals(null, shadowOf(bySchool).getNextStartedActivity());
    }

    @Test
    public void foodRecordsSearchAndDetail() {
        // The report list is tested with a different account from the procurement tests.
        Ui.login("13800000008");
        FoodUpListActivity records = Ui.start(FoodUpListActivity.class, null);
        View root = records.getWindow().getDecorView();
        Ui.waitFor(() -> list(root).getAdapter().getItemCount() == 2);
        search(root, R.id.ed_sousuo, "大米");
        Ui.waitFor(() -> list(root).getAdapter().getItemCount() == 1);
        // After searching for 大米, one record remains, and it shows its shelf life.
        assertTrue(Ui.texts(records).contains("保质期：12个月"));
        row(root, 0);
        FoodUpInfoActivity info = waitTexts(Ui.next(records, FoodUpInfoActivity.class), "粮油");
        List<String> t = Ui.texts(info);
        assertTrue(t.toString(), t.contains("实验小学") && t.contains("大米") && t.contains("50公斤") && t.contains("刘洋"));
        search(root, R.id.ed_sousuo, "牛奶");
        // A search with no match shows the empty-state view instead of rows.
        Ui.waitFor(() -> records.findViewById(R.id.rl_que_sheng_ye).isShown());
    }
}
