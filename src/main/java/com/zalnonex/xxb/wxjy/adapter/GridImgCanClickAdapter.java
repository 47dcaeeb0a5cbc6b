/*
 * Shows image keys in a grid and, on a tap, opens every image of the list in PhotoLook starting at
 * the tapped one. Each key is turned into a url by putting base in front, which is HttpAPI.IMG_IP
 * unless a subclass passes another base. The static look helper builds the url list and starts
 * PhotoLook; ImgAdapter and LiuYangAdapter use it too.
 */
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
import java.util.List;

/**
 * Image grid. The items are image keys shown from HttpAPI.IMG_IP; a tap opens all images in
 * PhotoLook at the tapped one.
 */
public class GridImgCanClickAdapter extends RecyclerRowsAdapter<String, GridImgCanClickAdapter.ViewHolder> {
    private Context context;
    /**
     * Put before every item to make its url.
     */
    private String base;

    public GridImgCanClickAdapter(Context context) {
        // The public constructor always uses HttpAPI.IMG_IP; only subclasses can choose another
        // prefix.
        this(context, HttpAPI.IMG_IP);
    }

    protected GridImgCanClickAdapter(Context context, String base) {
        this.context = context;
        this.base = base;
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
                // The whole list and the current position are passed, so the viewer can page
                // through every image and not only the tapped one.
                look(context, base, mData, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Opens the images base + each of names in PhotoLook at pos.
     */
    static void look(Context context, String base, List<String> names, int pos) {
        // Urls keep the order of names, so pos indexes the same image in urls as it did in names.
        ArrayList<String> urls = new ArrayList<>();
        for (String s : names) {
            urls.add(base + s);
        }
        Intent intent = new Intent(context, PhotoLook.class);
        // The urls go as an ArrayList extra under "url" and the start index under "pos", the keys
        // PhotoLook reads.
        intent.putExtra("url", urls);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_image)
        ImageView photoImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
