/*
 * Butter Knife binding for WanchengSchoolActivity: it finds the empty-state layout, recycler view
 * and spring view under the given root, casts each to its declared type and assigns it to the
 * activity; unbind nulls them and may run only once. A missing id or wrong view type fails during
 * lookup with an exception naming the field.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.liaoinstan.springview.widget.SpringView;

public class WanchengSchoolActivity_ViewBinding implements Unbinder {
  private WanchengSchoolActivity target;

  @UiThread
  public WanchengSchoolActivity_ViewBinding(WanchengSchoolActivity target) {
    // Uses the decor view as root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WanchengSchoolActivity_ViewBinding(WanchengSchoolActivity target, View source) {
    this.target = target;

    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.spvList = Utils.findRequiredViewAsType(source, R.id.spv_list, "field 'spvList'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WanchengSchoolActivity target = this.target;
    // A second unbind throws here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlQueShengYe = null;
    target.rvList = null;
    target.spvList = null;
  }
}
