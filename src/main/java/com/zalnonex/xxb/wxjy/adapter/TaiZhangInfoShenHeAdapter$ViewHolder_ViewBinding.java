/*
 * Connects a TaiZhangInfoShenHeAdapter.ViewHolder to the views of one inflated row, and later
 * releases them. The constructor looks up each view by its id in the source view and stores it in
 * the matching holder field. unbind clears those same fields and works only once per binding.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class TaiZhangInfoShenHeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private TaiZhangInfoShenHeAdapter.ViewHolder target;

  @UiThread
  public TaiZhangInfoShenHeAdapter$ViewHolder_ViewBinding(TaiZhangInfoShenHeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type. The row layout must therefore contain every id listed here.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvCuoshi = Utils.findRequiredViewAsType(source, R.id.tv_cuoshi, "field 'tvCuoshi'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    // This view is fetched as a plain View with no type check, so any widget with this id matches.
    target.vYouguan = Utils.findRequiredView(source, R.id.v_youguan, "field 'vYouguan'");
    target.tvYouguan = Utils.findRequiredViewAsType(source, R.id.tv_youguan, "field 'tvYouguan'", TextView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvJujue = Utils.findRequiredViewAsType(source, R.id.tv_jujue, "field 'tvJujue'", TextView.class);
    target.tvYuanyinInfo = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin_info, "field 'tvYuanyinInfo'", TextView.class);
    target.llNeirong = Utils.findRequiredViewAsType(source, R.id.ll_neirong, "field 'llNeirong'", LinearLayout.class);
    target.tvTimeFaxian = Utils.findRequiredViewAsType(source, R.id.tv_time_faxian, "field 'tvTimeFaxian'", TextView.class);
    target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaiZhangInfoShenHeAdapter.ViewHolder target = this.target;
    // A second call throws here because the first call already nulled target. It does not silently
    // pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvContext = null;
    target.tvCuoshi = null;
    target.tvData = null;
    target.vYouguan = null;
    target.tvYouguan = null;
    target.tvZhuangtai = null;
    target.tvJujue = null;
    target.tvYuanyinInfo = null;
    target.llNeirong = null;
    target.tvTimeFaxian = null;
    target.tvJieguo = null;
  }
}
