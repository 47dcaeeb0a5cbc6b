/*
 * Measures and empties the internal and external cache directories. Both operations walk the tree
 * recursively and treat a null or missing directory as empty.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小和清除（内部和外部缓存目录）
 */
public class CleanMessageUtil {

    /**
     * 缓存总大小，如"1.5M"
     */
    public static String getTotalCacheSize(Context context) {
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        // Bytes are turned into megabytes with one decimal, so 1572864 bytes gives "1.5M";
        // Locale.US keeps the decimal separator a dot.
        return String.format(Locale.US, "%.1fM", size / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // A directory's size is the sum of all files below it; the directory entries themselves
        // add nothing.
        for (File child : file.listFiles()) {
            size += size(child);
        }
        return size;
    }

    /**
     * 删掉目录里的东西，目录本身保留
     */
    private static void delete(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            // Children are emptied before their own delete, because File.delete fails on a
            // non-empty directory.
            delete(child);
            child.delete();
        }
    }
}
