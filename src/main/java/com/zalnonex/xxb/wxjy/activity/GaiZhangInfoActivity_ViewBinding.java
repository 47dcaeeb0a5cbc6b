/*
 * Connects GaiZhangInfoActivity's @BindView fields and its @OnClick method to the views of a
 * layout. The constructor looks up each id under a root view and stores it in the matching field.
 * It routes clicks on tv_tongyi_shangbao, tv_jujue and tv_tongyi to onViewClicked. unbind nulls
 * every field and detaches those three listeners, and may be called only once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class GaiZhangInfoActivity_ViewBinding implements Unbinder {
  private GaiZhangInfoActivity target;

  /**
   * This field and the next two keep the three clickable views so that unbind can remove their
   * listeners after the target's fields have been cleared.
   */
  private View view2131231586;

  private View view2131231500;

  private View view2131231585;

  @UiThread
  public GaiZhangInfoActivity_ViewBinding(GaiZhangInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GaiZhangInfoActivity_ViewBinding(final GaiZhangInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another type; the quoted text names
    // the field in that error.
    target.tvZhuti = Utils.findRequiredViewAsType(source, R.id.tv_zhuti, "field 'tvZhuti'", TextView.class);
    target.ivZhuangtai = Utils.findRequiredViewAsType(source, R.id.iv_zhuangtai, "field 'ivZhuangtai'", ImageView.class);
    target.rcImg = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rcImg'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWenjianNumber = Utils.findRequiredViewAsType(source, R.id.tv_wenjian_number, "field 'tvWenjianNumber'", TextView.class);
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.tvShenpiren = Utils.findRequiredViewAsType(source, R.id.tv_shenpiren, "field 'tvShenpiren'", TextView.class);
    target.tvJujueLiyou = Utils.findRequiredViewAsType(source, R.id.tv_jujue_liyou, "field 'tvJujueLiyou'", TextView.class);
    target.rlJujue = Utils.findRequiredViewAsType(source, R.id.rl_jujue, "field 'rlJujue'", RelativeLayout.class);
    // The view is looked up untyped and then cast, so the same instance is stored in the field, in
    // view2131231586 and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_tongyi_shangbao, "field 'tvTongyiShangbao' and method 'onViewClicked'");
    target.tvTongyiShangbao = Utils.castView(view, R.id.tv_tongyi_shangbao, "field 'tvTongyiShangbao'", TextView.class);
    view2131231586 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, which guards against double submission to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jujue, "field 'tvJujue' and method 'onViewClicked'");
    target.tvJujue = Utils.castView(view, R.id.tv_jujue, "field 'tvJujue'", TextView.class);
    view2131231500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onViewClicked'");
    target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GaiZhangInfoActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhuti = null;
    target.ivZhuangtai = null;
    target.rcImg = null;
    target.tvName = null;
    target.tvWenjianNumber = null;
    target.tvAllNumber = null;
    target.tvShenpiren = null;
    target.tvJujueLiyou = null;
    target.rlJujue = null;
    target.tvTongyiShangbao = null;
    target.tvJujue = null;
    target.tvTongyi = null;
    target.llBottom = null;

    // Removing the listeners releases the anonymous classes that hold target.
    view2131231586.setOnClickListener(null);
    view2131231586 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
  }
}
