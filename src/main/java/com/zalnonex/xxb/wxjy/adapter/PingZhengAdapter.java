/*
 * Shows voucher entries in a RecyclerView. Each row has a title, a three-column grid of images,
 * and a rejection-reason line shown only when a reason exists. onBindViewHolder builds a fresh
 * GridImgCanClickAdapter for every bind and fills it from the item's comma-separated
 * voucher_imgurls. addItems appends to the backing list and refreshes the whole list.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.VoucherModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PingZhengAdapter extends RecyclerView.Adapter<PingZhengAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty and only grows through addItems. Nothing here removes entries.
     */
    private List<VoucherModel.DataBean> mData = new ArrayList<>();

    public PingZhengAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<VoucherModel.DataBean> items){
        this.mData.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PingZhengAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PingZhengAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wx_pingzheng, parent, false));
    }

    /**
     * Overwritten on every bind, so it refers only to the adapter of the most recently bound row.
     */
    private GridImgCanClickAdapter gridImgCanClickAdapter;
    @Override
    public void onBindViewHolder(@NonNull PingZhengAdapter.ViewHolder holder, int position) {
        // Passes the voucher text through StringUtil.checkStringBlank before display.
        holder.tvTitlePingzheng.setText(StringUtil.checkStringBlank(mData.get(position).getVoucher()));

        // A new grid adapter and layout manager are set on each bind, so a recycled row never
        // shows images from its previous item.
        gridImgCanClickAdapter = new GridImgCanClickAdapter(context);
        holder.rvUrl.setLayoutManager(new GridLayoutManager(context,3));
        holder.rvUrl.setAdapter(gridImgCanClickAdapter);

        // The images come from a comma-separated string, for example "a.jpg,b.jpg", which becomes
        // two grid cells in that order.
        String [] imgArray = mData.get(position).getVoucher_imgurls().split("\\,");
        ArrayList<String> arrayList = new ArrayList<>();
        List<String> list = Arrays.asList(imgArray);
        arrayList.addAll(list);
        gridImgCanClickAdapter.addItems(arrayList);
        // A blank reason hides the line. Otherwise the line shows the reason after a fixed label,
        // and visibility is set in both branches because holders are recycled.
        if (StringUtil.isBlank(mData.get(position).getReason())){
            holder.tvJujueLiyou.setVisibility(View.GONE);
        }else{
            holder.tvJujueLiyou.setVisibility(View.VISIBLE);
            holder.tvJujueLiyou.setText("拒绝理由:"+mData.get(position).getReason());
        }


    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_pingzheng)
        TextView tvTitlePingzheng;
        @BindView(R.id.rv_url)
        RecyclerView rvUrl;
        @BindView(R.id.tv_jujue_liyou)
        TextView tvJujueLiyou;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
