/*
 * Reacts to push notification broadcasts. A received notification raises a stored badge count and
 * notifies subscribers, and an opened one brings up the main screen.
 */
package com.zalnonex.xxb.wxjy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.zalnonex.xxb.wxjy.activity.MainYuanDianActivity;
import com.zalnonex.xxb.wxjy.utils.SharePreferencesUtil;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;

public class MyReceiver extends BroadcastReceiver {

    int badgeCount = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(JPushInterface.ACTION_NOTIFICATION_RECEIVED)) { //收到一条通知
            // The stored count is read back, clamped at zero, and written plus one; for example 3
            // becomes 4, and -1 becomes 1.
            badgeCount = SharePreferencesUtil.getInt(context, "badgeCount");
            if (badgeCount < 0) {
                badgeCount = 0;
            }
            SharePreferencesUtil.putInt(context, "badgeCount", badgeCount + 1);
            ShortcutBadger.applyCount(context, badgeCount + 1);
            EventBus.getDefault().post("JUMP_TONG_ZHI");
            EventBus.getDefault().post("JUMP_TONG_ZHI_CLEAR");
        }else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) { //点击通知启动应用的Activity
            Intent intent1 = new Intent(context,MainYuanDianActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            intent1.putExtras(bundle);
            // NEW_TASK is needed because a receiver's context is not an activity, and CLEAR_TOP
            // clears any activities above an existing instance of it in the task.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent1);
        }
    }
}
