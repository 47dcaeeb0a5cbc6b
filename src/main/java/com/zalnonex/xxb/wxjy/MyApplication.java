/*
 * Sets up shared libraries once when the process starts: image loading and cropping for the media
 * picker, centered toasts, social platform keys, analytics and push. It also keeps the application
 * context in a static field so that code without a context of its own can reach it through
 * getContext.
 */
package com.zalnonex.xxb.wxjy;

import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.view.Gravity;

import cn.jpush.android.api.JPushInterface;

import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.zalnonex.xxb.wxjy.utils.CoustomToastUtils;
import com.zalnonex.xxb.wxjy.widget.BoxingGlideLoader;
import com.zalnonex.xxb.wxjy.widget.BoxingUcrop;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApplication extends MultiDexApplication {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        //RxBoxing初始化
        BoxingMediaLoader.getInstance().init(new BoxingGlideLoader());
        BoxingCrop.getInstance().init(new BoxingUcrop());
        //吐司工具初始化
        CoustomToastUtils.setGravity(Gravity.CENTER,0,0);

        // 注册微信appid
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //友盟初始化
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY"
                ,"umeng", UMConfigure.DEVICE_TYPE_PHONE,"");

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    /**
     * Returns null if it is called before onCreate has run.
     */
    public static Context getContext() {
        return mContext;
    }
}
