// Stand-in for CameraView (com.cjt2325.cameralibrary): no camera here, so it never captures or records on its own (a test reports a take through captureForTest / recordForTest); its left (back) button works.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    private ClickListener leftClickListener;
    private JCameraListener listener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) leftClickListener.onClick();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));
    }

    // No camera: nothing is saved or recorded, so these settings and the error listener go unused.

    public void setSaveVideoPath(String path) {
    }

    public void setFeatures(int features) {
    }

    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener listener) {
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.listener = listener;
    }

    /** Reports a photo taken, as the camera does. */
    public void captureForTest(android.graphics.Bitmap photo) {
        listener.captureSuccess(photo);
    }

    /** Reports a video recorded at path with its first frame, as the camera does. */
    public void recordForTest(String path, android.graphics.Bitmap firstFrame) {
        listener.recordSuccess(path, firstFrame);
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }
}
