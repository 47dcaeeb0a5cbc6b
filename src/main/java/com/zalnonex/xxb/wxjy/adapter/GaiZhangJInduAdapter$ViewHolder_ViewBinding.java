/*
 * Binds the four views of a GaiZhangJInduAdapter.ViewHolder from an item view by resource id, and
 * unbind releases them again so the holder stops referencing those views.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class GaiZhangJInduAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GaiZhangJInduAdapter.ViewHolder target;

  @UiThread
  public GaiZhangJInduAdapter$ViewHolder_ViewBinding(GaiZhangJInduAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails with an exception when the id is missing from source; the quoted
    // field name is used in that error message.
    target.ibZhuangtai = Utils.findRequiredViewAsType(source, R.id.ib_zhuangtai, "field 'ibZhuangtai'", ImageView.class);
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GaiZhangJInduAdapter.ViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of silently
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibZhuangtai = null;
    target.vTop = null;
    target.vBottom = null;
    target.tvContext = null;
  }
}
