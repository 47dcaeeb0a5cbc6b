/*
 * Full-screen player for a video whose URI string arrives in the small_video_url extra: a progress
 * bar shows until the media is prepared, after which playback starts and loops. The back view and
 * the Back key both finish the activity.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.BindView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseActivity;

public class VideoPlayDialog extends BaseActivity {

    @BindView(R.id.surfaceView)
    VideoView surfaceView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.v_back)
    View vBack;

    @Override
    public int getLayoutId() {
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        return R.layout.dialog_video_play;
    }

    @Override
    public void initView() {
        surfaceView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
            }
        });
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        surfaceView.setVideoURI(Uri.parse(getIntent().getStringExtra("small_video_url")));
        // Playback is requested before preparation; VideoView holds the request until the media is
        // ready.
        surfaceView.start();
        // Once the media is ready, playback starts, the progress bar is hidden and looping repeats
        // the clip until the screen closes.
        surfaceView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                progressBar.setVisibility(View.GONE);
                mediaPlayer.setLooping(true);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly; the method returns false for every key, Back
        // included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           finish();
        }
        return false;
    }

}
