/*
 * Lists the TypeBean entries of an AqtzDetailsModel in a RecyclerView. newsItems replaces the
 * list, addItems appends to it and clear empties it, and each call notifies a full data change.
 * onCreateViewHolder inflates item_tai_zhang_up, and ButterKnife binds that view to the ViewHolder
 * fields through the matching generated binding class. onBindViewHolder chooses which blocks to
 * show from two inputs: the adapter-wide type passed to the constructor, and each item's type_key.
 * It also maps the item's status code to a label and a color.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.bean.AqtzDetailsModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TaiZhangInfoAdapter extends RecyclerView.Adapter<TaiZhangInfoAdapter.ViewHolder> {
    private Context context;
    /**
     * Set once in the constructor and compared with equals("3") on every bind, so it must not be
     * null.
     */
    private String type = "";

    /**
     * The adapter's only data; every mutator changes this list in place and positions index
     * straight into it.
     */
    private List<AqtzDetailsModel.DataBean.TypeBean> mData = new ArrayList<>();

    public TaiZhangInfoAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Clears before adding so rows from the previous load do not remain; addItems is the variant
     * that keeps them.
     */
    public void newsItems(List<AqtzDetailsModel.DataBean.TypeBean> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<AqtzDetailsModel.DataBean.TypeBean> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }


    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TaiZhangInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the root layout params resolve against the
        // RecyclerView while leaving the attach step to it.
        return new TaiZhangInfoAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tai_zhang_up, parent, false));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBindViewHolder(@NonNull TaiZhangInfoAdapter.ViewHolder holder, int position) {

        holder.tvTitleName.setText(StringUtil.checkStringBlank(mData.get(position).getType_title()));

        // Type "3" shows the divider and the branch row filled from getBranch_name; any other type
        // hides both. Both branches set visibility because holders are recycled across rows.
        if (type.equals("3")){
            holder.vKeshi.setVisibility(View.VISIBLE);
            holder.llKeshi.setVisibility(View.VISIBLE);
            // Each replace turns the two characters backslash and n into a real line break, so
            // "a\nb" as stored text shows as two lines.
            holder.tvZeRenKeShi.setText(StringUtil.checkStringBlankWu(mData.get(position).getBranch_name()).replace("\\n", "\n"));
        }else {
            holder.vKeshi.setVisibility(View.GONE);
            holder.llKeshi.setVisibility(View.GONE);

        }

        // Codes 0 and 2 use cl_999999 and codes 1 and 3 use colorPrimaryDark, each with its own
        // label.
        switch (mData.get(position).getStatus()) {
            case 0:
                holder.tvZhuangtai.setText("未提交");
                holder.tvZhuangtai.setTextColor(context.getResources().getColor(R.color.cl_999999));
                break;
            case 1:
                holder.tvZhuangtai.setText("待审核");
                holder.tvZhuangtai.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                break;
            case 2:
                holder.tvZhuangtai.setText("已同意");
                holder.tvZhuangtai.setTextColor(context.getResources().getColor(R.color.cl_999999));
                break;
            case 3:
                holder.tvZhuangtai.setText("已拒绝");
                holder.tvZhuangtai.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                break;

        }

        // type_key 2 or 3 shows a fixed label with its divider and hides the content block. Any
        // other key hides the label and shows content, filled from five fields. Every branch sets
        // all three visibilities, so a recycled holder does not keep the previous row's layout.
        if (mData.get(position).getType_key() == 2) {
            holder.tvYouguan.setVisibility(View.VISIBLE);
            holder.vYouguan.setVisibility(View.VISIBLE);
            holder.tvYouguan.setText("有关、无隐患");
            holder.llNeirong.setVisibility(View.GONE);
        } else if (mData.get(position).getType_key() == 3) {
            holder.tvYouguan.setVisibility(View.VISIBLE);
            holder.vYouguan.setVisibility(View.VISIBLE);
            holder.tvYouguan.setText("无关");
            holder.llNeirong.setVisibility(View.GONE);
        } else {
            holder.tvYouguan.setVisibility(View.GONE);
            holder.vYouguan.setVisibility(View.GONE);
            holder.llNeirong.setVisibility(View.VISIBLE);
            holder.tvContext.setText(StringUtil.checkStringBlankWu(mData.get(position).getType_content()).replace("\\n", "\n"));
            holder.tvCuoshi.setText(StringUtil.checkStringBlankWu(mData.get(position).getType_method()).replace("\\n", "\n"));
            holder.tvData.setText(StringUtil.checkStringBlankWu(mData.get(position).getEnd_time()).replace("\\n", "\n"));
            // Find time and result go through checkStringBlank, while the three fields above use
            // checkStringBlankWu.
            holder.tvTimeFaxian.setText(StringUtil.checkStringBlank(mData.get(position).getFind_time() ).replace("\\n", "\n"));
            holder.tvJieguo.setText(StringUtil.checkStringBlank( mData.get(position).getZhenggaijieguo()).replace("\\n", "\n"));

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, otherwise the current entry count.
        return mData == null ? 0 : mData.size();
    }

    /**
     * The fields are package-private so that the generated
     * TaiZhangInfoAdapter$ViewHolder_ViewBinding can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_name)
        TextView tvTitleName;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_cuoshi)
        TextView tvCuoshi;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @BindView(R.id.tv_zhuangtai)
        TextView tvZhuangtai;
        @BindView(R.id.tv_youguan)
        TextView tvYouguan;
        @BindView(R.id.tv_zeren_keshi)
        TextView tvZeRenKeShi;
        @BindView(R.id.v_youguan)
        View vYouguan;
        @BindView(R.id.v_keshi)
        View vKeshi;
        @BindView(R.id.ll_keshi)
        LinearLayout llKeshi;
        @BindView(R.id.ll_neirong)
        LinearLayout llNeirong;
        @BindView(R.id.tv_time_faxian)
        TextView tvTimeFaxian;
        @BindView(R.id.tv_jieguo)
        TextView tvJieguo;

        public ViewHolder(View itemView) {
            super(itemView);
            // The Unbinder returned here is not kept, so the bound fields stay set for as long as
            // the holder lives.
            ButterKnife.bind(this, itemView);
        }
    }
}
