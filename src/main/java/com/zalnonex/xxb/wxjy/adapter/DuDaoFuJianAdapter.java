/*
 * Shows attachment records as thumbnail tiles in a RecyclerView and opens each one in a viewer
 * when tapped. Records sit in mData. The public add and clear methods change that list and then
 * call notifyDataSetChanged, so every row is rebound. onBindViewHolder chooses both the thumbnail
 * and the tap target from the record's file type: types 1 and 2 get fixed icons and open a web
 * document viewer, type 3 loads the image and opens the photo screen, and type 4 shows a video's
 * first frame and opens a video player. The host Viewable supplies the Activity used to inflate
 * rows, load images and start screens.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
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
import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.utils.GlideUtils;
import com.zalnonex.xxb.wxjy.utils.StringUtil;
import com.zalnonex.xxb.wxjy.window.XunKeVideoPlayDialog;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DuDaoFuJianAdapter extends RecyclerView.Adapter<DuDaoFuJianAdapter.ViewHolder> {
    /**
     * Filled by the constructor, and afterwards changed only by addItem, addItems and clear.
     */
    private ArrayList<FuJianModel> mData = null;
    private Viewable viewable;

    public DuDaoFuJianAdapter(Viewable viewable) {
        this.viewable = viewable;
        mData = new ArrayList<FuJianModel>();
    }

    public void addItem(FuJianModel item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<FuJianModel> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated with the host Activity from viewable and is not attached to
        // parent, so the RecyclerView can add it itself.
        return new ViewHolder(LayoutInflater.from(viewable.getTargetActivity())
                .inflate(R.layout.activity_photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The delete icon and the caption are hidden on every row, so this adapter only shows the
        // thumbnail.
        holder.photoDel.setVisibility(View.GONE);
        holder.tvPhotoItemText.setVisibility(View.GONE);
        // The same url is used for the thumbnail below and for the viewer opened by the click
        // listener.
        final String url = HttpAPI.host("http://assets.campus-files.example/") + StringUtil.checkStringBlank(mData.get(position).getFile_url());
        // The default image is set before the switch so that a recycled holder does not keep the
        // previous row's icon or frame. A file type outside 1 to 4 keeps this image.
        holder.ivPic.setImageResource(R.mipmap.ic_moren);

        switch (StringUtil.checkStringBlank(mData.get(position).getFile_type())) {
            case "1":
                holder.ivPic.setImageResource(R.mipmap.ic_word);
                break;
            case "2":
                holder.ivPic.setImageResource(R.mipmap.ic_ex);
                break;
            case "3":
                // The default image is passed along as well, for use while the remote image loads.
                GlideUtils.loadImageView(viewable.getTargetActivity(), url, holder.ivPic, R.mipmap.ic_moren);
                break;
            case "4":
                // The holder and position are passed so the frame, which arrives later from a
                // background thread, can be dropped if this holder has moved on to another row.
                showFirstFrame(holder, holder.ivPic, position, url);
                break;
        }
        // A new listener is set on every bind and replaces the one from the holder's previous row.
        // It reads the record's type again when the tile is tapped.
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (StringUtil.checkStringBlank(mData.get(position).getFile_type())) {
                    case "1":
                        Bundle bundle_wo = new Bundle();
                        bundle_wo.putString("title", "查看");
                        // The file url is appended as the src parameter of a web document viewer
                        // page. The page address and a title go to YsOrXyActivity in a Bundle.
                        bundle_wo.putString("webstring", "http://view.officeapps.live.com/op/view.aspx?src=" + url);
                        viewable.startActivity(YsOrXyActivity.class, bundle_wo);
                        break;
                    case "2":
                        Bundle bundle_ex = new Bundle();
                        bundle_ex.putString("title", "查看");
                        bundle_ex.putString("webstring", "http://view.officeapps.live.com/op/view.aspx?src=" + url);
                        viewable.startActivity(YsOrXyActivity.class, bundle_ex);
                        break;
                    case "3":
                        List<String> data2 = new ArrayList<String>();
                        data2.add(url);
                        Intent intent = new Intent();
                        // A one-element ArrayList is passed as Serializable with pos 0, so
                        // PhotoLook opens on this single image.
                        intent.putExtra("url", (Serializable) data2);
                        intent.putExtra("pos", 0);
                        intent.setClass(viewable.getTargetActivity(),
                                PhotoLook.class);
                        viewable.getTargetActivity().startActivity(intent);
                        break;
                    case "4":
                        final Intent intent_vi = new Intent();
                        // The video url goes under the key "video" to the XunKeVideoPlayDialog
                        // screen.
                        intent_vi.putExtra("video", url);
                        intent_vi.setClass(viewable.getTargetActivity(), XunKeVideoPlayDialog.class);
                        viewable.getTargetActivity().startActivity(intent_vi);
                        break;
                }
            }
        });

    }

    /**
     * For video, the first frame is read from the remote url on a background thread and shown if
     * the holder still shows this row. If reading fails, the trace is printed and the default
     * image stays.
     */
    static void showFirstFrame(final RecyclerView.ViewHolder holder, final ImageView ivPic, final int position, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A new retriever is created for each bind. It is released in the finally block,
                // whether the frame was read or not.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(url,
                            new HashMap<String, String>());
                    // getFrameAtTime with no time argument lets the platform pick a representative
                    // frame.
                    final Bitmap bitmap = retriever.getFrameAtTime();
                    // post moves the update onto the UI thread, because views must not be touched
                    // from this background thread.
                    ivPic.post(new Runnable() {
                        @Override
                        public void run() {
                            // Example: a holder bound at position 5 that is scrolled off and
                            // rebound to position 12 reports 12 here, so the frame for row 5 is
                            // not shown.
                            if (holder.getAdapterPosition() == position) {
                                ivPic.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // release can throw IOException. That exception is only printed, so the
                        // thread still ends normally.
                        retriever.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public int getItemCount() {
        // Returns the number of attachment records held in mData.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_image)
        ImageView ivPic;
        @BindView(R.id.photo_del)
        ImageView photoDel;
        @BindView(R.id.tv_photo_item_text)
        TextView tvPhotoItemText;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three annotated fields through the generated ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
