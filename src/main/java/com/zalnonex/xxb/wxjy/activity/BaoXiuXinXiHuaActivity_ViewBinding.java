/*
 * Connects the form's views to the activity's fields by resource ID and routes taps on the submit
 * view to onViewClicked. The two-argument constructor does the lookups and fails if a required
 * view is absent or of the wrong type; the one-argument form uses the window's decor view as the
 * root. unbind clears those fields and the click listener, and may run only once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class BaoXiuXinXiHuaActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private BaoXiuXinXiHuaActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tijiaoView;

  @UiThread
  public BaoXiuXinXiHuaActivity_ViewBinding(BaoXiuXinXiHuaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoXiuXinXiHuaActivity_ViewBinding(final BaoXiuXinXiHuaActivity target, View source) {
    this.target = target;

    target.edGzInfo = Utils.findRequiredViewAsType(source, R.id.ed_gz_info, "field 'edGzInfo'", EditText.class);
    target.edShebeiBianhao = Utils.findRequiredViewAsType(source, R.id.ed_shebei_bianhao, "field 'edShebeiBianhao'", EditText.class);
    target.tvShebeiName = Utils.findRequiredViewAsType(source, R.id.tv_shebei_name, "field 'tvShebeiName'", TextView.class);
    target.tvShebeiXh = Utils.findRequiredViewAsType(source, R.id.tv_shebei_xh, "field 'tvShebeiXh'", TextView.class);
    target.tvShebeiXx = Utils.findRequiredViewAsType(source, R.id.tv_shebei_xx, "field 'tvShebeiXx'", TextView.class);
    target.edGzWeizhi = Utils.findRequiredViewAsType(source, R.id.ed_gz_weizhi, "field 'edGzWeizhi'", EditText.class);
    target.rvUrl = Utils.findRequiredViewAsType(source, R.id.rv_url, "field 'rvUrl'", RecyclerView.class);
    View view;
    // The submit view is required; its clicks go through a debouncing listener so taps in quick
    // succession are filtered.
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onViewClicked'");
    tijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoXiuXinXiHuaActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edGzInfo = null;
    target.edShebeiBianhao = null;
    target.tvShebeiName = null;
    target.tvShebeiXh = null;
    target.tvShebeiXx = null;
    target.edGzWeizhi = null;
    target.rvUrl = null;

    tijiaoView.setOnClickListener(null);
    tijiaoView = null;
  }
}
