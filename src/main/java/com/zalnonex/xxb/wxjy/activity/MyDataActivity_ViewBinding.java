/*
 * Wires MyDataActivity's annotated views and its click handler. The constructor looks up each
 * required view under the given root, stores it in the activity's fields, and routes clicks on the
 * five editable rows to myOnClick through debouncing listeners. It keeps its own reference to each
 * clicked view so that unbind can detach the listeners and clear the activity's fields. unbind may
 * run only once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class MyDataActivity_ViewBinding implements Unbinder {
  private MyDataActivity target;

  /**
   * Held only so unbind can remove the click listeners after the activity's fields have been
   * cleared.
   */
  private View viewTouxiang;
  private View viewUserName;
  private View viewUserSex;
  private View viewUserData;
  private View viewPhone;

  @UiThread
  public MyDataActivity_ViewBinding(MyDataActivity target) {
    // Without an explicit root, views are looked up from the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and the description string names
    // the field in that error.
    target.ivMyDataTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_my_data_touxiang, "field 'ivMyDataTouxiang'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.rl_my_data_touxiang, "field 'rlMyDataTouxiang' and method 'myOnClick'");
    target.rlMyDataTouxiang = Utils.castView(view, R.id.rl_my_data_touxiang, "field 'rlMyDataTouxiang'", RelativeLayout.class);
    viewTouxiang = view;
    // Debouncing drops a second click that arrives while one is still being handled, so a row
    // cannot open its dialog or picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    target.tvMyDataUserName = Utils.findRequiredViewAsType(source, R.id.tv_my_data_user_name, "field 'tvMyDataUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_data_user_name, "field 'rlMyDataUserName' and method 'myOnClick'");
    target.rlMyDataUserName = Utils.castView(view, R.id.rl_my_data_user_name, "field 'rlMyDataUserName'", RelativeLayout.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    target.tvMyDataUserSex = Utils.findRequiredViewAsType(source, R.id.tv_my_data_user_sex, "field 'tvMyDataUserSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_data_user_sex, "field 'rlMyDataUserSex' and method 'myOnClick'");
    target.rlMyDataUserSex = Utils.castView(view, R.id.rl_my_data_user_sex, "field 'rlMyDataUserSex'", RelativeLayout.class);
    viewUserSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    target.tvMyDataUserData = Utils.findRequiredViewAsType(source, R.id.tv_my_data_user_data, "field 'tvMyDataUserData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_data_user_data, "field 'rlMyDataUserData' and method 'myOnClick'");
    target.rlMyDataUserData = Utils.castView(view, R.id.rl_my_data_user_data, "field 'rlMyDataUserData'", RelativeLayout.class);
    viewUserData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    target.tvMyDataPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_data_phone, "field 'tvMyDataPhone'", TextView.class);
    // The phone row has no activity field, so it is only looked up for its click listener.
    view = Utils.findRequiredView(source, R.id.rl_my_data_phone, "method 'myOnClick'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDataActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyDataTouxiang = null;
    target.rlMyDataTouxiang = null;
    target.tvMyDataUserName = null;
    target.rlMyDataUserName = null;
    target.tvMyDataUserSex = null;
    target.rlMyDataUserSex = null;
    target.tvMyDataUserData = null;
    target.rlMyDataUserData = null;
    target.tvMyDataPhone = null;

    // Removing the listeners stops these views from keeping the activity reachable after unbind.
    viewTouxiang.setOnClickListener(null);
    viewTouxiang = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewUserSex.setOnClickListener(null);
    viewUserSex = null;
    viewUserData.setOnClickListener(null);
    viewUserData = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
