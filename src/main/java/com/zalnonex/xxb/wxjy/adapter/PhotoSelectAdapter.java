/*
 * Lists picked media in a RecyclerView with a trailing add tile, shown only while the item count
 * is below selectMax. The tile and the pictures share activity_photo_item. A text label is visible
 * only on the tile, and a delete icon only on pictures. getItemCount and isShowAddItem work
 * together: the count includes one extra slot when there is room, and that last slot, at index
 * list.size(), becomes the tile. The add click sends type 0 and a delete sends type 1 to the same
 * onAddPicListener, and picture taps go to onPicClickListener.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bumptech.glide.Glide;
import com.zalnonex.xxb.wxjy.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectAdapter extends RecyclerView.Adapter<PhotoSelectAdapter.ViewHolder> {


    private LayoutInflater mInflater;
    private Context mContext;
    private onAddPicListener mOnAddPicListener;
    private onPicClickListener mOnPicClickListener;
    private List<BaseMedia> list;
    /**
     * Defaults to 1, so without setSelectMax a single picture fills the list and removes the add
     * tile.
     */
    private int selectMax = 1;
    private final int TYPE_CAMERA = 1;
    private final int TYPE_PICTURE = 2;

    public PhotoSelectAdapter(Context context, onAddPicListener mAddPicListener, onPicClickListener mOnPicClickListener,String select_yes_or_no) {
        list = new ArrayList<BaseMedia>();
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mOnAddPicListener = mAddPicListener;
        this.mOnPicClickListener = mOnPicClickListener;
    }

    /**
     * Changing the limit does not refresh the view, so the new count shows after the next notify
     * call, such as the one in setList.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<BaseMedia> list) {
        // The adapter works on this same list object, so removals in the delete handler are
        // visible to whoever passed it in.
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
        // With selectMax 4: 0 items give 1 cell (tile only), 3 items give 4 cells, and 4 items
        // give 4 cells with no tile.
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
        View view = mInflater.inflate(R.layout.activity_photo_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    private boolean isShowAddItem(int position) {
        // Both branches yield list.size(), so the tile index always equals the number of pictures.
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
            holder.mPhoto_del.setVisibility(View.INVISIBLE);
            // The label belongs only to the add tile. Every bind sets its visibility in both
            // branches, because recycled holders keep the last state.
            holder.mtv_photo_item_text.setVisibility(View.VISIBLE);
        } else {
            holder.mPhoto_del.setVisibility(View.VISIBLE);
            holder.mtv_photo_item_text.setVisibility(View.GONE);
            holder.mPhoto_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnPicClickListener.onPicClick(view, position);
                }
            });
            holder.mPhoto_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The removal uses the live adapter position, because the bound position can
                    // be stale after earlier deletions. If the holder is detached the click is
                    // ignored.
                    int adapterPos = holder.getAdapterPosition();
                    if (adapterPos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    list.remove(adapterPos);
                    notifyItemRemoved(adapterPos);
                    // The full refresh after the removal notice rebinds all cells, so each click
                    // handler captures an up-to-date position and the tile reappears once the
                    // count drops below selectMax.
                    notifyDataSetChanged();
                    // Tells the owner a picture was removed, passing the position captured at bind
                    // time.
                    mOnAddPicListener.onAddPicClick(1, position);
                }
            });
            Glide.with(mContext)
                    .load(list.get(position).getPath())
                    .placeholder(R.color.cl_FAFAFA)
                    .crossFade()
                    .into(holder.mPhoto_image);
        }

    }


    /**
     * Caches the picture, the delete icon and the add label found in the item layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mPhoto_image, mPhoto_del;
        TextView mtv_photo_item_text;

        public ViewHolder(View view) {
            super(view);
            mPhoto_image = (ImageView) view.findViewById(R.id.photo_image);
            mPhoto_del = (ImageView) view.findViewById(R.id.photo_del);
            mtv_photo_item_text = (TextView) view.findViewById(R.id.tv_photo_item_text);
        }
    }

}
