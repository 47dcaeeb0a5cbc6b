/*
 * Binds the two password inputs of XiuGaiMiMaActivity and routes clicks on the submit view to its
 * onViewClicked. Clicks go through Butter Knife's DebouncingOnClickListener, which suppresses
 * rapid repeat clicks. The submit view is kept in a field so unbind can remove the listener.
 * unbind may run only once: the target is nulled first, so a second call throws
 * IllegalStateException.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class XiuGaiMiMaActivity_ViewBinding implements Unbinder {
  private XiuGaiMiMaActivity target;

  /**
   * Holds the submit view so unbind can detach its click listener.
   */
  private View view2131231355;

  @UiThread
  public XiuGaiMiMaActivity_ViewBinding(XiuGaiMiMaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiuGaiMiMaActivity_ViewBinding(final XiuGaiMiMaActivity target, View source) {
    this.target = target;

    View view;
    target.edMima = Utils.findRequiredViewAsType(source, R.id.ed_mima, "field 'edMima'", EditText.class);
    target.edMimaNew = Utils.findRequiredViewAsType(source, R.id.ed_mima_new, "field 'edMimaNew'", EditText.class);
    // Found with findRequiredView only as a click source, so it is checked for existence but not
    // for type.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131231355 = view;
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
    XiuGaiMiMaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMima = null;
    target.edMimaNew = null;

    // The listener captures the activity; removing it stops clicks from reaching an unbound
    // activity.
    view2131231355.setOnClickListener(null);
    view2131231355 = null;
  }
}
