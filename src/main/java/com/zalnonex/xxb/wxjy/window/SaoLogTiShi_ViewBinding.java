/*
 * Attaches SaoLogTiShi's views by hand. The constructor looks up tv_close and tv_context in a
 * source view, assigns them to the dialog's fields, and routes close-button clicks through a
 * debouncing listener to onViewClicked; unbind reverses all of it. The one-argument constructor
 * uses the dialog window's decor view as the source.
 */
package com.zalnonex.xxb.wxjy.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class SaoLogTiShi_ViewBinding implements Unbinder {
    private SaoLogTiShi target;

    /**
     * Kept so unbind can detach the click listener from the same view after the target's field has
     * been cleared.
     */
    private View view2131231448;

    @UiThread
    public SaoLogTiShi_ViewBinding(SaoLogTiShi target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaoLogTiShi_ViewBinding(final SaoLogTiShi target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        view2131231448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaoLogTiShi target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClose = null;
        target.tv_context = null;

        view2131231448.setOnClickListener(null);
        view2131231448 = null;
    }
}
