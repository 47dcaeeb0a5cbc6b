/*
 * Assigns each of SteerSchoolActivity's ten bound view fields from the view tree under a root
 * view, and releases them again in unbind. Created with only the activity, it searches the
 * window's decor view, which holds the layout only after setContentView; onCreate keeps that
 * order. unbind drops its own reference to the activity first and then sets every field back to
 * null, so the activity no longer points at the released views.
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

public class SteerSchoolActivity_ViewBinding implements Unbinder {
  private SteerSchoolActivity target;

  @UiThread
  public SteerSchoolActivity_ViewBinding(SteerSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SteerSchoolActivity_ViewBinding(SteerSchoolActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that ButterKnife's Utils puts in the
    // IllegalStateException it throws when the id is not found or the view has a different type.
    target.appLeftImg = Utils.findRequiredViewAsType(source, R.id.app_left_img, "field 'appLeftImg'", ImageView.class);
    target.appNavTitle = Utils.findRequiredViewAsType(source, R.id.app_nav_title, "field 'appNavTitle'", TextView.class);
    target.appRightImg = Utils.findRequiredViewAsType(source, R.id.app_right_img, "field 'appRightImg'", ImageView.class);
    target.yRectificationText = Utils.findRequiredViewAsType(source, R.id.y_rectification_text, "field 'yRectificationText'", TextView.class);
    // The two underline views are fetched without a type cast, because their fields are declared
    // as plain View and are only shown or hidden.
    target.selectYTab = Utils.findRequiredView(source, R.id.select_y_tab, "field 'selectYTab'");
    target.yRectificationTab = Utils.findRequiredViewAsType(source, R.id.y_rectification_tab, "field 'yRectificationTab'", RelativeLayout.class);
    target.nRectificationText = Utils.findRequiredViewAsType(source, R.id.n_rectification_text, "field 'nRectificationText'", TextView.class);
    target.selectNTab = Utils.findRequiredView(source, R.id.select_n_tab, "field 'selectNTab'");
    target.nRectificationTab = Utils.findRequiredViewAsType(source, R.id.n_rectification_tab, "field 'nRectificationTab'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SteerSchoolActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appLeftImg = null;
    target.appNavTitle = null;
    target.appRightImg = null;
    target.yRectificationText = null;
    target.selectYTab = null;
    target.yRectificationTab = null;
    target.nRectificationText = null;
    target.selectNTab = null;
    target.nRectificationTab = null;
    target.content = null;
  }
}
