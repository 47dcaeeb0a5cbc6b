/*
 * Fills ListView rows from BxWenTiJlModel records via the bind hook of ListRowsAdapter. Each row
 * shows content, a formatted time and an optional non-interactive image grid built from a
 * comma-separated string. A tap on the row container starts the detail screen with the whole
 * record and a title chosen from the type given at construction.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.WenTiJiLuInfoActivity;
import com.zalnonex.xxb.wxjy.bean.BxWenTiJlModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * ListView rows of my problem ("1") or fault ("2") reports: text, time and images. Tapping a row
 * opens WenTiJiLuInfoActivity with the record.
 */
public class BaoXiuJiLuWenTiAdapter extends ListRowsAdapter<BxWenTiJlModel> {
    /**
     * Only "1" selects the 问题报修 title; any other value, including null, gives 故障报修.
     */
    private String type;

    public BaoXiuJiLuWenTiAdapter(Context context, String type) {
        super(context, R.layout.item_baoxiu_jilu_wenti);
        this.type = type;
    }

    @Override
    void bind(View convertView, int position, final BxWenTiJlModel mode) {
        ((TextView) convertView.findViewById(R.id.tv_context)).setText(mode.getContent());
        ((TextView) convertView.findViewById(R.id.tv_data)).setText(StringUtil.getIntegerTime(mode.getCreate_time(), "yyyy-MM-dd HH:mm"));
        GridView lPictures = (GridView) convertView.findViewById(R.id.l_pictures);
        // Visibility is set in both branches because a reused row may still carry the previous
        // record's state.
        if (StringUtil.isBlank(mode.getImg())) {
            lPictures.setVisibility(View.GONE);
        } else {
            lPictures.setVisibility(View.VISIBLE);
            // Example: "a.jpg,b.jpg" gives a two-image grid; copying into an ArrayList gives a
            // resizable list rather than the fixed-size array view.
            lPictures.setAdapter(new ImgNoCaKanAdapter(new ArrayList<>(Arrays.asList(mode.getImg().split(","))), context));
            // The grid takes no touches, so a tap on the pictures opens the record too.
            lPictures.setEnabled(false);
            lPictures.setClickable(false);
            lPictures.setLongClickable(false);
        }
        convertView.findViewById(R.id.ll_con).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WenTiJiLuInfoActivity.class);
                // The record travels whole in the intent, which requires BxWenTiJlModel to be
                // Serializable or Parcelable.
                intent.putExtra("model", mode);
                intent.putExtra("title", "1".equals(type) ? "问题报修" : "故障报修");
                context.startActivity(intent);
            }
        });
    }
}
