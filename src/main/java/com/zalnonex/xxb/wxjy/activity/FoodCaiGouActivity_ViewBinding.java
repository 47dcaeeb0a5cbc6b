package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

/**
 * Binds FoodCaiGouActivity's tab field from a view tree and clears it on unbind. The one-argument
 * constructor uses the activity window's decor view as the root. unbind may run once; a second
 * call throws IllegalStateException.
 */
public class FoodCaiGouActivity_ViewBinding implements Unbinder {
  private FoodCaiGouActivity target;

  @UiThread
  public FoodCaiGouActivity_ViewBinding(FoodCaiGouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodCaiGouActivity_ViewBinding(FoodCaiGouActivity target, View source) {
    this.target = target;

    // The lookup is required, so a missing tab_fans id, or a view that is not a TabLayout, throws
    // with this field name in the message.
    target.tabFans = Utils.findRequiredViewAsType(source, R.id.tab_fans, "field 'tabFans'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodCaiGouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabFans = null;
  }
}
