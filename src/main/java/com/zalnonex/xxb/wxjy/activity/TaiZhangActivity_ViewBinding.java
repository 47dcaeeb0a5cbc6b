/*
 * Connects TaiZhangActivity's tabFans field to the TabLayout with id tab_fans, and clears that
 * field again on unbind.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class TaiZhangActivity_ViewBinding implements Unbinder {
  private TaiZhangActivity target;

  @UiThread
  public TaiZhangActivity_ViewBinding(TaiZhangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaiZhangActivity_ViewBinding(TaiZhangActivity target, View source) {
    this.target = target;

    target.tabFans = Utils.findRequiredViewAsType(source, R.id.tab_fans, "field 'tabFans'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaiZhangActivity target = this.target;
    // A second unbind finds target already null and throws, so the binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFans = null;
  }
}
