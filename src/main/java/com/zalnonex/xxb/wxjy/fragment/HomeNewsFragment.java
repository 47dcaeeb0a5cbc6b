/*
 * Hosts two child fragments, MessageNoFragment and MessageYesFragment, under a two-tab TabLayout
 * and shows one at a time in fl_my_order_content. Selecting a tab calls setChioceItem, which in
 * one transaction hides every child already created and then adds or shows the chosen one.
 * Children are added with the tags "weiDu" and "yiDu" and looked up by those tags in initView.
 * After the fragment is recreated, the existing children are reused instead of being added a
 * second time.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseFragment;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class HomeNewsFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_xiangji)
    ImageView ivXiangji;
    @BindView(R.id.tab_my_order)
    TabLayout tabMyOrder;
    private FragmentManager fragmentManager;
    /**
     * Tab labels in tab order; in setChioceItem index 0 maps to MessageNoFragment and index 1 to
     * MessageYesFragment.
     */
    private String[] strMes = {"未读","已读",};
    private MessageNoFragment messageNoFragment;
    private MessageYesFragment messageYesFragment;
    private FragmentTransaction fragmentTransaction;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_pager;}

    @Override
    public void initData() {
        // The layout is the same fragment_home_pager used by HomePagerFragment, so here the title
        // is set and the camera icon is hidden.
        tvTitle.setText("消息");
        ivXiangji.setVisibility(View.GONE);
    }

    @Override
    public void initView(View view) {
        // Tabs are added before the listener is attached. TabLayout selects the first tab it
        // receives, and with no listener yet that selection cannot reach setChioceItem before
        // fragmentManager is assigned.
        initTabs();
        initTabClick();
        fragmentManager = getChildFragmentManager();
        messageNoFragment = (MessageNoFragment) fragmentManager.findFragmentByTag("weiDu");
        messageYesFragment = (MessageYesFragment) fragmentManager.findFragmentByTag("yiDu");
        // Starts on the first tab's child.
        setChioceItem(0);
    }

    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabMyOrder.addTab(tabMyOrder.newTab().setText(strMes[i]));
        }
        // Posted to the view's queue so the indicator call runs after the tabs are added and the
        // view is attached.
        tabMyOrder.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicator.setIndicator(tabMyOrder, 0, 0);
            }
        });
    }

    private void initTabClick() {
        tabMyOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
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
     * Builds one transaction that hides all children, then adds the chosen one on first use or
     * shows it. Ending with select() keeps the tab strip in step when this is called directly. For
     * a tab that is already selected, TabLayout reports a reselection, which is ignored, so this
     * never loops back here.
     */
    private void setChioceItem(int index) {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (messageNoFragment == null) {
                    messageNoFragment = new MessageNoFragment();
                    fragmentTransaction.add(R.id.fl_my_order_content, messageNoFragment, "weiDu");
                } else {
                    fragmentTransaction.show(messageNoFragment);
                }
                break;
            case 1:
                if (messageYesFragment == null) {
                    messageYesFragment = new MessageYesFragment();
                    fragmentTransaction.add(R.id.fl_my_order_content, messageYesFragment, "yiDu");
                } else {
                    fragmentTransaction.show(messageYesFragment);
                }
                break;
        }
        fragmentTransaction.commit();
        tabMyOrder.getTabAt(index).select();
    }
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (messageNoFragment != null) {
            fragmentTransaction.hide(messageNoFragment);
        }
        if (messageYesFragment != null) {
            fragmentTransaction.hide(messageYesFragment);
        }
    }
}
