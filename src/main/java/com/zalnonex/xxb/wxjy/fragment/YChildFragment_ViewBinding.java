/*
 * Assigns YChildFragment's six bound view fields from an inflated layout and clears them again.
 * The constructor looks up each id in source with ButterKnife's required-view lookup, which fails
 * when a view is missing or of another type. unbind sets every field to null and drops the target,
 * so a second call throws.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.liaoinstan.springview.widget.SpringView;

public class YChildFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also marks whether the bindings have been
   * cleared.
   */
  private YChildFragment target;

  @UiThread
  public YChildFragment_ViewBinding(YChildFragment target, View source) {
    this.target = target;

    target.steerManagerSearch = Utils.findRequiredViewAsType(source, R.id.steer_manager_search, "field 'steerManagerSearch'", EditText.class);
    target.lvBase = Utils.findRequiredViewAsType(source, R.id.lv_base, "field 'lvBase'", ListView.class);
    target.svBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'svBase'", SpringView.class);
    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    target.tvZanwu = Utils.findRequiredViewAsType(source, R.id.tv_zanwu, "field 'tvZanwu'", TextView.class);
    target.imgZanwu = Utils.findRequiredViewAsType(source, R.id.img_zanwu, "field 'imgZanwu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // YChildFragment's response handler checks rlQueShengYe for null to detect this cleared state.
    target.steerManagerSearch = null;
    target.lvBase = null;
    target.svBase = null;
    target.rlQueShengYe = null;
    target.tvZanwu = null;
    target.imgZanwu = null;
  }
}
