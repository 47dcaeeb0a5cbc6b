/*
 * Connects the activity's tabFans field to the TabLayout with id tab_fans and disconnects it on
 * unbind; the one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails when that view is missing or of another type.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class AnQuanSchoolDaiWanChengActivity_ViewBinding implements Unbinder {
  private AnQuanSchoolDaiWanChengActivity target;

  @UiThread
  public AnQuanSchoolDaiWanChengActivity_ViewBinding(AnQuanSchoolDaiWanChengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnQuanSchoolDaiWanChengActivity_ViewBinding(AnQuanSchoolDaiWanChengActivity target,
      View source) {
    this.target = target;

    target.tabFans = Utils.findRequiredViewAsType(source, R.id.tab_fans, "field 'tabFans'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnQuanSchoolDaiWanChengActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFans = null;
  }
}
