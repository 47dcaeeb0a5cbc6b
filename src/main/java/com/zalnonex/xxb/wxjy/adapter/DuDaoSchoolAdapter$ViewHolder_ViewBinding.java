/*
 * Wires the school-name and status text views of a DuDaoSchoolAdapter row holder: the constructor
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

public class DuDaoSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DuDaoSchoolAdapter.ViewHolder target;

  @UiThread
  public DuDaoSchoolAdapter$ViewHolder_ViewBinding(DuDaoSchoolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a TextView.
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvZuhangtai = Utils.findRequiredViewAsType(source, R.id.tv_zuhangtai, "field 'tvZuhangtai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuDaoSchoolAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolName = null;
    target.tvZuhangtai = null;
  }
}
