/*
 * Connects the view fields of ZuZhiJiaGouActivity to the views in its layout, and disconnects them
 * again. Each lookup finds a view by id under a root view and casts it to the field's declared
 * type. If the view is missing or has the wrong type, binding fails with an exception that names
 * the field. unbind() must come after binding and may run only once.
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

public class ZuZhiJiaGouActivity_ViewBinding implements Unbinder {
  private ZuZhiJiaGouActivity target;

  @UiThread
  public ZuZhiJiaGouActivity_ViewBinding(ZuZhiJiaGouActivity target) {
    // The decor view is the root of the window, so every view in the activity's content can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuZhiJiaGouActivity_ViewBinding(ZuZhiJiaGouActivity target, View source) {
    // The target is kept so that unbind() can clear these same fields later.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.steerManagerSearch = Utils.findRequiredViewAsType(source, R.id.steer_manager_search, "field 'steerManagerSearch'", EditText.class);
    target.lvBase = Utils.findRequiredViewAsType(source, R.id.lv_base, "field 'lvBase'", ListView.class);
    target.recyZuzhi = Utils.findRequiredViewAsType(source, R.id.recy_zuzhi, "field 'recyZuzhi'", RecyclerView.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.tvZanwu = Utils.findRequiredViewAsType(source, R.id.tv_zanwu, "field 'tvZanwu'", TextView.class);
    target.imgZanwu = Utils.findRequiredViewAsType(source, R.id.img_zanwu, "field 'imgZanwu'", ImageView.class);
    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuZhiJiaGouActivity target = this.target;
    // A null target marks a binding that has already been cleared, so a second unbind() throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after it is unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.steerManagerSearch = null;
    target.lvBase = null;
    target.recyZuzhi = null;
    target.lay1 = null;
    target.tvZanwu = null;
    target.imgZanwu = null;
    target.rlQueShengYe = null;
  }
}
