/*
 * Connects the activity's rvOrderList field to the view with id rv_list, and unbind disconnects it
 * again. The one-argument constructor searches the window's decor view.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class GongChengShiActivity_ViewBinding implements Unbinder {
  private GongChengShiActivity target;

  @UiThread
  public GongChengShiActivity_ViewBinding(GongChengShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongChengShiActivity_ViewBinding(GongChengShiActivity target, View source) {
    this.target = target;

    // Throws if source has no view with id rv_list or that view is not a RecyclerView, so the
    // failure shows up at bind time.
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongChengShiActivity target = this.target;
    // Clearing target before the field makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderList = null;
  }
}
