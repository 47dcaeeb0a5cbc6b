/*
 * Butter Knife view binding for BaoXiuWtActivity: the constructor finds the photo grid,
 * description field and submit view under a root view, assigns them to the activity's fields, and
 * routes submit clicks to onViewClicked. unbind reverses this and may run only once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class BaoXiuWtActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private BaoXiuWtActivity target;

  /**
   * Keeps the submit view so unbind can remove its listener.
   */
  private View view2131231572;

  @UiThread
  public BaoXiuWtActivity_ViewBinding(BaoXiuWtActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoXiuWtActivity_ViewBinding(final BaoXiuWtActivity target, View source) {
    this.target = target;

    View view;
    target.rvUrl = Utils.findRequiredViewAsType(source, R.id.rv_url, "field 'rvUrl'", RecyclerView.class);
    target.edWentiInfo = Utils.findRequiredViewAsType(source, R.id.ed_wenti_info, "field 'edWentiInfo'", EditText.class);
    // A required lookup throws, naming the field and method, if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
    target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    view2131231572 = view;
    // Filters rapid repeated clicks before forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoXiuWtActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUrl = null;
    target.edWentiInfo = null;
    target.tvTijiao = null;

    // Removes the listener so the view no longer refers to the activity.
    view2131231572.setOnClickListener(null);
    view2131231572 = null;
  }
}
