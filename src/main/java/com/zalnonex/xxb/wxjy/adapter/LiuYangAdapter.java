/*
 * Shows the media keys of a kept food sample and opens them on tap. type decides how: 2 means
 * videos, where the grid shows ic_moren and a tap plays one in XunKeVideoPlayDialog. Any other
 * value means images, which are loaded and opened through GridImgCanClickAdapter.look. setType can
 * be called after the keys are set and redraws the grid.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.window.XunKeVideoPlayDialog;

/**
 * Media of a kept food sample, keys shown from HttpAPI.IMG_IP. With type 2 they are videos (a tap
 * plays one), otherwise images (a tap opens all of them in PhotoLook at the tapped one).
 */
public class LiuYangAdapter extends RecyclerRowsAdapter<String, GridImgCanClickAdapter.ViewHolder> {
    private Context context;
    /**
     * type starts at 0, so keys show as images until setType(2) is called.
     */
    private int type;

    public LiuYangAdapter(Context context) {
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GridImgCanClickAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The photo item layout is reused without its delete button and caption, so only the image
        // remains for GridImgCanClickAdapter's view holder to bind.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_photo_item, parent, false);
        view.findViewById(R.id.photo_del).setVisibility(View.GONE);
        view.findViewById(R.id.tv_photo_item_text).setVisibility(View.GONE);
        return new GridImgCanClickAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GridImgCanClickAdapter.ViewHolder holder, int position) {
        if (type == 2) {
            // No frame is loaded for a video, so every video cell shows the same ic_moren image.
            holder.photoImage.setImageResource(R.mipmap.ic_moren);
        } else {
            Glide.with(context).load(HttpAPI.IMG_IP + mData.get(position)).placeholder(R.mipmap.ic_moren).into(holder.photoImage);
        }
        holder.photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int po = holder.getAdapterPosition();
                if (type == 2) {
                    // The video url is built the same way as an image url, HttpAPI.IMG_IP plus the
                    // key, and is passed under "video".
                    context.startActivity(new Intent(context, XunKeVideoPlayDialog.class).putExtra("video", HttpAPI.IMG_IP + mData.get(po)));
                } else {
                    GridImgCanClickAdapter.look(context, HttpAPI.IMG_IP, mData, po);
                }
            }
        });
    }
}
