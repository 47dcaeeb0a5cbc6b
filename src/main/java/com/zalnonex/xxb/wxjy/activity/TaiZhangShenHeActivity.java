/*
 * Shows the 待审核 and 已审核 lists as two tabs over the fl_my_fans container, and each tab owns one
 * fragment created on first use. initView recovers fragments the FragmentManager already holds,
 * adds the two tabs, listens for selection and opens tab 0. setChioceItem then hides each existing
 * fragment, adds or shows the chosen one, and commits. It uses the activity_fans layout, which
 * supplies both the tab_fans and the fl_my_fans ids.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.fragment.TaiZhangDaiShenHeFragment;
import com.zalnonex.xxb.wxjy.fragment.TaiZhangYiShenHeFragment;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class TaiZhangShenHeActivity extends BaseTitleActivity {
    @BindView(R.id.tab_fans)
    TabLayout tabFans;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Tab labels in display order; the position of each label here is the index handed to
     * setChioceItem when that tab is tapped.
     */
    private String[] strMes = {"待审核", "已审核"};
    private TaiZhangDaiShenHeFragment taiZhangDaiShenHeFragment;
    private TaiZhangYiShenHeFragment taiZhangYiShenHeFragment;
    private int position;

    @Override
    public int setContentView() {
        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // The tags must equal the ones used when adding in setChioceItem, so fragments restored
        // after recreation are picked up instead of duplicated.
        taiZhangDaiShenHeFragment = (TaiZhangDaiShenHeFragment) fragmentManager.findFragmentByTag("taiZhangDaiShenHe");
        taiZhangYiShenHeFragment = (TaiZhangYiShenHeFragment) fragmentManager.findFragmentByTag("taiZhangYiShenHe");
        initTabs();
        initTabClick();
        // Tab 0 is already selected at this point, because TabLayout selects the first tab added
        // to an empty layout, so the select call at the end of setChioceItem only reselects it.
        setChioceItem(0);
        setHeadTitle("安全台账");
        setLeft(true);
    }

    @Override
    public void initData() {
    }

    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabFans.addTab(tabFans.newTab().setText(strMes[i]));
        }
        // The indicator change is posted so it runs on a later UI-thread turn, after the tabs
        // added above have been laid out.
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

    /**
     * Called with 0 or 1 only, from initView and from the tab listener.
     */
    private void setChioceItem(int index) {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                // The fragment is created and added only on the first visit; after that the same
                // instance is just shown, so its loaded list survives switching tabs.
                if (taiZhangDaiShenHeFragment == null) {
                    taiZhangDaiShenHeFragment = new TaiZhangDaiShenHeFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, taiZhangDaiShenHeFragment, "taiZhangDaiShenHe");
                } else {
                    fragmentTransaction.show(taiZhangDaiShenHeFragment);
                }
                break;
            case 1:
                if (taiZhangYiShenHeFragment == null) {
                    taiZhangYiShenHeFragment = new TaiZhangYiShenHeFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, taiZhangYiShenHeFragment, "taiZhangYiShenHe");
                } else {
                    fragmentTransaction.show(taiZhangYiShenHeFragment);
                }
                break;
        }
        fragmentTransaction.commit();
        // Selecting the tab that is already current fires only the empty onTabReselected, so
        // calling this from within onTabSelected does not recurse. For example, tapping 已审核 runs
        // setChioceItem(1), and this line then just reselects tab 1.
        tabFans.getTabAt(index).select();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (taiZhangDaiShenHeFragment != null) {
            fragmentTransaction.hide(taiZhangDaiShenHeFragment);
        }
        if (taiZhangYiShenHeFragment != null) {
            fragmentTransaction.hide(taiZhangYiShenHeFragment);
        }
    }
}
