/*
 * Binds the views of a ShuoShuoInfoActivity layout to that activity's fields and wires click
 * handling. The constructor looks up each view by resource id under a root view, casts it, and
 * stores it in the matching target field. Six of the views get a debounced click listener that
 * forwards the tapped view to target.onViewClicked, and those views are also kept in this object's
 * own fields. unbind then detaches those listeners and nulls every reference, so the activity
 * stops pointing at its views.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class ShuoShuoInfoActivity_ViewBinding implements Unbinder {
  private ShuoShuoInfoActivity target;

  /**
   * Clickable views are kept here, not only in the target, so unbind can remove their listeners;
   * ll_title_left has no target field at all, so this is its only reference.
   */
  private View tvGuanzhuOffView;
  private View ivZanView;
  private View ivShoucangView;
  private View ivPinglunView;
  private View tvPinglunView;
  private View llTitleLeftView;

  @UiThread
  public ShuoShuoInfoActivity_ViewBinding(ShuoShuoInfoActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuoShuoInfoActivity_ViewBinding(final ShuoShuoInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description only feeds that error message.
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrgin = Utils.findRequiredViewAsType(source, R.id.tv_orgin, "field 'tvOrgin'", TextView.class);
    // Looked up as a plain View first because the same view is both stored in a typed field and
    // given a click listener.
    View view = Utils.findRequiredView(source, R.id.tv_guanzhu_off, "field 'tvGuanzhuOff' and method 'onViewClicked'");
    target.tvGuanzhuOff = Utils.castView(view, R.id.tv_guanzhu_off, "field 'tvGuanzhuOff'", TextView.class);
        tvGuanzhuOffView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked runs once per burst
        // instead of once per touch.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // Every clickable view routes to one onViewClicked, which must tell them apart by the
            // view passed in.
            target.onViewClicked(p0);
          }
        });
    target.tvTitleShuoShuo = Utils.findRequiredViewAsType(source, R.id.tv_title_shuoshou, "field 'tvTitleShuoShuo'", TextView.class);
    target.rvUrl = Utils.findRequiredViewAsType(source, R.id.rv_url, "field 'rvUrl'", RecyclerView.class);
    target.tvYueduNum = Utils.findRequiredViewAsType(source, R.id.tv_yuedu_num, "field 'tvYueduNum'", TextView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.rvPinglun = Utils.findRequiredViewAsType(source, R.id.rv_pinglun, "field 'rvPinglun'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        ivZanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
        ivShoucangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.iv_pinglun, "field 'ivPinglun' and method 'onViewClicked'");
    target.ivPinglun = Utils.castView(view, R.id.iv_pinglun, "field 'ivPinglun'", ImageView.class);
        ivPinglunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun' and method 'onViewClicked'");
    target.tvPinglun = Utils.castView(view, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
        tvPinglunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.rlPinglunNull = Utils.findRequiredViewAsType(source, R.id.rl_pinglun_null, "field 'rlPinglunNull'", RelativeLayout.class);
    target.spvPinglun = Utils.findRequiredViewAsType(source, R.id.spv_pinglun, "field 'spvPinglun'", SpringView.class);
    target.tvPinglunAll = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_all, "field 'tvPinglunAll'", TextView.class);
    target.tvPinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tvPinglunNum'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlPartent = Utils.findRequiredViewAsType(source, R.id.rl_partents, "field 'rlPartent'", RelativeLayout.class);
    // Bound only for its click; the description names a method and no field, so the target keeps
    // no reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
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
    ShuoShuoInfoActivity target = this.target;
    // A second unbind fails at once here instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the target is marked unbound even if a later line
    // throws.
    this.target = null;

    target.ivTouxiang = null;
    target.tvName = null;
    target.tvOrgin = null;
    target.tvGuanzhuOff = null;
    target.tvTitleShuoShuo = null;
    target.rvUrl = null;
    target.tvYueduNum = null;
    target.tvZanNum = null;
    target.rvPinglun = null;
    target.ivZan = null;
    target.ivShoucang = null;
    target.ivPinglun = null;
    target.tvPinglun = null;
    target.rlPinglunNull = null;
    target.spvPinglun = null;
    target.tvPinglunAll = null;
    target.tvPinglunNum = null;
    target.rlBottom = null;
    target.rlPartent = null;

    // Removing the listener drops the anonymous class that captures the target, so the views no
    // longer keep the activity reachable.
    tvGuanzhuOffView.setOnClickListener(null);
    tvGuanzhuOffView = null;
    ivZanView.setOnClickListener(null);
    ivZanView = null;
    ivShoucangView.setOnClickListener(null);
    ivShoucangView = null;
    ivPinglunView.setOnClickListener(null);
    ivPinglunView = null;
    tvPinglunView.setOnClickListener(null);
    tvPinglunView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
