// Stand-in for Qiniu (com.qiniu.android): Qiniu's cloud is not reachable here, so it uploads to <wxjy.server>/qiniu/upload (multipart fields key, token, file) of the server stand-in; no resumable uploads, no options.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadManager {
    private static final String BOUNDARY = "----qiniuStandIn";
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Uploads the file at filePath under key; options (UploadOptions in Qiniu) are not used. */
    public void put(final String filePath, final String key, final String token, final UpCompletionHandler handler, Object options) {
        upload(null, filePath, key, token, handler);
    }

    /** Uploads data under key; options (UploadOptions in Qiniu) are not used. */
    public void put(final byte[] data, final String key, final String token, final UpCompletionHandler handler, Object options) {
        upload(data, null, key, token, handler);
    }

    /** On a background thread; the handler is called on the main thread. */
    private void upload(final byte[] data, final String filePath, final String key, final String token, final UpCompletionHandler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ResponseInfo info;
                JSONObject json = null;
                try {
                    byte[] bytes = data != null ? data : readAll(new FileInputStream(filePath));
                    // Unlike Qiniu, which picks its own upload hosts, this posts to the
                    // wxjy.server property; if it is unset, the call throws and the handler gets
                    // -1.
                    HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("wxjy.server").replaceAll("/+$", "") + "/qiniu/upload").openConnection();
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                    DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                    // A null key throws here, giving -1; Qiniu omits the field.
                    field(out, "key", key);
                    field(out, "token", token);
                    out.writeBytes("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + key
                            + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                    out.write(bytes);
                    out.writeBytes("\r\n--" + BOUNDARY + "--\r\n");
                    out.close();
                    int code = conn.getResponseCode();
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    String text = in == null ? "" : new String(readAll(in), "UTF-8");
                    if (code == 200) {
                        json = new JSONObject(text);
                        info = new ResponseInfo(code, null);
                    } else {
                        info = new ResponseInfo(code, text);
                    }
                } catch (Exception e) {
                    // Every failure without an HTTP answer, or a 200 that is not JSON, gets -1;
                    // Qiniu uses separate negative codes, such as for timeouts.
                    info = new ResponseInfo(-1, e.toString());
                }
                final ResponseInfo result = info;
                final JSONObject response = json;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.complete(key, result, response);
                    }
                });
            }
        }).start();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) all.write(buf, 0, n);
        in.close();
        return all.toByteArray();
    }

    private static void field(DataOutputStream out, String name, String value) throws IOException {
        out.writeBytes("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"\r\n\r\n");
        out.write(value.getBytes("UTF-8"));
        out.writeBytes("\r\n");
    }
}
