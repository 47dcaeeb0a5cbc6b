/*
 * Looks up LiuYangActivity's two text views and its RecyclerView in the given root view and stores
 * them in the activity's fields. It registers no listeners, so unbind only nulls those three
 * fields; a second unbind throws IllegalStateException.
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

public class LiuYangActivity_ViewBinding implements Unbinder {
  private LiuYangActivity target;

  @UiThread
  public LiuYangActivity_ViewBinding(LiuYangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiuYangActivity_ViewBinding(LiuYangActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.rcvUrl = Utils.findRequiredViewAsType(source, R.id.rcv_url, "field 'rcvUrl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiuYangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.tvData = null;
    target.tvContext = null;
    target.rcvUrl = null;
  }
}
