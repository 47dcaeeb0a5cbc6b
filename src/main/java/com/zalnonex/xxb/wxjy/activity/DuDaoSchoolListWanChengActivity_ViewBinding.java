/*
 * Links the school list activity's annotated view fields to views found in its layout, and sends
 * taps on the empty-state view to `onViewClicked`. `unbind` clears these references once, and the
 * constructor must have run before it is called.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.liaoinstan.springview.widget.SpringView;

public class DuDaoSchoolListWanChengActivity_ViewBinding implements Unbinder {
  private DuDaoSchoolListWanChengActivity target;

  /**
   * Kept so `unbind` can remove the click listener it attached.
   */
  private View view2131231263;

  @UiThread
  public DuDaoSchoolListWanChengActivity_ViewBinding(DuDaoSchoolListWanChengActivity target) {
    // Uses the window's decor view as the root when searching for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuDaoSchoolListWanChengActivity_ViewBinding(final DuDaoSchoolListWanChengActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view fails here with a message naming the field and method, instead of failing
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe' and method 'onViewClicked'");
    target.rlQueShengYe = Utils.castView(view, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    view2131231263 = view;
    // The debouncing listener drops rapid repeat taps before passing the view on to
    // `onViewClicked`.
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
    DuDaoSchoolListWanChengActivity target = this.target;
    // A second `unbind` throws, because `target` was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlQueShengYe = null;
    target.rvList = null;
    target.spvList = null;
    target.vTop = null;

    // Detaching the listener stops a later tap from reaching an activity that has been unbound.
    view2131231263.setOnClickListener(null);
    view2131231263 = null;
  }
}
