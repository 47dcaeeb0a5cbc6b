/*
 * Connects ProgramDetails' six view fields to the views with matching ids, and disconnects them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. unbind sets every field and the stored target to null so the activity
 * no longer holds those views.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class ProgramDetails_ViewBinding implements Unbinder {
  private ProgramDetails target;

  @UiThread
  public ProgramDetails_ViewBinding(ProgramDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgramDetails_ViewBinding(ProgramDetails target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // requested class, so the layout must contain all six views.
    target.appNavTitle = Utils.findRequiredViewAsType(source, R.id.app_nav_title, "field 'appNavTitle'", TextView.class);
    target.appLeftImg = Utils.findRequiredViewAsType(source, R.id.app_left_img, "field 'appLeftImg'", ImageView.class);
    target.tvZanwu = Utils.findRequiredViewAsType(source, R.id.tv_zanwu, "field 'tvZanwu'", TextView.class);
    target.imgZanwu = Utils.findRequiredViewAsType(source, R.id.img_zanwu, "field 'imgZanwu'", ImageView.class);
    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    target.webs = Utils.findRequiredViewAsType(source, R.id.webs, "field 'webs'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramDetails target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNavTitle = null;
    target.appLeftImg = null;
    target.tvZanwu = null;
    target.imgZanwu = null;
    target.rlQueShengYe = null;
    target.webs = null;
  }
}
