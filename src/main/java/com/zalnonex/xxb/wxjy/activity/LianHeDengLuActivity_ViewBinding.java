/*
 * Binds the image view and three text views of LianHeDengLuActivity to its fields, and routes
 * clicks on the tv_guanlian view to the activity's onViewClicked. The one-argument constructor
 * searches the window's decor view. unbind clears the fields and the listener, and may run only
 * once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class LianHeDengLuActivity_ViewBinding implements Unbinder {
  private LianHeDengLuActivity target;

  /**
   * Holds the clicked view separately so unbind can still detach its listener after the activity's
   * tvGuanlian field is nulled.
   */
  private View tvGuanlianView;

  @UiThread
  public LianHeDengLuActivity_ViewBinding(LianHeDengLuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianHeDengLuActivity_ViewBinding(final LianHeDengLuActivity target, View source) {
    this.target = target;

    target.ivLianheLog = Utils.findRequiredViewAsType(source, R.id.iv_lianhe_log, "field 'ivLianheLog'", ImageView.class);
    target.tvLianheYonghu = Utils.findRequiredViewAsType(source, R.id.tv_lianhe_yonghu, "field 'tvLianheYonghu'", TextView.class);
    target.tvLianheYonghuName = Utils.findRequiredViewAsType(source, R.id.tv_lianhe_yonghu_name, "field 'tvLianheYonghuName'", TextView.class);
    View view;
    // The lookup and the cast are split so the same view both fills the field and receives the
    // listener; the description string names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_guanlian, "field 'tvGuanlian' and method 'onViewClicked'");
    target.tvGuanlian = Utils.castView(view, R.id.tv_guanlian, "field 'tvGuanlian'", TextView.class);
    tvGuanlianView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so one tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LianHeDengLuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind finds null and throws instead of touching
    // released views.
    this.target = null;

    target.ivLianheLog = null;
    target.tvLianheYonghu = null;
    target.tvLianheYonghuName = null;
    target.tvGuanlian = null;

    // Removing the listener drops the anonymous listener's reference to the old activity.
    tvGuanlianView.setOnClickListener(null);
    tvGuanlianView = null;
  }
}
