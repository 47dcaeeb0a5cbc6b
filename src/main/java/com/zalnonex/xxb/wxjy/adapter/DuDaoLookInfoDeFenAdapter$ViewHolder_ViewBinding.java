/*
 * Wires the three score text views of a DuDaoLookInfoDeFenAdapter row holder: the constructor
 * looks them up by id, and unbind clears them once.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class DuDaoLookInfoDeFenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DuDaoLookInfoDeFenAdapter.ViewHolder target;

  @UiThread
  public DuDaoLookInfoDeFenAdapter$ViewHolder_ViewBinding(DuDaoLookInfoDeFenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or is not a TextView.
    target.tvDefenTitle = Utils.findRequiredViewAsType(source, R.id.tv_defen_title, "field 'tvDefenTitle'", TextView.class);
    target.tvZiping = Utils.findRequiredViewAsType(source, R.id.tv_ziping, "field 'tvZiping'", TextView.class);
    target.tvPingfen = Utils.findRequiredViewAsType(source, R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuDaoLookInfoDeFenAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDefenTitle = null;
    target.tvZiping = null;
    target.tvPingfen = null;
  }
}
