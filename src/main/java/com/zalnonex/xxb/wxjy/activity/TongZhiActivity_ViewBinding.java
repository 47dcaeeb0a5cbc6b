/*
 * ButterKnife view binding for TongZhiActivity. The constructor looks up tab_fans as a TabLayout
 * and v_top as a plain View in the decor view or a given root, then writes them into the
 * activity's fields. unbind nulls both fields and can run only once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class TongZhiActivity_ViewBinding implements Unbinder {
  private TongZhiActivity target;

  @UiThread
  public TongZhiActivity_ViewBinding(TongZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongZhiActivity_ViewBinding(TongZhiActivity target, View source) {
    this.target = target;

    target.tabFans = Utils.findRequiredViewAsType(source, R.id.tab_fans, "field 'tabFans'", TabLayout.class);
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TongZhiActivity target = this.target;
    // Because target is cleared on the first unbind, a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFans = null;
    target.vTop = null;
  }
}
