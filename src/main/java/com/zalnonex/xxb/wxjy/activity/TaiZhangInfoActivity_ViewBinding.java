/*
 * Binds the eight annotated view fields of TaiZhangInfoActivity to views found under a root view,
 * and clears them all on unbind. The one-argument constructor uses the window's decor view as that
 * root, so the activity's content view must already be set. Each lookup names its field in the
 * text it passes along. ButterKnife's Utils uses that text in the exception it raises when the id
 * is missing or the view has another type.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class TaiZhangInfoActivity_ViewBinding implements Unbinder {
  private TaiZhangInfoActivity target;

  @UiThread
  public TaiZhangInfoActivity_ViewBinding(TaiZhangInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaiZhangInfoActivity_ViewBinding(TaiZhangInfoActivity target, View source) {
    this.target = target;

    target.tvAnquanTitle = Utils.findRequiredViewAsType(source, R.id.tv_anquan_title, "field 'tvAnquanTitle'", TextView.class);
    target.tvJianduren = Utils.findRequiredViewAsType(source, R.id.tv_jianduren, "field 'tvJianduren'", TextView.class);
    target.tvZhenggairen = Utils.findRequiredViewAsType(source, R.id.tv_zhenggairen, "field 'tvZhenggairen'", TextView.class);
    target.tvYanshouren = Utils.findRequiredViewAsType(source, R.id.tv_yanshouren, "field 'tvYanshouren'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvZhuanttai = Utils.findRequiredViewAsType(source, R.id.tv_zhuanttai, "field 'tvZhuanttai'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // ll_zerenren is looked up like the others even when initView later hides it, since hiding
    // only changes its visibility.
    target.llZerenren = Utils.findRequiredViewAsType(source, R.id.ll_zerenren, "field 'llZerenren'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaiZhangInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind call hits the null check
    // above and throws instead of clearing twice.
    this.target = null;

    target.tvAnquanTitle = null;
    target.tvJianduren = null;
    target.tvZhenggairen = null;
    target.tvYanshouren = null;
    target.tvSchoolName = null;
    target.tvZhuanttai = null;
    target.rvList = null;
    target.llZerenren = null;
  }
}
