/*
 * Binds the views of one TongZhiAdapter.ViewHolderQj row, the leave-request row. The constructor
 * finds each child by resource id in the row inflated from item_tongzhi_qj and assigns it to the
 * holder's field, including the four leave-specific text views that setQj fills. unbind() sets all
 * of those fields back to null. Lookups run once per created holder, through ButterKnife.bind in
 * the holder's constructor.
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

public class TongZhiAdapter$ViewHolderQj_ViewBinding implements Unbinder
{
	/**
	 * Holder being filled. unbind sets this to null, so a binding that was already released can be
	 * recognised.
	 */
	private TongZhiAdapter.ViewHolderQj target;

	/**
	 * Each required lookup throws when the id is absent or the view found is not of the given
	 * class. The error names the quoted field, so holder creation fails at once if item_tongzhi_qj
	 * loses or retypes one of these ids.
	 */
	@UiThread
	public TongZhiAdapter$ViewHolderQj_ViewBinding(TongZhiAdapter.ViewHolderQj target, View source)
	{
		this.target = target;

		target.tvNewsQingjiaTime = Utils.findRequiredViewAsType(source, R.id.tv_news_qingjia_time, "field 'tvNewsQingjiaTime'", TextView.class);
		target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
		target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
		target.tvTongzhiName = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_name, "field 'tvTongzhiName'", TextView.class);
		target.tvTongzhiZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_zhuangtai, "field 'tvTongzhiZhuangtai'", TextView.class);
		target.tvTongzhiTime = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_time, "field 'tvTongzhiTime'", TextView.class);
		target.tvTongzhiQingjiaren = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_qingjiaren, "field 'tvTongzhiQingjiaren'", TextView.class);
		target.tvTongzhiQingjiaLeixing = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_qingjia_leixing, "field 'tvTongzhiQingjiaLeixing'", TextView.class);
		target.tvTongzhiQingjiaTimeKaishi = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_qingjia_time_kaishi, "field 'tvTongzhiQingjiaTimeKaishi'", TextView.class);
		target.tvTongzhiQingjiaTimeJieshu = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_qingjia_time_jieshu, "field 'tvTongzhiQingjiaTimeJieshu'", TextView.class);
		target.llQj = Utils.findRequiredViewAsType(source, R.id.ll_qj, "field 'llQj'", LinearLayout.class);
		// vBottom is a plain View in the holder, so it is looked up without a cast type.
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
		TongZhiAdapter.ViewHolderQj target = this.target;
		// Reaching this line means the binding was already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvNewsQingjiaTime = null;
		target.ivLogo = null;
		target.tvTypeTitle = null;
		target.tvTongzhiName = null;
		target.tvTongzhiZhuangtai = null;
		target.tvTongzhiTime = null;
		target.tvTongzhiQingjiaren = null;
		target.tvTongzhiQingjiaLeixing = null;
		target.tvTongzhiQingjiaTimeKaishi = null;
		target.tvTongzhiQingjiaTimeJieshu = null;
		target.llQj = null;
		target.vBottom = null;
		target.rlBottom = null;
	}
}
