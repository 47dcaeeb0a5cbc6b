/*
 * A static list shared by all screens: addActivity and removeActivity keep it current, and
 * finishAll closes each screen that is still open.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的页面（基类在创建和销毁时登记），以便一次全部关闭
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有页面
     */
    public static void finishAll() {
        // Iterates over a copy so that removals triggered during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared right away, so the list is empty even before the finished screens are destroyed.
        activities.clear();
    }
}
