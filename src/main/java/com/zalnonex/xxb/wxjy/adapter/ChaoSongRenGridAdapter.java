/*
 * Backs a grid of ZuZhiChengYuanModel entries, each drawn with a round image from getHeadimg, its
 * getUser_truename text and a delete mark. One add cell follows the entries while the list is
 * below selectMax. getCount and getItemViewType both derive from list.size() and selectMax, and
 * getView picks its branch from that type. Taps go out through two callbacks: onAddPicListener
 * gets 0 for the add cell or 1 for a delete mark with the position, and onPicClickListener gets
 * taps on an entry's image.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ZuZhiChengYuanModel;
import com.zalnonex.xxb.wxjy.widget.GildeImageView.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 抄送人列表展示（包含添加按钮）Adpater
 */
public class ChaoSongRenGridAdapter extends BaseAdapter {


    /**
     * getCount adds the add cell only while list.size() is below this value. With the default and
     * 3 entries there are 4 cells; with selectMax 3 and 3 entries there are only 3.
     */
    private int selectMax = 10000;    //添加人数上限
    public final int TYPE_CAMERA = 1;  // 添加按钮类型
    public final int TYPE_PICTURE = 2;  // 抄送人类型

    /**
     * Only compared with "" in getView: empty leaves the add cell's label INVISIBLE, and any other
     * value shows it.
     */
    private String select_yes_or_no = "";

    private List<ZuZhiChengYuanModel> list = new ArrayList<>();


    private LayoutInflater mInflater;
    private Context mContext;
    private onAddPicListener mOnAddPicListener;
    private onPicClickListener mOnPicClickListener;

    public ChaoSongRenGridAdapter(Context context, onAddPicListener onAddPicListener,
                                  onPicClickListener onPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.mOnPicClickListener = onPicClickListener;
        this.mOnAddPicListener = onAddPicListener;
    }

    /**
     * Takes effect on the next refresh, since no notifyDataSetChanged is called here.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<ZuZhiChengYuanModel> list) {
        // Keeps the caller's list object itself, so later edits to it appear after the next
        // refresh. It must be non-null, because getCount calls size() on it.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 是否显示加号图片
     */
    private boolean isShowAddItem(int position) {
        // True only for the index just past the last entry, and only while that index is under
        // selectMax; 3 entries make position 3 the add cell.
        return list.size() == position && position < selectMax;
    }

    @Override
    public int getCount() {

        return (list.size() < selectMax ? list.size() + 1 : list.size());
    }

    // 是否为添加按钮
    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public Object getItem(int position) {
        // Valid only below list.size(); the add cell has no entry behind it, so its index is out
        // of range here.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows inflate and cache their three views in a holder stored as the tag; recycled
        // rows take the holder back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.activity_photo_item_chaosongren, null);
            holder = new ViewHolder();
            holder.mPhoto_image = (ImageView) convertView.findViewById(R.id.photo_image);
            holder.mPhoto_del = (ImageView) convertView.findViewById(R.id.photo_del);
            holder.tvText = (TextView) convertView.findViewById(R.id.txt_chaosongren);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row may come from either branch, so each branch sets the delete mark's
        // visibility and the image listener again.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.tvText.setVisibility(View.GONE);

            holder.mPhoto_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 0 marks the add cell, whose position equals list.size().
                    mOnAddPicListener.onAddPicClick(0, position);
                }
            });

            // 隐藏删除按钮
            holder.mPhoto_del.setVisibility(View.INVISIBLE);

            // Overrides the GONE set above, so the label ends as INVISIBLE, keeping its space, or
            // VISIBLE.
            if (select_yes_or_no.equals("")) {
                holder.tvText.setVisibility(View.INVISIBLE);
            } else {
                holder.tvText.setVisibility(View.VISIBLE);
            }

            Glide.with(mContext)
                    .load(R.mipmap.ic_add_yuan)
                    .crossFade()
                    .into(holder.mPhoto_image);


        } else {

            holder.tvText.setVisibility(View.VISIBLE);

            holder.mPhoto_del.setVisibility(View.VISIBLE);
            holder.mPhoto_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 1 marks a delete tap; position is the entry's index in list.
                    mOnAddPicListener.onAddPicClick(1, position);
                }
            });

            holder.mPhoto_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped view is passed on along with the entry's index.
                    mOnPicClickListener.onPicClick(view, position);
                }
            });

            holder.tvText.setText(list.get(position).getUser_truename());

            // Crops the image from getHeadimg to a circle with GlideCircleTransform, showing
            // ic_touxiang_moren until it loads.
            Glide.with(mContext)
                    .load(list.get(position).getHeadimg())
                    .crossFade()
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)})
                    .placeholder(R.mipmap.ic_touxiang_moren)
                    .into(holder.mPhoto_image);


        }
        return convertView;
    }

    /**
     * Static, so holders kept as row tags hold no reference to the adapter.
     */
    static class ViewHolder {
        ImageView mPhoto_del;
        ImageView mPhoto_image;
        TextView tvText;
    }

    public interface onAddPicListener {
        void onAddPicClick(int type, int position);
    }

    public interface onPicClickListener {
        void onPicClick(View view, int position);
    }
}
