/*
 * ButterKnife view binding for UpDongtaiActivity. It looks up ed_context as an EditText and rv_url
 * as a RecyclerView in the decor view or a given root and stores them in the activity. unbind
 * clears both fields, and a second call throws IllegalStateException.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class UpDongtaiActivity_ViewBinding implements Unbinder {
  private UpDongtaiActivity target;

  @UiThread
  public UpDongtaiActivity_ViewBinding(UpDongtaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDongtaiActivity_ViewBinding(UpDongtaiActivity target, View source) {
    this.target = target;

    target.edContext = Utils.findRequiredViewAsType(source, R.id.ed_context, "field 'edContext'", EditText.class);
    target.rvUrl = Utils.findRequiredViewAsType(source, R.id.rv_url, "field 'rvUrl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDongtaiActivity target = this.target;
    // Clearing target on the next line makes this check trip on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edContext = null;
    target.rvUrl = null;
  }
}
