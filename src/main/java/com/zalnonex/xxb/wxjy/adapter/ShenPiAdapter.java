/*
 * Shows a growable list of ShenPiModel records as ListView rows. The list starts empty; addItems
 * appends and clear empties it, and each call notifies the view to redraw. getView inflates
 * item_shenpi only when no recycled row is passed in, and caches the child views in a ViewHolder
 * stored as the row's tag. It then fills the row from the record: prefixed text fields, the
 * creation time formatted by StringUtil, a round avatar loaded by GlideUtils, and a status label
 * whose text and color depend on the status code.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ShenPiModel;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ShenPiAdapter extends BaseAdapter {

	/**
	 * Created empty in the constructor and never replaced, so addItems and clear change this same
	 * list in place.
	 */
	private List<ShenPiModel> steerList = null;
	private LayoutInflater inflater = null;
	private Context context;
	private ImgNoCaKanAdapter imgNoCaKanAdapter;

	public ShenPiAdapter(Context context) {
		this.context = context;
		steerList = new ArrayList<>();
		inflater = LayoutInflater.from(context);

	}

	/**
	 * Appends after any existing rows without checking for duplicates, then notifies so the
	 * ListView redraws with the longer list.
	 */
	public void addItems(List<ShenPiModel> items) {
		steerList.addAll(items);
		notifyDataSetChanged();
	}

	public void clear() {
		steerList.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return steerList.size();
	}

	@Override
	public Object getItem(int position) {
		return steerList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the row position, so the same record gets a different id after clear or a
		// shifted insert.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means a new row must be built; a recycled row already carries its
		// ViewHolder in the tag, so findViewById runs only once per row view.
		if (convertView == null) {
			// Inflating with a null root means the item layout's root layout_* attributes are not
			// resolved against the list.
			convertView = inflater.inflate(R.layout.item_shenpi, null);
			holder = new ViewHolder();
			holder.tv_shenqing_time = (TextView) convertView
					.findViewById(R.id.tv_shenqing_time);
			holder.tv_shenqing_zhuangtai = (TextView) convertView
					.findViewById(R.id.tv_shenqing_zhuangtai);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
			holder.tv_time_kaishi = (TextView) convertView.findViewById(R.id.tv_time_kaishi);
			holder.tv_time_jieshu = (TextView) convertView.findViewById(R.id.tv_time_jieshu);
			holder.iv_touxiang = (ImageView) convertView
					.findViewById(R.id.iv_touxiang);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ShenPiModel mode = (ShenPiModel) getItem(position);
		holder.tv_name.setText(mode.getTruename()+ "的请假");
		// Only the creation time goes through StringUtil.getIntegerTime with the yyyy-MM-dd
		// pattern; start and end times are shown as the model returns them.
		holder.tv_shenqing_time.setText("申请时间：" + StringUtil.getIntegerTime(mode.getCreatetime(),"yyyy-MM-dd"));
		holder.tv_time_kaishi.setText("开始时间：" +mode.getStarttime());
		holder.tv_time_jieshu.setText("结束时间：" + mode.getEndtime());
		holder.tv_type.setText("请假类型：" + mode.getQingjiatype());
		GlideUtils.loadImageViewYuan(context, mode.getHeadimg(), holder.iv_touxiang, R.mipmap.ic_zanwei_yuan);
		// Status codes 0, 1 and 2 each set both the label text and its color.
		if (mode.getStatus()==0) {
			holder.tv_shenqing_zhuangtai.setText("待我审批");
			holder.tv_shenqing_zhuangtai.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
		}else if (mode.getStatus()==1) {
			holder.tv_shenqing_zhuangtai.setText("审批通过");
			holder.tv_shenqing_zhuangtai.setTextColor(context.getResources().getColor(R.color.colorAccent));
		}else if (mode.getStatus()==2) {
			holder.tv_shenqing_zhuangtai.setText("拒绝");
			holder.tv_shenqing_zhuangtai.setTextColor(context.getResources().getColor(R.color.first_level_title));
		}

		return convertView;
	}

	static class ViewHolder {
		TextView tv_shenqing_time;
		TextView tv_shenqing_zhuangtai;
		TextView tv_name;
		TextView tv_type;//请假类型
		TextView tv_time_kaishi;//开始时间
		TextView tv_time_jieshu;//结束时间
		ImageView iv_touxiang;
	}
}
