// Stand-in for Boxing (com.bilibili.boxing): how the app shows picked media (implemented by the app's loader).
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {

    /** Shows a small version of the image at absPath, resized to width x height. */
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    /** Shows the image at absPath itself and reports the outcome to callback. */
    void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);
}
