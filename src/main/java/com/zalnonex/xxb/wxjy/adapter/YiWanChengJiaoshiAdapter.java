/*
 * Shows finished repair records in its parent's rows. A tap starts BaoXiuInfoActivity, passing the
 * record's id, status and zaibao as extras.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.content.Intent;

import com.zalnonex.xxb.wxjy.activity.BaoXiuInfoActivity;

/**
 * Finished repair records of SheBeiBxJlAdapter. A tap opens the record's detail read only (type
 * "0").
 */
public class YiWanChengJiaoshiAdapter extends SheBeiBxJlAdapter {

    public YiWanChengJiaoshiAdapter(final Context context) {
        super(context, new OnItemListener() {
            @Override
            public void onDetailClick(int position, String id, String status, String zaibao) {
                Intent intent = new Intent(context, BaoXiuInfoActivity.class);
                intent.putExtra("baoxiu_id", id);
                intent.putExtra("status", status);
                intent.putExtra("zaibao", zaibao);
                // Every record here gets the same type whatever its status. Only baoxiu_id, status
                // and zaibao change from row to row.
                intent.putExtra("type", "0");
                context.startActivity(intent);
            }
        });
    }
}
