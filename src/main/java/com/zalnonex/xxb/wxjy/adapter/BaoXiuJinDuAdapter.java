/*
 * Draws a vertical progress timeline in a RecyclerView, one row for each JinDuModel step. A step's
 * value from 0 to 4 selects its status icon and its text color, and its name becomes the row text.
 * Connector lines above and below each icon are hidden at the first and last rows, so the line
 * runs only between steps.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.annotation.SuppressLint;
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
import com.zalnonex.xxb.wxjy.bean.JinDuModel;

import java.util.ArrayList;
import java.util.List;

public class BaoXiuJinDuAdapter extends RecyclerView.Adapter<BaoXiuJinDuAdapter.ViewHolder> {

    private Context context;

    /**
     * Only grows through addItems, and nothing in this class clears it.
     */
    private List<JinDuModel> mData = new ArrayList<>();

    public BaoXiuJinDuAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without clearing, so calling this twice with the same steps shows every step twice.
     */
    public void addItems(List<JinDuModel> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_jindu, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A value outside 0 to 4 matches no case, so the recycled holder keeps its previous icon
        // and text color.
        switch (mData.get(position).getValue()) {
            case 0:
                holder.ibZhuangtai.setImageResource(R.mipmap.ic_jindu_weijinxing);
                holder.tvContext.setTextColor(context.getResources().getColor(R.color.cl_999999));
                break;
            case 1:
                holder.ibZhuangtai.setImageResource(R.mipmap.ic_jindu_jinxing_yi);
                holder.tvContext.setTextColor(context.getResources().getColor(R.color.cl_333333));
                break;
            case 2:
                holder.ibZhuangtai.setImageResource(R.mipmap.ic_jindu_jinxing_zhong);
                holder.tvContext.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                break;
            case 3:
                holder.ibZhuangtai.setImageResource(R.mipmap.ic_jindu_wancheng);
                holder.tvContext.setTextColor(context.getResources().getColor(R.color.cl_333333));
                break;
            case 4:
                holder.ibZhuangtai.setImageResource(R.mipmap.ic_jindu_jujue);
                holder.tvContext.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                break;
        }
        // The first step has nothing above it, so its upper connector is hidden.
        if (position == 0) {
            holder.vTop.setVisibility(View.GONE);
        } else {
            holder.vTop.setVisibility(View.VISIBLE);
        }
        // The last step has nothing below it, so its lower connector is hidden. In a one-step
        // list, position 0 is also the last position, so both connectors are hidden.
        if (position == mData.size() - 1) {
            holder.vBottom.setVisibility(View.GONE);
        } else {
            holder.vBottom.setVisibility(View.VISIBLE);
        }

        holder.tvContext.setText(mData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ib_zhuangtai)
        ImageView ibZhuangtai;
        @BindView(R.id.v_top)
        View vTop;
        @BindView(R.id.v_bottom)
        View vBottom;
        @BindView(R.id.tv_context)
        TextView tvContext;

        /**
         * ButterKnife.bind fills the annotated fields from item_jindu through the generated
         * binding class.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
