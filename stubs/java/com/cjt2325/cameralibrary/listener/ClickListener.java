// Stand-in for CameraView (com.cjt2325.cameralibrary): a tap on the camera view's left button.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
