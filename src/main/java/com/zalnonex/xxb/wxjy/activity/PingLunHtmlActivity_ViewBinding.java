/*
 * Connects the six view fields of PingLunHtmlActivity to the views with matching ids in the
 * layout, and clears them on unbind. The constructor fails if a required id is missing or has the
 * wrong type. A second unbind call throws.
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

public class PingLunHtmlActivity_ViewBinding implements Unbinder {
  private PingLunHtmlActivity target;

  @UiThread
  public PingLunHtmlActivity_ViewBinding(PingLunHtmlActivity target) {
    // The single-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingLunHtmlActivity_ViewBinding(PingLunHtmlActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvBase = Utils.findRequiredViewAsType(source, R.id.lv_base, "field 'lvBase'", ListView.class);
    target.svBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'svBase'", SpringView.class);
    target.rlPinglun = Utils.findRequiredViewAsType(source, R.id.rl_pinglun, "field 'rlPinglun'", RelativeLayout.class);
    target.shenpiSearch = Utils.findRequiredViewAsType(source, R.id.shenpi_search, "field 'shenpiSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingLunHtmlActivity target = this.target;
    // A second unbind fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity stops holding the views.
    target.ivBack = null;
    target.tvTitle = null;
    target.lvBase = null;
    target.svBase = null;
    target.rlPinglun = null;
    target.shenpiSearch = null;
  }
}
