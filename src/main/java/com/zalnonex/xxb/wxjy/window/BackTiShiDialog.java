/*
 * Two-button prompt dialog on a shared layout. The caller supplies the message and confirm label
 * through setContext and registers an OnSureListener. Cancel dismisses the dialog, while confirm
 * only calls the listener and leaves dismissal to it.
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

public class BackTiShiDialog extends BaseCustomDialog {

    private Context mContext;

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_btn_two_hua_zu;
    }

    @Override
    protected void initView() {

    }
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_context)
    TextView tvContext;

    public BackTiShiDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }
    /**
     * Writes the message, forces its color to cl_333333 and relabels the confirm button. The bound
     * text views are used directly, so call this only once the dialog's views are bound.
     */
    public void setContext(String s, String su) {
        tvContext.setText(s);
        tvContext.setTextColor(mContext.getResources().getColor(R.color.cl_333333));
        tvSure.setText(su);
    }
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // Does not dismiss; the listener decides. It is called without a check, so it must be
            // set before this button can be tapped.
            case R.id.tv_sure:
                onSureListener.onSure();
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
        abstract void onSure();
    }
}
