/*
 * Binds WorkFragment's view fields by finding each id in the given root view and casting it to the
 * field's type, and unbind sets every field back to null. The handler's null check on noticeTxt
 * depends on that clearing.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.widget.AutoVerticalScrollTextView;
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  @UiThread
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    target.workBanner = Utils.findRequiredViewAsType(source, R.id.work_banner, "field 'workBanner'", Banner.class);
    target.noticeTxt = Utils.findRequiredViewAsType(source, R.id.notice_txt, "field 'noticeTxt'", AutoVerticalScrollTextView.class);
    target.commonGrid = Utils.findRequiredViewAsType(source, R.id.common_grid, "field 'commonGrid'", RecyclerView.class);
    target.administrationGrid = Utils.findRequiredViewAsType(source, R.id.administration_grid, "field 'administrationGrid'", RecyclerView.class);
    target.layCom = Utils.findRequiredViewAsType(source, R.id.lay_com, "field 'layCom'", LinearLayout.class);
    // v1 and v2 are bound as plain View, so no cast is needed.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.layManage = Utils.findRequiredViewAsType(source, R.id.lay_manage, "field 'layManage'", LinearLayout.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvList = Utils.findRequiredViewAsType(source, R.id.spv_list, "field 'spvList'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    // Because target is set to null below, a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workBanner = null;
    target.noticeTxt = null;
    target.commonGrid = null;
    target.administrationGrid = null;
    target.layCom = null;
    target.v1 = null;
    target.layManage = null;
    target.v2 = null;
    target.lay1 = null;
    target.tvTitle = null;
    target.spvList = null;
  }
}
