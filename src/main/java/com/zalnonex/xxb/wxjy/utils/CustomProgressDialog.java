/*
 * A dialog that plays a frame animation, centered on a transparent window. The platform's own
 * cancelable flag is forced off when the dialog is created. The overridden setCancelable only
 * records a local flag, which onKey then checks. When the back key dismisses the dialog, the
 * registered OnBackKeyDismissListener is told.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.zalnonex.xxb.wxjy.R;

/**
 * Describe：加载动画Dialog
 **/
public class CustomProgressDialog extends Dialog implements DialogInterface.OnKeyListener {

    /**
     * Uses the CustomProgressDialog style; the second constructor lets callers supply a different
     * theme.
     */
    public CustomProgressDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
    }

    public CustomProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Controls back-key dismissal in onKey only; it never reaches the platform Dialog.
     */
    private boolean cancelable = true;

    private OnKeyListener mOnKeyListener;

    private ImageView pro_img;

    private int progress;

    String msg = "请稍后...";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWidget();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initWidget() {
        setContentView(R.layout.customprogressdialog);

        pro_img = (ImageView) findViewById(R.id.loadingImageView);
        // Calls super directly because the override below only stores the flag, so this keeps the
        // platform from cancelling the dialog on back by itself.
        super.setCancelable(false);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        loadingPro();
    }

    private void loadingPro() {
        // The layout's loadingImageView must have an AnimationDrawable background, or this cast
        // throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) pro_img.getBackground();
        animationDrawable.start();
    }

    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
    }

    public boolean isCancelable(){
        return cancelable;
    }

    public void setMessage(CharSequence message) {
        msg = message.toString();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Starts from the extra key listener's answer when one exists; the back-key handling below
        // still runs even if that listener returned true.
        boolean flag = false;
        if(mOnKeyListener != null){
            flag = mOnKeyListener.onKey(dialog, keyCode, event);
        }

        // A back press dismisses the dialog only while it is showing and the local flag allows it;
        // the event is then reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing() && cancelable) {
            dismiss();

            if(mBKDListener != null){
                mBKDListener.onDismissByPressBackKey();
            }

            flag = true;
        }
        return flag;
    }

    private OnBackKeyDismissListener mBKDListener;

    public void setOnBackKeyDismissListener(OnBackKeyDismissListener l){
        mBKDListener = l;
    }

    public interface OnBackKeyDismissListener{
        /**
         * 键盘的返回键消失此Dialog时触发
         */
        void onDismissByPressBackKey();
    }

}
