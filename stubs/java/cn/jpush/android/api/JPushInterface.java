// Stand-in for JPush (cn.jpush.android.api): no push service here; its broadcast action names (for the manifest's receiver), and alias/tag calls that succeed at once.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The alias the push service holds for this device ("" = none). */
    private static String alias = "";

    public static String aliasForTest() {
        return alias;
    }

    /** No service to start. */
    public static void init(Context context) {
    }

    /**
     * Does nothing here; the library's setDebugMode switches its debug logging on or off.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        setAliasAndTags(context, alias, null, callback);
    }

    /** Answers the callback with code 0 on the main thread, as a registered alias would. */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        JPushInterface.alias = alias;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }
}
