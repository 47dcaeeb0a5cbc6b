/*
 * Feeds an AdapterView with supervision rows held in an internal list that callers fill through
 * addItems and empty through clear, each change calling notifyDataSetChanged. getView inflates a
 * row only when no recycled view is passed in, keeps its child views in a ViewHolder stored as the
 * row's tag, then fills the title, two formatted times, the content and a picture grid from the
 * model at that position. The type string from the most recent addItems call decides how the reply
 * text view is handled for every row. Tapping a row opens ProgramDetails with a detail URL built
 * from the item's id.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.ProgramDetails;
import com.zalnonex.xxb.wxjy.bean.DuDaoLieBiaoModel;
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.utils.SteerReplyGridView;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DuXueAdapter extends BaseAdapter {

	private List<DuDaoLieBiaoModel> steerList = null;
	private Context context;
	private LayoutInflater inflater = null;
	private ImgNoCaKanAdapter imgNoCaKanAdapter = null;
	/**
	 * Mode code from the latest addItems call; getView reads it, so addItems must run before any
	 * row is drawn.
	 */
	private String types;

	public DuXueAdapter(Context context) {
		this.context = context;
		steerList = new ArrayList<DuDaoLieBiaoModel>();
		inflater = LayoutInflater.from(context);
	}

	// 添加数据
	public void addItems(List<DuDaoLieBiaoModel> items, String type) {
		types=type;
		this.steerList.addAll(items);

		notifyDataSetChanged();
	}

	// 清空数据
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_duxue_item, null);
			holder = new ViewHolder();

			holder.titleSteer = (TextView) convertView
					.findViewById(R.id.title_steer);
			holder.timeSteer = (TextView) convertView
					.findViewById(R.id.time_steer);
			holder.contentSteer = (TextView) convertView
					.findViewById(R.id.content_steer);
			holder.deadlineSteer = (TextView) convertView
					.findViewById(R.id.deadline_steer);
			holder.lPictures = (SteerReplyGridView)convertView
					.findViewById(R.id.l_pictures);
			holder.layReplySteerTxt = (TextView) convertView
					.findViewById(R.id.lay_reply_steer_txt);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		DuDaoLieBiaoModel mode = (DuDaoLieBiaoModel)getItem(position);
		// Mode "1" leaves the reply text in place but makes it non-clickable, mode "2" removes it
		// from the layout, and other values leave it as it is.
		if(types.equals("1")){
			holder.layReplySteerTxt.setClickable(false);
		}
		if(types.equals("2")){
			holder.layReplySteerTxt.setVisibility(View.GONE);
		}
		holder.titleSteer.setText(mode.getOrgan_name());
		holder.timeSteer.setText(StringUtil.getIntegerTime(mode.getCreate_time(), "yyyy-MM-dd HH:mm"));
		holder.contentSteer.setText(mode.getTitle());
		holder.deadlineSteer.setText(StringUtil.getIntegerTime(mode.getUpdate_time(), "yyyy-MM-dd"));
		// A fresh picture adapter is built on each bind from the item's URL list, so a recycled
		// row shows the current item's pictures; the field only keeps the most recent one.
		imgNoCaKanAdapter = new ImgNoCaKanAdapter(mode.getUrls(), context);
		holder.lPictures.setAdapter(imgNoCaKanAdapter);
		holder.lPictures.setClickable(false);
		holder.lPictures.setPressed(false);
		// The grid is made non-clickable, unpressed and disabled so it takes no input of its own.
		holder.lPictures.setEnabled(false);

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// The detail address is HttpAPI's host-resolved base with the item's id appended.
				intent.putExtra("url", HttpAPI.host("http://h5.campus-portal.example/DuDaoXiangQing.html?id=")+mode.getId());
				intent.setClass(context, ProgramDetails.class);
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	static class ViewHolder {
		TextView titleSteer;
		TextView timeSteer;
		TextView contentSteer;
		TextView deadlineSteer;
		SteerReplyGridView lPictures;
		TextView layReplySteerTxt;
		LinearLayout layReplySteer;
	}
}
