/*
 * Connects each view field of PingFenLookActivity to the view with the matching id in the layout,
 * and clears those links again on unbind. The constructor fails if a required id is missing or has
 * the wrong type. unbind may be called once; a second call throws.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class PingFenLookActivity_ViewBinding implements Unbinder {
  private PingFenLookActivity target;

  @UiThread
  public PingFenLookActivity_ViewBinding(PingFenLookActivity target) {
    // The single-argument form binds against the activity window's decor view, so all ten views
    // must already be in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingFenLookActivity_ViewBinding(PingFenLookActivity target, View source) {
    this.target = target;

    target.tvTitleFirst = Utils.findRequiredViewAsType(source, R.id.tv_title_first, "field 'tvTitleFirst'", TextView.class);
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    target.tvBiaozhun = Utils.findRequiredViewAsType(source, R.id.tv_biaozhun, "field 'tvBiaozhun'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvZiping = Utils.findRequiredViewAsType(source, R.id.tv_ziping, "field 'tvZiping'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.rvFujian = Utils.findRequiredViewAsType(source, R.id.rv_fujian, "field 'rvFujian'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvPingfen = Utils.findRequiredViewAsType(source, R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingFenLookActivity target = this.target;
    // A second unbind fails with an exception instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to the views.
    target.tvTitleFirst = null;
    target.tvTitleSecond = null;
    target.tvBiaozhun = null;
    target.tvTime = null;
    target.tvZiping = null;
    target.tvContext = null;
    target.rvFujian = null;
    target.rvList = null;
    target.tvPingfen = null;
    target.tvBeizhu = null;
  }
}
