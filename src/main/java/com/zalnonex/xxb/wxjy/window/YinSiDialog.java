/*
 * Dialog with two tappable texts that each report a string code to OnSureListener, with cancelling
 * disabled by its setCancelable override. Neither tap dismisses the dialog, so the listener
 * decides what happens next.
 */
package com.zalnonex.xxb.wxjy.window;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseCustomDialog;

public class YinSiDialog extends BaseCustomDialog {

    private Context mContext;

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_yinsi;
    }
    @Override
    public void setCancelable(boolean cancelable) {
        // Ignores the argument and always passes false, so callers cannot make this dialog
        // cancelable through this method.
        cancelable=false;
        super.setCancelable(cancelable);
    }

    @Override
    protected void initView() {

    }
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;

    public YinSiDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @OnClick({R.id.tv_sure, R.id.tv_yinsi})
    public void onViewClicked(View view) {
        // tv_sure reports "0" and tv_yinsi "1"; the listener must be registered first.
        switch (view.getId()) {
            case R.id.tv_sure:
                onSureListener.onSure("0");
                break;
            case R.id.tv_yinsi:
                onSureListener.onSure("1");
                break;
            default:
                break;
        }
    }

    private OnSureListener onSureListener;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public interface OnSureListener {
        abstract void onSure(String choice);
    }
}
