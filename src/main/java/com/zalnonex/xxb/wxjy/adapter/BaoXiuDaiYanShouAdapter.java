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
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuNewsModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Finished repairs waiting for acceptance. 验收通过 reports click type 1, 拒绝验收 type 2 and a tap
 * on the row type 3 (details).
 */
public class BaoXiuDaiYanShouAdapter extends RecyclerView.Adapter<BaoXiuDaiYanShouAdapter.ViewHolder> {
    private Context context;
    private OnItemListener onItemListener;
    private List<BaoXiuJiLuNewsModel.DataBean> mData = new ArrayList<>();

    public BaoXiuDaiYanShouAdapter(Context context, OnItemListener onItemListener) {
        this.context = context;
        this.onItemListener = onItemListener;
    }

    public void remove(int po) {
        mData.remove(po);
        notifyDataSetChanged();
    }

    public void newsItems(List<BaoXiuJiLuNewsModel.DataBean> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<BaoXiuJiLuNewsModel.DataBean> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bao_xiu_dai_shen_pi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvData.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "yyyy-MM-dd HH:mm"));
        holder.tvContext.setText(StringUtil.checkStringBlank(mData.get(position).getContent()));
        holder.tvBaoxiuZhuangtai.setText("待验收");
        holder.tvJujue.setText("拒绝验收");
        holder.tvTongyi.setText("验收通过");
        holder.tvTongyi.setOnClickListener(click(holder, 1));
        holder.tvJujue.setOnClickListener(click(holder, 2));
        holder.itemView.setOnClickListener(click(holder, 3));
    }

    /**
     * Reports the holder's current row with the given click type; id, status and zaibao go out as
     * strings.
     */
    private View.OnClickListener click(final ViewHolder holder, final int type) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int po = holder.getAdapterPosition();
                BaoXiuJiLuNewsModel.DataBean bean = mData.get(po);
                onItemListener.onDetailClick(po, type, "" + bean.getBaoxiu_id(), "" + bean.getStatus(), "" + bean.getZaibao());
            }
        };
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_baoxiu_zhuangtai)
        TextView tvBaoxiuZhuangtai;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_jujue)
        TextView tvJujue;
        @BindView(R.id.tv_tongyi)
        TextView tvTongyi;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemListener {
        void onDetailClick(int position, int type, String baoxiu_id, String status, String zaibao);
    }
}
