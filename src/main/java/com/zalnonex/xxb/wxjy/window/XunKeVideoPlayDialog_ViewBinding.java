/*
 * Assigns XunKeVideoPlayDialog's three view fields from a source view and clears them again in
 * unbind. The one-argument constructor uses the activity window's decor view as that source. Each
 * lookup is required, so a layout missing any of these ids makes construction fail.
 */
package com.zalnonex.xxb.wxjy.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class XunKeVideoPlayDialog_ViewBinding implements Unbinder {
  private XunKeVideoPlayDialog target;

  @UiThread
  public XunKeVideoPlayDialog_ViewBinding(XunKeVideoPlayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XunKeVideoPlayDialog_ViewBinding(XunKeVideoPlayDialog target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", VideoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.vBack = Utils.findRequiredView(source, R.id.v_back, "field 'vBack'");
  }

  @Override
  @CallSuper
  public void unbind() {
    XunKeVideoPlayDialog target = this.target;
    // unbind works only once; the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.progressBar = null;
    target.vBack = null;
  }
}
