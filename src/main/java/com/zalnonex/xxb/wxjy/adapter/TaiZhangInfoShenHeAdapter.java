/*
 * Shows the review items of one ledger in a RecyclerView and lets the user refuse single items. An
 * item with status 3 counts as refused: its refuse button is greyed out and it shows a status
 * label. setChangeJuJue puts an item into that state locally, and getDataList turns every item
 * into a post bean for submission. Tapping an enabled refuse button reports the position through
 * OnItemListener. Tapping the reason link opens JuJueInfoActivity with the stored reason and time.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.JuJueInfoActivity;
import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.bean.AqtzDetailsModel;
import com.zalnonex.xxb.wxjy.bean.PostTaiZhangShenHeModel;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class TaiZhangInfoShenHeAdapter extends RecyclerView.Adapter<TaiZhangInfoShenHeAdapter.ViewHolder> {

    private Viewable viewable;
    /**
     * Items in display order. newsItems replaces them, addItems appends to them, setChangeJuJue
     * edits them in place and clear empties them.
     */
    private List<AqtzDetailsModel.DataBean.TypeBean> mData = new ArrayList();

    private OnItemListener onItemListener;

    public TaiZhangInfoShenHeAdapter(Viewable viewable, OnItemListener onItemListener) {
        this.viewable = viewable;
        this.onItemListener = onItemListener;
    }

    /**
     * Clears the list before adding, so only the given list is shown. A null list makes addAll
     * throw after the old items are already gone.
     */
    public void newsItems(List<AqtzDetailsModel.DataBean.TypeBean> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Marks the item at position as refused. It stores the reason and the current time from
     * TimeUtils divided by 1000, as text. The position must be in range, or get throws
     * IndexOutOfBoundsException.
     */
    public void setChangeJuJue(int position, String jujue) {
        mData.get(position).setJujue_content(jujue);
        mData.get(position).setJujue_time(TimeUtils.getCurTimeMills() / 1000 + "");
        mData.get(position).setStatus(3);
        notifyDataSetChanged();
    }

    public void addItems(List<AqtzDetailsModel.DataBean.TypeBean> mDataL) {
        mData.addAll(mDataL);
        notifyDataSetChanged();
    }

    /**
     * Builds one post bean per item, in list order. value is 3 for refused items and 2 for every
     * other status. For example, statuses 3, 1, 0 give values 3, 2, 2. The refusal reason is
     * copied as is, so it is null or blank for items never refused.
     */
    public List<PostTaiZhangShenHeModel.DataBean> getDataList() {
        List<PostTaiZhangShenHeModel.DataBean> mDataList = new ArrayList<>();
        for (AqtzDetailsModel.DataBean.TypeBean data : mData) {
            PostTaiZhangShenHeModel.DataBean mDataBeanData = new PostTaiZhangShenHeModel.DataBean();
            mDataBeanData.setType_id(data.getType_id());
            mDataBeanData.setJujue_content(data.getJujue_content());
            mDataBeanData.setValue(data.getStatus() == 3 ? data.getStatus() : 2);
            mDataList.add(mDataBeanData);
        }
        return mDataList;
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the activity from viewable. attachToRoot is false because RecyclerView
        // adds the row itself.
        return new ViewHolder(LayoutInflater.from(viewable.getTargetActivity()).inflate(R.layout.item_tai_zhang_shenhe, parent, false));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Both branches set visibility, colour and background, because a recycled holder keeps
        // whatever styling its last item gave it.
        if (mData.get(position).getStatus() == 3) {
            holder.tvZhuangtai.setVisibility(View.VISIBLE);
            holder.tvJujue.setTextColor(viewable.getTargetActivity().getResources().getColor(R.color.cl_999999));
            holder.tvJujue.setBackgroundResource(R.drawable.shape_bg_white);
        } else {
            holder.tvZhuangtai.setVisibility(View.GONE);
            holder.tvJujue.setTextColor(viewable.getTargetActivity().getResources().getColor(R.color.colorPrimaryDark));
            holder.tvJujue.setBackgroundResource(R.drawable.shape_red_kong);
        }

        // The reason link appears only when a non-blank refusal text exists.
        if (StringUtil.isBlank(mData.get(position).getJujue_content())) {
            holder.tvYuanyinInfo.setVisibility(View.GONE);
        } else {
            holder.tvYuanyinInfo.setVisibility(View.VISIBLE);
        }
        // type_key 2 and 3 each show a fixed label and hide the detail block. Any other key hides
        // the label and fills the detail block instead.
        if (mData.get(position).getType_key() == 2) {
            holder.tvYouguan.setVisibility(View.VISIBLE);
            holder.vYouguan.setVisibility(View.VISIBLE);
            holder.llNeirong.setVisibility(View.GONE);
            holder.tvYouguan.setText("有关、无隐患");
        } else if (mData.get(position).getType_key() == 3) {
            holder.tvYouguan.setVisibility(View.VISIBLE);
            holder.vYouguan.setVisibility(View.VISIBLE);
            holder.llNeirong.setVisibility(View.GONE);
            holder.tvYouguan.setText("无关");
        } else {
            holder.tvYouguan.setVisibility(View.GONE);
            holder.vYouguan.setVisibility(View.GONE);
            holder.llNeirong.setVisibility(View.VISIBLE);

            // replace turns the two-character sequence backslash-n found in the text into real
            // line breaks.
            holder.tvContext.setText(StringUtil.checkStringBlankWu(mData.get(position).getType_content()).replace("\\n", "\n"));
            holder.tvCuoshi.setText(StringUtil.checkStringBlankWu(mData.get(position).getType_method()).replace("\\n", "\n"));
            holder.tvData.setText(StringUtil.checkStringBlankWu(mData.get(position).getEnd_time()).replace("\\n", "\n"));
            holder.tvTimeFaxian.setText(StringUtil.checkStringBlank(mData.get(position).getFind_time()).replace("\\n", "\n"));
            holder.tvJieguo.setText(StringUtil.checkStringBlank(mData.get(position).getZhenggaijieguo()).replace("\\n", "\n"));

        }
        holder.tvTitleName.setText(StringUtil.checkStringBlank(mData.get(position).getType_title()));
        // The click handler uses the position captured at bind time. The listener fires only while
        // the item is not refused, so a refused row cannot be refused again. setChangeJuJue
        // rebinds every row, which refreshes this check.
        holder.tvJujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData.get(position).getStatus() != 3) {
                    onItemListener.onDetailClick(position);
                }
            }
        });

        holder.tvYuanyinInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The refusal time passes through StringUtil.timesYMD before it goes into the
                // bundle, so the opened screen gets formatted text.
                bundle.putString("jujue_content", mData.get(position).getJujue_content());
                bundle.putString("jujue_time", StringUtil.timesYMD(mData.get(position).getJujue_time()));
                viewable.startActivity(JuJueInfoActivity.class, bundle);

            }
        });

    }

    @Override
    public int getItemCount() {
        // mData is set at declaration, so an empty adapter returns 0 through size.
        return mData == null ? 0 : mData.size();
    }

    /**
     * ButterKnife.bind fills each field from the id in its annotation. The layout needs all twelve
     * ids.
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
        @BindView(R.id.v_youguan)
        View vYouguan;
        @BindView(R.id.tv_youguan)
        TextView tvYouguan;
        @BindView(R.id.tv_zhuangtai)
        TextView tvZhuangtai;
        @BindView(R.id.tv_jujue)
        TextView tvJujue;
        @BindView(R.id.tv_yuanyin_info)
        TextView tvYuanyinInfo;
        @BindView(R.id.ll_neirong)
        LinearLayout llNeirong;
        @BindView(R.id.tv_time_faxian)
        TextView tvTimeFaxian;
        @BindView(R.id.tv_jieguo)
        TextView tvJieguo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called when an enabled refuse button is tapped, with the adapter position of that row.
     */
    public interface OnItemListener {
        void onDetailClick(int position);
    }

}
