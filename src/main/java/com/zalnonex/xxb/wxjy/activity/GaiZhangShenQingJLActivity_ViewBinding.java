/*
 * Binds the tab strip of GaiZhangShenQingJLActivity into its tabFans field and clears it on
 * unbind; this screen has no click bindings.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class GaiZhangShenQingJLActivity_ViewBinding implements Unbinder {
  private GaiZhangShenQingJLActivity target;

  @UiThread
  public GaiZhangShenQingJLActivity_ViewBinding(GaiZhangShenQingJLActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GaiZhangShenQingJLActivity_ViewBinding(GaiZhangShenQingJLActivity target, View source) {
    this.target = target;

    target.tabFans = Utils.findRequiredViewAsType(source, R.id.tab_fans, "field 'tabFans'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GaiZhangShenQingJLActivity target = this.target;
    // A second unbind throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFans = null;
  }
}
