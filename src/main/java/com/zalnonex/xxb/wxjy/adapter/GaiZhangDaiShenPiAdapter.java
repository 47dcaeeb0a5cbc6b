/*
 * Lists stamp requests in a RecyclerView and lets the viewer act on them according to a role code
 * fixed at construction. The data list can be replaced, appended to, emptied or shortened by one,
 * and every change rebinds all rows. Each bind fills the date and title, picks which action
 * buttons appear from the role and the request status, shows any rejection reason and installs
 * listeners. Action taps are reported to the caller's OnItemListener with a numeric action code
 * and the request id, while a tap on the status text opens GaiZhangJinDuActivity directly.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.GaiZhangJinDuActivity;
import com.zalnonex.xxb.wxjy.bean.GaiZhangLieBiaoModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GaiZhangDaiShenPiAdapter extends RecyclerView.Adapter<GaiZhangDaiShenPiAdapter.ViewHolder> {
    private List<GaiZhangLieBiaoModel.DataBean.PageBean> mData = new ArrayList<>();
    /**
     * Role code. Only the values 0 to 4 change the buttons in onBindViewHolder; any other value,
     * including this initial -1, leaves them as the layout or an earlier bind set them.
     */
    private int shenfen = -1;
    private OnItemListener onItemListener;
    private Context context;
    public GaiZhangDaiShenPiAdapter(Context context, int shenfen, OnItemListener onItemListener) {
        this.context=  context;
        this.shenfen = shenfen;
        this.onItemListener = onItemListener;
    }

    /**
     * Drops the row at po; an index out of range throws IndexOutOfBoundsException. The full
     * refresh rebinds every row, so the listeners capture positions that match the shortened list.
     */
    public void remove(int po){
        mData.remove(po);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole contents, whereas addItems appends to them.
     */
    public void newsItems(List<GaiZhangLieBiaoModel.DataBean.PageBean> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<GaiZhangLieBiaoModel.DataBean.PageBean> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gongzhang_jl, parent, false));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tvData.setText(StringUtil.getIntegerTime(mData.get(position).getCreate_time(), "yyyy-MM-dd HH:mm"));
        holder.tvContext.setText(mData.get(position).getGaizhang_title());
        // The stamp marker is hidden on every bind, and only role 3 can show it again.
        holder.tvGaizhangHui.setVisibility(View.GONE);
        switch (shenfen){
            // Role 0 shows none of the three action buttons, role 1 shows all of them, and role 2
            // shows all but tvTongyiShangbao.
            case 0:
                holder.tvTongyiShangbao.setVisibility(View.GONE);
                holder.tvTongyi.setVisibility(View.GONE);
                holder.tvJujue.setVisibility(View.GONE);
                break;
            case 1:
                holder.tvTongyiShangbao.setVisibility(View.VISIBLE);
                holder.tvTongyi.setVisibility(View.VISIBLE);
                holder.tvJujue.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvTongyiShangbao.setVisibility(View.GONE);
                holder.tvTongyi.setVisibility(View.VISIBLE);
                holder.tvJujue.setVisibility(View.VISIBLE);
                break;
            // Role 3 hides the report and reject buttons. Status 2 or 5 shows tvTongyi with the
            // stamped text, and any other status shows tvGaizhangHui instead; for example, status
            // 4 makes tvGaizhangHui visible and hides tvTongyi.
            case 3:
                holder.tvTongyiShangbao.setVisibility(View.GONE);
                holder.tvJujue.setVisibility(View.GONE);
                if (mData.get(position).getGaizhang_status() == 2||mData.get(position).getGaizhang_status() == 5){
                    holder.tvGaizhangHui.setVisibility(View.GONE);
                    holder.tvTongyi.setVisibility(View.VISIBLE);
                    holder.tvTongyi.setText("已盖章");
                }else {
                    holder.tvGaizhangHui.setVisibility(View.VISIBLE);
                    holder.tvTongyi.setVisibility(View.GONE);
                }
                break;
            // Role 4 only displays: all actions are hidden and the status text comes from
            // gaizhang_status. Statuses 2 and 5 share one label and 3 and 6 share another;
            // statuses outside 1 to 6 leave the text unchanged.
            case 4:

                holder.tvTongyiShangbao.setVisibility(View.GONE);
                holder.tvTongyi.setVisibility(View.GONE);
                holder.tvJujue.setVisibility(View.GONE);
                switch (mData.get(position).getGaizhang_status()) {
                    case 1:
                        holder.tvBaoxiuZhuangtai.setText("审批中");
                        break;
                    case 2:
                        holder.tvBaoxiuZhuangtai.setText("已同意");
                        break;
                    case 3:
                        holder.tvBaoxiuZhuangtai.setText("已拒绝");
                        break;
                    case 4:
                        holder.tvBaoxiuZhuangtai.setText("同意并上报");
                        break;
                    case 5:
                        holder.tvBaoxiuZhuangtai.setText("已同意");
                        break;
                    case 6:
                        holder.tvBaoxiuZhuangtai.setText("已拒绝");
                        break;
                }
                // A gaizhang_res of 1 replaces the status label with the stamped text; for
                // example, status 2 with res 1 shows the stamped label instead of the agreed one.
                if (mData.get(position).getGaizhang_res() == 1){
                    holder.tvBaoxiuZhuangtai.setText("已盖章");
                }
                break;
        }
        // The rejection-reason line appears only when gaizhang_jujue is not blank, and its text is
        // prefixed with a dark grey HTML label.
        if (StringUtil.isBlank(mData.get(position).getGaizhang_jujue())){
            holder.tvJujueLiyou.setVisibility(View.GONE);
        }else {
            holder.tvJujueLiyou.setVisibility(View.VISIBLE);
            holder.tvJujueLiyou.setText(Html.fromHtml("<font color='#333333'>拒绝理由:</font>"+mData.get(position).getGaizhang_jujue()));
        }
        // Action codes passed to onDetailClick are 1 for tvTongyiShangbao, 3 for tvTongyi, 2 for
        // tvJujue and 4 for tvInfo, each sent with the bind-time position and the request's
        // gaizhang_id.
        holder.tvTongyiShangbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.onDetailClick(position, 1,mData.get(position).getGaizhang_id());
            }
        });
        holder.tvTongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemListener.onDetailClick(position, 3,mData.get(position).getGaizhang_id());
            }
        });
        holder.tvJujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemListener.onDetailClick(position, 2,mData.get(position).getGaizhang_id());
            }
        });
        holder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemListener.onDetailClick(position, 4,mData.get(position).getGaizhang_id());
            }
        });
        holder.tvBaoxiuZhuangtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Id and status are turned into strings before being put as extras, so the
                // receiving activity has to read them as strings.
                Intent intent = new Intent();
                intent.putExtra("gaizhang_id",""+mData.get(position).getGaizhang_id());
                intent.putExtra("gaizhang_status",""+mData.get(position).getGaizhang_status());
                intent.setClass(context, GaiZhangJinDuActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_tongyi_shangbao)
        TextView tvTongyiShangbao;
        @BindView(R.id.tv_jujue)
        TextView tvJujue;
        @BindView(R.id.tv_tongyi)
        TextView tvTongyi;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_baoxiu_zhuangtai)
        TextView tvBaoxiuZhuangtai;
        @BindView(R.id.tv_jujue_liyou)
        TextView tvJujueLiyou;
        @BindView(R.id.tv_gaizhang_hui)
        TextView tvGaizhangHui;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 接口回调
     */
    public interface OnItemListener {
        /**
         * p is the adapter position, type is the action code chosen by the tapped view, and bid is
         * the request's gaizhang_id.
         */
        void onDetailClick(int p, int type,int bid);
    }
}
