/*
 * Connects the activity's tabFans field to the TabLayout with id tab_fans and clears it on unbind.
 * The one-argument constructor searches from the window's decor view.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class GongZhangShenPiGlyActivity_ViewBinding implements Unbinder {
  private GongZhangShenPiGlyActivity target;

  @UiThread
  public GongZhangShenPiGlyActivity_ViewBinding(GongZhangShenPiGlyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongZhangShenPiGlyActivity_ViewBinding(GongZhangShenPiGlyActivity target, View source) {
    this.target = target;

    // Throws if source holds no tab_fans view or the view is not a TabLayout, so a mismatched
    // layout fails at binding.
    target.tabFans = Utils.findRequiredViewAsType(source, R.id.tab_fans, "field 'tabFans'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongZhangShenPiGlyActivity target = this.target;
    // target is cleared before the field, so calling unbind twice throws rather than repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFans = null;
  }
}
