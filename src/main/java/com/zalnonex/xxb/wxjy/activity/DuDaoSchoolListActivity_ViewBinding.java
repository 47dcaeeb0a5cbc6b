/*
 * Connects DuDaoSchoolListActivity's tabFans and vTop fields to views found under a root view, and
 * clears them again in unbind. Each lookup is required, so a missing id or wrong type throws
 * instead of leaving a field null.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class DuDaoSchoolListActivity_ViewBinding implements Unbinder {
  private DuDaoSchoolListActivity target;

  @UiThread
  public DuDaoSchoolListActivity_ViewBinding(DuDaoSchoolListActivity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuDaoSchoolListActivity_ViewBinding(DuDaoSchoolListActivity target, View source) {
    this.target = target;

    target.tabFans = Utils.findRequiredViewAsType(source, R.id.tab_fans, "field 'tabFans'", TabLayout.class);
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DuDaoSchoolListActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFans = null;
    target.vTop = null;
  }
}
