/*
 * Binds the views of one TongZhiAdapter.ViewHolderBx row, the holder that setBx fills with
 * repair-report details. The constructor looks up each child of the inflated row by resource id
 * and stores it in the matching holder field. unbind() later sets those same fields back to null.
 * ButterKnife.bind in the holder's constructor creates this binding, so the lookups run once per
 * created holder, and unbind is meant to be called only once.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class TongZhiAdapter$ViewHolderBx_ViewBinding implements Unbinder
{
	/**
	 * Holder whose fields are filled. unbind sets this to null so that a second unbind call can be
	 * detected.
	 */
	private TongZhiAdapter.ViewHolderBx target;

	/**
	 * Each required lookup throws if the id is absent from source or the view found is of a
	 * different class. The error names the quoted field, so a layout change that drops or retypes
	 * one of these ids breaks holder creation at once instead of failing later in setBx.
	 */
	@UiThread
	public TongZhiAdapter$ViewHolderBx_ViewBinding(TongZhiAdapter.ViewHolderBx target, View source)
	{
		this.target = target;

		target.tvNewsQingjiaTime = Utils.findRequiredViewAsType(source, R.id.tv_news_qingjia_time, "field 'tvNewsQingjiaTime'", TextView.class);
		target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
		target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
		target.tvTongzhiName = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_name, "field 'tvTongzhiName'", TextView.class);
		target.tvTongzhiZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_zhuangtai, "field 'tvTongzhiZhuangtai'", TextView.class);
		target.tvTongzhiTime = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_time, "field 'tvTongzhiTime'", TextView.class);
		target.tvTongzhiBxLeixing = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_bx_leixing, "field 'tvTongzhiBxLeixing'", TextView.class);
		target.tvTongzhiBxDanwei = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_bx_danwei, "field 'tvTongzhiBxDanwei'", TextView.class);
		target.tvTongzhiBxName = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_bx_name, "field 'tvTongzhiBxName'", TextView.class);
		target.tvTongzhiBxGzInfo = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_bx_gz_info, "field 'tvTongzhiBxGzInfo'", TextView.class);
		target.llBx = Utils.findRequiredViewAsType(source, R.id.ll_bx, "field 'llBx'", LinearLayout.class);
		// vBottom is declared as a plain View, so this lookup needs no cast type.
		target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
		target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
	}

	/**
	 * Drops the holder's references to the row views. The target is detached before the fields are
	 * cleared, so a repeated call reaches the exception below.
	 */
	@Override
	@CallSuper
	public void unbind()
	{
		TongZhiAdapter.ViewHolderBx target = this.target;
		// A second unbind finds no target and fails here instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvNewsQingjiaTime = null;
		target.ivLogo = null;
		target.tvTypeTitle = null;
		target.tvTongzhiName = null;
		target.tvTongzhiZhuangtai = null;
		target.tvTongzhiTime = null;
		target.tvTongzhiBxLeixing = null;
		target.tvTongzhiBxDanwei = null;
		target.tvTongzhiBxName = null;
		target.tvTongzhiBxGzInfo = null;
		target.llBx = null;
		target.vBottom = null;
		target.rlBottom = null;
	}
}
