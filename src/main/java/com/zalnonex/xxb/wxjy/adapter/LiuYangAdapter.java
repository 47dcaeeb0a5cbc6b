package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.PhotoLook;
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.window.XunKeVideoPlayDialog;

import java.util.ArrayList;

/**
 * Media of a kept food sample, keys shown from HttpAPI.IMG_IP. With type 2 they are videos (a tap
 * plays one), otherwise images (a tap opens all of them in PhotoLook at the tapped one).
 */
public class LiuYangAdapter extends RecyclerView.Adapter<LiuYangAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> mData = new ArrayList<>();
    private int type;

    public LiuYangAdapter(Context context) {
        this.context = context;
    }

    public void addItems(ArrayList<String> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_photo_item, parent, false);
        view.findViewById(R.id.photo_del).setVisibility(View.GONE);
        view.findViewById(R.id.tv_photo_item_text).setVisibility(View.GONE);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (type == 2) {
            holder.photoImage.setImageResource(R.mipmap.ic_moren);
        } else {
            Glide.with(context).load(HttpAPI.IMG_IP + mData.get(position)).placeholder(R.mipmap.ic_moren).into(holder.photoImage);
        }
        holder.photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int po = holder.getAdapterPosition();
                Intent intent = new Intent();
                if (type == 2) {
                    intent.putExtra("video", HttpAPI.IMG_IP + mData.get(po));
                    intent.setClass(context, XunKeVideoPlayDialog.class);
                } else {
                    ArrayList<String> urls = new ArrayList<>();
                    for (String s : mData) {
                        urls.add(HttpAPI.IMG_IP + s);
                    }
                    intent.putExtra("url", urls);
                    intent.putExtra("pos", po);
                    intent.setClass(context, PhotoLook.class);
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_image)
        ImageView photoImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
