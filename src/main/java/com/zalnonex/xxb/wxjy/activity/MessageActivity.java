package com.zalnonex.xxb.wxjy.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.fragment.MessageNoFragment;
import com.zalnonex.xxb.wxjy.fragment.MessageYesFragment;
import com.zalnonex.xxb.wxjy.utils.StatusBarUtil;
import com.zalnonex.xxb.wxjy.widget.TabLayoutIndicator;

public class MessageActivity extends FragmentActivity{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_my_order)
    TabLayout tabMyOrder;
    @BindView(R.id.fl_my_order_content)
    FrameLayout flMyOrderContent;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private MessageNoFragment messageNoFragment;
    private MessageYesFragment messageYesFragment;

    private int position;
    private String[] strMes = {"未读", "已读"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoxiu_jilu);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarTranslucent(this, false);
        this.fragmentManager = getSupportFragmentManager();
        messageNoFragment = (MessageNoFragment) fragmentManager.findFragmentByTag("weiDu");
        messageYesFragment = (MessageYesFragment) fragmentManager.findFragmentByTag("yiDu");
        initView();
    }

    private void initView() {
        initTabs();
        initTabClick();
        setChioceItem(0);
        tvTitle.setText("消息");
    }

    private void initTabs() {
        for (int i = 0; i < strMes.length; i++) {
            tabMyOrder.addTab(tabMyOrder.newTab().setText(strMes[i]));
        }
        tabMyOrder.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicator.setIndicator(tabMyOrder, 10, 10);
            }
        });
    }

    private void initTabClick() {
        tabMyOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

    private void setChioceItem(int i) {
        this.fragmentTransaction = fragmentManager.beginTransaction();//开启一个事务
        hideFragments(fragmentTransaction);//隐藏所有fragment
        switch (i) {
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
        tabMyOrder.getTabAt(i).select();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (messageNoFragment != null) {
            fragmentTransaction.hide(messageNoFragment);
        }
        if (messageYesFragment != null) {
            fragmentTransaction.hide(messageYesFragment);
        }

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
