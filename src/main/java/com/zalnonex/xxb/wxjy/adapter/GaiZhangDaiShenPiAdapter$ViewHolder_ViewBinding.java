/*
 * Binds the nine text views of a GaiZhangDaiShenPiAdapter row to its ViewHolder and releases them
 * again. The constructor resolves each id in the row view and casts it to TextView, throwing with
 * the quoted field name if a view is missing or of another type. unbind takes the target and
 * clears the stored reference first, so a repeat call throws IllegalStateException. It then nulls
 * every field so the holder no longer refers to the views.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class GaiZhangDaiShenPiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GaiZhangDaiShenPiAdapter.ViewHolder target;

  @UiThread
  public GaiZhangDaiShenPiAdapter$ViewHolder_ViewBinding(GaiZhangDaiShenPiAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted description strings are used only in the error message, where they name the
    // holder field that failed to bind.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTongyiShangbao = Utils.findRequiredViewAsType(source, R.id.tv_tongyi_shangbao, "field 'tvTongyiShangbao'", TextView.class);
    target.tvJujue = Utils.findRequiredViewAsType(source, R.id.tv_jujue, "field 'tvJujue'", TextView.class);
    target.tvTongyi = Utils.findRequiredViewAsType(source, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvBaoxiuZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_baoxiu_zhuangtai, "field 'tvBaoxiuZhuangtai'", TextView.class);
    target.tvJujueLiyou = Utils.findRequiredViewAsType(source, R.id.tv_jujue_liyou, "field 'tvJujueLiyou'", TextView.class);
    target.tvGaizhangHui = Utils.findRequiredViewAsType(source, R.id.tv_gaizhang_hui, "field 'tvGaizhangHui'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GaiZhangDaiShenPiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.tvContext = null;
    target.tvTongyiShangbao = null;
    target.tvJujue = null;
    target.tvTongyi = null;
    target.tvInfo = null;
    target.tvBaoxiuZhuangtai = null;
    target.tvJujueLiyou = null;
    target.tvGaizhangHui = null;
  }
}
