/*
 * Fills the activity's view fields by looking each one up by id, and clears them again on unbind.
 * The one-argument constructor passes the window's decor view as the root to the two-argument
 * constructor, which does all the lookups. unbind works once: it clears the stored activity first,
 * then nulls every bound field.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class JieShouRenNewsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private JieShouRenNewsActivity target;

  @UiThread
  public JieShouRenNewsActivity_ViewBinding(JieShouRenNewsActivity target) {
    // The decor view is the root of the whole window, so lookups reach every view in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JieShouRenNewsActivity_ViewBinding(JieShouRenNewsActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists under source; the quoted field name is
    // used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.steerManagerSearch = Utils.findRequiredViewAsType(source, R.id.steer_manager_search, "field 'steerManagerSearch'", EditText.class);
    target.lvBase = Utils.findRequiredViewAsType(source, R.id.lv_base, "field 'lvBase'", ListView.class);
    target.recyZuzhi = Utils.findRequiredViewAsType(source, R.id.recy_zuzhi, "field 'recyZuzhi'", RecyclerView.class);
    target.checkSelect = Utils.findRequiredViewAsType(source, R.id.check_select, "field 'checkSelect'", ImageView.class);
    target.checkNum = Utils.findRequiredViewAsType(source, R.id.check_num, "field 'checkNum'", TextView.class);
    target.checkSureNum = Utils.findRequiredViewAsType(source, R.id.check_sure_num, "field 'checkSureNum'", TextView.class);
    target.checkSure = Utils.findRequiredViewAsType(source, R.id.check_sure, "field 'checkSure'", LinearLayout.class);
    target.laySelete = Utils.findRequiredViewAsType(source, R.id.lay_selete, "field 'laySelete'", LinearLayout.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.tvZanwu = Utils.findRequiredViewAsType(source, R.id.tv_zanwu, "field 'tvZanwu'", TextView.class);
    target.imgZanwu = Utils.findRequiredViewAsType(source, R.id.img_zanwu, "field 'imgZanwu'", ImageView.class);
    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieShouRenNewsActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields on an activity it no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so none are used after
    // unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.steerManagerSearch = null;
    target.lvBase = null;
    target.recyZuzhi = null;
    target.checkSelect = null;
    target.checkNum = null;
    target.checkSureNum = null;
    target.checkSure = null;
    target.laySelete = null;
    target.lay1 = null;
    target.tvZanwu = null;
    target.imgZanwu = null;
    target.rlQueShengYe = null;
  }
}
