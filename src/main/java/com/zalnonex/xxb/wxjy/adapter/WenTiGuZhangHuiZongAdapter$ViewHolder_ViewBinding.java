/*
 * Connects a WenTiGuZhangHuiZongAdapter.ViewHolder to the four views of its row. The constructor
 * finds each id in source and stores the view in its field. unbind nulls those fields and throws
 * if called a second time.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.widget.SteerReplyGridView;

public class WenTiGuZhangHuiZongAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WenTiGuZhangHuiZongAdapter.ViewHolder target;

  @UiThread
  public WenTiGuZhangHuiZongAdapter$ViewHolder_ViewBinding(WenTiGuZhangHuiZongAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    // The layout must hold a SteerReplyGridView under this id, or the lookup throws naming
    // lPictures.
    target.lPictures = Utils.findRequiredViewAsType(source, R.id.l_pictures, "field 'lPictures'", SteerReplyGridView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.llCon = Utils.findRequiredViewAsType(source, R.id.ll_con, "field 'llCon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenTiGuZhangHuiZongAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContext = null;
    target.lPictures = null;
    target.tvData = null;
    target.llCon = null;
  }
}
