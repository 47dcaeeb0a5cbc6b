/*
 * Bottom-sheet chooser with three options and a cancel button. The constructor inflates
 * dialog_bottom_text_four, binds the four text views and their handlers to it, and installs it as
 * content. Tapping an option passes its code string to the registered OnChooseSureListener without
 * dismissing, while cancel only dismisses.
 */
package com.zalnonex.xxb.wxjy.window;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;

public class ChooseSexDialog extends BottomSheetDialog {

    /**
     * These fields are assigned only by ButterKnife.bind in initView, so they stay null until the
     * constructor has run it.
     */
    @BindView(R.id.tv_baomi)
    TextView tvBaomi;
    @BindView(R.id.tv_nan)
    TextView tvNan;
    @BindView(R.id.tv_nv)
    TextView tvNv;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private Context mContext;

    public ChooseSexDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_text_four, null);
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        // Clears the design library's sheet container background so the inflated layout's own
        // background shows through.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    @OnClick({R.id.tv_baomi, R.id.tv_nan, R.id.tv_nv, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_baomi:
                onChooseSureListener.onChooseSure("0");
                break;
            case R.id.tv_nan:
                onChooseSureListener.onChooseSure("1");
                break;
            case R.id.tv_nv:
                onChooseSureListener.onChooseSure("2");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    private OnChooseSureListener onChooseSureListener;

    public void setOnChooseSureListener(OnChooseSureListener onChooseSureListener) {
        this.onChooseSureListener = onChooseSureListener;
    }

    public interface OnChooseSureListener {
        abstract void onChooseSure(String choice);
    }
}
