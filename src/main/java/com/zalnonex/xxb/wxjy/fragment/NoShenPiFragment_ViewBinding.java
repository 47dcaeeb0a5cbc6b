/*
 * Connects NoShenPiFragment's annotated fields to its views. The constructor looks up each of six
 * ids in the inflated view, and a missing id or a view of the wrong class makes the lookup fail.
 * unbind nulls those fields and drops the fragment reference, so a second call is refused.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.liaoinstan.springview.widget.SpringView;

public class NoShenPiFragment_ViewBinding implements Unbinder {
  private NoShenPiFragment target;

  @UiThread
  public NoShenPiFragment_ViewBinding(NoShenPiFragment target, View source) {
    this.target = target;

    target.shenpiSeaarch = Utils.findRequiredViewAsType(source, R.id.shenpi_search, "field 'shenpiSeaarch'", EditText.class);
    target.lvBase = Utils.findRequiredViewAsType(source, R.id.lv_base, "field 'lvBase'", ListView.class);
    target.svBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'svBase'", SpringView.class);
    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    target.tvZanwu = Utils.findRequiredViewAsType(source, R.id.tv_zanwu, "field 'tvZanwu'", TextView.class);
    target.imgZanwu = Utils.findRequiredViewAsType(source, R.id.img_zanwu, "field 'imgZanwu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoShenPiFragment target = this.target;
    // Because target is cleared below, a repeated unbind throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shenpiSeaarch = null;
    target.lvBase = null;
    target.svBase = null;
    target.rlQueShengYe = null;
    target.tvZanwu = null;
    target.imgZanwu = null;
  }
}
