/*
 * Logs the method and URL before a request goes on, and the status, elapsed time and body once the
 * response returns.
 */
package com.zalnonex.xxb.wxjy.netService;

import com.zalnonex.xxb.wxjy.utils.L;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 打印每个请求和它的返回（最多前64KB）
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        L.d("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // Elapsed time covers everything later in the chain, network included.
        L.d("<-- " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms) "
                + response.peekBody(64 * 1024).string());
        return response;
    }
}
