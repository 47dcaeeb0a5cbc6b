/*
 * Connects DuDaoSchoolListPingFenActivity's five view fields to views found under a root view, and
 * routes clicks on the empty-list layout to onViewClicked. Each lookup is required, so a missing
 * id or a view of the wrong type throws. unbind nulls the fields and removes the click listener,
 * and it may run only once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.liaoinstan.springview.widget.SpringView;

public class DuDaoSchoolListPingFenActivity_ViewBinding implements Unbinder {
  private DuDaoSchoolListPingFenActivity target;

  /**
   * Kept so unbind can remove the click listener it set on that view.
   */
  private View rlQueShengYeView;

  @UiThread
  public DuDaoSchoolListPingFenActivity_ViewBinding(DuDaoSchoolListPingFenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuDaoSchoolListPingFenActivity_ViewBinding(DuDaoSchoolListPingFenActivity target, View source) {
    this.target = target;

    target.steerManagerSearch = Utils.findRequiredViewAsType(source, R.id.steer_manager_search, "field 'steerManagerSearch'", EditText.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe' and method 'onViewClicked'");
    target.rlQueShengYe = Utils.castView(view, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    rlQueShengYeView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap sends one retry
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.spvList = Utils.findRequiredViewAsType(source, R.id.spv_list, "field 'spvList'", SpringView.class);
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DuDaoSchoolListPingFenActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.steerManagerSearch = null;
    target.rlQueShengYe = null;
    target.rvList = null;
    target.spvList = null;
    target.vTop = null;

    // Removing the listener drops its reference to the activity before the stored view is
    // released.
    rlQueShengYeView.setOnClickListener(null);
    rlQueShengYeView = null;
  }
}
