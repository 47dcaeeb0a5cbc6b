/*
 * Bottom-sheet menu with three options, each reporting a fixed string code to an
 * OnChooseSureListener. The constructor inflates, binds and installs the layout itself, so the
 * sheet is ready before show. No option dismisses the sheet, which leaves that to the listener.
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

public class ChooseBxSaoDialog extends BottomSheetDialog {

    private Context mContext;

    public ChooseBxSaoDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the root's layout_ attributes are not applied.
        // ButterKnife binds against rootView, the same tree that is then set as content.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_baoxiu_sao, null);
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        // Clears the background of the design library's sheet container so only the inflated
        // layout's own background shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    @OnClick({R.id.tv_baoxiu, R.id.tv_bx_jl, R.id.tv_bx_shebei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_baoxiu:
                onChooseSureListener.onChooseSure("2");
                break;
            case R.id.tv_bx_jl:
                onChooseSureListener.onChooseSure("1");
                break;
            case R.id.tv_bx_shebei:
                onChooseSureListener.onChooseSure("0");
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
