/*
 * Shows picked media items in a RecyclerView, followed by an "add" tile, and uses one layout for
 * both kinds of cell. getItemCount adds the tile only while the list holds fewer than selectMax
 * items, and getItemViewType marks the cell at index list.size() as that tile. Clicks leave
 * through two listener interfaces: the add tile and each delete icon call onAddPicListener with
 * type 0 and type 1, and tapping a picture calls onPicClickListener. setList keeps the caller's
 * list itself, so deletions made here also change the caller's list.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bumptech.glide.Glide;
import com.zalnonex.xxb.wxjy.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoGongZhangAdapter extends RecyclerView.Adapter<PhotoGongZhangAdapter.ViewHolder> {


    private LayoutInflater mInflater;
    private Context mContext;
    private onAddPicListener mOnAddPicListener;
    private onPicClickListener mOnPicClickListener;
    private List<BaseMedia> list;
    /**
     * Upper bound on pictures. At the default of 1, an empty list shows only the add tile, and one
     * picture hides the tile.
     */
    private int selectMax = 1;
    private final int TYPE_CAMERA = 1;
    private final int TYPE_PICTURE = 2;

    public PhotoGongZhangAdapter(Context context, onAddPicListener mAddPicListener, onPicClickListener mOnPicClickListener, String select_yes_or_no) {
        list = new ArrayList<BaseMedia>();
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mOnAddPicListener = mAddPicListener;
        this.mOnPicClickListener = mOnPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the given reference without copying it, then redraws every cell.
     */
    public void setList(List<BaseMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface onAddPicListener {
        void onAddPicClick(int type, int position);
    }

    public interface onPicClickListener {
        void onPicClick(View view, int position);
    }


    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_gongzhang_photo, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * True only for the index just past the last picture. When the tile is hidden, getItemCount
     * never reaches that index.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Log.d("...", "onBindViewHolder: " + position);
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mPhoto_image.setImageResource(R.mipmap.ic_add);
            holder.mPhoto_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicListener.onAddPicClick(0, position);
                }
            });
            // Holders are recycled between picture cells and the tile, so the delete icon must be
            // hidden here, as it is shown in the other branch.
            holder.mPhoto_del.setVisibility(View.INVISIBLE);
        } else {
            holder.mPhoto_del.setVisibility(View.VISIBLE);
            holder.mPhoto_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnPicClickListener.onPicClick(view, position);
                }
            });
            holder.mPhoto_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's current position instead of the bound one, because
                    // earlier removals shift later cells. NO_POSITION means the cell is no longer
                    // attached to adapter data.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    list.remove(pos);
                    notifyItemRemoved(pos);

                    // Rebinds every cell, so the positions captured in click handlers and the
                    // presence of the add tile match the shortened list.
                    notifyDataSetChanged();
                    // Type 1 reports a deletion. The position sent is the one captured when this
                    // cell was bound.
                    mOnAddPicListener.onAddPicClick(1, position);
                }
            });
            // Loads the media path into the cell and shows a flat colour until the image arrives.
            Glide.with(mContext)
                    .load(list.get(position).getPath())
                    .placeholder(R.color.cl_FAFAFA)
                    .crossFade()
                    .into(holder.mPhoto_image);
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mPhoto_image, mPhoto_del;

        public ViewHolder(View view) {
            super(view);
            mPhoto_image = (ImageView) view.findViewById(R.id.photo_image);
            mPhoto_del = (ImageView) view.findViewById(R.id.photo_del);
        }
    }



}
