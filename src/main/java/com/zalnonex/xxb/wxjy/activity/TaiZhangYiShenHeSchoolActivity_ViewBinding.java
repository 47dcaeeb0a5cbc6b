/*
 * Binds the empty-state layout, the RecyclerView and the SpringView of the school list activity by
 * id, and nulls those three fields on unbind. Each lookup is required, so a layout that lacks one
 * of these ids fails at bind time instead of leaving a null field.
 */
package com.zalnonex.xxb.wxjy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.xxb.wxjy.R;
import com.liaoinstan.springview.widget.SpringView;

public class TaiZhangYiShenHeSchoolActivity_ViewBinding implements Unbinder {
    private TaiZhangYiShenHeSchoolActivity target;

    @UiThread
    public TaiZhangYiShenHeSchoolActivity_ViewBinding(TaiZhangYiShenHeSchoolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaiZhangYiShenHeSchoolActivity_ViewBinding(TaiZhangYiShenHeSchoolActivity target, View source) {
        this.target = target;

        target.rlQueShengYe = Utils.findRequiredViewAsType(source, R.id.rl_que_sheng_ye, "field 'rlQueShengYe'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.spvList = Utils.findRequiredViewAsType(source, R.id.spv_list, "field 'spvList'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaiZhangYiShenHeSchoolActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlQueShengYe = null;
        target.rvList = null;
        target.spvList = null;
    }
}
