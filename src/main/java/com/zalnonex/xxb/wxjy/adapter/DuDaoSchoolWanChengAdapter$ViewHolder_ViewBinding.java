/*
 * Wires the six views of a DuDaoSchoolWanChengAdapter row holder: the constructor looks up the
 * rank image and text, the school name, the two score lines and the info link by id, and unbind
 * clears them once.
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

public class DuDaoSchoolWanChengAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DuDaoSchoolWanChengAdapter.ViewHolder target;

  @UiThread
  public DuDaoSchoolWanChengAdapter$ViewHolder_ViewBinding(DuDaoSchoolWanChengAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // iv_paiming must be an ImageView and the other five must be TextViews. A missing id or a
    // wrong type makes the lookup throw and names the field.
    target.ivPaiming = Utils.findRequiredViewAsType(source, R.id.iv_paiming, "field 'ivPaiming'", ImageView.class);
    target.tvPaiming = Utils.findRequiredViewAsType(source, R.id.tv_paiming, "field 'tvPaiming'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvZiping = Utils.findRequiredViewAsType(source, R.id.tv_ziping, "field 'tvZiping'", TextView.class);
    target.tvPingfen = Utils.findRequiredViewAsType(source, R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuDaoSchoolWanChengAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPaiming = null;
    target.tvPaiming = null;
    target.tvSchoolName = null;
    target.tvZiping = null;
    target.tvPingfen = null;
    target.tvInfo = null;
  }
}
