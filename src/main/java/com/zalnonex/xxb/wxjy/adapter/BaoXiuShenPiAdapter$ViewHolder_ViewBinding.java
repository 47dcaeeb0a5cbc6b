/*
 * Attaches the seven TextViews of a BaoXiuShenPiAdapter.ViewHolder to the views with matching ids
 * in its row, and can detach them again. The constructor runs on the UI thread with the inflated
 * row as source. unbind undoes that once, nulling every field the constructor set.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class BaoXiuShenPiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaoXiuShenPiAdapter.ViewHolder target;

  @UiThread
  public BaoXiuShenPiAdapter$ViewHolder_ViewBinding(BaoXiuShenPiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not a TextView. The
    // quoted field name is put into that error message.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTongyiShangbao = Utils.findRequiredViewAsType(source, R.id.tv_tongyi_shangbao, "field 'tvTongyiShangbao'", TextView.class);
    target.tvJujue = Utils.findRequiredViewAsType(source, R.id.tv_jujue, "field 'tvJujue'", TextView.class);
    target.tvTongyi = Utils.findRequiredViewAsType(source, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvBaoxiuZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_baoxiu_zhuangtai, "field 'tvBaoxiuZhuangtai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoXiuShenPiAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of nulling an
    // already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.tvContext = null;
    target.tvTongyiShangbao = null;
    target.tvJujue = null;
    target.tvTongyi = null;
    target.tvInfo = null;
    target.tvBaoxiuZhuangtai = null;
  }
}
