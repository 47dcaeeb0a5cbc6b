/*
 * Uses the same item_baoxiu_jl row and the same mData handling as BaoXiuShenPiAdapter, but binds
 * rows differently. tvTongyiShangbao is set GONE on every bind, and only three views report to
 * OnItemListener: code 1 for tvJujue, 2 for tvTongyi and 3 for tvInfo. These codes differ from
 * BaoXiuShenPiAdapter, where tvJujue sends 2 and tvTongyi 3, so a listener reads them by this
 * adapter's numbering. tvBaoxiuZhuangtai again opens BaoXiuLiuChengActivity with the baoxiu_id
 * extra.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.BaoXiuLiuChengActivity;
import com.zalnonex.xxb.wxjy.bean.BaoXiuJiLuModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BaoXiuShenPiGzAdapter extends RecyclerView.Adapter<BaoXiuShenPiGzAdapter.ViewHolder> {

    /**
     * Filled only by copying elements in newsItems and addItems, so the caller's lists stay
     * separate from the rows.
     */
    private List<BaoXiuJiLuModel.DataBean> mData = new ArrayList<>();

    /**
     * Also starts BaoXiuLiuChengActivity with no new-task flag, so it needs to be an Activity
     * context.
     */
    private Context context;
    private BaoXiuShenPiGzAdapter.OnItemListener onItemListener;

    // 构造方法
    public BaoXiuShenPiGzAdapter(Context context, BaoXiuShenPiGzAdapter.OnItemListener onItemListener) {
        this.context = context;
        this.onItemListener = onItemListener;
    }


    /**
     * 删除一个item
     */
    public void remove(int po) {
        if (mData != null) {
            // Index po must exist, or List.remove throws; the full refresh rebinds visible rows
            // and renews their stored positions.
            mData.remove(po);
            notifyDataSetChanged();
        }
    }

    /**
     * 老数据清空换成新数据,刷新
     *
     * @param items 数据
     */
    public void newsItems(List<BaoXiuJiLuModel.DataBean> items) {
        if (mData != null) {
            mData.clear();
            // Clears first and then copies, so passing an empty list empties the screen; null
            // makes addAll throw.
            mData.addAll(items);
            notifyDataSetChanged();
        }

    }

    /**
     * 上拉加载
     *
     * @param items 数据
     */
    public void addItems(List<BaoXiuJiLuModel.DataBean> items) {
        // Adds to the end; 20 rows plus 10 more give 30 with no earlier ones replaced.
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void clear() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }

    }

    @NonNull
    @Override
    public BaoXiuShenPiGzAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Returns the row unattached; RecyclerView attaches it, and parent only supplies layout
        // params.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_baoxiu_jl, parent, false));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBindViewHolder(@NonNull BaoXiuShenPiGzAdapter.ViewHolder holder, int position) {


        // getIntegerTime formats the create time with the pattern yyyy-MM-dd HH:mm.
        holder.tvData.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "yyyy-MM-dd HH:mm"));
        holder.tvContext.setText(mData.get(position).getContent());

        //  我要上报  设置gone

        holder.tvTongyiShangbao.setVisibility(View.GONE);
        //  拒绝审批

        holder.tvJujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 here comes from tvJujue, using the row's position at bind time to read
                // mData.
                onItemListener.onDetailClick(position, 1, "" + mData.get(position).getBaoxiu_id(),
                        "" + mData.get(position).getStatus(), "" + mData.get(position).getIsjujue());
            }
        });


        // 同意审批
        holder.tvTongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 2 comes from tvTongyi.
                onItemListener.onDetailClick(position, 2, "" + mData.get(position).getBaoxiu_id(),
                        "" + mData.get(position).getStatus(), "" + mData.get(position).getIsjujue());
            }
        });

        // 上报原因
        holder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 3 comes from tvInfo; no code 4 exists in this adapter.
                onItemListener.onDetailClick(position, 3, "" + mData.get(position).getBaoxiu_id(),
                        "" + mData.get(position).getStatus(), "" + mData.get(position).getIsjujue());
            }
        });


        // 跳转到流程页面


        holder.tvBaoxiuZhuangtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // BaoXiuLiuChengActivity gets the id as a String extra under baoxiu_id.
                intent.putExtra("baoxiu_id", "" + mData.get(position).getBaoxiu_id());
                intent.setClass(context, BaoXiuLiuChengActivity.class);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * Fields stay package-private so the binding class can set them through ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_data)
        TextView tvData;

        @BindView(R.id.tv_context)
        TextView tvContext;

        @BindView(R.id.tv_tongyi_shangbao)
        TextView tvTongyiShangbao;

        @BindView(R.id.tv_jujue)
        TextView tvJujue;

        @BindView(R.id.tv_tongyi)
        TextView tvTongyi;

        @BindView(R.id.tv_baoxiu_zhuangtai)
        TextView tvBaoxiuZhuangtai;  // 报修状态

        @BindView(R.id.tv_info)
        TextView tvInfo;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemListener {
        /**
         * Receives codes 1 to 3 and three string values built with "" + value.
         */
        void onDetailClick(int position, int type_id, String baoxiuId, String status, String isjujue);
    }


}
