/*
 * Sets up a SpringView with FOLLOW type and default header and footer. It sends pull-to-refresh to
 * onRef and load-more to onLodmore. After each, the indicator is closed after a fixed 2000 ms,
 * whether or not the subclass's work has finished. The constructor calls refSet and ref, which are
 * public, so a subclass override of either runs before the subclass's own fields are set.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.content.Context;
import android.os.Handler;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

public abstract class RefHelp {
    private Context context;
    private SpringView svBase;

    public RefHelp(Context context, SpringView svBase) {
        this.context = context;
        this.svBase = svBase;
        refSet();
        ref();
    }

    public void refSet() {
        svBase.setType(SpringView.Type.FOLLOW);
        //设置列表项
        svBase.setHeader(new DefaultHeader(context));
        svBase.setFooter(new DefaultFooter(context));

    }

    public void ref() {
        svBase.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                onRef();
                // The close is timed rather than tied to the loaded data, so a slow load still
                // sees the indicator disappear after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        svBase.onFinishFreshAndLoad();
                    }
                }, 2000);
            }

            @Override
            public void onLoadmore() {
                onLodmore();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        svBase.onFinishFreshAndLoad();
                    }
                }, 2000);
            }
        });
    }

    public abstract void onRef();

    public abstract void onLodmore();
}
