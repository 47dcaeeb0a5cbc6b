/*
 * Shows the approval chain of a leave request as rows of ShenPiRenModel. Each row shows the
 * approver's name, a status line whose wording for status 0 depends on the typed mode passed to
 * addItems, and a formatted time taken from agreetime. Decorations differ by row: v1 appears only
 * on the first row, and img_tu is hidden on the last. addItems must be called before rows with
 * status 0 are bound, because only it sets typed.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.ShenPiRenModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假记录
 */
public class LeaveRecordDetailsAdapter extends BaseAdapter {

    private List<ShenPiRenModel> mData = null;
    private Context context;
    /**
     * Set only by addItems and read while binding status-0 rows. The values compared against are
     * "qingjia", "shenpi" and "yishenpi".
     */
    private String typed;

    static class ViewHolder {
        TextView name_leave;
        TextView status_shenqing;
        TextView faqishijian;
        ImageView head_portrait_img_leave;
        ImageView img_tu;
        View v1;
    }

    private ImgNoCaKanAdapter mAdapter = null;
    private LayoutInflater inflater = null;

    public LeaveRecordDetailsAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the status of item po, then rebinds every row so the label and time visibility are
     * recomputed.
     */
    public void changeType(int po, int ty) {
        mData.get(po).setStatus(ty);
        notifyDataSetChanged();
    }

    public void addItem(final ShenPiRenModel item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * typed applies to the whole list, including items added earlier, because it is a single field
     * read again on every bind.
     */
    public void addItems(final List<ShenPiRenModel> items, String typed) {
        this.typed = typed;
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
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_leave_record_details, null);
            holder = new ViewHolder();
            holder.name_leave = view.findViewById(R.id.name_leave);
            holder.status_shenqing = (TextView) view.findViewById(R.id.status_shenqing);
            holder.faqishijian = view.findViewById(R.id.faqishijian);
            holder.head_portrait_img_leave = view.findViewById(R.id.head_portrait_img_leave);
            holder.img_tu = view.findViewById(R.id.img_tu);
            holder.v1 = view.findViewById(R.id.v1);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ShenPiRenModel mode = (ShenPiRenModel) getItem(position);

        holder.name_leave.setText(mode.getTruename());

        // For status 0 the label depends on typed. "yishenpi" names the pending approver, for
        // example "等待" + name + "的审批". A typed value outside the three listed sets no text.
        if (mode.getStatus() == 0) {
            if (typed.equals("qingjia")) {
                holder.status_shenqing.setText("审批中");
            } else if (typed.equals("shenpi")) {
                holder.status_shenqing.setText("等待你的审批");
            } else if (typed.equals("yishenpi")) {
                holder.status_shenqing.setText("等待" + mode.getTruename() + "的审批");
            }
            // INVISIBLE keeps the time's space in the layout. The agreetime check below shows the
            // time again if it is set.
            holder.faqishijian.setVisibility(View.INVISIBLE);
            holder.status_shenqing.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else if (mode.getStatus() == 1) {
            holder.status_shenqing.setText("审批通过");
            holder.status_shenqing.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else if (mode.getStatus() == 2) {
            holder.status_shenqing.setText("已拒绝");
            holder.status_shenqing.setTextColor(context.getResources().getColor(R.color.first_level_title));
        }
        // Status 3 is tested separately from the chain above, but because the status values
        // differ, each row still gets exactly one label from these branches.
        if (mode.getStatus() == 3) {
            holder.status_shenqing.setText("发起申请");
            holder.status_shenqing.setTextColor(context.getResources().getColor(R.color.first_level_title));
        }

        // Zero means no time. Any other value is formatted as yyyy-MM-dd HH:mm through
        // StringUtil.getIntegerTime.
        if (mode.getAgreetime() != 0) {
            holder.faqishijian.setVisibility(View.VISIBLE);
            holder.faqishijian.setText(StringUtil.getIntegerTime(mode.getAgreetime(), "yyyy-MM-dd HH:mm"));
        }


        // With four rows, img_tu is shown on rows 0 to 2 and hidden on row 3, while v1 is shown
        // only on row 0.
        if (position == mData.size() - 1) {
            holder.img_tu.setVisibility(View.GONE);
        } else {
            holder.img_tu.setVisibility(View.VISIBLE);
        }
        if (position == 0) {
            holder.v1.setVisibility(View.VISIBLE);
        } else {
            holder.v1.setVisibility(View.GONE);
        }

        return view;
    }
}
