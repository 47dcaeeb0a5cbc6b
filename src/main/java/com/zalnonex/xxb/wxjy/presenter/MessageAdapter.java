/*
 * Holds the message rows in mData and binds each one to the shared notice row layout. newsItems
 * replaces the list, addItems appends a further page and removeItem drops one row; each of them
 * rebinds the whole list with notifyDataSetChanged. Most texts on a row are fixed, and only the
 * two times, the title and the sender vary from row to row.
 */
package com.zalnonex.xxb.wxjy.presenter;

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
import com.zalnonex.xxb.wxjy.bean.MessageModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages of the 消息 tab, drawn as the work-notice list draws a message (item_tongzhi_xx): title
 * from type2_name, sender, times. A tap hands the row's message id, content, title and
 * message_user_id to the listener.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private Context context;
    private OnItemInfoListener onItemInfoListener;
    /**
     * The adapter owns this list; callers' lists are copied in, so later changes to those lists do
     * not appear until they are passed in again.
     */
    private List<MessageModel.DataBean> mData = new ArrayList<>();

    public MessageAdapter(Context context, OnItemInfoListener onItemInfoListener) {
        this.context = context;
        this.onItemInfoListener = onItemInfoListener;
    }

    /**
     * Replaces every row, as on a refresh; items is copied into mData, not kept.
     */
    public void newsItems(List<MessageModel.DataBean> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the current rows; positions of rows already shown stay the same, though
     * every row is rebound.
     */
    public void addItems(List<MessageModel.DataBean> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Drops the row opened last; -1 (none opened) is ignored.
     */
    public void removeItem(int position) {
        // The bounds check makes an out-of-range index, such as -1 or a stale position after a
        // refresh, a no-op.
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but not attached (false), because RecyclerView
        // attaches the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tongzhi_xx, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        MessageModel.DataBean bean = mData.get(position);
        // The status text is hidden on every bind, so no row in this list ever shows it, even in a
        // recycled view.
        holder.tvTongzhiZhuangtai.setVisibility(View.GONE);
        holder.ivLogo.setImageResource(R.mipmap.ic_xiaoxi_logo);
        holder.tvTypeTitle.setText("消息");
        holder.tvTongzhiName.setText("消息通知");
        // The two times are formatted differently: create_time as month-day with time, and time
        // with the year included.
        holder.tvNewsQingjiaTime.setText(StringUtil.getIntegerTime(bean.getCreate_time(), "MM-dd HH:mm"));
        holder.tvTongzhiTime.setText(StringUtil.getIntegerTime(bean.getTime(), "yyyy-MM-dd HH:mm"));
        holder.tvTongzhiGzName.setText("标题:" + StringUtil.checkStringBlank(bean.getType2_name()));
        holder.tvTongzhiGzInfo.setText("发布人:" + StringUtil.checkStringBlank(bean.getShenqing_name()));
        // A new listener is set on each bind; it reads the position at tap time rather than the
        // bound position, so after removeItem a row reports its current index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int po = holder.getAdapterPosition();
                MessageModel.DataBean bean = mData.get(po);
                // message_id becomes a String by concatenation, while the other three values pass
                // on exactly as the bean returns them.
                onItemInfoListener.onItemInfoClick(po, "" + bean.getMessage_id(), bean.getContent(), bean.getType2_name(), bean.getMessage_user_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, which is why they are
     * package-visible rather than private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_qingjia_time)
        TextView tvNewsQingjiaTime;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemInfoListener {
        /**
         * position is the row's current index, which the caller can later pass to removeItem to
         * drop the row it opened.
         */
        void onItemInfoClick(int position, String message_id, String context, String title, String message_user_id);
    }
}
