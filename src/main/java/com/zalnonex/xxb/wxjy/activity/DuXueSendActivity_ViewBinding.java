/*
 * Links the photo form's annotated view fields to views found in its layout, and sends taps on the
 * school and date rows to `onViewClicked`. `unbind` clears the fields and detaches both listeners,
 * and it can run only once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class DuXueSendActivity_ViewBinding implements Unbinder {
  private DuXueSendActivity target;

  /**
   * Holds the school row so `unbind` can remove its click listener.
   */
  private View view2131231317;

  /**
   * Holds the date row so `unbind` can remove its click listener.
   */
  private View view2131231314;

  @UiThread
  public DuXueSendActivity_ViewBinding(DuXueSendActivity target) {
    // Searches for views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuXueSendActivity_ViewBinding(final DuXueSendActivity target, View source) {
    this.target = target;

    View view;
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    // The school row is bound both as a field and as a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.select_school, "field 'selectSchool' and method 'onViewClicked'");
    target.selectSchool = Utils.castView(view, R.id.select_school, "field 'selectSchool'", RelativeLayout.class);
    view2131231317 = view;
    // The debouncing listener drops rapid repeat taps before passing the view on to
    // `onViewClicked`, which then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateJieZhi = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateJieZhi'", TextView.class);
    // The date row gets the same field-plus-click binding as the school row.
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'onViewClicked'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", RelativeLayout.class);
    view2131231314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.steerSendTitle = Utils.findRequiredViewAsType(source, R.id.steer_send_title, "field 'steerSendTitle'", EditText.class);
    target.rvUrl = Utils.findRequiredViewAsType(source, R.id.rv_url, "field 'rvUrl'", RecyclerView.class);
    target.rectificationReason = Utils.findRequiredViewAsType(source, R.id.rectification_reason, "field 'rectificationReason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuXueSendActivity target = this.target;
    // Calling `unbind` a second time throws, because the first call nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolName = null;
    target.selectSchool = null;
    target.dateJieZhi = null;
    target.selectDate = null;
    target.steerSendTitle = null;
    target.rvUrl = null;
    target.rectificationReason = null;

    // Removing the listeners stops later taps from reaching the unbound activity.
    view2131231317.setOnClickListener(null);
    view2131231317 = null;
    view2131231314.setOnClickListener(null);
    view2131231314 = null;
  }
}
