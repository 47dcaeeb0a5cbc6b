/*
 * Binds three views of a PingZhengAdapter.ViewHolder by id and releases them on unbind. The
 * constructor assigns each field with Utils.findRequiredViewAsType, which looks up the view under
 * its id and casts it to the given class. unbind nulls those fields and its own target. A second
 * unbind call throws IllegalStateException.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class PingZhengAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PingZhengAdapter.ViewHolder target;

  @UiThread
  public PingZhengAdapter$ViewHolder_ViewBinding(PingZhengAdapter.ViewHolder target, View source) {
    // The target is kept so unbind can clear the same holder's fields later.
    this.target = target;

    target.tvTitlePingzheng = Utils.findRequiredViewAsType(source, R.id.tv_title_pingzheng, "field 'tvTitlePingzheng'", TextView.class);
    target.rvUrl = Utils.findRequiredViewAsType(source, R.id.rv_url, "field 'rvUrl'", RecyclerView.class);
    target.tvJujueLiyou = Utils.findRequiredViewAsType(source, R.id.tv_jujue_liyou, "field 'tvJujueLiyou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingZhengAdapter.ViewHolder target = this.target;
    // Clearing the target first turns any repeat call into the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlePingzheng = null;
    target.rvUrl = null;
    target.tvJujueLiyou = null;
  }
}
