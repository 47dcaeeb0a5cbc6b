/*
 * Copies the views of a SearchDuXueActivity layout into that activity's fields, and clears them
 * again on unbind. The one-argument constructor passes the window's decor view to the two-argument
 * one, which looks up each id under that root. Unbind nulls both the stored target and every field
 * it set.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.liaoinstan.springview.widget.SpringView;

public class SearchDuXueActivity_ViewBinding implements Unbinder {
  private SearchDuXueActivity target;

  @UiThread
  public SearchDuXueActivity_ViewBinding(SearchDuXueActivity target) {
    // The decor view is the root of the whole window, so every id in the content view set by the
    // activity can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDuXueActivity_ViewBinding(SearchDuXueActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under the source and to be of the given class. Otherwise
    // ButterKnife raises an error whose message uses the quoted field description.
    target.appLeftImg = Utils.findRequiredViewAsType(source, R.id.app_left_img, "field 'appLeftImg'", ImageView.class);
    target.appNavTitle = Utils.findRequiredViewAsType(source, R.id.app_nav_title, "field 'appNavTitle'", TextView.class);
    target.lvBase = Utils.findRequiredViewAsType(source, R.id.lv_base, "field 'lvBase'", ListView.class);
    target.svBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'svBase'", SpringView.class);
    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    target.tvZanwu = Utils.findRequiredViewAsType(source, R.id.tv_zanwu, "field 'tvZanwu'", TextView.class);
    target.imgZanwu = Utils.findRequiredViewAsType(source, R.id.img_zanwu, "field 'imgZanwu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDuXueActivity target = this.target;
    // The target is read into a local and then cleared, so a second unbind call fails here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appLeftImg = null;
    target.appNavTitle = null;
    target.lvBase = null;
    target.svBase = null;
    target.rlQueShengYe = null;
    target.tvZanwu = null;
    target.imgZanwu = null;
  }
}
