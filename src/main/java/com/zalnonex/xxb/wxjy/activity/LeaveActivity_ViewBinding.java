/*
 * Wires the views that LeaveActivity declares with @BindView to their layout ids. The constructor
 * looks up sixteen views in the source view and assigns each to its field, and unbind clears them
 * together with the stored target. The one-argument constructor uses the activity's decor view as
 * the source, so it has to run after the layout is set.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.utils.SteerReplyGridView;

public class LeaveActivity_ViewBinding implements Unbinder {
  private LeaveActivity target;

  @UiThread
  public LeaveActivity_ViewBinding(LeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveActivity_ViewBinding(LeaveActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's helper throws IllegalStateException when the id is
    // missing or the view has another type, and it names the field in the message.
    target.appLeftImg = Utils.findRequiredViewAsType(source, R.id.app_left_img, "field 'appLeftImg'", ImageView.class);
    target.appNavTitle = Utils.findRequiredViewAsType(source, R.id.app_nav_title, "field 'appNavTitle'", TextView.class);
    target.appRightTxt = Utils.findRequiredViewAsType(source, R.id.app_right_Txt, "field 'appRightTxt'", TextView.class);
    target.timesLeave = Utils.findRequiredViewAsType(source, R.id.times_leave, "field 'timesLeave'", TextView.class);
    target.txtLeaveClass = Utils.findRequiredViewAsType(source, R.id.txt_leave_class, "field 'txtLeaveClass'", TextView.class);
    target.layLeaveClass = Utils.findRequiredViewAsType(source, R.id.lay_leave_class, "field 'layLeaveClass'", RelativeLayout.class);
    target.txtTimeStart = Utils.findRequiredViewAsType(source, R.id.txt_time_start, "field 'txtTimeStart'", TextView.class);
    target.layTimeStart = Utils.findRequiredViewAsType(source, R.id.lay_time_start, "field 'layTimeStart'", RelativeLayout.class);
    target.txtTimeEnd = Utils.findRequiredViewAsType(source, R.id.txt_time_end, "field 'txtTimeEnd'", TextView.class);
    target.layTimeEnd = Utils.findRequiredViewAsType(source, R.id.lay_time_end, "field 'layTimeEnd'", RelativeLayout.class);
    target.txtTimeTotal = Utils.findRequiredViewAsType(source, R.id.txt_time_total, "field 'txtTimeTotal'", EditText.class);
    target.headShenpiren = Utils.findRequiredViewAsType(source, R.id.head_shenpiren, "field 'headShenpiren'", ImageView.class);
    target.leaveSubmit = Utils.findRequiredViewAsType(source, R.id.leave_submit, "field 'leaveSubmit'", TextView.class);
    target.txtShenpiren = Utils.findRequiredViewAsType(source, R.id.txt_shenpiren, "field 'txtShenpiren'", TextView.class);
    target.photoDel = Utils.findRequiredViewAsType(source, R.id.photo_del, "field 'photoDel'", ImageView.class);
    target.noScrollgridview = Utils.findRequiredViewAsType(source, R.id.noScrollgridview, "field 'noScrollgridview'", SteerReplyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so this binder no longer holds the
    // activity.
    this.target = null;

    target.appLeftImg = null;
    target.appNavTitle = null;
    target.appRightTxt = null;
    target.timesLeave = null;
    target.txtLeaveClass = null;
    target.layLeaveClass = null;
    target.txtTimeStart = null;
    target.layTimeStart = null;
    target.txtTimeEnd = null;
    target.layTimeEnd = null;
    target.txtTimeTotal = null;
    target.headShenpiren = null;
    target.leaveSubmit = null;
    target.txtShenpiren = null;
    target.photoDel = null;
    target.noScrollgridview = null;
  }
}
