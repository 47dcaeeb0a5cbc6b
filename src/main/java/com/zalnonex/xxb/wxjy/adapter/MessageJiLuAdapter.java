/*
 * Shows the messages the user has sent in a RecyclerView, one item_message_ji_lu row per
 * MessageModel.DataBean held in the inherited mData. The calling screen fills mData through
 * newsItems or addItems. onCreateViewHolder only inflates a row, and onBindViewHolder copies the
 * title, the content and the formatted time into that holder's views.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

/**
 * Messages the user has sent: title (type2_name, as the notice list shows it), content and send
 * time.
 */
public class MessageJiLuAdapter extends RecyclerRowsAdapter<MessageModel.DataBean, MessageJiLuAdapter.ViewHolder> {
    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Context context;

    public MessageJiLuAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_ji_lu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageModel.DataBean bean = mData.get(position);
        holder.tvTitle.setText(StringUtil.checkStringBlank(bean.getType2_name()));
        holder.tvContext.setText(StringUtil.checkStringBlank(bean.getContent()));
        // create_time goes through StringUtil.getIntegerTime with a pattern that stops at minutes,
        // so seconds never show in the row.
        holder.tvTime.setText(StringUtil.getIntegerTime(bean.getCreate_time(), "yyyy-MM-dd HH:mm"));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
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
