/*
 * Wires the three views of a DuDaoFuJianAdapter row holder to their fields: the constructor looks
 * each one up by id in the row view, and unbind clears them once.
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

public class DuDaoFuJianAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DuDaoFuJianAdapter.ViewHolder target;

  @UiThread
  public DuDaoFuJianAdapter$ViewHolder_ViewBinding(DuDaoFuJianAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and puts
    // the quoted field name in that error message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'ivPic'", ImageView.class);
    target.photoDel = Utils.findRequiredViewAsType(source, R.id.photo_del, "field 'photoDel'", ImageView.class);
    target.tvPhotoItemText = Utils.findRequiredViewAsType(source, R.id.tv_photo_item_text, "field 'tvPhotoItemText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuDaoFuJianAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call has already set target to null
    // before clearing the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.photoDel = null;
    target.tvPhotoItemText = null;
  }
}
