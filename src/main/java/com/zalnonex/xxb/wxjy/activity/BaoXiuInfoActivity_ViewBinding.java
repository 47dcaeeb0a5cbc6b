/*
 * Connects BaoXiuInfoActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id and stores it in the activity field. For the five clickable
 * views it also keeps its own reference and installs a listener that forwards to onViewClicked.
 * unbind reverses this by clearing every activity field and detaching those five listeners, so it
 * may run only once per binding.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class BaoXiuInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BaoXiuInfoActivity target;

  /**
   * Kept only so unbind can remove the listener from the engineer row; the four fields below do
   * the same for the info row, voucher row, reject button and approve button.
   */
  private View view2131231236;

  private View view2131231272;

  private View view2131231262;

  private View view2131231500;

  private View view2131231585;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public BaoXiuInfoActivity_ViewBinding(BaoXiuInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoXiuInfoActivity_ViewBinding(final BaoXiuInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type, so the
    // layout must contain every one of these ids.
    target.tvBxGzInfo = Utils.findRequiredViewAsType(source, R.id.tv_bx_gz_info, "field 'tvBxGzInfo'", TextView.class);
    target.tvBxLeibie = Utils.findRequiredViewAsType(source, R.id.tv_bx_leibie, "field 'tvBxLeibie'", TextView.class);
    target.tvShebeiBianhao = Utils.findRequiredViewAsType(source, R.id.tv_shebei_bianhao, "field 'tvShebeiBianhao'", TextView.class);
    target.tvShebeiName = Utils.findRequiredViewAsType(source, R.id.tv_shebei_name, "field 'tvShebeiName'", TextView.class);
    target.tvShebeiXh = Utils.findRequiredViewAsType(source, R.id.tv_shebei_xh, "field 'tvShebeiXh'", TextView.class);
    target.tvShebeiWz = Utils.findRequiredViewAsType(source, R.id.tv_shebei_wz, "field 'tvShebeiWz'", TextView.class);
    target.lvImg = Utils.findRequiredViewAsType(source, R.id.lv_img, "field 'lvImg'", LinearLayout.class);
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", RecyclerView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.rlXinghao = Utils.findRequiredViewAsType(source, R.id.rl_xinghao, "field 'rlXinghao'", RelativeLayout.class);
    target.rlBianhao = Utils.findRequiredViewAsType(source, R.id.rl_bianhao, "field 'rlBianhao'", RelativeLayout.class);
    // Clickable views are first found untyped so that the same View can be cast for the field and
    // also kept for unbinding; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_gongchengshi, "field 'rlGongchengshi' and method 'onViewClicked'");
    target.rlGongchengshi = Utils.castView(view, R.id.rl_gongchengshi, "field 'rlGongchengshi'", RelativeLayout.class);
    view2131231236 = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread has handled it, so a double tap starts only one screen or request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xinxi, "field 'rlXinxi' and method 'onViewClicked'");
    target.rlXinxi = Utils.castView(view, R.id.rl_xinxi, "field 'rlXinxi'", RelativeLayout.class);
    view2131231272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pingzheng, "field 'rlPingzheng' and method 'onViewClicked'");
    target.rlPingzheng = Utils.castView(view, R.id.rl_pingzheng, "field 'rlPingzheng'", RelativeLayout.class);
    view2131231262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jujue, "field 'tvJujue' and method 'onViewClicked'");
    target.tvJujue = Utils.castView(view, R.id.tv_jujue, "field 'tvJujue'", TextView.class);
    view2131231500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onViewClicked'");
    target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShebeiXx = Utils.findRequiredViewAsType(source, R.id.tv_shebei_xx, "field 'tvShebeiXx'", TextView.class);
    target.tvBxZb = Utils.findRequiredViewAsType(source, R.id.tv_bx_zb, "field 'tvBxZb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoXiuInfoActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree.
    target.tvBxGzInfo = null;
    target.tvBxLeibie = null;
    target.tvShebeiBianhao = null;
    target.tvShebeiName = null;
    target.tvShebeiXh = null;
    target.tvShebeiWz = null;
    target.lvImg = null;
    target.noScrollgridview = null;
    target.rlName = null;
    target.rlXinghao = null;
    target.rlBianhao = null;
    target.rlGongchengshi = null;
    target.rlXinxi = null;
    target.rlPingzheng = null;
    target.llBottom = null;
    target.tvJujue = null;
    target.tvTongyi = null;
    target.tvShebeiXx = null;
    target.tvBxZb = null;

    // Removing the listeners releases the anonymous classes, each of which holds the target
    // activity.
    view2131231236.setOnClickListener(null);
    view2131231236 = null;
    view2131231272.setOnClickListener(null);
    view2131231272 = null;
    view2131231262.setOnClickListener(null);
    view2131231262 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
  }
}
