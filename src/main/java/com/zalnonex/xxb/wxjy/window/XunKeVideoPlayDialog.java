/*
 * Full-screen video player activity. It reads a video address from the starting intent and plays
 * it in a VideoView, with a progress bar shown until the media is prepared. Playback loops, and
 * the activity finishes on the back view or the Back key. onCreate sets the window format and
 * layout, binds the views, then calls init.
 */
package com.zalnonex.xxb.wxjy.window;

import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseOldActivity;

public class XunKeVideoPlayDialog extends BaseOldActivity {

    @BindView(R.id.surfaceView)
    VideoView surfaceView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.v_back)
    View vBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the window uses a translucent pixel format from the start.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        setContentView(R.layout.activity_xun_ke_video_play_dialog);


        // Binding comes before init so the bound views are non-null for anything init triggers.
        ButterKnife.bind(this);

        init();

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {


        surfaceView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                progressBar.setVisibility(View.GONE);
            }
        });


        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The starting intent must hold a "video" string extra, because Uri.parse throws on null.
        surfaceView.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        surfaceView.start();


        surfaceView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // start playback once ready and keep it looping
                mediaPlayer.start();
                progressBar.setVisibility(View.GONE);
                mediaPlayer.setLooping(true);
            }
        });
    }

        @Override
    protected void initRefresh() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

}
