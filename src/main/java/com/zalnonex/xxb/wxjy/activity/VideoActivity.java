/*
 * Capture screen built on JCameraView: a still photo is written as a JPEG into a public Pictures
 * subfolder and its path handed to UpDongtaiActivity, while a recorded video's URL and a
 * compressed first frame go to UpXIaoShiPinActivity. Either outcome, or the left button, finishes
 * this activity so it is not left on the back stack behind the next screen. Camera-open and audio
 * permission errors are only logged.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import butterknife.BindView;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseActivity;
import com.zalnonex.xxb.wxjy.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoActivity extends BaseActivity {
    @BindView(R.id.jcameraview)
    JCameraView jcameraview;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        //设置视频保存路径
        jcameraview.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");

        jcameraview.setFeatures(259);
//        设置视频质量
        jcameraview.setMediaQuality(1200000);
//        JCameraView监听
        jcameraview.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //打开Camera失败回调
                Log.i("CJT", "open camera error");
            }

            @Override
            public void AudioPermissionError() {
                Log.i("CJT", "AudioPermissionError");
            }
        });
        jcameraview.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                Log.i("JCameraView", "bitmap = " + bitmap.getWidth());
                saveImage(bitmap);

            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Log.i("CJT", "url = " + url);
                Intent intent = new Intent();
                intent.putExtra("small_video_url", url);
                intent.putExtra("firstFrame", Utils.compressImage(firstFrame));
                intent.setClass(VideoActivity.this, UpXIaoShiPinActivity.class);
                startActivity(intent);

                finish();


            }
        });
        jcameraview.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

    }

    @Override
    public void initData() {

    }


    /**
     * Runs from the capture callback: writes the bitmap at JPEG quality 100, asks the media
     * scanner to index the file, then opens UpDongtaiActivity with the file path under the bitmap
     * key.
     */
    public void saveImage(Bitmap bitmap) {


        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();

        appDir = new File(appDir, "Beauty");
        // If the folder cannot be made, opening the stream throws and is logged, and the scan and
        // hand-off below are skipped.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        // Millisecond timestamps keep separate captures from overwriting each other unless two
        // land in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            // A failed compress or flush also returns early, after the finally block has closed
            // the stream.
            return;
        } finally {
            // Closing runs on every path, including the early returns; a close failure is only
            // logged and does not stop the scan or hand-off.
            try {
                if (null != fos)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }



        // 最后通知图库更新
        sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));

        Intent intent = new Intent();
        intent.putExtra("bitmap", file.getPath());
        intent.setClass(this, UpDongtaiActivity.class);
        startActivity(intent);
        // Finishing here matches the video path: the camera screen is not kept behind the editor.
        finish();


    }


}
