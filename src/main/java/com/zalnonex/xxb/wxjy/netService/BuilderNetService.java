/*
 * Builds one OkHttp client and Retrofit instance and exposes the resulting BaseApi, created the
 * first time getInstnce is called. The client adds header and logging interceptors, retries on
 * connection failure and keeps cookies in memory per host. Gson turns responses into beans, and
 * the RxJava2 adapter lets API methods return Rx types.
 */
package com.zalnonex.xxb.wxjy.netService;

import com.zalnonex.xxb.wxjy.common.BaseApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BuilderNetService {

    /**
     * Used with TimeUnit.SECONDS, so connect, write and read each allow 3000 seconds.
     */
    private static final int DEFAULT_TIME_OUT = 3000;

    public BaseApi baseApi;


    public BuilderNetService() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new BaseRequestHeaderIntercepter())
                .addInterceptor(new LogInterceptor())
                .retryOnConnectionFailure(true)
//                供客户端存储Cookie，并在请求时使响应会话保持有效
                .cookieJar(new CookieJar() {
                    // Cookies are keyed by host name and kept only in memory for this client.
                    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Each response replaces the whole cookie list stored for its host instead
                        // of merging with it.
                        cookieStore.put(url.host(), cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url.host());
                        // A host with no stored cookies gets an empty list, not null.
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }
                })
                .build();
        //创建Retrofit实例并设置baseUrl
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl("https://appapi.example/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//增加返回值为Oservable<T>的支持
                .addConverterFactory(GsonConverterFactory.create())//增加返回值为实体类的支持(gson)
                .build();
        baseApi = mRetrofit.create(BaseApi.class);
    }


    public static BuilderNetService getInstnce() {
        return SingletonHolder.netService;
    }

    /**
     * The holder class is loaded on first access to getInstnce, so the service is built once, when
     * first needed.
     */
    private static class SingletonHolder {
        private final static BuilderNetService netService = new BuilderNetService();
    }
}
