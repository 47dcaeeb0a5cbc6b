/*
 * Connects a SendMessageActivity to its layout. The constructor finds five views by id and stores
 * them in the activity's fields. It also attaches click listeners to the rl_add_jieshouren row and
 * the tv_send view, and both forward to the activity's onViewClicked(View). unbind() reverses all
 * of this and works only once per binding.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class SendMessageActivity_ViewBinding implements Unbinder {
  private SendMessageActivity target;

  /**
   * The two views that got click listeners are kept here so unbind() can detach them again.
   */
  private View view2131231223;

  private View view2131231541;

  @UiThread
  public SendMessageActivity_ViewBinding(SendMessageActivity target) {
    // The window's decor view is used as the search root, so the whole activity layout is in
    // scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMessageActivity_ViewBinding(final SendMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent or the view has another type; the quoted text
    // only names the field in that error.
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edContext = Utils.findRequiredViewAsType(source, R.id.ed_context, "field 'edContext'", EditText.class);
    target.tvJieShouRen = Utils.findRequiredViewAsType(source, R.id.tv_jie_shou_ren, "field 'tvJieShouRen'", TextView.class);
    target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
    target.rlJieshouren = Utils.findRequiredViewAsType(source, R.id.rl_jieshouren, "field 'rlJieshouren'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_add_jieshouren, "method 'onViewClicked'");
    view2131231223 = view;
    // Both listeners call the same method, so onViewClicked must tell the views apart by id; the
    // debouncing base class drops taps repeated in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    view2131231541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMessageActivity target = this.target;
    // Clearing target first makes a second unbind() throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edTitle = null;
    target.edContext = null;
    target.tvJieShouRen = null;
    target.tvChooseNum = null;
    target.rlJieshouren = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view2131231223.setOnClickListener(null);
    view2131231223 = null;
    view2131231541.setOnClickListener(null);
    view2131231541 = null;
  }
}
