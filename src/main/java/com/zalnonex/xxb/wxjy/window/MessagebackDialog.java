/*
 * Fixed-text confirmation dialog. initView fills in its message and confirm label, and cancel
 * dismisses it. Confirm calls the registered OnSureListener, which must be set beforehand and is
 * left to dismiss the dialog itself.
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

public class MessagebackDialog extends BaseCustomDialog {

    private Context mContext;

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_btn_two_hua_zu;
    }

    @Override
    protected void initView() {
        // The message and confirm label are hard-coded rather than passed in, so every instance
        // shows the same prompt. tvContext and tvSure must already be bound when initView runs.
        tvContext.setText("点击“收到”按钮视为已读\n否则视为未读");
        tvSure.setText("继续返回");
    }
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_context)
    TextView tvContext;

    public MessagebackDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                onSureListener.onSure();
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
