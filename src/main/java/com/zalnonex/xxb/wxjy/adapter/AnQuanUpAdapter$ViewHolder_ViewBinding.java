/*
 * Sets each view field of AnQuanUpAdapter.ViewHolder from the row view passed in as source,
 * looking each view up by id and casting it to the field's type. unbind() clears the holder
 * reference first and then nulls each field. Calling unbind() a second time throws, because the
 * holder reference is already null.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class AnQuanUpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnQuanUpAdapter.ViewHolder target;

  @UiThread
  public AnQuanUpAdapter$ViewHolder_ViewBinding(AnQuanUpAdapter.ViewHolder target, View source) {
    // Unlike the activity binding, this one has no one-argument constructor, so the caller must
    // always supply the row view to search.
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvCuoshi = Utils.findRequiredViewAsType(source, R.id.tv_cuoshi, "field 'tvCuoshi'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvTongyi = Utils.findRequiredViewAsType(source, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    target.tvJujue = Utils.findRequiredViewAsType(source, R.id.tv_jujue, "field 'tvJujue'", TextView.class);
    // rlBottom is bound like the text views, so the row layout must contain this id even though
    // the adapter shown never reads the field.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.tvYouguan = Utils.findRequiredViewAsType(source, R.id.tv_youguan, "field 'tvYouguan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnQuanUpAdapter.ViewHolder target = this.target;
    // This guard makes unbind() usable only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvContext = null;
    target.tvCuoshi = null;
    target.tvData = null;
    target.tvTongyi = null;
    target.tvJujue = null;
    target.rlBottom = null;
    target.tvZhuangtai = null;
    target.tvYouguan = null;
  }
}
