/*
 * Binds three views of the scoring screen's layout into fields of its activity, and clears them
 * again on unbind. Each view is found by id under a root view, checked as required and cast to its
 * expected type; unbind nulls the fields and the stored target.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.liaoinstan.springview.widget.SpringView;

public class ZhuangXiangDuDaoPingFenActivity_ViewBinding implements Unbinder {
  private ZhuangXiangDuDaoPingFenActivity target;

  @UiThread
  public ZhuangXiangDuDaoPingFenActivity_ViewBinding(ZhuangXiangDuDaoPingFenActivity target) {
    // Uses the window's decor view as the lookup root, so the ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuangXiangDuDaoPingFenActivity_ViewBinding(ZhuangXiangDuDaoPingFenActivity target,
      View source) {
    this.target = target;

    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.spvList = Utils.findRequiredViewAsType(source, R.id.spv_list, "field 'spvList'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuangXiangDuDaoPingFenActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlQueShengYe = null;
    target.rvList = null;
    target.spvList = null;
  }
}
