/*
 * An IntentService whose onHandleIntent runs on a worker thread, one intent at a time, so the
 * blocking download is allowed here. It streams the URL into update.apk, overwriting any earlier
 * file, then opens the install view through FileProvider. Any failure while downloading is logged
 * and no installer opens.
 */
package com.zalnonex.xxb.wxjy.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import com.zalnonex.xxb.wxjy.common.HttpAPI;
import com.zalnonex.xxb.wxjy.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版APK（intent的"downloadurl"）到应用的外部文件目录，下完打开系统安装界面
 */
public class UpdataService extends IntentService {

    public UpdataService() {
        super("UpdataService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // getExternalFilesDir(null) is app-specific storage, which needs no storage permission on
        // current Android versions.
        File apk = new File(getExternalFilesDir(null), "update.apk");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(HttpAPI.host(intent.getStringExtra("downloadurl"))).openConnection();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                // Copies 8192 bytes at a time until the stream reports no more data.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } finally {
                // disconnect runs after both streams close, whether or not copying succeeded.
                conn.disconnect();
            }
        } catch (Exception e) {
            L.e("UpdataService: " + e);
            return;
        }
        // The provider (utils.ApkFileProvider) shares the external files dir as "download".
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_ACTIVITY_NEW_TASK is needed because a Service has no task of its own, and the read
        // grant lets the installer open the content URI.
        startActivity(install);
    }
}
