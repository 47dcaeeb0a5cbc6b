/*
 * Shows attachments as RecyclerView rows whose icon and tap action depend on the item's type code.
 * The list starts empty, grows through addItem and addItems and is emptied by clear, and each of
 * these refreshes the whole list. Inflation and navigation go through the Viewable's target
 * activity, so that activity must be available while rows are created or tapped. Each bind hides
 * the delete badge and caption, picks an icon by type and installs a click listener that opens a
 * document viewer, an image viewer or a video player.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.activity.PhotoLook;
import com.zalnonex.xxb.wxjy.activity.YsOrXyActivity;
import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.bean.FuJianModel;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.window.XunKeVideoPlayDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FuJianAdapter extends RecyclerView.Adapter<FuJianAdapter.ViewHolder> {
    private ArrayList<FuJianModel> mData = null;
    private Viewable viewable;

    public FuJianAdapter( Viewable viewable) {
        this.viewable =  viewable;
        mData = new ArrayList<>();
    }

    public void addItem(FuJianModel item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<FuJianModel> items) {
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
        return new ViewHolder(LayoutInflater.from(viewable.getTargetActivity()).inflate(R.layout.activity_photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.photoDel.setVisibility(View.GONE);
        holder.tvPhotoItemText.setVisibility(View.GONE);
        // The url is final so the click listener can use it.
        final String url = StringUtil.checkStringBlank(mData.get(position).getFile_url());
        // The placeholder is set first so a recycled row never keeps the previous item's icon;
        // type codes other than "1" to "4" keep this placeholder.
        holder.ivPic.setImageResource(R.mipmap.ic_moren);

        switch (StringUtil.checkStringBlank(mData.get(position).getType())) {
            case "1":
                holder.ivPic.setImageResource(R.mipmap.ic_word);
                break;
            case "2":
                holder.ivPic.setImageResource(R.mipmap.ic_ex);
                break;
            // Type "3" loads the picture from its own URL through GlideUtils, passing the
            // placeholder id along.
            case "3":
                GlideUtils.loadImageView(viewable.getTargetActivity(), url, holder.ivPic, R.mipmap.ic_moren);
                break;
            // Type "4" lets DuDaoFuJianAdapter draw a first-frame preview from the video URL into
            // this image view.
            case "4":
                DuDaoFuJianAdapter.showFirstFrame(holder, holder.ivPic, position, url);
                break;
        }
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is read again from the list at tap time, using the position captured at
                // bind time; an unrecognised type makes the tap do nothing.
                switch (StringUtil.checkStringBlank(mData.get(position).getType())) {
                    case "1":
                    case "2":
                        // Types "1" and "2" open YsOrXyActivity on a page that hands the file URL
                        // to the Microsoft Office online viewer.
                        Bundle bundle_wo=new Bundle();
                        bundle_wo.putString("title","查看");
                        bundle_wo.putString("webstring","http://view.officeapps.live.com/op/view.aspx?src=" + url);
                        viewable.startActivity(YsOrXyActivity.class,bundle_wo);
                        break;
                    case "3":
                        // PhotoLook receives a one-element list and start index 0, so it is given
                        // just this image and starts on it.
                        List<String> list = new ArrayList<>();
                        list.add(url);
                        Intent intent = new Intent();
                        intent.putExtra("url", (Serializable) list);
                        intent.putExtra("pos", 0);
                        intent.setClass(viewable.getTargetActivity(), PhotoLook.class);
                        viewable.getTargetActivity().startActivity(intent);
                        break;
                    case "4":
                        // Type "4" passes the URL to XunKeVideoPlayDialog under the "video" key.
                        Intent intent_vi = new Intent();
                        intent_vi.putExtra("video", url);
                        intent_vi.setClass(viewable.getTargetActivity(), XunKeVideoPlayDialog.class);
                        viewable.getTargetActivity().startActivity(intent_vi);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Inner holder whose three view fields ButterKnife fills in its constructor through the
     * generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_image)
        ImageView ivPic;
        @BindView(R.id.photo_del)
        ImageView photoDel;
        @BindView(R.id.tv_photo_item_text)
        TextView tvPhotoItemText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
