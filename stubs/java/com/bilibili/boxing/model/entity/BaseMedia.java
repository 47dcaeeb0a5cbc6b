// Stand-in for Boxing (com.bilibili.boxing): a picked media item, its file path and kind.
package com.bilibili.boxing.model.entity;

public abstract class BaseMedia {

    public enum TYPE { IMAGE, VIDEO }

    protected String mPath;

    public abstract TYPE getType();

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }
}
