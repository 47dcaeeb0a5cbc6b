/*
 * Binds the activity's tab layout field by id with ButterKnife and clears it again on unbind. The
 * one-argument constructor searches the window's decor view. Unbind must run at most once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class TaiZhangShenHeActivity_ViewBinding implements Unbinder {
    private TaiZhangShenHeActivity target;

    @UiThread
    public TaiZhangShenHeActivity_ViewBinding(TaiZhangShenHeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaiZhangShenHeActivity_ViewBinding(TaiZhangShenHeActivity target, View source) {
        this.target = target;

        target.tabFans = Utils.findRequiredViewAsType(source, R.id.tab_fans, "field 'tabFans'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaiZhangShenHeActivity target = this.target;
        // Checking and clearing target first makes a repeated unbind throw here instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabFans = null;
    }
}
