/*
 * Binds MessageInfoActivity's annotated view fields to views found in a root view. It also routes
 * clicks on tv_shoudao to onViewClicked and undoes all of this in unbind. Each lookup is required,
 * so a missing id or a wrong view type fails at bind time; the error message names the field.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class MessageInfoActivity_ViewBinding implements Unbinder {
  private MessageInfoActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was added to.
   */
  private View tvShoudaoView;

  @UiThread
  public MessageInfoActivity_ViewBinding(MessageInfoActivity target) {
    // With no root given, the activity window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageInfoActivity_ViewBinding(final MessageInfoActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvOrgin = Utils.findRequiredViewAsType(source, R.id.tv_orgin, "field 'tvOrgin'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.llContext = Utils.findRequiredViewAsType(source, R.id.ll_context, "field 'llContext'", LinearLayout.class);
    target.rvFujian = Utils.findRequiredViewAsType(source, R.id.rv_fujian, "field 'rvFujian'", RecyclerView.class);
    target.llFujian = Utils.findRequiredViewAsType(source, R.id.ll_fujian, "field 'llFujian'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast.
    View view = Utils.findRequiredView(source, R.id.tv_shoudao, "field 'tvShoudao' and method 'onViewClicked'");
    target.tvShoudao = Utils.castView(view, R.id.tv_shoudao, "field 'tvShoudao'", TextView.class);
    tvShoudaoView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the current one has
    // finished being handled, so a double tap sends only one mark-as-read request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInfoActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvOrgin = null;
    target.llTitle = null;
    target.tvContext = null;
    target.llContext = null;
    target.rvFujian = null;
    target.llFujian = null;
    target.tvShoudao = null;

    // Removing the listener drops the listener's reference back to the activity.
    tvShoudaoView.setOnClickListener(null);
    tvShoudaoView = null;
  }
}
