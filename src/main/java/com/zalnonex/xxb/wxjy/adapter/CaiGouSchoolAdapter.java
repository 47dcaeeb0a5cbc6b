package com.zalnonex.xxb.wxjy.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.CaiGouOrderActivity;
import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.bean.FoodsListModel;
import com.zalnonex.xxb.wxjy.fragment.CaiGouStoreFragment;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Schools (CaiGouSchoolFragment) or suppliers (CaiGouStoreFragment) with food orders. Tapping one
 * opens its orders of the month given by setTime.
 */
public class CaiGouSchoolAdapter extends RecyclerView.Adapter<CaiGouSchoolAdapter.ViewHolder> {
    private Viewable viewable;
    /**
     * The month of the last query, in seconds, as the order screen expects it.
     */
    private String time = "";
    private List<FoodsListModel.DataBean> mData = new ArrayList<>();

    public CaiGouSchoolAdapter(Viewable viewable) {
        this.viewable = viewable;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void newsItems(List<FoodsListModel.DataBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addItems(List<FoodsListModel.DataBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewable.getTargetActivity()).inflate(R.layout.item_cai_gou_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvTitle.setText(StringUtil.checkStringBlank(mData.get(position).getName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("only_id", "" + mData.get(holder.getAdapterPosition()).getOnly_id());
                // The order list is asked for with the same type as this list: "1" schools, "2" suppliers.
                bundle.putString("type", viewable instanceof CaiGouStoreFragment ? "2" : "1");
                bundle.putString("time", time);
                viewable.startActivity(CaiGouOrderActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
