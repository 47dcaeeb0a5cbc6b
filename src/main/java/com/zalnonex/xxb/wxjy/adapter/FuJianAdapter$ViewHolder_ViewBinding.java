/*
 * Wires the three views of a FuJianAdapter row into its ViewHolder fields and clears them again.
 * The constructor looks up each id in the row view and casts it, failing at once with the quoted
 * field name if a view is missing or of another type. unbind nulls the fields and may be called
 * only once; a second call throws IllegalStateException.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class FuJianAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FuJianAdapter.ViewHolder target;

  @UiThread
  public FuJianAdapter$ViewHolder_ViewBinding(FuJianAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'ivPic'", ImageView.class);
    target.photoDel = Utils.findRequiredViewAsType(source, R.id.photo_del, "field 'photoDel'", ImageView.class);
    target.tvPhotoItemText = Utils.findRequiredViewAsType(source, R.id.tv_photo_item_text, "field 'tvPhotoItemText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FuJianAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.photoDel = null;
    target.tvPhotoItemText = null;
  }
}
