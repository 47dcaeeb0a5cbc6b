/*
 * Shows two tab-switched list fragments in one container and keeps both alive once created.
 * initView first recovers any fragments the manager already holds by tag, then adds the tabs and
 * wires selection to setChioceItem. It then shows the tab requested by the "type" extra.
 * setChioceItem hides every known fragment, then either adds the chosen one under its tag or shows
 * it again, and sets the title to match.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseTitleActivity;
import com.zalnonex.xxb.wxjy.fragment.FansLieBiaoFragment;
import com.zalnonex.xxb.wxjy.fragment.GuanZhuLieBiaoFragment;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

/**
 * Fans and follows of the user in the "toUser_id" extra, as tabs "粉丝" / "关注" over
 * R.id.fl_my_fans. The "type" extra ("fans" or "guanzhu") picks the tab shown first; both
 * fragments read toUser_id from this screen's extras.
 */
public class FansActivity extends BaseTitleActivity {
    @BindView(R.id.tab_fans)
    TabLayout tabFans;
    private String[] strMes = {"粉丝", "关注"};
    private Fragment[] fragments = new Fragment[2];

    @Override
    public int setContentView() {
        return R.layout.activity_fans;
    }

    @Override
    public void initView() {
        setLeft(true);
        // After the activity is recreated, the fragment manager still holds the fragments, so they
        // are looked up by the tags that setChioceItem uses rather than added a second time.
        fragments[0] = getSupportFragmentManager().findFragmentByTag("fans");
        fragments[1] = getSupportFragmentManager().findFragmentByTag("guanZhu");
        for (String s : strMes) {
            tabFans.addTab(tabFans.newTab().setText(s));
        }
        // Posted to the view's message queue so the indicator is adjusted after the tabs added
        // above are in place.
        tabFans.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicator.setIndicator(tabFans, 0, 0);
            }
        });
        tabFans.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setChioceItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Tab 0 is already selected, so selecting it again would report only a reselection.
        if ("guanzhu".equals(getIntent().getStringExtra("type"))) {
            // Selecting tab 1 fires onTabSelected, which calls setChioceItem(1), so no direct call
            // is needed here.
            tabFans.getTabAt(1).select();
        } else {
            setChioceItem(0);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Fragments are added on first use and then only hidden and shown, so each keeps its list.
     */
    private void setChioceItem(int index) {
        // Every fragment already created is hidden first, so only the chosen one remains visible
        // after the commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            if (f != null) {
                transaction.hide(f);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new FansLieBiaoFragment() : new GuanZhuLieBiaoFragment();
            // These tags must match the lookups in initView, or a recreated screen would stack
            // duplicate fragments.
            transaction.add(R.id.fl_my_fans, fragments[index], index == 0 ? "fans" : "guanZhu");
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        // The title follows the tab, for example "关注" for index 1.
        setHeadTitle(strMes[index]);
    }
}
