/*
 * Butter Knife binding for VideoPlayDialog: the constructor finds the video view, progress bar and
 * back view under the given root and assigns them to the activity's fields, and unbind clears
 * those fields once. No listeners are registered here; the activity wires its own clicks.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class VideoPlayDialog_ViewBinding implements Unbinder {
  private VideoPlayDialog target;

  @UiThread
  public VideoPlayDialog_ViewBinding(VideoPlayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayDialog_ViewBinding(VideoPlayDialog target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", VideoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Bound as a plain View, so any view type with this id satisfies it.
    target.vBack = Utils.findRequiredView(source, R.id.v_back, "field 'vBack'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayDialog target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.progressBar = null;
    target.vBack = null;
  }
}
