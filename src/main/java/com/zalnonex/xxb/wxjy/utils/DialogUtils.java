/*
 * Shows one confirmation dialog at a time and holds it in a static field. The dialog shows the
 * given message, a cancel button that dismisses it, and a confirm button wired straight to the
 * caller's listener. dimissDialog closes whichever dialog is currently held.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.R;
import com.zalnonex.xxb.wxjy.base.Viewable;

public class DialogUtils {

    /**
     * Holds the most recently created dialog; each new call dismisses it first if it is still
     * showing.
     */
    private static Dialog dialog = null;

    public static void showMakeSureDialog(Viewable viewable, String message, View.OnClickListener sure) {
        if (dialog != null)
            if (dialog.isShowing())
                dialog.dismiss();

        View view = LayoutInflater.from(viewable.getTargetActivity()).inflate(R.layout.dialog_make_sure, null);
        dialog = new Dialog(viewable.getTargetActivity(), R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_make_sure_message);
        tvTitle.setText(message);

        TextView tvCancle = (TextView) view.findViewById(R.id.tv_dialog_make_sure_cancle);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_dialog_make_sure_sure);

        tvCancle.setOnClickListener((view1) -> {
            dialog.dismiss();
        });
        // The confirm button only runs the caller's listener, so the dialog stays open unless that
        // listener calls dimissDialog.
        tvSure.setOnClickListener(sure);
        dialog.show();
    }
    public static void dimissDialog() {
        if (dialog != null)
            if (dialog.isShowing())
                dialog.dismiss();
    }
}
