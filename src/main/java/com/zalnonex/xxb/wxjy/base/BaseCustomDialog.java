/*
 * Base dialog in the app's dialog style. Subclasses supply a layout id and an initView; onCreate
 * inflates the layout, binds ButterKnife and makes the dialog cancelable before initView runs.
 */
package com.zalnonex.xxb.wxjy.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.zalnonex.xxb.wxjy.R;

/**
 * 自定义Dialog基类：布局、ButterKnife绑定和initView都在第一次show()时执行
 */
public abstract class BaseCustomDialog extends Dialog {

    public BaseCustomDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getDialogLayout());
        // Must follow setContentView, because binding looks its views up in the dialog's window.
        ButterKnife.bind(this);
        // Goes through the overridable setter, so a subclass may refuse it (YinSiDialog does).
        setCancelable(true);
        initView();
    }

    /**
     * 布局id
     */
    protected abstract int getDialogLayout();

    /**
     * 初始化控件，此时已绑定
     */
    protected abstract void initView();
}
