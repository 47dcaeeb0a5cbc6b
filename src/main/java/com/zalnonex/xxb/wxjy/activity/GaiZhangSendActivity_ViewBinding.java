/*
 * Butter Knife binding for GaiZhangSendActivity. The constructor looks up each annotated view in
 * the source tree and stores it in the activity's fields. It also wires the approver avatar, the
 * approver clear icon and the send view to onViewClicked through debouncing listeners. unbind
 * undoes all of this and may run only once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class GaiZhangSendActivity_ViewBinding implements Unbinder {
  private GaiZhangSendActivity target;

  private View headShenpirenView;
  private View photoDelView;
  private View tvSendView;

  @UiThread
  public GaiZhangSendActivity_ViewBinding(GaiZhangSendActivity target) {
    // With no source given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GaiZhangSendActivity_ViewBinding(final GaiZhangSendActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the string
    // names the field in that message.
    target.edZhuti = Utils.findRequiredViewAsType(source, R.id.ed_zhuti, "field 'edZhuti'", EditText.class);
    target.rcImg = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rcImg'", RecyclerView.class);
    target.tvShenqingRenName = Utils.findRequiredViewAsType(source, R.id.tv_shenqing_ren_name, "field 'tvShenqingRenName'", TextView.class);
    target.edWenjianNumber = Utils.findRequiredViewAsType(source, R.id.ed_wenjian_number, "field 'edWenjianNumber'", EditText.class);
    target.edAllNumber = Utils.findRequiredViewAsType(source, R.id.ed_all_number, "field 'edAllNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.head_shenpiren, "field 'headShenpiren' and method 'onViewClicked'");
    target.headShenpiren = Utils.castView(view, R.id.head_shenpiren, "field 'headShenpiren'", TextView.class);
    // The clickable views are kept in fields so that unbind can detach their listeners after the
    // activity's fields are cleared.
    headShenpirenView = view;
    // The debouncing listener ignores repeat clicks until the UI thread has moved past the first
    // one, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtShenpiren = Utils.findRequiredViewAsType(source, R.id.txt_shenpiren, "field 'txtShenpiren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photo_del, "field 'photoDel' and method 'onViewClicked'");
    target.photoDel = Utils.castView(view, R.id.photo_del, "field 'photoDel'", ImageView.class);
    photoDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GaiZhangSendActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edZhuti = null;
    target.rcImg = null;
    target.tvShenqingRenName = null;
    target.edWenjianNumber = null;
    target.edAllNumber = null;
    target.headShenpiren = null;
    target.txtShenpiren = null;
    target.photoDel = null;
    target.tvSend = null;

    // Listeners are detached so these views no longer call into the released activity.
    headShenpirenView.setOnClickListener(null);
    headShenpirenView = null;
    photoDelView.setOnClickListener(null);
    photoDelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
