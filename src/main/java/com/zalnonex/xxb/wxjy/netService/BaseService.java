/*
 * Holds the screen a request reports to and the shared Retrofit API, and supplies
 * DefultDisposableObserver, which routes an Rx result to a ResultListener. onStart checks
 * connectivity and may show progress; onNext reads the result's code field and calls success,
 * singleLogin or error; onError and onComplete hide progress. When the screen also implements
 * IPullRefreshable, the observer reports to it how a pull refresh ended.
 */
package com.zalnonex.xxb.wxjy.netService;

import com.google.gson.Gson;
import com.zalnonex.xxb.wxjy.base.Viewable;
import com.zalnonex.xxb.wxjy.common.BaseApi;
import com.zalnonex.xxb.wxjy.utils.NetUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseService {
    /**
     * Key of the integer status in the serialized result; 1 means success and 100120 triggers
     * singleLogin.
     */
    private static final String CODE = "code";
    private static final String MSG = "msg";


    public Viewable viewable;//界面
    public BaseApi baseApi;//retrofit 网络接口
    /**
     * Only onComplete reads this; with false the progress stays up after a normal completion,
     * while onError still hides it.
     */
    private boolean showPr = true;

    public BaseService(Viewable viewable) {
        this.viewable = viewable;
        showPr = true;
        // Every service uses the one BaseApi built by BuilderNetService.
        baseApi = BuilderNetService.getInstnce().baseApi;
    }

    public BaseService(Viewable viewable, boolean showPr) {
        this.viewable = viewable;
        this.showPr = showPr;
        baseApi = BuilderNetService.getInstnce().baseApi;
    }


    /**
     * Inner class, so it reads the outer showPr, and the refresh helpers it calls check the outer
     * viewable, not the one passed here.
     */
    public class DefultDisposableObserver<T> extends DisposableObserver<T> {

        private Viewable viewable;
        private ResultListener<T> resultLisener;

        public DefultDisposableObserver(Viewable viewable, ResultListener<T> resultLisener) {
            this.viewable = viewable;
            this.resultLisener = resultLisener;
        }

        @Override
        protected void onStart() {
            super.onStart();
            // Without a connection the observer disposes itself, so no listener callback runs; a
            // pull-refresh screen is told it ended with loadSuccess false.
            if(!NetUtils.isConnected(viewable.getTargetActivity())){
                viewable.showToast("请连接网络");
                if(isPullRefresh()){
                    refreshHandle(true,false);
                }
                dispose();
            }else if (resultLisener instanceof ShowToastLoadingRes && ((ShowToastLoadingRes) resultLisener).isLoading()) {
                viewable.showProgress("");
            }
        }

        @Override
        public void onNext(@NonNull T t) {
            if (t instanceof Response){
                try {
                    ((Response) t).body().string();
                    resultLisener.success(t);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The result is turned back into JSON so its code and msg fields can be read whatever
            // type T is.
            Gson gson=new Gson();
            String json = gson.toJson(t);
            try {
                JSONObject jsonObject = new JSONObject(json);
                // A result without a code field reaches no listener callback.
                if (jsonObject.has(BaseService.CODE)) {
                    int code = jsonObject.getInt(BaseService.CODE);
                    // Success needs code 1 and a live activity; code 1 with a null activity falls
                    // to the error branch, giving error(1, msg).
                    if (code == 1 && viewable.getTargetActivity() != null) {
                        if(isPullRefresh()){
                            refreshHandle(true,true);
                        }
                        resultLisener.success(t);
                    } else {
                        if (code == 100120) {
                            //单点登录处理
                            viewable.singleLogin();
                        }else {
                            // Stays null when the result has no msg, and is passed on as null.
                            String msg = null;
                            if (jsonObject.has(MSG)) {
                                msg = jsonObject.getString(MSG);
                            }
                            resultLisener.error(code, msg);
                            if (resultLisener instanceof ShowToastLoadingRes && ((ShowToastLoadingRes) resultLisener).isToast())
                                viewable.showToast(msg);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            try {
                // If errorHandle throws, the catch stops it, but the progress and refresh steps
                // after it are skipped.
                resultLisener.errorHandle(e);
                if (resultLisener instanceof ShowToastLoadingRes && ((ShowToastLoadingRes) resultLisener).isLoading())
                    viewable.hideProgress();
                if(isPullRefresh()){
                    refreshHandle(true,false);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        @Override
        public void onComplete() {
            if (resultLisener instanceof ShowToastLoadingRes && ((ShowToastLoadingRes) resultLisener).isLoading() && showPr)
                viewable.hideProgress();
        }
    }

    private boolean isPullRefresh(){
        if(viewable instanceof IPullRefreshable){
            return true;
        }
        return false;
    }

    private void refreshHandle(boolean hasNext,boolean loadSuccess){
        ((IPullRefreshable)viewable).refreshEnd(hasNext,loadSuccess);
    }

}
