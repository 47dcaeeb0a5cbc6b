/*
 * Shows a numbered list of hazard entries in a RecyclerView and offers two actions on each row,
 * agree to sign and refuse. onBindViewHolder turns each DataBean's status into which action
 * buttons or status label appear, its type_key into a category text, and its fields into title,
 * content, measure and due-date lines. A tap on an action goes to OnItemListener with the row
 * position, the item id and an action type of 1 or 2. setChangGe takes the same action type and
 * writes status 2 or 3 into the item, so the row redraws as signed or refused. Every change to the
 * list is followed by a full notifyDataSetChanged.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.MainTypeListModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AnQuanUpAdapter extends RecyclerView.Adapter<AnQuanUpAdapter.ViewHolder> {

    /**
     * Used to get the LayoutInflater that inflates each row.
     */
    private Context context;
    private OnItemListener onItemListener;

    /**
     * The list starts empty, and all changes go through the methods below so that each change is
     * followed by a refresh.
     */
    private List<MainTypeListModel.DataBean> mData = new ArrayList<>();

    public AnQuanUpAdapter(Context context, OnItemListener onItemListener) {
        this.context = context;
        this.onItemListener = onItemListener;
    }

    /**
     * A negative po is ignored. Type 1 sets status 2 and type 2 sets status 3; any other type
     * leaves the status alone but still refreshes. For example, setChangGe(4, 1) makes the fifth
     * row show the signed label. A po at or beyond the list size throws from List.get.
     */
    public void setChangGe(int po, int type) {
        if (po >= 0) {
            if (type == 1) {
                mData.get(po).setStatus(2);
            } else if (type == 2) {
                mData.get(po).setStatus(3);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * A negative po is ignored. The later rows move down by one, and the full refresh renumbers
     * their titles, because each title's number comes from its position.
     */
    public void remove(int po) {
        if (po >= 0) {
            mData.remove(po);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the whole list. It clears the list first, so items are not added on top of the old
     * contents.
     */
    public void newsItems(List<MainTypeListModel.DataBean> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list without clearing it, which suits loading further pages.
     */
    public void addItems(List<MainTypeListModel.DataBean> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tai_zhang_up, parent, false));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Status 0 hides all three views, status 1 shows both action buttons, and statuses 2 and 3
        // show only the status label. The switch has no default, so any other status leaves the
        // visibility and text that the recycled holder had from its previous item.
        switch (mData.get(position).getStatus()) {
            case 0:
                holder.tvJujue.setVisibility(View.GONE);
                holder.tvTongyi.setVisibility(View.GONE);
                holder.tvZhuangtai.setVisibility(View.GONE);
                break;
            case 1:
                holder.tvJujue.setVisibility(View.VISIBLE);
                holder.tvTongyi.setVisibility(View.VISIBLE);
                holder.tvZhuangtai.setVisibility(View.GONE);
                holder.tvJujue.setText("拒绝");
                holder.tvTongyi.setText("同意签字");
                break;
            case 2:
                holder.tvJujue.setVisibility(View.GONE);
                holder.tvTongyi.setVisibility(View.GONE);
                holder.tvZhuangtai.setVisibility(View.VISIBLE);
                holder.tvZhuangtai.setText("已签字");
                break;
            case 3:
                holder.tvJujue.setVisibility(View.GONE);
                holder.tvTongyi.setVisibility(View.GONE);
                holder.tvZhuangtai.setVisibility(View.VISIBLE);
                holder.tvZhuangtai.setText("已拒绝");
                break;
        }
        // A type_key outside 1 to 3 sets no text, so the category from the holder's previous item
        // stays on screen.
        if (mData.get(position).getType_key() == 1) {
            holder.tvYouguan.setText("有关、有隐患");
        } else if (mData.get(position).getType_key() == 2) {
            holder.tvYouguan.setText("有关、无隐患");
        } else if (mData.get(position).getType_key() == 3) {
            holder.tvYouguan.setText("无关、无隐患");
        }
        // The numbering is one-based on the position: position 0 shows "1." in front of the title.
        holder.tvTitleName.setText((position + 1) + "." + StringUtil.checkStringBlank(mData.get(position).getType_title()));
        holder.tvContext.setText("隐患内容：" + StringUtil.checkStringBlankWu(mData.get(position).getType_content()));
        holder.tvCuoshi.setText("整改措施：" + StringUtil.checkStringBlankWu(mData.get(position).getType_method()));
        // end_time is a numeric string parsed as a long. A null or non-numeric value throws
        // NumberFormatException while the row is being bound.
        holder.tvData.setText("完成时间：" + StringUtil.getIntegerTimeWu(Long.parseLong(mData.get(position).getEnd_time()), "yyyy-MM-dd"));
        // The listener captures the position at the time of binding. Agree reports action type 1,
        // which setChangGe turns into status 2.
        holder.tvTongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.onDetailClick(position, mData.get(position).getId(), 1);
            }
        });
        // Refuse reports action type 2, which setChangGe turns into status 3.
        holder.tvJujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.onDetailClick(position, mData.get(position).getId(), 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these annotated fields through the generated
     * ViewBinding class, so their ids must exist in item_tai_zhang_up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_name)
        TextView tvTitleName;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_cuoshi)
        TextView tvCuoshi;

        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_tongyi)
        TextView tvTongyi;
        @BindView(R.id.tv_jujue)
        TextView tvJujue;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @BindView(R.id.tv_zhuangtai)
        TextView tvZhuangtai;
        @BindView(R.id.tv_youguan)
        TextView tvYouguan;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //条目点击
    public interface OnItemListener {
        /**
         * type is 1 for agree and 2 for refuse, the same values setChangGe accepts.
         */
        void onDetailClick(int position, int id, int type);
    }
}
