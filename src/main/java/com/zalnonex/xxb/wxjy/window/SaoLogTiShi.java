/*
 * Single-button notice dialog. The message passed to the constructor is kept in context, initView
 * shows it in tv_context, and the close button dismisses the dialog.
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

public class SaoLogTiShi extends BaseCustomDialog {


    private Context mContext;

    /**
     * Holds the message text, not an Android Context. The constructor always overwrites the empty
     * default with its laba argument.
     */
    private String context = "";

    public SaoLogTiShi(@NonNull Context context,String laba) {
        super(context);
        this.mContext = context;
        this.context = laba;
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_log_tishi;
    }

    @Override
    protected void initView() {
        tv_context.setText(context);
    }
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_context)
    TextView tv_context;

    @OnClick(R.id.tv_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
