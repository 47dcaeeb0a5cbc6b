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

import java.util.ArrayList;

/**
 * Image grid. The items are image keys shown from HttpAPI.IMG_IP; a tap opens all images in
 * PhotoLook at the tapped one.
 */
public class GridImgCanClickAdapter extends RecyclerView.Adapter<GridImgCanClickAdapter.ViewHolder> {
    private Context context;
    /**
     * Put before every item to make its url.
     */
    private String base;
    private ArrayList<String> mData = new ArrayList<>();

    public GridImgCanClickAdapter(Context context) {
        this(context, HttpAPI.IMG_IP);
    }

    protected GridImgCanClickAdapter(Context context, String base) {
        this.context = context;
        this.base = base;
    }

    public void addItems(ArrayList<String> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Glide.with(context).load(base + mData.get(position)).placeholder(R.mipmap.ic_moren).into(holder.photoImage);
        holder.photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> urls = new ArrayList<>();
                for (String s : mData) {
                    urls.add(base + s);
                }
                Intent intent = new Intent(context, PhotoLook.class);
                intent.putExtra("url", urls);
                intent.putExtra("pos", holder.getAdapterPosition());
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
