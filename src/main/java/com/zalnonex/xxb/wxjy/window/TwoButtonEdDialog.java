/*
 * Input dialog with a text field and two buttons. The caller may prefill the field; confirm then
 * passes the field's current text to OnSureListener, and cancel dismisses.
 */
package com.zalnonex.xxb.wxjy.window;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.BaseCustomDialog;

public class TwoButtonEdDialog extends BaseCustomDialog {

    private Context mContext;

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_btn_two_ed;
    }

    @Override
    protected void initView() {

    }
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ed_context)
    EditText edContext;

    public TwoButtonEdDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Sets h as the field's actual text, not its hint, so confirm returns it unchanged unless the
     * user edits it. The field must already be bound.
     */
    public void setHint(String h) {
        edContext.setText(h);
    }


    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_sure:
                // Sends whatever is in the field, possibly an empty string, and leaves the dialog
                // open for the listener to close.
                onSureListener.onSure(edContext.getText().toString());
                break;
        }
    }
    private OnSureListener onSureListener;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public interface OnSureListener {
        abstract void onSure(String str);
    }
}
