/*
 * Binds the views of one TongZhiAdapter.ViewHolderTZ row. The constructor finds each child by
 * resource id in the inflated row and assigns it to the holder's field, and unbind() sets those
 * fields back to null. The adapter inflates TZ rows from item_tongzhi_tz, so every id looked up
 * here has to exist in that layout.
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

public class TongZhiAdapter$ViewHolderTZ_ViewBinding implements Unbinder
{
	/**
	 * Holder being filled. unbind sets this to null, so a binding that was already released can be
	 * recognised.
	 */
	private TongZhiAdapter.ViewHolderTZ target;

	/**
	 * Each required lookup throws when the id is absent or the view found is not of the given
	 * class. The error names the quoted field, so holder creation fails at once if the layout
	 * loses one of these ids.
	 */
	@UiThread
	public TongZhiAdapter$ViewHolderTZ_ViewBinding(TongZhiAdapter.ViewHolderTZ target, View source)
	{
		this.target = target;

		target.tvNewsQingjiaTime = Utils.findRequiredViewAsType(source, R.id.tv_news_qingjia_time, "field 'tvNewsQingjiaTime'", TextView.class);
		target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
		target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
		target.tvTongzhiName = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_name, "field 'tvTongzhiName'", TextView.class);
		target.tvTongzhiZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_zhuangtai, "field 'tvTongzhiZhuangtai'", TextView.class);
		target.tvTongzhiTime = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_time, "field 'tvTongzhiTime'", TextView.class);
		target.tvTongzhiGzName = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_gz_name, "field 'tvTongzhiGzName'", TextView.class);
		target.tvTongzhiGzInfo = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_gz_info, "field 'tvTongzhiGzInfo'", TextView.class);
		target.llGz = Utils.findRequiredViewAsType(source, R.id.ll_gz, "field 'llGz'", LinearLayout.class);
		target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
		target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
	}

	/**
	 * Detaches the target before clearing, so a second call reaches the exception instead of
	 * clearing twice.
	 */
	@Override
	@CallSuper
	public void unbind()
	{
		TongZhiAdapter.ViewHolderTZ target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvNewsQingjiaTime = null;
		target.ivLogo = null;
		target.tvTypeTitle = null;
		target.tvTongzhiName = null;
		target.tvTongzhiZhuangtai = null;
		target.tvTongzhiTime = null;
		target.tvTongzhiGzName = null;
		target.tvTongzhiGzInfo = null;
		target.llGz = null;
		target.vBottom = null;
		target.rlBottom = null;
	}
}
