/*
 * Connects each view field of WenTiZhengGaiActivity to its layout view by id. It does the lookups
 * in the constructor and clears them in unbind(). With only the activity given, lookups search the
 * window's decor view. Otherwise they search the supplied root view. Every lookup is required and
 * type-checked, so a missing id or wrong view type fails during binding rather than later.
 * unbind() may run only once. After it, the activity's view fields are null again.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.liaoinstan.springview.widget.SpringView;

public class WenTiZhengGaiActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), and a second unbind() call detects
   * that null.
   */
  private WenTiZhengGaiActivity target;

  @UiThread
  public WenTiZhengGaiActivity_ViewBinding(WenTiZhengGaiActivity target) {
    // Uses the whole window content as the search root, so any view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenTiZhengGaiActivity_ViewBinding(WenTiZhengGaiActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the stated class. The quoted
    // field name is used in the error raised when the view is absent.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtSchoolSelect = Utils.findRequiredViewAsType(source, R.id.txt_school_select, "field 'txtSchoolSelect'", TextView.class);
    target.imgSchoolSelect = Utils.findRequiredViewAsType(source, R.id.img_school_select, "field 'imgSchoolSelect'", ImageView.class);
    target.laySchoolSelect = Utils.findRequiredViewAsType(source, R.id.lay_school_select, "field 'laySchoolSelect'", LinearLayout.class);
    target.txtZhenggaiSelect = Utils.findRequiredViewAsType(source, R.id.txt_zhenggai_select, "field 'txtZhenggaiSelect'", TextView.class);
    target.imgZhenggaiSelect = Utils.findRequiredViewAsType(source, R.id.img_zhenggai_select, "field 'imgZhenggaiSelect'", ImageView.class);
    target.layZhenggaiSelect = Utils.findRequiredViewAsType(source, R.id.lay_zhenggai_select, "field 'layZhenggaiSelect'", LinearLayout.class);
    target.shenpiSearch = Utils.findRequiredViewAsType(source, R.id.shenpi_search, "field 'shenpiSearch'", EditText.class);
    target.ivDeleteText = Utils.findRequiredViewAsType(source, R.id.ivDeleteText, "field 'ivDeleteText'", ImageView.class);
    target.rlSearchFrameDelete = Utils.findRequiredViewAsType(source, R.id.rlSearchFrameDelete, "field 'rlSearchFrameDelete'", RelativeLayout.class);
    target.lvBase = Utils.findRequiredViewAsType(source, R.id.lv_base, "field 'lvBase'", ListView.class);
    target.svBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'svBase'", SpringView.class);
    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    // v1 is only used as a popup anchor, so it is looked up as a plain View without a type check.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.tvZanwu = Utils.findRequiredViewAsType(source, R.id.tv_zanwu, "field 'tvZanwu'", TextView.class);
    target.imgZanwu = Utils.findRequiredViewAsType(source, R.id.img_zanwu, "field 'imgZanwu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenTiZhengGaiActivity target = this.target;
    // Guards against a second call. The first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field back to null, so the activity keeps no references to its views after
    // unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.txtSchoolSelect = null;
    target.imgSchoolSelect = null;
    target.laySchoolSelect = null;
    target.txtZhenggaiSelect = null;
    target.imgZhenggaiSelect = null;
    target.layZhenggaiSelect = null;
    target.shenpiSearch = null;
    target.ivDeleteText = null;
    target.rlSearchFrameDelete = null;
    target.lvBase = null;
    target.svBase = null;
    target.rlQueShengYe = null;
    target.v1 = null;
    target.tvZanwu = null;
    target.imgZanwu = null;
  }
}
