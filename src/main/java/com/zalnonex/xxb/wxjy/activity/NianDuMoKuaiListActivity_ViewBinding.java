/*
 * Binds the three views that NianDuMoKuaiListActivity marks with @BindView to their layout ids,
 * and clears them again in unbind.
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

public class NianDuMoKuaiListActivity_ViewBinding implements Unbinder {
  private NianDuMoKuaiListActivity target;

  @UiThread
  public NianDuMoKuaiListActivity_ViewBinding(NianDuMoKuaiListActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NianDuMoKuaiListActivity_ViewBinding(NianDuMoKuaiListActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails when the id is missing or the view has another
    // type.
    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.spvList = Utils.findRequiredViewAsType(source, R.id.spv_list, "field 'spvList'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NianDuMoKuaiListActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlQueShengYe = null;
    target.rvList = null;
    target.spvList = null;
  }
}
