/*
 * Lists LeaveRecordModel leave requests in a BaseAdapter. Each row shows the request's creation
 * date, a status label and color chosen from status codes 0 to 3, a circular avatar loaded with
 * Glide, the applicant's name, leave type, and start and end text. Row clicks go to the
 * onDetailListener given at construction, with the row position. changeType, addItem, addItems,
 * delItem and clear change the list and then call notifyDataSetChanged, so the views and the click
 * positions always follow the current list.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.LeaveRecordModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.widget.GildeImageView.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假记录
 */
public class LeaveRecordAdapter extends BaseAdapter {

    private List<LeaveRecordModel> mData = null;
    /**
     * Receives only the row position, so the caller must read the model from the same list, for
     * example through getItem.
     */
    private onDetailListener mOnDetailsListener;
    private Context context;

    static class ViewHolder {
        TextView time_shenqing_leave;
        TextView status_shenqing_leave;
        TextView name_leave;
        TextView class_leave;
        TextView time_start_leave;
        TextView time_end_leave;
        ImageView head_portrait_img_leave;
    }

    private LayoutInflater inflater = null;

    public LeaveRecordAdapter(Context context, onDetailListener mOnDetailListener) {
        this.context = context;
        this.mOnDetailsListener = mOnDetailListener;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Overwrites the status of item po in place. For example, changeType(2, 3) makes the third row
     * show "已撤销". po must be a valid index or get throws.
     */
    public void changeType(int po, int ty) {
        mData.get(po).setStatus(ty);
        notifyDataSetChanged();
    }

    public void addItem(final LeaveRecordModel item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addItems(final List<LeaveRecordModel> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Removes by index, so later items shift down by one. The refresh rebinds their click
     * listeners with the new positions.
     */
    public void delItem(int i) {
        mData.remove(i);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_leave_record, null);
            holder = new ViewHolder();
            holder.time_shenqing_leave = view.findViewById(R.id.time_shenqing_leave);
            holder.status_shenqing_leave = (TextView) view.findViewById(R.id.status_shenqing_leave);
            holder.name_leave = view.findViewById(R.id.name_leave);
            holder.class_leave = (TextView) view.findViewById(R.id.class_leave);
            holder.time_start_leave = view.findViewById(R.id.time_start_leave);
            holder.time_end_leave = (TextView) view.findViewById(R.id.time_end_leave);
            holder.head_portrait_img_leave = view.findViewById(R.id.head_portrait_img_leave);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final LeaveRecordModel mode = (LeaveRecordModel) getItem(position);
        // createtime is passed to StringUtil.getIntegerTime with the pattern yyyy-MM-dd to give
        // the date shown.
        holder.time_shenqing_leave.setText(StringUtil.getIntegerTime(mode.getCreatetime(),"yyyy-MM-dd"));
        // Status 0 to 3 each set a label and a color: 0 "审批中" in colorPrimary, 1 "审批通过" in
        // colorAccent, and 2 and 3 in third_level_title.
        if (mode.getStatus() == 0) {
            holder.status_shenqing_leave.setText("审批中");
            holder.status_shenqing_leave.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        if (mode.getStatus() == 1) {
            holder.status_shenqing_leave.setText("审批通过");
            holder.status_shenqing_leave.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }
        if (mode.getStatus() == 2) {
            holder.status_shenqing_leave.setText("拒绝");
            holder.status_shenqing_leave.setTextColor(context.getResources().getColor(R.color.third_level_title));
        }
        if (mode.getStatus() == 3) {
            holder.status_shenqing_leave.setText("已撤销");
            holder.status_shenqing_leave.setTextColor(context.getResources().getColor(R.color.third_level_title));
        }

        // A null headimg is replaced by an empty string before it is handed to Glide. The
        // placeholder is shown while loading, and GlideCircleTransform is applied to the loaded
        // image.
        Glide.with(context).load(mode.getHeadimg() == null ? "" : mode.getHeadimg())
                .crossFade()
                .transform(new GlideCircleTransform(context))
                .placeholder(R.mipmap.ic_touxiang_moren)
                .into(holder.head_portrait_img_leave);
        // The name is concatenated directly, so a null truename shows as "null的请假".
        holder.name_leave.setText(mode.getTruename() + "的请假");
        holder.class_leave.setText(mode.getQingjiatype());
        holder.time_start_leave.setText(mode.getStarttime());
        holder.time_end_leave.setText(mode.getEndtime());

        // The listener is reset on each bind, so it captures the position this view is showing
        // now.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnDetailsListener.onDetailClickr(view, position);
            }
        });

        return view;
    }

    public interface onDetailListener {
        void onDetailClickr(View v, int position);
    }

}
