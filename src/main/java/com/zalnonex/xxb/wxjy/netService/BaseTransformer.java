/*
 * Applied with compose(), it runs subscription work on the io scheduler and delivers every event
 * on the Android main thread.
 */
package com.zalnonex.xxb.wxjy.netService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求在io线程执行，结果回到主线程
 */
public class BaseTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // Where subscribeOn sits in the chain doesn't matter, but observeOn affects only the
        // operators placed after compose.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
