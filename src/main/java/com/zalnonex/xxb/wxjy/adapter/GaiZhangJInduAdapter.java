/*
 * Shows a list of JinDuModel progress steps in a RecyclerView. Each row's icon and text color come
 * from the step's res code, and rejected steps get a suffix on their name. The top view is hidden
 * on the first row and the bottom view on the last, so both ends depend on the list size at bind
 * time. Items only accumulate through addItems, and ButterKnife fills the ViewHolder fields when
 * the holder is constructed.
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

public class GaiZhangJInduAdapter extends RecyclerView.Adapter<GaiZhangJInduAdapter.ViewHolder> {
    private Context context;
    /**
     * Only appended to, so rows keep the order of the addItems calls.
     */
    private List<JinDuModel> mData = new ArrayList<>();

    public GaiZhangJInduAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without clearing, so passing the same list twice shows every step twice.
     * notifyDataSetChanged rebinds all rows, which also moves the hidden bottom view to the new
     * last row.
     */
    public void addItems(List<JinDuModel> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // attachment to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_jindu, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The suffix is added to this local copy only, so the model's name is never changed.
        String con = mData.get(position).getName();
        // res 0 to 4 each pick an icon and a text color. For example, res 2 with name "A" shows
        // the rejected icon, colorPrimaryDark, and the text "A(已拒绝)".
        switch (mData.get(position).getRes()) {
            case 0:
                holder.ibZhuangtai.setImageResource(R.mipmap.ic_jindu_weijinxing);
                holder.tvContext.setTextColor(context.getResources().getColor(R.color.cl_999999));
                break;
            case 1:
                holder.ibZhuangtai.setImageResource(R.mipmap.ic_jindu_jinxing_yi);
                holder.tvContext.setTextColor(context.getResources().getColor(R.color.cl_333333));
                break;
            case 2:
                holder.ibZhuangtai.setImageResource(R.mipmap.ic_jindu_jujue);
                holder.tvContext.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                con += "(已拒绝)";
                break;
            case 3:
                holder.ibZhuangtai.setImageResource(R.mipmap.ic_jindu_jinxing_zhong);
                holder.tvContext.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                break;
            case 4:
                holder.ibZhuangtai.setImageResource(R.mipmap.ic_jindu_wancheng);
                holder.tvContext.setTextColor(context.getResources().getColor(R.color.cl_333333));
                break;
            default:
                break;
        }
        // With three items, row 0 hides vTop, row 2 hides vBottom and row 1 shows both. A single
        // item hides both.
        if (position == 0) {
            holder.vTop.setVisibility(View.GONE);
        } else {
            holder.vTop.setVisibility(View.VISIBLE);
        }
        if (position == mData.size() - 1) {
            holder.vBottom.setVisibility(View.GONE);
        } else {
            holder.vBottom.setVisibility(View.VISIBLE);
        }
        holder.tvContext.setText(con);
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
         * ButterKnife.bind must run after super so itemView is set before the annotated fields are
         * filled.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
