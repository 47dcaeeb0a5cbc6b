/*
 * Lists the recipients of a news item in a BaseAdapter. Each row shows the recipient's name, a
 * read-state label for status 1 or 2, and a circular avatar loaded with Glide. Row views are
 * reused through a ViewHolder kept in the view's tag. The list is only changed through addItems
 * and clear, and each change refreshes all rows.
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
import com.zalnonex.xxb.wxjy.bean.NewsJieShouStatusModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.widget.GildeImageView.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailJieShouAdapter extends BaseAdapter {

    /**
     * Replaced only by clear and addItems, so the row order is the order in which items were
     * appended.
     */
    private List<NewsJieShouStatusModel> mData = null;
    private Context context;

    static class ViewHolder {
        TextView name_jies;
        TextView status_jies;
        ImageView iv_touxiang;
    }

    private LayoutInflater inflater = null;

    public NewsDetailJieShouAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void addItems(final List<NewsJieShouStatusModel> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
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
        // The position is used as the id, so ids are not stable across clear and addItems.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder = null;
        // A null view means no recycled row is available, so the layout is inflated and the three
        // child views are looked up once and kept in the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_newsdetail_jieshou, null);
            holder = new ViewHolder();
            holder.name_jies = (TextView) view.findViewById(R.id.name_jies);
            holder.status_jies = (TextView) view.findViewById(R.id.status_jies);
            holder.iv_touxiang = (ImageView) view.findViewById(R.id.iv_touxiang);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final NewsJieShouStatusModel mode = (NewsJieShouStatusModel) getItem(position);

        holder.name_jies.setText(mode.getReceiverName());
        // Status 1 shows "未读" in third_level_title and status 2 shows "已读" in colorPrimary. The
        // text color and the label are set together so they always match.
        if (mode.getStatus() == 1) {
            holder.status_jies.setTextColor(context.getResources().getColor(R.color.third_level_title));
            holder.status_jies.setText("未读");
        }
        if (mode.getStatus() == 2) {
            holder.status_jies.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.status_jies.setText("已读");
        }

        // headimg is first passed through StringUtil.checkStringBlank. The placeholder shows until
        // the image loads, and the circle transform crops the result.
        Glide.with(context).load(StringUtil.checkStringBlank(mode.getHeadimg()))
                .crossFade()
                .transform(new GlideCircleTransform(context))
                .placeholder(R.mipmap.ic_touxiang_moren)
                .into(holder.iv_touxiang);

        return view;
    }


}
