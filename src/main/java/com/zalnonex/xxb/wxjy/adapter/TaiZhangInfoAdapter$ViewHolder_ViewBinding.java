/*
 * Binds TaiZhangInfoAdapter.ViewHolder fields to the views of one inflated item through
 * ButterKnife. The constructor looks up each id in the source view and assigns the result to the
 * holder field of the same name. unbind reverses this by setting every field to null and dropping
 * the holder reference. The holder must come from an item layout that contains all fourteen ids.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class TaiZhangInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks that the bindings were already cleared.
   */
  private TaiZhangInfoAdapter.ViewHolder target;

  @UiThread
  public TaiZhangInfoAdapter$ViewHolder_ViewBinding(TaiZhangInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here, and the
    // quoted field name is used in the error message.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvCuoshi = Utils.findRequiredViewAsType(source, R.id.tv_cuoshi, "field 'tvCuoshi'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvYouguan = Utils.findRequiredViewAsType(source, R.id.tv_youguan, "field 'tvYouguan'", TextView.class);
    target.tvZeRenKeShi = Utils.findRequiredViewAsType(source, R.id.tv_zeren_keshi, "field 'tvZeRenKeShi'", TextView.class);
    // vYouguan and vKeshi are bound as plain View, so no cast is applied to them.
    target.vYouguan = Utils.findRequiredView(source, R.id.v_youguan, "field 'vYouguan'");
    target.vKeshi = Utils.findRequiredView(source, R.id.v_keshi, "field 'vKeshi'");
    target.llKeshi = Utils.findRequiredViewAsType(source, R.id.ll_keshi, "field 'llKeshi'", LinearLayout.class);
    target.llNeirong = Utils.findRequiredViewAsType(source, R.id.ll_neirong, "field 'llNeirong'", LinearLayout.class);
    target.tvTimeFaxian = Utils.findRequiredViewAsType(source, R.id.tv_time_faxian, "field 'tvTimeFaxian'", TextView.class);
    target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaiZhangInfoAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, so each binding can be cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the instance no longer holds the
    // holder once unbind returns.
    this.target = null;

    target.tvTitleName = null;
    target.tvContext = null;
    target.tvCuoshi = null;
    target.tvData = null;
    target.rlBottom = null;
    target.tvZhuangtai = null;
    target.tvYouguan = null;
    target.tvZeRenKeShi = null;
    target.vYouguan = null;
    target.vKeshi = null;
    target.llKeshi = null;
    target.llNeirong = null;
    target.tvTimeFaxian = null;
    target.tvJieguo = null;
  }
}
