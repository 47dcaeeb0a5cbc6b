/*
 * Assigns LeaveRecordDetailsActivity's annotated view fields by looking each id up under a root
 * view, and nulls them again in unbind. Each field keeps its declared widget type, and the
 * description string passed with it names the field when a lookup fails. lay2 is bound too, though
 * the activity never reads it.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class LeaveRecordDetailsActivity_ViewBinding implements Unbinder {
  private LeaveRecordDetailsActivity target;

  @UiThread
  public LeaveRecordDetailsActivity_ViewBinding(LeaveRecordDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveRecordDetailsActivity_ViewBinding(LeaveRecordDetailsActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent or the view is not of the
    // given class, so a layout without one of these ids fails at bind time rather than later.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvBase = Utils.findRequiredViewAsType(source, R.id.lv_base, "field 'lvBase'", ListView.class);
    target.rbChexiao = Utils.findRequiredViewAsType(source, R.id.rb_chexiao, "field 'rbChexiao'", RadioButton.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.rbTongyi = Utils.findRequiredViewAsType(source, R.id.rb_tongyi, "field 'rbTongyi'", RadioButton.class);
    target.rbTongyishangbao = Utils.findRequiredViewAsType(source, R.id.rb_tongyishangbao, "field 'rbTongyishangbao'", RadioButton.class);
    target.rbJujue = Utils.findRequiredViewAsType(source, R.id.rb_jujue, "field 'rbJujue'", RadioButton.class);
    target.tvZanwu = Utils.findRequiredViewAsType(source, R.id.tv_zanwu, "field 'tvZanwu'", TextView.class);
    target.imgZanwu = Utils.findRequiredViewAsType(source, R.id.img_zanwu, "field 'imgZanwu'", ImageView.class);
    target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveRecordDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.lvBase = null;
    target.rbChexiao = null;
    target.layBottom = null;
    target.rbTongyi = null;
    target.rbTongyishangbao = null;
    target.rbJujue = null;
    target.tvZanwu = null;
    target.imgZanwu = null;
    target.rlQueShengYe = null;
    target.lay2 = null;
  }
}
