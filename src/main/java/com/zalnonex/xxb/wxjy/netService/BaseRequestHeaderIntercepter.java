/*
 * An OkHttp interceptor that rebuilds every request with a URL produced by HttpAPI.host and a
 * fixed Accept header, then passes it down the chain.
 */
package com.zalnonex.xxb.wxjy.netService;

import com.zalnonex.xxb.wxjy.common.HttpAPI;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 给每个请求加公共请求头。The user is identified by the user_id field each call sends, so only
 * fixed headers go here; the host goes through HttpAPI.host like every other host the app names.
 */
public class BaseRequestHeaderIntercepter implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
        // https URL, which fails the call; header() replaces any Accept value already set.
        return chain.proceed(chain.request().newBuilder()
                .url(HttpUrl.get(HttpAPI.host(chain.request().url().toString())))
                .header("Accept", "application/json")
                .build());
    }
}
