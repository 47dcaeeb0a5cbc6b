// Stand-in for JPush (cn.jpush.android.api): result of setting the push alias/tags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** code 0 = success. */
    void gotResult(int code, String alias, Set<String> tags);
}
