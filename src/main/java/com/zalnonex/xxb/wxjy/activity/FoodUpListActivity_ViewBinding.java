package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Binds the search box, record list, SpringView container and empty-state layout of
 * FoodUpListActivity, and sets them to null on unbind. The one-argument constructor looks the
 * views up under the activity window's decor view. unbind may be called once; a second call throws
 * IllegalStateException.
 */
public class FoodUpListActivity_ViewBinding implements Unbinder {
  private FoodUpListActivity target;

  @UiThread
  public FoodUpListActivity_ViewBinding(FoodUpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodUpListActivity_ViewBinding(FoodUpListActivity target, View source) {
    this.target = target;

    // All four lookups are required, so the root view must contain each id with the type given
    // here. Otherwise the binding throws, and the message names the field.
    target.edSousuo = Utils.findRequiredViewAsType(source, R.id.ed_sousuo, "field 'edSousuo'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.spvList = Utils.findRequiredViewAsType(source, R.id.spv_list, "field 'spvList'", SpringView.class);
    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodUpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null.
    target.edSousuo = null;
    target.rvList = null;
    target.spvList = null;
    target.rlQueShengYe = null;
  }
}
