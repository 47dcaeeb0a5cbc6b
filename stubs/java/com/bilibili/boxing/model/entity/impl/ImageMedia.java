// Stand-in for Boxing (com.bilibili.boxing): a picked image; no thumbnails are made here, so the thumbnail is the image itself.
package com.bilibili.boxing.model.entity.impl;

import com.bilibili.boxing.model.entity.BaseMedia;

public class ImageMedia extends BaseMedia {

    public ImageMedia(String path) {
        mPath = path;
    }

    @Override
    public TYPE getType() {
        return TYPE.IMAGE;
    }

    public String getThumbnailPath() {
        return mPath;
    }
}
