/*
 * Sends one HTTP request with OkHttp on AsyncTask's thread pool and hands the body text back on
 * the main thread. excute stores the url, parameters and method in fields and calls onStart;
 * doInBackground reads those fields and onPostExecute passes the result to onFinish.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.os.AsyncTask;

import com.zalnonex.xxb.wxjy.common.HttpAPI;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 直接按地址发一个HTTP请求，在后台线程执行，返回的body交给onFinish（主线程）。
 * GET把参数拼到地址后面，POST以表单提交；不指定时为GET。The task id handed to both callbacks is
 * the url. A failed request finishes with "" as the response.
 */
public abstract class HttpAsyncTask extends AsyncTask<Void, Void, String> {
    /**
     * One client for all tasks, so they share its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private String url;
    private Map<String, String> params;
    private String method;

    public abstract void onStart(String taskId);

    public abstract void onFinish(String taskId, String response);

    public void excute(String url, String method) {
        excute(url, Collections.<String, String>emptyMap(), method);
    }

    public void excute(String url, Map<String, String> params) {
        excute(url, params, "GET");
    }

    public void excute(String url, Map<String, String> params, String method) {
        this.url = url;
        this.params = params;
        this.method = method;
        onStart(url);
        // The thread pool lets several tasks run at once instead of queuing on AsyncTask's serial
        // default; as with any AsyncTask, an instance can be executed only once.
        executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    /**
     * Only one trailing "?" is removed, so "list?" becomes "list". A malformed address makes
     * HttpUrl.get throw before the try below, so it is not turned into "".
     */
    @Override
    protected String doInBackground(Void... voids) {
        // Most literal urls end in "?"; it is dropped so the parameters start the query. Null
        // values are left out, as Retrofit does.
        HttpUrl target = HttpUrl.get(HttpAPI.host(url).replaceFirst("\\?$", ""));
        Request.Builder request = new Request.Builder();
        // Any method other than POST, in any letter case and including null, is sent as GET.
        if ("POST".equalsIgnoreCase(method)) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) body.add(e.getKey(), e.getValue());
            }
            request.url(target).post(body.build());
        } else {
            HttpUrl.Builder httpUrl = target.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) httpUrl.addQueryParameter(e.getKey(), e.getValue());
            }
            request.url(httpUrl.build());
        }
        try (Response response = client.newCall(request.build()).execute()) {
            // Error statuses still return their body text; only an IOException becomes "".
            return response.body().string();
        } catch (IOException e) {
            L.e("HttpAsyncTask " + url + ": " + e);
            return "";
        }
    }

    @Override
    protected void onPostExecute(String response) {
        onFinish(url, response);
    }
}
