/*
 * Shows a two-tab screen that switches a shared container between two list fragments, hiding the
 * inactive one instead of removing it. initView restores fragments by tag, builds the tabs,
 * registers the listener and shows tab 0. setChioceItem then selects the matching tab, and because
 * that tab is already selected, the call ends in the empty reselect callback.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.fragment.SchoolUpNoFragment;
import com.zalnonex.xxb.wxjy.fragment.SchoolUpYesFragment;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class AnQuanSchoolDaiWanChengActivity extends BaseTitleActivity {

    @BindView(R.id.tab_fans)
    TabLayout tabFans;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private SchoolUpNoFragment schoolUpNoFragment;

    private SchoolUpYesFragment schoolUpYesFragment;
    private int position;
    /**
     * Label order fixes tab indexes 0 and 1, which setChioceItem maps to schoolUpNoFragment and
     * schoolUpYesFragment.
     */
    private String[] strMes = new String[]{"未上报", "已上报"};
    private String name = "";

    @Override
    public int setContentView() {
        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        fragmentManager = getSupportFragmentManager();
        // The tags restore fragments kept across recreation; weiShangBao is also a tag in another
        // activity for a different fragment class, which does not clash because each activity has
        // its own FragmentManager.
        schoolUpNoFragment = (SchoolUpNoFragment) fragmentManager.findFragmentByTag("weiShangBao");
        schoolUpYesFragment = (SchoolUpYesFragment) fragmentManager.findFragmentByTag("yiShangBao");
        initTabs();
        initTabClick();
        setChioceItem(0);
        // Needs a non-null extras Bundle on the launching Intent.
        name = getIntent().getExtras().getString("title");
        setHeadTitle(name);
        setLeft(true);
    }

    @Override
    public void initData() {

    }


    private void initTabs() {

        for (int i = 0; i < strMes.length; i++) {
            tabFans.addTab(tabFans.newTab().setText(strMes[i]));
        }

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
                // Only positions 0 and 1 can arrive, because only two tabs are added.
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

    private void setChioceItem(int index) {
        fragmentTransaction = fragmentManager.beginTransaction();
        // Both existing fragments are hidden first, so only the chosen one is visible once the
        // transaction runs; for example, index 1 on first use hides schoolUpNoFragment and adds a
        // new schoolUpYesFragment under yiShangBao.
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (schoolUpNoFragment == null) {
                    schoolUpNoFragment = new SchoolUpNoFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, schoolUpNoFragment, "weiShangBao");
                } else {
                    fragmentTransaction.show(schoolUpNoFragment);
                }
                break;
            case 1:
                if (schoolUpYesFragment == null) {
                    schoolUpYesFragment = new SchoolUpYesFragment();
                    fragmentTransaction.add(R.id.fl_my_fans, schoolUpYesFragment, "yiShangBao");
                } else {
                    fragmentTransaction.show(schoolUpYesFragment);
                }
                break;
        }
        fragmentTransaction.commit();
        // Selecting the already selected tab reaches onTabReselected, so this does not call
        // setChioceItem again.
        tabFans.getTabAt(index).select();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (schoolUpNoFragment != null) {
            fragmentTransaction.hide(schoolUpNoFragment);
        }
        if (schoolUpYesFragment != null) {
            fragmentTransaction.hide(schoolUpYesFragment);
        }
    }

}
