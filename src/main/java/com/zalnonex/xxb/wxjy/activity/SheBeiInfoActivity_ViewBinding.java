/*
 * Connects a SheBeiInfoActivity to its layout by finding six TextViews by id and storing them in
 * the activity's fields. unbind() clears the same fields and may be called only once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class SheBeiInfoActivity_ViewBinding implements Unbinder {
  private SheBeiInfoActivity target;

  @UiThread
  public SheBeiInfoActivity_ViewBinding(SheBeiInfoActivity target) {
    // Searches from the window's decor view, so the whole activity layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SheBeiInfoActivity_ViewBinding(SheBeiInfoActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup fail immediately; the
    // quoted text names the field in that error.
    target.tvShebeiName = Utils.findRequiredViewAsType(source, R.id.tv_shebei_name, "field 'tvShebeiName'", TextView.class);
    target.tvShebeiXh = Utils.findRequiredViewAsType(source, R.id.tv_shebei_xh, "field 'tvShebeiXh'", TextView.class);
    target.tvShebeiBh = Utils.findRequiredViewAsType(source, R.id.tv_shebei_bh, "field 'tvShebeiBh'", TextView.class);
    target.tvShebeiGmTime = Utils.findRequiredViewAsType(source, R.id.tv_shebei_gm_time, "field 'tvShebeiGmTime'", TextView.class);
    target.tvShebeiJzTime = Utils.findRequiredViewAsType(source, R.id.tv_shebei_jz_time, "field 'tvShebeiJzTime'", TextView.class);
    target.tvCaigouGongsi = Utils.findRequiredViewAsType(source, R.id.tv_caigou_gongsi, "field 'tvCaigouGongsi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheBeiInfoActivity target = this.target;
    // Nulling target first makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShebeiName = null;
    target.tvShebeiXh = null;
    target.tvShebeiBh = null;
    target.tvShebeiGmTime = null;
    target.tvShebeiJzTime = null;
    target.tvCaigouGongsi = null;
  }
}
