// Stand-in for Umeng social (com.umeng.socialize): no WeChat here; a sign-in answers with the profile a test set through setSignInForTest, or an error when none is set.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    /** The WeChat profile (uid, name, iconurl…) the next sign-in returns; null = sign-in fails. */
    private static Map<String, String> signIn;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** True after a sign-in, until deleteOauth. */
    private boolean authorized;

    public static void setSignInForTest(Map<String, String> profile) {
        signIn = profile;
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Answers one flag for every activity and platform, where Umeng checks the stored
     * authorization of the platform given.
     */
    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized;
    }

    /** Forgets the sign-in; completes with no data. */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        authorized = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, UMAuthListener.ACTION_DELETE, null);
            }
        });
    }

    /** Signs in and completes with the profile data. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> profile = signIn;
        authorized = profile != null;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (profile != null) {
                    listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile);
                } else {
                    listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException("WeChat is not available"));
                }
            }
        });
    }

    /** No WeChat screen is ever started, so no result is awaited. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
