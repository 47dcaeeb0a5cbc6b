/*
 * Connects a ShenPiActivity to its layout. It finds nine views by id, checks seven against a
 * concrete type, keeps two as plain View, and assigns them all to the activity's fields. unbind()
 * nulls the same nine fields and works only once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class ShenPiActivity_ViewBinding implements Unbinder {
  private ShenPiActivity target;

  @UiThread
  public ShenPiActivity_ViewBinding(ShenPiActivity target) {
    // Uses the window's decor view as the search root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenPiActivity_ViewBinding(ShenPiActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view has the wrong type; the quoted
    // text names the field in the error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.yRectificationText = Utils.findRequiredViewAsType(source, R.id.y_rectification_text, "field 'yRectificationText'", TextView.class);
    target.yRectificationTab = Utils.findRequiredViewAsType(source, R.id.y_rectification_tab, "field 'yRectificationTab'", RelativeLayout.class);
    target.nRectificationText = Utils.findRequiredViewAsType(source, R.id.n_rectification_text, "field 'nRectificationText'", TextView.class);
    target.nRectificationTab = Utils.findRequiredViewAsType(source, R.id.n_rectification_tab, "field 'nRectificationTab'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    // The two tab indicators are only shown or hidden, so they need no type check.
    target.selectNTab = Utils.findRequiredView(source, R.id.select_n_tab, "field 'selectNTab'");
    target.selectYTab = Utils.findRequiredView(source, R.id.select_y_tab, "field 'selectYTab'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenPiActivity target = this.target;
    // Clearing target first makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.yRectificationText = null;
    target.yRectificationTab = null;
    target.nRectificationText = null;
    target.nRectificationTab = null;
    target.content = null;
    target.selectNTab = null;
    target.selectYTab = null;
  }
}
