/*
 * Butter Knife view binding for UpXIaoShiPinActivity: the constructor finds the text field and
 * image view under the given root, assigns them to the activity's fields, and routes image clicks
 * to onViewClicked through a debouncing listener. unbind may run only once; it clears both fields
 * and detaches the click listener.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class UpXIaoShiPinActivity_ViewBinding implements Unbinder {
  private UpXIaoShiPinActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131231024;

  @UiThread
  public UpXIaoShiPinActivity_ViewBinding(UpXIaoShiPinActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpXIaoShiPinActivity_ViewBinding(final UpXIaoShiPinActivity target, View source) {
    this.target = target;

    View view;
    target.edContext = Utils.findRequiredViewAsType(source, R.id.ed_context, "field 'edContext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_video_img, "field 'ivVideoImg' and method 'onViewClicked'");
    target.ivVideoImg = Utils.castView(view, R.id.iv_video_img, "field 'ivVideoImg'", ImageView.class);
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpXIaoShiPinActivity target = this.target;
    // A second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContext = null;
    target.ivVideoImg = null;

    view2131231024.setOnClickListener(null);
    view2131231024 = null;
  }
}
