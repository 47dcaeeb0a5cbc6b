package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

/**
 * Connects the eight TextView fields of FoodUpInfoActivity to their layout ids and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so it
 * only works once the content view holding these ids is in place. The two-argument form accepts
 * any root view that contains them.
 */
public class FoodUpInfoActivity_ViewBinding implements Unbinder {
  private FoodUpInfoActivity target;

  @UiThread
  public FoodUpInfoActivity_ViewBinding(FoodUpInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodUpInfoActivity_ViewBinding(FoodUpInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view that is not a TextView, throws, and the
    // field description passed here names the field in the message.
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvFoodClass = Utils.findRequiredViewAsType(source, R.id.tv_food_class, "field 'tvFoodClass'", TextView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_food_number, "field 'tvFoodNumber'", TextView.class);
    target.tvFoodShengchanData = Utils.findRequiredViewAsType(source, R.id.tv_food_shengchan_data, "field 'tvFoodShengchanData'", TextView.class);
    target.tvFoodBaozhiqi = Utils.findRequiredViewAsType(source, R.id.tv_food_baozhiqi, "field 'tvFoodBaozhiqi'", TextView.class);
    target.tvFoodCaigouren = Utils.findRequiredViewAsType(source, R.id.tv_food_caigouren, "field 'tvFoodCaigouren'", TextView.class);
    target.tvFoodYanhuoren = Utils.findRequiredViewAsType(source, R.id.tv_food_yanhuoren, "field 'tvFoodYanhuoren'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodUpInfoActivity target = this.target;
    // Taking target and clearing it before the fields are nulled makes a second unbind throw,
    // instead of running again on the same activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views of the layout that was
    // bound.
    target.tvSchoolName = null;
    target.tvFoodClass = null;
    target.tvFoodName = null;
    target.tvFoodNumber = null;
    target.tvFoodShengchanData = null;
    target.tvFoodBaozhiqi = null;
    target.tvFoodCaigouren = null;
    target.tvFoodYanhuoren = null;
  }
}
