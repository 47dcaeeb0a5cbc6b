/*
 * Binds the activity's tabFans field to the tab_fans view, found in the window's decor view or in
 * a given root view. unbind clears the field and drops the target, so the binding can be undone
 * once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class ZhuangXiangDuDaoLookActivity_ViewBinding implements Unbinder {
  private ZhuangXiangDuDaoLookActivity target;

  @UiThread
  public ZhuangXiangDuDaoLookActivity_ViewBinding(ZhuangXiangDuDaoLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuangXiangDuDaoLookActivity_ViewBinding(ZhuangXiangDuDaoLookActivity target,
      View source) {
    this.target = target;

    target.tabFans = Utils.findRequiredViewAsType(source, R.id.tab_fans, "field 'tabFans'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuangXiangDuDaoLookActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFans = null;
  }
}
