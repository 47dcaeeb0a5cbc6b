/*
 * Connects the four view fields of the type "2" school fragment to views found by id in the
 * inflated layout and sends clicks on rl_que_sheng_ye to its onViewClicked. The constructor fills
 * the fields, and unbind clears them and may run only once.
 */
package com.zalnonex.xxb.wxjy.fragment;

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

public class DuDaoSchoolYiFragment_ViewBinding implements Unbinder {
  private DuDaoSchoolYiFragment target;

  /**
   * Held separately so that unbind can remove the click listener once the fragment's own field is
   * nulled.
   */
  private View rlQueShengYeView;

  @UiThread
  public DuDaoSchoolYiFragment_ViewBinding(final DuDaoSchoolYiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another type, so all
    // four ids must exist in the layout.
    target.steerManagerSearch = Utils.findRequiredViewAsType(source, R.id.steer_manager_search, "field 'steerManagerSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe' and method 'onViewClicked'");
    target.rlQueShengYe = Utils.castView(view, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    rlQueShengYeView = view;
    // The debouncing listener ignores quick repeat clicks, so a fast series of taps does not fire
    // several reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.spvList = Utils.findRequiredViewAsType(source, R.id.spv_list, "field 'spvList'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuDaoSchoolYiFragment target = this.target;
    // Calling unbind twice reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.steerManagerSearch = null;
    target.rlQueShengYe = null;
    target.rvList = null;
    target.spvList = null;

    // Detaching the listener releases its captured reference to the fragment.
    rlQueShengYeView.setOnClickListener(null);
    rlQueShengYeView = null;
  }
}
