/*
 * Lists problem or fault repair records in a RecyclerView. Each row shows the record text, its
 * creation time and, when there are any, a grid of images taken from a comma-separated string.
 * Tapping a row opens WenTiJiLuInfoActivity with the record and a title chosen by the type given
 * to the constructor. addItems appends, newsItems replaces, and both redraw the whole list.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.WenTiJiLuInfoActivity;
import com.zalnonex.xxb.wxjy.bean.BxWenTiJlModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.widget.SteerReplyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WenTiGuZhangHuiZongAdapter extends RecyclerView.Adapter<WenTiGuZhangHuiZongAdapter.ViewHolder> {
    private List<BxWenTiJlModel> mData = new ArrayList();
    /**
     * Replaced with a new adapter on every bind that has pictures, so it refers only to the most
     * recently bound row's grid.
     */
    private ImgNoCaKanAdapter imgAdapter;

    private Context context;
    /**
     * "1" and "2" each select a title extra, and any other value adds no title. It must not be
     * null, since a row click calls equals on it.
     */
    private String type="";

    public WenTiGuZhangHuiZongAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void addItems(List<BxWenTiJlModel> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void newsItems(List<BxWenTiJlModel> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_baoxiu_jilu_wenti, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final BxWenTiJlModel mode = mData.get(position);
        holder.tvContext.setText(mode.getContent());
        // create_time is formatted by StringUtil with the pattern yyyy-MM-dd HH:mm.
        holder.tvData.setText(StringUtil.getIntegerTime(mode.getCreate_time(), "yyyy-MM-dd HH:mm"));
        if (StringUtil.isBlank(mode.getImg())) {
            holder.lPictures.setVisibility(View.GONE);
        } else {
            holder.lPictures.setVisibility(View.VISIBLE);
            // Splitting "a,,b" gives three entries, the middle one empty, while trailing empty
            // entries are dropped. The copy into an ArrayList is needed because Arrays.asList is
            // fixed-size and ImgNoCaKanAdapter takes an ArrayList.
            String[] imgArray = mode.getImg().split("\\,");
            ArrayList<String> arrayList = new ArrayList<>();
            List<String> mList = Arrays.asList(imgArray);
            arrayList.addAll(mList);
            imgAdapter = new ImgNoCaKanAdapter(arrayList, context);
            holder.lPictures.setAdapter(imgAdapter);
            holder.lPictures.setClickable(false);
            holder.lPictures.setPressed(false);
            holder.lPictures.setEnabled(false);
        }


        // mode is final so the click handler sends the record that was bound, not whatever sits at
        // that index later.
        holder.llCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The record travels in the intent as an extra, so the activity receives a copy
                // through the extras.
                intent.putExtra("model", mode);
                if(type.equals("1")){
                    intent.putExtra("title", "问题报修");
                }else if(type.equals("2")){
                    intent.putExtra("title", "故障报修");
                }

                intent.setClass(context, WenTiJiLuInfoActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.l_pictures)
        SteerReplyGridView lPictures;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.ll_con)
        LinearLayout llCon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
