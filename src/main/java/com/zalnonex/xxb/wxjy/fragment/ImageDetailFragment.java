/*
 * Displays one zoomable image from a URL and saves it to the device's public pictures folder on a
 * long press. newInstance stores the URL in the fragment arguments, onCreate reads it into
 * mImageUrl, and onCreateView loads it into the PhotoView with Glide. A long click calls
 * loadBitmap, which fetches the same URL as a full-size bitmap and passes it to saveImage from
 * Glide's ready callback. saveImage writes a JPEG file, asks the media scanner to index it and
 * shows a toast.
 */
package com.zalnonex.xxb.wxjy.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import uk.co.senab.photoview.PhotoView;

/**
 * @description ： 图片详情的fragment
 */

public class ImageDetailFragment extends Fragment {
    /**
     * Null when the fragment was created without arguments; otherwise the "url" value written by
     * newInstance.
     */
    private String mImageUrl;
    @BindView(R.id.image)
    PhotoView image;
    Unbinder unbinder;

    /**
     * 创建一个实例
     *
     * @param imageUrl 　图片路径
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();
        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        // Passing the URL through arguments lets Android restore it when it recreates the
        // fragment.
        f.setArguments(args);
        return f;
    }

    /**
     * Reads the image url from the arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;

    }

    /**
     * Inflates the layout, loads the image and saves it on long click.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_image_detail, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The placeholder drawable shows until the image loads.
        Glide.with(getContext())
                .load(mImageUrl)
                .crossFade()
                .placeholder(R.drawable.ic_boxing_broken_image)
                .into(image);
        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                loadBitmap(mImageUrl);
                // Returning true consumes the long press so no other long-click handling runs.
                return true;
            }
        });
        return v;
    }

    public void loadBitmap(String url) {
        Glide.with(this)
                .load(url)
                .asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual; nothing is saved
                        // and no toast appears.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Saving happens here, once Glide has decoded the bitmap.
                        saveImage(resource);
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    public void saveImage(Bitmap bimtp) {
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "Beauty");
        if (!appDir.exists()) {
            // Creates the "Beauty" folder and any missing parents on first save.
            appDir.mkdirs();
        }
        // The current time in milliseconds gives each save its own file name, so repeated saves do
        // not overwrite each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File( appDir,fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality setting.
            bimtp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A failed open or write returns here, after the finally block closes the stream, so
            // neither the broadcast nor the toast runs.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }finally {
            if(fos != null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        // Tells the media scanner about the new file so gallery apps can list it.
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            ToastUtils.showCenter(getContext(), "保存成功");

    }

}
