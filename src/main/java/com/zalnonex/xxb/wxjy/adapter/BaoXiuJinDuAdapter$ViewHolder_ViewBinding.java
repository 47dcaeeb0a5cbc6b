/*
 * Sets each view field of BaoXiuJinDuAdapter.ViewHolder from the row view, looking each view up by
 * id. unbind() nulls the fields and throws if it is called a second time.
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

public class BaoXiuJinDuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaoXiuJinDuAdapter.ViewHolder target;

  @UiThread
  public BaoXiuJinDuAdapter$ViewHolder_ViewBinding(BaoXiuJinDuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ibZhuangtai = Utils.findRequiredViewAsType(source, R.id.ib_zhuangtai, "field 'ibZhuangtai'", ImageView.class);
    // The connector lines are bound as plain View without a type cast, so any view type with these
    // ids is accepted.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoXiuJinDuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so that any later unbind() call fails the null
    // check above.
    this.target = null;

    target.ibZhuangtai = null;
    target.vTop = null;
    target.vBottom = null;
    target.tvContext = null;
  }
}
