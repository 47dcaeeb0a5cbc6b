/*
 * Shows one of two fragments in a shared container, switched by the tabs, and offers a filter
 * popup of school types. The popup stores the picked type in shared preferences and posts an
 * EventBus string, so the fragment for the current tab can reload. Fragments are first looked up
 * by tag so that instances the fragment manager already holds are reused instead of added twice.
 * In initView the order matters: the tag lookups must run before setChioceItem, and the popup must
 * exist before the title-bar button can show it.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.adapter.DuDaoPopAdapter;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.divider.RecycleViewDivider;
import com.zalnonex.xxb.wxjy.fragment.DuDaoSchoolWeiFragment;
import com.zalnonex.xxb.wxjy.fragment.DuDaoSchoolYiFragment;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;
import com.zalnonex.xxb.wxjy.window.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DuDaoSchoolListActivity extends BaseTitleActivity {
    /**
     * Null until the tag lookup finds it or setChioceItem(0) first creates and adds it.
     */
    private DuDaoSchoolWeiFragment duDaoSchoolWeiFragment;
    private DuDaoSchoolYiFragment duDaoSchoolYiFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    @BindView(R.id.tab_fans)
    TabLayout tabFans;
    /**
     * Index of the selected tab. It starts at 0, which matches the first tab shown by initView,
     * and changes only in onTabSelected. The popup callback reads it to decide which event to
     * post.
     */
    private int position;
    private String[] strMes = {"未提交", "已提交"};
    @BindView(R.id.v_top)
    View vTop;
    private PopupWindow popupwindow;
    /**
     * Built from arr in initView and handed to the popup adapter each time the popup opens.
     */
    private List<String> type_school = new ArrayList<>();
    String[] arr = {"全部", "幼儿园", "小学", "初中", "高中", "中心校"};
    private DuDaoPopAdapter duDaoPopAdapter;

    @Override
    public int setContentView() {
        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        // findFragmentByTag returns null when no fragment with that tag has been added yet, which
        // leaves the field null so setChioceItem will create it.
        fragmentManager = getSupportFragmentManager();
        duDaoSchoolWeiFragment = (DuDaoSchoolWeiFragment) fragmentManager.findFragmentByTag("dd_wei");
        duDaoSchoolYiFragment = (DuDaoSchoolYiFragment) fragmentManager.findFragmentByTag("dd_yi");
        // Tabs must exist before setChioceItem, which calls getTabAt(index).select().
        initTabs();
        initTabClick();
        setChioceItem(0);
        // The launching Intent must carry extras: getExtras returns null otherwise, and this line
        // then throws.
        setHeadTitle(getIntent().getExtras().getString("title"));
        setLeft(true);
        initmPopupWindowView();

        for (String s : arr) {
            type_school.add(s);
        }

        setRightTitle("", R.mipmap.ic_sai_xuan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches toggle the same popup: a tap while it is open closes it, otherwise
                // the list is refilled and the popup drops below vTop.
                if (popupwindow != null) {
                    if (popupwindow.isShowing()) {
                        popupwindow.dismiss();
                    } else {
                        duDaoPopAdapter.newsItems(type_school);
                        popupwindow.showAsDropDown(vTop);
                    }
                }
            }
        });
    }

    public void initmPopupWindowView() {
        //获取自定义布局文件的视图
        View customView = getLayoutInflater().inflate(R.layout.pop_saixuan_tz, null, false);
        // 创建PopupWindow实例，宽高均为MATCH_PARENT
        popupwindow = new MyPopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Only touches that reach the root of the full-screen popup, not taken by the list, get
        // here, so a tap beside the list closes it. Returning false does not claim the event.
        customView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                }
                return false;
            }
        });
        RecyclerView rv_pop = (RecyclerView) customView.findViewById(R.id.rv_pop);
        duDaoPopAdapter = new DuDaoPopAdapter(getTargetActivity(), new DuDaoPopAdapter.OnItemListener() {
            @Override
            public void onDetailClick(String type) {
                // Concatenating with "" stores the text "null" when type is null.
                SharePreferencesUtil.putString(getTargetActivity(), "dd_type", "" + type);
                // Tab 0 gets the first event string and tab 1 the second; any other position posts
                // nothing but still closes the popup.
                if (position == 0) {
                    EventBus.getDefault().post("JUMP_DU_DAO_POP_DAI");
                } else if (position == 1) {
                    EventBus.getDefault().post("JUMP_DU_DAO_POP_YI");
                }
                popupwindow.dismiss();
            }
        });
        rv_pop.setLayoutManager(new LinearLayoutManager(this));
        // Vertical divider 2 px thick between filter rows.
        rv_pop.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.cl_e8e8e8)));
        rv_pop.setAdapter(duDaoPopAdapter);
    }

    @Override
    public void initData() {

    }

    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabFans.addTab(tabFans.newTab().setText(strMes[i]));
        }
        // Posted so the indicator is adjusted after the TabLayout has been laid out and its tab
        // views have sizes.
        tabFans.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicator.setIndicator(tabFans, 0, 0);
            }
        });
    }

    private void initTabClick() {
        tabFans.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                // Only positions 0 and 1 exist, matching the two entries of strMes.
                switch (position) {
                    case 0:
                        setChioceItem(0);
                        break;
                    case 1:
                        setChioceItem(1);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //设置选中的菜单项
    private void setChioceItem(int index) {
        // Each call uses a fresh transaction: every existing fragment is hidden, then the chosen
        // one is shown, or created and added with its tag, so exactly one is visible.
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (duDaoSchoolWeiFragment == null) {
                    duDaoSchoolWeiFragment = new DuDaoSchoolWeiFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, duDaoSchoolWeiFragment, "dd_wei");
                } else {
                    fragmentTransaction.show(duDaoSchoolWeiFragment);
                }
                break;
            case 1:
                if (duDaoSchoolYiFragment == null) {
                    duDaoSchoolYiFragment = new DuDaoSchoolYiFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, duDaoSchoolYiFragment, "dd_yi");
                } else {
                    fragmentTransaction.show(duDaoSchoolYiFragment);
                }
                break;
        }
        // commit() applies the transaction asynchronously on the main thread, not before this
        // method returns.
        fragmentTransaction.commit();
        // When called from onTabSelected this tab is already selected, so select() reaches the
        // empty onTabReselected and does not loop back here.
        tabFans.getTabAt(index).select();
    }

    //隐藏所有的Fragment
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // A fragment that has not been created yet is skipped, since hide needs an added instance.
        if (duDaoSchoolWeiFragment != null) {
            fragmentTransaction.hide(duDaoSchoolWeiFragment);
        }
        if (duDaoSchoolYiFragment != null) {
            fragmentTransaction.hide(duDaoSchoolYiFragment);
        }
    }
}
