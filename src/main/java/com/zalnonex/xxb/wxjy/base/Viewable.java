/*
 * Declares the screen operations a view offers to its callers: closing and starting activities,
 * toasts, progress dialogs, single login and access to its Activity.
 */
package com.zalnonex.xxb.wxjy.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * 子viewInterface可继承此父Interface(各种封装)
 */

public interface Viewable {
    /**
     * 关闭界面
     */
    void closeActivity();

    /**
     * 开启界面
     * @param clazz
     */
    void startActivity(Class clazz);
    /**
     * These overloads add a Bundle of extras, a request code, or both; each implementation decides
     * how it uses them.
     */
    void startActivity(Class clazz, Bundle bundle);
    void startActivityForResult(Class clazz,int requestCode);
    void startActivityForResult(Class clazz, Bundle bundle,int requestCode);

    /**
     * 显示提示消息
     * @param str
     */
    void showToast(String str);
    void showToast(int resId, String type);

    /**
     * 获取对应的activity，无法获取fragment
     * @return
     */
    Activity getTargetActivity();

    /**
     * 单点登录操作
     */
    void singleLogin();

    /**
     * 显示进度对话框
     * @param msg
     */
    void showProgress(String msg);

    /**
     * 关闭进度对话框
     */
    void hideProgress();
}
