/*
 * Binds the repair form's two text fields and photo grid to the activity's fields and routes taps
 * on the submit view to onViewClicked; unbind clears those references and the listener.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class BaoXIuWlActivity_ViewBinding implements Unbinder {
  private BaoXIuWlActivity target;

  /**
   * Kept so unbind can remove the click listener from the submit view.
   */
  private View view2131231572;

  @UiThread
  public BaoXIuWlActivity_ViewBinding(BaoXIuWlActivity target) {
    // Looks views up from the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoXIuWlActivity_ViewBinding(final BaoXIuWlActivity target, View source) {
    this.target = target;

    View view;
    target.edGzInfo = Utils.findRequiredViewAsType(source, R.id.ed_gz_info, "field 'edGzInfo'", EditText.class);
    target.edGzWeizhi = Utils.findRequiredViewAsType(source, R.id.ed_gz_weizhi, "field 'edGzWeizhi'", EditText.class);
    target.rvUrl = Utils.findRequiredViewAsType(source, R.id.rv_url, "field 'rvUrl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onViewClicked'");
    view2131231572 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding one
    // to the activity.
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
    BaoXIuWlActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edGzInfo = null;
    target.edGzWeizhi = null;
    target.rvUrl = null;

    view2131231572.setOnClickListener(null);
    view2131231572 = null;
  }
}
