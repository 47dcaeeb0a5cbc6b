/*
 * Registers the activity in ActivityCollector from onCreate until onDestroy and does nothing else
 * on its own. Subclasses set their own layout and binding, then call init to run the four setup
 * steps in order.
 */
package com.zalnonex.xxb.wxjy.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalnonex.xxb.wxjy.utils.ActivityCollector;

/**
 * 旧页面基类：子类自己setContentView和ButterKnife.bind，然后调用init()
 */
public abstract class BaseOldActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 依次执行initView、initData、initListener、initRefresh
     */
    protected void init() {
        // Nothing calls init here, so a subclass that never calls it gets none of the four steps.
        initView();
        initData();
        initListener();
        initRefresh();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void initRefresh();
}
