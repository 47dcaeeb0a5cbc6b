/*
 * Binds the thirteen views that WxXinXiActivity declares as fields and later clears them again.
 * The one-argument constructor passes the window's decor view to the two-argument one, which looks
 * up each id with Utils.findRequiredViewAsType and assigns the result straight into the activity's
 * field. A missing id, or a view of another type, fails at bind time with the quoted field name.
 * unbind releases every reference. It can run only once, because it nulls the stored target first
 * and a second call finds null and throws IllegalStateException.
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

public class WxXinXiActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity's fields; null means the bindings were already
   * cleared.
   */
  private WxXinXiActivity target;

  @UiThread
  public WxXinXiActivity_ViewBinding(WxXinXiActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxXinXiActivity_ViewBinding(WxXinXiActivity target, View source) {
    this.target = target;

    target.rvPeijian = Utils.findRequiredViewAsType(source, R.id.rv_peijian, "field 'rvPeijian'", RecyclerView.class);
    target.llPeijian = Utils.findRequiredViewAsType(source, R.id.ll_peijian, "field 'llPeijian'", LinearLayout.class);
    target.rvXiangmu = Utils.findRequiredViewAsType(source, R.id.rv_xiangmu, "field 'rvXiangmu'", RecyclerView.class);
    target.llXiamgmu = Utils.findRequiredViewAsType(source, R.id.ll_xiamgmu, "field 'llXiamgmu'", LinearLayout.class);
    target.llGz = Utils.findRequiredViewAsType(source, R.id.ll_gz, "field 'llGz'", LinearLayout.class);
    target.tvTiaoshi = Utils.findRequiredViewAsType(source, R.id.tv_tiaoshi, "field 'tvTiaoshi'", TextView.class);
    // The rl_tiaoshi id is bound as a LinearLayout, so the layout must declare a LinearLayout or a
    // subclass there, or binding fails.
    target.rlTiaoshi = Utils.findRequiredViewAsType(source, R.id.rl_tiaoshi, "field 'rlTiaoshi'", LinearLayout.class);
    target.tvHejiPeijian = Utils.findRequiredViewAsType(source, R.id.tv_heji_peijian, "field 'tvHejiPeijian'", TextView.class);
    target.tvHejiXiangmu = Utils.findRequiredViewAsType(source, R.id.tv_heji_xiangmu, "field 'tvHejiXiangmu'", TextView.class);
    target.tvZongjia = Utils.findRequiredViewAsType(source, R.id.tv_zongjia, "field 'tvZongjia'", TextView.class);
    target.tvGzInfo = Utils.findRequiredViewAsType(source, R.id.tv_gz_info, "field 'tvGzInfo'", TextView.class);
    target.rcUrlGuzhang = Utils.findRequiredViewAsType(source, R.id.rc_url_guzhang, "field 'rcUrlGuzhang'", RecyclerView.class);
    target.rvUrlTiaoshi = Utils.findRequiredViewAsType(source, R.id.rv_url_tiaoshi, "field 'rvUrlTiaoshi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxXinXiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the null check above
    // instead of running twice.
    this.target = null;

    // Nulling each field drops the activity's hold on the view tree, so views are not kept alive
    // after unbinding.
    target.rvPeijian = null;
    target.llPeijian = null;
    target.rvXiangmu = null;
    target.llXiamgmu = null;
    target.llGz = null;
    target.tvTiaoshi = null;
    target.rlTiaoshi = null;
    target.tvHejiPeijian = null;
    target.tvHejiXiangmu = null;
    target.tvZongjia = null;
    target.tvGzInfo = null;
    target.rcUrlGuzhang = null;
    target.rvUrlTiaoshi = null;
  }
}
