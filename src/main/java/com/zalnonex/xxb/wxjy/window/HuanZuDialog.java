/*
 * Confirmation dialog that carries an integer id set by the caller and hands it back through
 * OnSureListener when confirm is tapped. Cancel dismisses the dialog; confirm leaves dismissal to
 * the listener.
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

public class HuanZuDialog extends BaseCustomDialog {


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
    /**
     * Stays -1 unless setId is called before the tap, so the listener receives -1 when no id was
     * supplied.
     */
    private int id = -1;

    public HuanZuDialog(@NonNull Context context) {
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
                // Passes the id current at tap time, so a setId call made after show still takes
                // effect.
                onSureListener.onSure(id);
                break;
            default:
                break;
        }
    }
    private OnSureListener onSureListener;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public void setId(int id) {
        this.id = id;
    }

    public interface OnSureListener {
        abstract void onSure(int id);
    }
}
