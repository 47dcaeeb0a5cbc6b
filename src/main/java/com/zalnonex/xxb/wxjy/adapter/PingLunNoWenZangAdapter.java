/*
 * Fills a ListView with comment rows of two kinds, chosen per item by getItemViewType. An item
 * whose create_time is 0 gets the item_html_pinglun_zanwu layout and its own holder, with nothing
 * bound into it. Any other item gets the item_html_pinglun layout, filled with name, comment text,
 * organisation plus department, formatted time, and a circular head image. getViewTypeCount
 * returning 2 lets the ListView recycle each layout only for rows of the same kind, which keeps
 * the tag casts in getView valid. addItem, addItems and clear change the backing list and refresh
 * the view.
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
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.PingLunNoWenZangModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.widget.GildeImageView.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class PingLunNoWenZangAdapter extends BaseAdapter {

    private Context context;
    private List<PingLunNoWenZangModel> mData = null;
    private LayoutInflater inflater = null;

    /**
     * View type for items with create_time 0, which use the placeholder layout.
     */
    private final int ITEM_TYPE_XIAOXI = 0;
    /**
     * View type for every item whose create_time is not 0, which uses the full comment row.
     */
    private final int ITEM_TYPE_QINGJIA = 1;


    public PingLunNoWenZangAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    public void addItem(PingLunNoWenZangModel item) {
        mData.add(item);
        notifyDataSetChanged();
    }
    public void addItems(List<PingLunNoWenZangModel> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A zero create_time is the only test that selects the placeholder row. Every other value,
        // including negatives, gets the full row.
        if ((mData.get(position).getCreate_time()) == 0) {
            return ITEM_TYPE_XIAOXI;
        } else {
            return ITEM_TYPE_QINGJIA;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two type constants above, otherwise the ListView could hand back a
        // convertView of the wrong layout and the cast of its tag would fail.
        return 2;
    }

    public void clear(){
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ViewHolder_1 holder1 = null;
        // A recycled convertView for this branch comes from the same view type, so its tag is a
        // ViewHolder_1.
        if (getItemViewType(position) == ITEM_TYPE_XIAOXI) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_html_pinglun_zanwu, null);
                holder1 = new ViewHolder_1();

                holder1.tv_name = (TextView) convertView.findViewById(R.id.tv_name);

                convertView.setTag(holder1);
            } else {
                // Only tv_name is looked up, and this branch sets no text.
                holder1 = (ViewHolder_1) convertView.getTag();
            }


        } else {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_html_pinglun, null);
                holder = new ViewHolder();

                holder.tv_name  = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tv_context = (TextView) convertView.findViewById(R.id.tv_context);
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                holder.tv_zhiwei = (TextView) convertView.findViewById(R.id.tv_zhiwei);
                holder.iv_touxiang = (ImageView) convertView.findViewById(R.id.iv_touxiang);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each view is filled on every call, because a recycled row still shows the previous
            // item's data.
            PingLunNoWenZangModel mode = (PingLunNoWenZangModel) getItem(position);

            holder.tv_name.setText(mode.getTruename());
            holder.tv_context.setText(mode.getComment_content());
            // Organisation and department are joined with one space.
            holder.tv_zhiwei.setText(mode.getOrgan_name() + " " + mode.getDepname());
            // Formats create_time through StringUtil with the pattern "yyyy-MM-dd HH:mm".
            holder.tv_time.setText(StringUtil.getIntegerTime(mode.getCreate_time(), "yyyy-MM-dd HH:mm"));

            // Crops the head image to a circle and shows the default avatar until it loads.
            Glide.with(context)
                    .load(mode.getHeadimg())
                    .crossFade()
                    .transform(new GlideCircleTransform(context))
                    .placeholder(R.mipmap.ic_touxiang_moren)
                    .into(holder.iv_touxiang);
        }

        return convertView;
    }

     /**
      * Views of the full comment row, stored as the row's tag.
      */
     static class ViewHolder {
         public TextView tv_name;
         public TextView tv_context;
         public ImageView iv_touxiang;
         public TextView tv_time;
         public TextView tv_zhiwei;
    }

    /**
     * Holder for the placeholder row.
     */
    static class ViewHolder_1 {
        public TextView tv_name;
        public View v_ln;
    }

}
