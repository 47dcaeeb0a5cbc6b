/*
 * Binds the six annotated views of DuDaoLookInfoActivity by id and clears them again.
 * findRequiredViewAsType fails if an id is missing from the source view or belongs to a view of
 * another type. unbind nulls the stored target first, so a second call throws
 * IllegalStateException instead of clearing twice.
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

public class DuDaoLookInfoActivity_ViewBinding implements Unbinder {
  private DuDaoLookInfoActivity target;

  @UiThread
  public DuDaoLookInfoActivity_ViewBinding(DuDaoLookInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuDaoLookInfoActivity_ViewBinding(DuDaoLookInfoActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvNameSchool = Utils.findRequiredViewAsType(source, R.id.tv_name_school, "field 'tvNameSchool'", TextView.class);
    target.tvZiping = Utils.findRequiredViewAsType(source, R.id.tv_ziping, "field 'tvZiping'", TextView.class);
    target.tvDefen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tvDefen'", TextView.class);
    target.tvPaiming = Utils.findRequiredViewAsType(source, R.id.tv_paiming, "field 'tvPaiming'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuDaoLookInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvNameSchool = null;
    target.tvZiping = null;
    target.tvDefen = null;
    target.tvPaiming = null;
    target.rvList = null;
  }
}
