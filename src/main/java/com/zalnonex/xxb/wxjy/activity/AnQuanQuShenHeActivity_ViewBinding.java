/*
 * Binds the views of AnQuanQuShenHeActivity and routes the finish button's click to onViewClicked.
 * The constructor looks up each required view and fails if one is missing. It keeps the button so
 * that unbind can detach its listener, and unbind clears every bound field and may run only once.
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

public class AnQuanQuShenHeActivity_ViewBinding implements Unbinder {
  private AnQuanQuShenHeActivity target;

  private View tvWanchengView;

  @UiThread
  public AnQuanQuShenHeActivity_ViewBinding(AnQuanQuShenHeActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnQuanQuShenHeActivity_ViewBinding(final AnQuanQuShenHeActivity target, View source) {
    this.target = target;

    View view;
    target.tvAnquanTitle = Utils.findRequiredViewAsType(source, R.id.tv_anquan_title, "field 'tvAnquanTitle'", TextView.class);
    target.tvJianduren = Utils.findRequiredViewAsType(source, R.id.tv_jianduren, "field 'tvJianduren'", TextView.class);
    target.tvZhenggairen = Utils.findRequiredViewAsType(source, R.id.tv_zhenggairen, "field 'tvZhenggairen'", TextView.class);
    target.tvYanshouren = Utils.findRequiredViewAsType(source, R.id.tv_yanshouren, "field 'tvYanshouren'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvZhuanttai = Utils.findRequiredViewAsType(source, R.id.tv_zhuanttai, "field 'tvZhuanttai'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llZerenren = Utils.findRequiredViewAsType(source, R.id.ll_zerenren, "field 'llZerenren'", LinearLayout.class);
    // The button is looked up once as a plain view, so the same reference serves the cast field,
    // the listener and the later removal.
    view = Utils.findRequiredView(source, R.id.tv_wancheng, "field 'tvWancheng' and method 'onViewClicked'");
    target.tvWancheng = Utils.castView(view, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
    tvWanchengView = view;
    // The debouncing listener drops a click that arrives before the previous one's handling has
    // let the main thread move on, so a fast double tap calls onViewClicked once.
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
    AnQuanQuShenHeActivity target = this.target;
    // A second unbind is an error, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnquanTitle = null;
    target.tvJianduren = null;
    target.tvZhenggairen = null;
    target.tvYanshouren = null;
    target.tvSchoolName = null;
    target.tvZhuanttai = null;
    target.rvList = null;
    target.llZerenren = null;
    target.tvWancheng = null;

    // Detaching the listener ends its hold on the activity through the anonymous class.
    tvWanchengView.setOnClickListener(null);
    tvWanchengView = null;
  }
}
