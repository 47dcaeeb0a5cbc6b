/*
 * Feeds a RecyclerView with a mixed list of notification rows and picks a row layout for each item
 * from its numeric type code. getItemViewType maps DataBean.getType() to a view-type constant, and
 * onCreateViewHolder inflates the matching layout into one of seven holder classes.
 * onBindViewHolder then dispatches on the holder's class to a set* method, which fills texts, icon
 * and status label and wires a click that reports the item to the OnItemInfoListener. mData is the
 * only data source, and each mutator calls notifyDataSetChanged, so every visible row rebinds
 * after any change. A type value of 1 given to the constructor hides the bottom bar of the rows.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw RecyclerView.Adapter type is used, so holders arrive as RecyclerView.ViewHolder and are
 * downcast in onBindViewHolder.
 */
public class TongZhiAdapter extends RecyclerView.Adapter
{
	/**
	 * Used only to obtain the LayoutInflater for new rows.
	 */
	private Context context;
	/**
	 * Display mode fixed at construction. Every set* method compares it with 1 to decide whether
	 * to hide rlBottom and vBottom, so all rows of one adapter are treated alike.
	 */
	private int type;

	/**
	 * Receives row taps. It is not checked for null, so a null listener makes the first tap throw
	 * a NullPointerException.
	 */
	private OnItemInfoListener onItemInfoListener;

	/**
	 * View-type constants. Their values equal the DataBean type codes 1 to 7 switched on in
	 * getItemViewType, so that mapping is one-to-one.
	 */
	public static final int TYPE_QJ = 1;
	public static final int TYPE_BX = 2;
	public static final int TYPE_GZ = 3;
	public static final int TYPE_TZ = 4;
	public static final int TYPE_XX = 5;
	public static final int TYPE_DD = 6;
	public static final int TYPE_PG = 7;

	public TongZhiAdapter(Context context, OnItemInfoListener onItemInfoListener, int type)
	{
		this.context = context;
		this.type = type;
		this.onItemInfoListener = onItemInfoListener;
	}

	/**
	 * Backing list, created here and never reassigned, so it stays non-null for the adapter's
	 * life. All mutators change it in place.
	 */
	private List<MessageModel.DataBean> mData = new ArrayList<>();

	/**
	 * Appends at the end and refreshes every row, not only the inserted one.
	 */
	public void addItem(MessageModel.DataBean dataBean)
	{
		mData.add(dataBean);
		notifyDataSetChanged();
	}

	/**
	 * Throws IndexOutOfBoundsException for a position outside 0 to size-1. The full refresh
	 * afterwards rebinds the remaining rows, so their click listeners capture their new positions.
	 */
	public void removeItem(int position)
	{
		mData.remove(position);
		notifyDataSetChanged();
	}

	/**
	 * Replaces the content with the given list. Its elements are added into mData, so later
	 * structural changes to the argument list do not reach the adapter. A null argument throws
	 * from addAll after the list has already been cleared.
	 */
	public void newsItems(List<MessageModel.DataBean> dataBeen)
	{
		mData.clear();
		mData.addAll(dataBeen);
		notifyDataSetChanged();
	}

	/**
	 * Appends after the existing items, for example 10 rows plus 5 more gives 15.
	 */
	public void addItems(List<MessageModel.DataBean> dataBeen)
	{
		mData.addAll(dataBeen);
		notifyDataSetChanged();
	}

	public void clear()
	{
		mData.clear();
		notifyDataSetChanged();
	}

	/**
	 * The default of 1 means any type code outside 1 to 7, such as 0 or 8, falls back to TYPE_QJ
	 * and is shown as a leave row. As a result, onCreateViewHolder only receives values it
	 * handles.
	 */
	@Override
	public int getItemViewType(int position)
	{
		MessageModel.DataBean MoreTypeBean = mData.get(position);
		int type_leixing = 1;
		switch (MoreTypeBean.getType())
		{
			case 1:
				type_leixing = TYPE_QJ;
				break;
			case 2:
				type_leixing = TYPE_BX;
				break;
			case 3:
				type_leixing = TYPE_GZ;
				break;
			case 4:
				type_leixing = TYPE_TZ;
				break;
			case 5:
				type_leixing = TYPE_XX;
				break;
			case 6:
				type_leixing = TYPE_DD;
				break;
			case 7:
				type_leixing = TYPE_PG;
				break;
		}
		return type_leixing;
	}

