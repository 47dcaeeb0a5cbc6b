/*
 * Binds the three views that NianDuPingFenActivity marks with @BindView to their layout ids, and
 * clears them in unbind.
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

public class NianDuPingFenActivity_ViewBinding implements Unbinder {
  private NianDuPingFenActivity target;

  @UiThread
  public NianDuPingFenActivity_ViewBinding(NianDuPingFenActivity target) {
    // The one-argument form uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NianDuPingFenActivity_ViewBinding(NianDuPingFenActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails if the id is absent or the view has another
    // type.
    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.spvList = Utils.findRequiredViewAsType(source, R.id.spv_list, "field 'spvList'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NianDuPingFenActivity target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlQueShengYe = null;
    target.rvList = null;
    target.spvList = null;
  }
}
