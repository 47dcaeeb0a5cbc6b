/*
 * Binds the views of the ShiPinInfoActivity layout to the activity's fields and attaches click
 * handlers. The constructor looks up each view from a root, fails if a required view is missing or
 * of the wrong type, and assigns it to the matching field. Clickable views also get a debouncing
 * listener that forwards to the single onViewClicked method, so one switch in the activity handles
 * every tap. The clickable views are kept in this object so unbind can later null the fields,
 * detach each listener and drop each reference.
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Keeps a reference to the bound activity only until unbind, which is how it detects a second
 * unbind.
 */
public class ShiPinInfoActivity_ViewBinding implements Unbinder {
  private ShiPinInfoActivity target;

  /**
   * Each viewNNN field holds one view that was given a click listener; unbind needs these to clear
   * the listener, because some of these views, such as the back button, have no field on the
   * activity.
   */
  private View view2131231484;

  private View view2131231026;

  private View view2131231019;

  private View view2131231531;

  private View view2131231259;

  private View view2131230982;

  @UiThread
  public ShiPinInfoActivity_ViewBinding(ShiPinInfoActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiPinInfoActivity_ViewBinding(final ShiPinInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.videoShipin = Utils.findRequiredViewAsType(source, R.id.video_shipin, "field 'videoShipin'", JCVideoPlayerStandard.class);
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrgin = Utils.findRequiredViewAsType(source, R.id.tv_orgin, "field 'tvOrgin'", TextView.class);
    // Found as a plain View first and cast afterwards, so the same instance serves as both the
    // typed field and the listener holder.
    view = Utils.findRequiredView(source, R.id.tv_guanzhu_off, "field 'tvGuanzhuOff' and method 'onViewClicked'");
    target.tvGuanzhuOff = Utils.castView(view, R.id.tv_guanzhu_off, "field 'tvGuanzhuOff'", TextView.class);
    view2131231484 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous tap has been
    // handled, then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleShuoshou = Utils.findRequiredViewAsType(source, R.id.tv_title_shuoshou, "field 'tvTitleShuoshou'", TextView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.rvPinglun = Utils.findRequiredViewAsType(source, R.id.rv_pinglun, "field 'rvPinglun'", RecyclerView.class);
    target.spvPinglun = Utils.findRequiredViewAsType(source, R.id.spv_pinglun, "field 'spvPinglun'", SpringView.class);
    target.ivPinglunNull = Utils.findRequiredViewAsType(source, R.id.iv_pinglun_null, "field 'ivPinglunNull'", ImageView.class);
    target.rlPinglunNull = Utils.findRequiredViewAsType(source, R.id.rl_pinglun_null, "field 'rlPinglunNull'", RelativeLayout.class);
    target.tvPinglunAll = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_all, "field 'tvPinglunAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'ivShoucang' and method 'onViewClicked'");
    target.ivShoucang = Utils.castView(view, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    view2131231019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPinglun = Utils.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'ivPinglun'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun' and method 'onViewClicked'");
    target.tvPinglun = Utils.castView(view, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tvPinglunNum'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pinglun, "field 'rlPinglun' and method 'onViewClicked'");
    target.rlPinglun = Utils.castView(view, R.id.rl_pinglun, "field 'rlPinglun'", RelativeLayout.class);
    view2131231259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlPartent = Utils.findRequiredViewAsType(source, R.id.rl_partents, "field 'rlPartent'", RelativeLayout.class);
    // iv_back is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230982 = view;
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
    // The target is copied and then cleared before any other work, so a second unbind call hits
    // the null check and throws instead of clearing twice.
    ShiPinInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoShipin = null;
    target.ivTouxiang = null;
    target.tvName = null;
    target.tvOrgin = null;
    target.tvGuanzhuOff = null;
    target.tvTitleShuoshou = null;
    target.tvZanNum = null;
    target.rvPinglun = null;
    target.spvPinglun = null;
    target.ivPinglunNull = null;
    target.rlPinglunNull = null;
    target.tvPinglunAll = null;
    target.ivZan = null;
    target.ivShoucang = null;
    target.ivPinglun = null;
    target.tvPinglun = null;
    target.tvPinglunNum = null;
    target.iv1 = null;
    target.tv1 = null;
    target.rlPinglun = null;
    target.rlBottom = null;
    target.rlPartent = null;

    // Detaching the listeners matters because each anonymous listener captures the activity;
    // without this, the views would keep the activity reachable after unbind.
    view2131231484.setOnClickListener(null);
    view2131231484 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131231019.setOnClickListener(null);
    view2131231019 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231259.setOnClickListener(null);
    view2131231259 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
  }
}
