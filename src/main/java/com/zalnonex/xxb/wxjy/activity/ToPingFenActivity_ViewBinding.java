/*
 * Binds the scoring screen's ten display and input views plus the finish button by id. It routes
 * clicks on the finish and cancel buttons to onViewClicked through DebouncingOnClickListener. Both
 * clickable views are kept in fields so unbind can detach their listeners after nulling the
 * activity fields. Unbind may run only once.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;

public class ToPingFenActivity_ViewBinding implements Unbinder {
    private ToPingFenActivity target;

    /**
     * Holds the finish button so unbind can remove its click listener.
     */
    private View view2131231604;
    /**
     * Holds the cancel button, which has no activity field, so its listener can still be removed
     * on unbind.
     */
    private View view2131231441;

    @UiThread
    public ToPingFenActivity_ViewBinding(ToPingFenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ToPingFenActivity_ViewBinding(final ToPingFenActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleFirst = Utils.findRequiredViewAsType(source, R.id.tv_title_first, "field 'tvTitleFirst'", TextView.class);
        target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
        target.tvBiaozhun = Utils.findRequiredViewAsType(source, R.id.tv_biaozhun, "field 'tvBiaozhun'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvZiping = Utils.findRequiredViewAsType(source, R.id.tv_ziping, "field 'tvZiping'", TextView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        target.rvFujian = Utils.findRequiredViewAsType(source, R.id.rv_fujian, "field 'rvFujian'", RecyclerView.class);
        target.edPingfen = Utils.findRequiredViewAsType(source, R.id.ed_pingfen, "field 'edPingfen'", EditText.class);
        target.edBeizhu = Utils.findRequiredViewAsType(source, R.id.ed_beizhu, "field 'edBeizhu'", EditText.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The finish button is both a field and a click target, so it is found once, cast for the
        // field and then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_wancheng, "field 'tvWancheng' and method 'onViewClicked'");
        target.tvWancheng = Utils.castView(view, R.id.tv_wancheng, "field 'tvWancheng'", TextView.class);
        view2131231604 = view;
        // The debouncing wrapper drops rapid repeat taps before they reach onViewClicked; this
        // matters because finish can start a token request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Cancel is looked up only for its click handler; no field receives it.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
        view2131231441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ToPingFenActivity target = this.target;
        // Throws on a second call before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleFirst = null;
        target.tvTitleSecond = null;
        target.tvBiaozhun = null;
        target.tvTime = null;
        target.tvZiping = null;
        target.tvContext = null;
        target.rvFujian = null;
        target.edPingfen = null;
        target.edBeizhu = null;
        target.rvList = null;
        target.tvWancheng = null;

        // Detaching the listeners stops these views from calling back into the released activity.
        view2131231604.setOnClickListener(null);
        view2131231604 = null;
        view2131231441.setOnClickListener(null);
        view2131231441 = null;
    }
}