	/**
	 * The chained conditions pick a holder class and a layout for each view type. DD and PG rows
	 * reuse the item_tongzhi_xx layout, so that layout must hold the ids their bindings look up.
	 * The trailing null is reached only for a view type outside 1 to 7, which getItemViewType does
	 * not return.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		return viewType == TYPE_QJ ? new ViewHolderQj(LayoutInflater.from(context).inflate(R.layout.item_tongzhi_qj, parent, false)) :
				viewType == TYPE_BX ? new ViewHolderBx(LayoutInflater.from(context).inflate(R.layout.item_tongzhi_bx, parent, false)) :
					viewType == TYPE_GZ ? new ViewHolderGZ(LayoutInflater.from(context).inflate(R.layout.item_tongzhi_gz, parent, false)) :
						viewType == TYPE_TZ ? new ViewHolderTZ(LayoutInflater.from(context).inflate(R.layout.item_tongzhi_tz, parent, false)) :
							viewType == TYPE_XX ? new ViewHolderXX(LayoutInflater.from(context).inflate(R.layout.item_tongzhi_xx, parent, false)) :
								viewType == TYPE_DD ? new ViewHolderDD(LayoutInflater.from(context).inflate(R.layout.item_tongzhi_xx, parent, false)) :
									viewType == TYPE_PG ? new ViewHolderPG(LayoutInflater.from(context).inflate(R.layout.item_tongzhi_xx, parent, false)) : null;
	}

	/**
	 * Dispatches on the holder's runtime class instead of the view type. The two agree because
	 * onCreateViewHolder creates each holder class for exactly one view type.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		if (holder instanceof ViewHolderQj)
		{
			setQj((ViewHolderQj) holder, position);
		}
		else if (holder instanceof ViewHolderBx)
		{
			setBx((ViewHolderBx) holder, position);
		}
		else if (holder instanceof ViewHolderGZ)
		{
			setGz((ViewHolderGZ) holder, position);
		}
		else if (holder instanceof ViewHolderTZ)
		{
			setTz((ViewHolderTZ) holder, position);
		}
		else if (holder instanceof ViewHolderXX)
		{
			setXX((ViewHolderXX) holder, position);
		}
		else if (holder instanceof ViewHolderDD)
		{
			setDD((ViewHolderDD) holder, position);
		}
		else if (holder instanceof ViewHolderPG)
		{
			setPG((ViewHolderPG) holder, position);
		}
	}

	/**
	 * Fills a general message row. The status label is hidden here in every mode, the creation
	 * time is shown as MM-dd HH:mm and the item time as yyyy-MM-dd HH:mm, and the title line comes
	 * from type2_name.
	 */
	private void setXX(ViewHolderXX holder, final int position)
	{
		holder.tvTongzhiZhuangtai.setVisibility(View.GONE);
		holder.tvNewsQingjiaTime.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "MM-dd HH:mm"));
		holder.tvTongzhiTime.setText(StringUtil.getIntegerTime(mData.get(position).getTime(), "yyyy-MM-dd HH:mm"));
		holder.ivLogo.setImageResource(R.mipmap.ic_xiaoxi_logo);
		holder.tvTongzhiName.setText("消息通知");
		holder.tvTypeTitle.setText("消息");
		holder.tvTongzhiGzName.setText("标题:" + StringUtil.checkStringBlank(mData.get(position).getType2_name()));
		holder.tvTongzhiGzInfo.setText("发布人:" + StringUtil.checkStringBlank(mData.get(position).getShenqing_name()));
		// Captures position at bind time but reads mData again at tap time, so the callback gets
		// whatever item sits at that index when the row is tapped.
		holder.llGz.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onItemInfoListener.onItemInfoClick(position, mData.get(position));
			}
		});
		// Mode 1 hides the bottom bar. No branch here makes it visible again, so in other modes it
		// keeps the layout's visibility.
		if (type == 1)
		{
			holder.rlBottom.setVisibility(View.GONE);
			holder.vBottom.setVisibility(View.GONE);
		}
	}

	/**
	 * Uses the same layout and fields as the message row, but the title comes from content instead
	 * of type2_name, and the status label is hidden only in mode 1.
	 */
	private void setPG(ViewHolderPG holder, final int position)
	{
		holder.tvNewsQingjiaTime.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "MM-dd HH:mm"));
		holder.tvTongzhiTime.setText(StringUtil.getIntegerTime(mData.get(position).getTime(), "yyyy-MM-dd HH:mm"));
		holder.ivLogo.setImageResource(R.mipmap.ic_pinggu);
		holder.tvTypeTitle.setText("年度评估");
		holder.tvTongzhiName.setText("年度评估通知");
		holder.tvTongzhiGzName.setText("标题:" + StringUtil.checkStringBlank(mData.get(position).getContent()));
		holder.tvTongzhiGzInfo.setText("发布人：" + StringUtil.checkStringBlank(mData.get(position).getShenqing_name()));
		// Like the other rows, the tap is taken on the llGz container.
		holder.llGz.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onItemInfoListener.onItemInfoClick(position, mData.get(position));
			}
		});
		if (type == 1)
		{
			holder.rlBottom.setVisibility(View.GONE);
			holder.vBottom.setVisibility(View.GONE);
			holder.tvTongzhiZhuangtai.setVisibility(View.GONE);
		}
	}

	/**
	 * Same structure as setPG, differing only in icon and fixed texts. The title comes from
	 * content and the publisher from shenqing_name.
	 */
	private void setDD(ViewHolderDD holder, final int position)
	{
		holder.tvNewsQingjiaTime.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "MM-dd HH:mm"));
		holder.tvTongzhiTime.setText(StringUtil.getIntegerTime(mData.get(position).getTime(), "yyyy-MM-dd HH:mm"));
		holder.ivLogo.setImageResource(R.mipmap.ic_dudao);
		holder.tvTypeTitle.setText("专项督导");
		holder.tvTongzhiName.setText("专项督导通知");
		holder.tvTongzhiGzName.setText("标题:" + StringUtil.checkStringBlank(mData.get(position).getContent()));
		holder.tvTongzhiGzInfo.setText("发布人：" + StringUtil.checkStringBlank(mData.get(position).getShenqing_name()));
		holder.llGz.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onItemInfoListener.onItemInfoClick(position, mData.get(position));
			}
		});
		if (type == 1)
		{
			holder.rlBottom.setVisibility(View.GONE);
			holder.vBottom.setVisibility(View.GONE);
			holder.tvTongzhiZhuangtai.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows a fixed pending-review status instead of reading getStatus2. The info line names the
	 * reporting school from organ_name rather than the requester.
	 */
	private void setTz(ViewHolderTZ holder, final int position)
	{
		holder.tvNewsQingjiaTime.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "MM-dd HH:mm"));
		holder.tvTongzhiTime.setText(StringUtil.getIntegerTime(mData.get(position).getTime(), "yyyy-MM-dd HH:mm"));
		holder.ivLogo.setImageResource(R.mipmap.ic_taizhang);
		holder.tvTypeTitle.setText("安全台账");
		holder.tvTongzhiName.setText("安全台账通知");
		holder.tvTongzhiGzName.setText("标题:" + StringUtil.checkStringBlank(mData.get(position).getContent()));
		holder.tvTongzhiGzInfo.setText("上报学校:" + StringUtil.checkStringBlank(mData.get(position).getOrgan_name()));
		holder.tvTongzhiZhuangtai.setText("(待审核)");
		holder.llGz.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onItemInfoListener.onItemInfoClick(position, mData.get(position));
			}
		});
		if (type == 1)
		{
			holder.rlBottom.setVisibility(View.GONE);
			holder.vBottom.setVisibility(View.GONE);
			holder.tvTongzhiZhuangtai.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills a seal-request row. The requester's name goes on the name line and the raw content
	 * goes on the info line without a label.
	 */
	private void setGz(ViewHolderGZ holder, final int position)
	{
		holder.tvNewsQingjiaTime.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "MM-dd HH:mm"));
		holder.tvTongzhiTime.setText(StringUtil.getIntegerTime(mData.get(position).getTime(), "yyyy-MM-dd HH:mm"));
		holder.ivLogo.setImageResource(R.mipmap.ic_gz_logo);
		holder.tvTongzhiName.setText("公章通知");
		holder.tvTypeTitle.setText("公章");
		holder.tvTongzhiGzName.setText("申请人:" + StringUtil.checkStringBlank(mData.get(position).getShenqing_name()));
		holder.tvTongzhiGzInfo.setText(StringUtil.checkStringBlank(mData.get(position).getContent()));
		// Codes 1 and 2 both show pending approval, 3 shows awaiting stamp, and 4 and 5 show
		// rejected. Any other code leaves the label text as it was before this bind.
		switch (mData.get(position).getStatus2())
		{
			case 1:
				holder.tvTongzhiZhuangtai.setText("(待审批)");
				break;
			case 2:
				holder.tvTongzhiZhuangtai.setText("(待审批)");
				break;
			case 3:
				holder.tvTongzhiZhuangtai.setText("(待盖章)");
				break;
			case 4:
				holder.tvTongzhiZhuangtai.setText("(已拒绝)");
				break;
			case 5:
				holder.tvTongzhiZhuangtai.setText("(已拒绝)");
				break;
		}
		holder.llGz.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onItemInfoListener.onItemInfoClick(position, mData.get(position));
			}
		});
		if (type == 1)
		{
			holder.rlBottom.setVisibility(View.GONE);
			holder.vBottom.setVisibility(View.GONE);
			holder.tvTongzhiZhuangtai.setVisibility(View.GONE);
		}

	}

	/**
	 * Fills a repair-report row in its own layout, which has separate reporter, repair-type, unit
	 * and description lines instead of the shared gz pair.
	 */
	private void setBx(ViewHolderBx holder, final int position)
	{
		holder.tvNewsQingjiaTime.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "MM-dd HH:mm"));
		holder.tvTongzhiTime.setText(StringUtil.getIntegerTime(mData.get(position).getTime(), "yyyy-MM-dd HH:mm"));
		holder.ivLogo.setImageResource(R.mipmap.ic_bx_logo);
		holder.tvTongzhiName.setText("报修通知");
		holder.tvTypeTitle.setText("报修");
		holder.tvTongzhiBxName.setText("报修人:" + StringUtil.checkStringBlank(mData.get(position).getShenqing_name()));
		holder.tvTongzhiBxLeixing.setText("报修类型:" + StringUtil.checkStringBlank(mData.get(position).getType2_name()));
		holder.tvTongzhiBxDanwei.setText("报修单位:" + StringUtil.checkStringBlank(mData.get(position).getBaoxiu_school()));
		holder.tvTongzhiBxGzInfo.setText(StringUtil.checkStringBlank(mData.get(position).getContent()));
		// Code 1 shows pending approval, and codes 2, 3 and 4 all show pending acceptance. Any
		// other code leaves the label text unchanged.
		switch (mData.get(position).getStatus2())
		{
			case 1:
				holder.tvTongzhiZhuangtai.setText("(待审批)");
				break;
			case 2:
				holder.tvTongzhiZhuangtai.setText("(待验收)");
				break;
			case 3:
				holder.tvTongzhiZhuangtai.setText("(待验收)");
				break;
			case 4:
				holder.tvTongzhiZhuangtai.setText("(待验收)");
				break;
		}

		// Repair rows take taps on llBx, the container in their own layout, instead of llGz.
		holder.llBx.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onItemInfoListener.onItemInfoClick(position, mData.get(position));
			}
		});
		if (type == 1)
		{
			holder.rlBottom.setVisibility(View.GONE);
			holder.vBottom.setVisibility(View.GONE);
			holder.tvTongzhiZhuangtai.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills a leave row. Unlike the other rows, the creation time shows the date only
	 * (yyyy-MM-dd). Start and end times are used as the strings the item holds and are not passed
	 * through getIntegerTime.
	 */
	private void setQj(ViewHolderQj holder, final int position)
	{
		holder.tvNewsQingjiaTime.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "yyyy-MM-dd"));
		holder.tvTongzhiTime.setText(StringUtil.getIntegerTime(mData.get(position).getTime(), "yyyy-MM-dd HH:mm"));
		holder.ivLogo.setImageResource(R.mipmap.ic_qj_logo);
		holder.tvTongzhiName.setText("请假通知");
		holder.tvTypeTitle.setText("请假");
		holder.tvTongzhiQingjiaren.setText("请假人:" + StringUtil.checkStringBlank(mData.get(position).getShenqing_name()));
		holder.tvTongzhiQingjiaLeixing.setText("请假类型:" + StringUtil.checkStringBlank(mData.get(position).getType2_name()));
		holder.tvTongzhiQingjiaTimeKaishi.setText("开始时间:" + StringUtil.checkStringBlank(mData.get(position).getStart_time()));
		holder.tvTongzhiQingjiaTimeJieshu.setText("结束时间:" + StringUtil.checkStringBlank(mData.get(position).getEnd_time()));
		// 1 shows pending review, 2 approved and 3 rejected. Any other code leaves the label text
		// unchanged.
		switch (mData.get(position).getStatus2())
		{
			case 1:
				holder.tvTongzhiZhuangtai.setText("(待审核)");
				break;
			case 2:
				holder.tvTongzhiZhuangtai.setText("(已通过)");
				break;
			case 3:
				holder.tvTongzhiZhuangtai.setText("(已拒绝)");
				break;
		}
		holder.llQj.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				onItemInfoListener.onItemInfoClick(position, mData.get(position));
			}
		});

		// Mode 1 also hides the status label, so only the descriptive lines remain.
		if (type == 1)
		{
			holder.rlBottom.setVisibility(View.GONE);
			holder.vBottom.setVisibility(View.GONE);
			holder.tvTongzhiZhuangtai.setVisibility(View.GONE);
		}
	}

	/**
	 * Row count is the list size, so an empty list gives 0 rows.
	 */
	@Override
	public int getItemCount()
	{
		return mData == null ? 0 : mData.size();
	}

	/**
	 * Holder for leave rows. ButterKnife.bind fills the annotated fields from itemView when the
	 * holder is created, and it fails at that point if item_tongzhi_qj lacks one of these ids.
	 */
	public class ViewHolderQj extends RecyclerView.ViewHolder
	{

		@BindView(R.id.tv_news_qingjia_time)
		TextView tvNewsQingjiaTime;

		@BindView(R.id.v_bottom)
		View vBottom;
		@BindView(R.id.rl_bottom)
		RelativeLayout rlBottom;
		@BindView(R.id.iv_logo)
		ImageView ivLogo;
		@BindView(R.id.tv_type_title)
		TextView tvTypeTitle;
		@BindView(R.id.tv_tongzhi_name)
		TextView tvTongzhiName;
		@BindView(R.id.tv_tongzhi_zhuangtai)
		TextView tvTongzhiZhuangtai;
		@BindView(R.id.tv_tongzhi_time)
		TextView tvTongzhiTime;
		@BindView(R.id.tv_tongzhi_qingjiaren)
		TextView tvTongzhiQingjiaren;
		@BindView(R.id.tv_tongzhi_qingjia_leixing)
		TextView tvTongzhiQingjiaLeixing;
		@BindView(R.id.tv_tongzhi_qingjia_time_kaishi)
		TextView tvTongzhiQingjiaTimeKaishi;
		@BindView(R.id.tv_tongzhi_qingjia_time_jieshu)
		TextView tvTongzhiQingjiaTimeJieshu;
		@BindView(R.id.ll_qj)
		LinearLayout llQj;

		public ViewHolderQj(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holder for repair rows, bound against item_tongzhi_bx. It has its own detail fields and the
	 * llBx container that setBx listens on.
	 */
	public class ViewHolderBx extends RecyclerView.ViewHolder
	{

		@BindView(R.id.tv_news_qingjia_time)
		TextView tvNewsQingjiaTime;

		@BindView(R.id.rl_bottom)
		RelativeLayout rlBottom;
		@BindView(R.id.v_bottom)
		View vBottom;
		@BindView(R.id.iv_logo)
		ImageView ivLogo;
		@BindView(R.id.tv_type_title)
		TextView tvTypeTitle;
		@BindView(R.id.tv_tongzhi_name)
		TextView tvTongzhiName;
		@BindView(R.id.tv_tongzhi_zhuangtai)
		TextView tvTongzhiZhuangtai;
		@BindView(R.id.tv_tongzhi_time)
		TextView tvTongzhiTime;
		@BindView(R.id.tv_tongzhi_bx_leixing)
		TextView tvTongzhiBxLeixing;
		@BindView(R.id.tv_tongzhi_bx_danwei)
		TextView tvTongzhiBxDanwei;
		@BindView(R.id.tv_tongzhi_bx_name)
		TextView tvTongzhiBxName;
		@BindView(R.id.tv_tongzhi_bx_gz_info)
		TextView tvTongzhiBxGzInfo;
		@BindView(R.id.ll_bx)
		LinearLayout llBx;

		public ViewHolderBx(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holder for seal rows. It carries the tvTongzhiGzName, tvTongzhiGzInfo and llGz fields that
	 * the TZ, XX, DD and PG holders repeat under the same ids.
	 */
	public class ViewHolderGZ extends RecyclerView.ViewHolder
	{

		@BindView(R.id.tv_news_qingjia_time)
		TextView tvNewsQingjiaTime;

		@BindView(R.id.rl_bottom)
		RelativeLayout rlBottom;
		@BindView(R.id.v_bottom)
		View vBottom;
		@BindView(R.id.iv_logo)
		ImageView ivLogo;
		@BindView(R.id.tv_type_title)
		TextView tvTypeTitle;
		@BindView(R.id.tv_tongzhi_name)
		TextView tvTongzhiName;
		@BindView(R.id.tv_tongzhi_zhuangtai)
		TextView tvTongzhiZhuangtai;
		@BindView(R.id.tv_tongzhi_time)
		TextView tvTongzhiTime;
		@BindView(R.id.tv_tongzhi_gz_name)
		TextView tvTongzhiGzName;
		@BindView(R.id.tv_tongzhi_gz_info)
		TextView tvTongzhiGzInfo;
		@BindView(R.id.ll_gz)
		LinearLayout llGz;

		public ViewHolderGZ(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holder for ledger rows, bound against item_tongzhi_tz with the same field set as
	 * ViewHolderGZ.
	 */
	public class ViewHolderTZ extends RecyclerView.ViewHolder
	{

		@BindView(R.id.tv_news_qingjia_time)
		TextView tvNewsQingjiaTime;

		@BindView(R.id.rl_bottom)
		RelativeLayout rlBottom;
		@BindView(R.id.v_bottom)
		View vBottom;
		@BindView(R.id.iv_logo)
		ImageView ivLogo;
		@BindView(R.id.tv_type_title)
		TextView tvTypeTitle;
		@BindView(R.id.tv_tongzhi_name)
		TextView tvTongzhiName;
		@BindView(R.id.tv_tongzhi_zhuangtai)
		TextView tvTongzhiZhuangtai;
		@BindView(R.id.tv_tongzhi_time)
		TextView tvTongzhiTime;
		@BindView(R.id.tv_tongzhi_gz_name)
		TextView tvTongzhiGzName;
		@BindView(R.id.tv_tongzhi_gz_info)
		TextView tvTongzhiGzInfo;
		@BindView(R.id.ll_gz)
		LinearLayout llGz;

		public ViewHolderTZ(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holder for message rows, bound against item_tongzhi_xx. setXX is the only method that hides
	 * its status label in every mode.
	 */
	public class ViewHolderXX extends RecyclerView.ViewHolder
	{

		@BindView(R.id.tv_news_qingjia_time)
		TextView tvNewsQingjiaTime;

		@BindView(R.id.rl_bottom)
		RelativeLayout rlBottom;
		@BindView(R.id.v_bottom)
		View vBottom;
		@BindView(R.id.iv_logo)
		ImageView ivLogo;
		@BindView(R.id.tv_type_title)
		TextView tvTypeTitle;
		@BindView(R.id.tv_tongzhi_name)
		TextView tvTongzhiName;
		@BindView(R.id.tv_tongzhi_zhuangtai)
		TextView tvTongzhiZhuangtai;
		@BindView(R.id.tv_tongzhi_time)
		TextView tvTongzhiTime;
		@BindView(R.id.tv_tongzhi_gz_name)
		TextView tvTongzhiGzName;
		@BindView(R.id.tv_tongzhi_gz_info)
		TextView tvTongzhiGzInfo;
		@BindView(R.id.ll_gz)
		LinearLayout llGz;

		public ViewHolderXX(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holder with the message-row field set, bound against item_tongzhi_xx. It is a separate class
	 * so that onBindViewHolder can route these rows to setDD.
	 */
	public class ViewHolderDD extends RecyclerView.ViewHolder
	{

		@BindView(R.id.tv_news_qingjia_time)
		TextView tvNewsQingjiaTime;

		@BindView(R.id.rl_bottom)
		RelativeLayout rlBottom;
		@BindView(R.id.v_bottom)
		View vBottom;
		@BindView(R.id.iv_logo)
		ImageView ivLogo;
		@BindView(R.id.tv_type_title)
		TextView tvTypeTitle;
		@BindView(R.id.tv_tongzhi_name)
		TextView tvTongzhiName;
		@BindView(R.id.tv_tongzhi_zhuangtai)
		TextView tvTongzhiZhuangtai;
		@BindView(R.id.tv_tongzhi_time)
		TextView tvTongzhiTime;
		@BindView(R.id.tv_tongzhi_gz_name)
		TextView tvTongzhiGzName;
		@BindView(R.id.tv_tongzhi_gz_info)
		TextView tvTongzhiGzInfo;
		@BindView(R.id.ll_gz)
		LinearLayout llGz;

		public ViewHolderDD(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holder with the message-row field set, bound against item_tongzhi_xx. It is a separate class
	 * so that onBindViewHolder can route these rows to setPG.
	 */
	public class ViewHolderPG extends RecyclerView.ViewHolder
	{

		@BindView(R.id.tv_news_qingjia_time)
		TextView tvNewsQingjiaTime;

		@BindView(R.id.rl_bottom)
		RelativeLayout rlBottom;
		@BindView(R.id.v_bottom)
		View vBottom;
		@BindView(R.id.iv_logo)
		ImageView ivLogo;
		@BindView(R.id.tv_type_title)
		TextView tvTypeTitle;
		@BindView(R.id.tv_tongzhi_name)
		TextView tvTongzhiName;
		@BindView(R.id.tv_tongzhi_zhuangtai)
		TextView tvTongzhiZhuangtai;
		@BindView(R.id.tv_tongzhi_time)
		TextView tvTongzhiTime;
		@BindView(R.id.tv_tongzhi_gz_name)
		TextView tvTongzhiGzName;
		@BindView(R.id.tv_tongzhi_gz_info)
		TextView tvTongzhiGzInfo;
		@BindView(R.id.ll_gz)
		LinearLayout llGz;

		public ViewHolderPG(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Row-tap callback. position is the index captured at bind time, and dataBean is the item read
	 * from mData at that index when the tap happens.
	 */
	public interface OnItemInfoListener
	{
		void onItemInfoClick(int position, MessageModel.DataBean dataBean);
	}
}
