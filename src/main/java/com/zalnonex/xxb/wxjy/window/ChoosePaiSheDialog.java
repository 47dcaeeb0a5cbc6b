/*
 * Bottom-sheet picker with two options and a cancel button, inflated and bound in the constructor.
 * Option taps send a string code to OnChooseSureListener and leave the sheet open for the listener
 * to close. Cancel dismisses the sheet.
 */
package com.zalnonex.xxb.wxjy.window;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnonex.xxb.wxjy.R;

public class ChoosePaiSheDialog extends BottomSheetDialog {

    private Context mContext;

    public ChoosePaiSheDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_paishe, null);
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        // Clears the design library's sheet container background so only the inflated layout's own
        // background is visible.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }
    @OnClick({R.id.ll_shipin, R.id.tv_cancel, R.id.tv_tuwen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shipin:
                onChooseSureListener.onChooseSure("0");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_tuwen:
                onChooseSureListener.onChooseSure("1");
                break;
            default:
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
