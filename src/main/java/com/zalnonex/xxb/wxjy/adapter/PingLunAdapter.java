/*
 * Shows comments in a RecyclerView, one item_html_pinglun row per PingLunItemModel in mData. The
 * screen loads whole pages through newsItems or addItems. addItem puts a single new comment at
 * index 0. The avatar is loaded through GlideUtils into a round view, with a default image
 * resource passed along.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.PingLunItemModel;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Comments under an article or video: avatar, name, organ and department, text and time. A comment
 * just posted goes on top.
 */
public class PingLunAdapter extends RecyclerRowsAdapter<PingLunItemModel, PingLunAdapter.ViewHolder> {
    /**
     * Used to inflate rows and to give GlideUtils its context.
     */
    private Context context;

    public PingLunAdapter(Context context) {
        this.context = context;
    }

    public void addItem(PingLunItemModel item) {
        // Inserting at 0 moves every existing comment down one row. notifyDataSetChanged then
        // redraws the whole list, not just the new row.
        mData.add(0, item);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_html_pinglun, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PingLunItemModel bean = mData.get(position);
        GlideUtils.loadImageViewYuan(context, StringUtil.checkStringBlank(bean.getHeadimg()), holder.ivTouxiang, R.mipmap.ic_touxiang_moren);
        holder.tvName.setText(StringUtil.checkStringBlank(bean.getUser_truename()));
        // Organ and department are joined by a single space on one line, in that order.
        holder.tvZhiwei.setText(StringUtil.checkStringBlank(bean.getOrgan_name()) + " " + StringUtil.checkStringBlank(bean.getBranch_name()));
        holder.tvContext.setText(StringUtil.checkStringBlank(bean.getPinglun()));
        // The post time is formatted to the minute, like the other lists in this package.
        holder.tvTime.setText(StringUtil.getIntegerTime(bean.getCreate_time(), "yyyy-MM-dd HH:mm"));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_touxiang)
        ImageView ivTouxiang;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_zhiwei)
        TextView tvZhiwei;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
