// Stand-in for SpringView (com.liaoinstan.springview): the pull-down header, a plain spinner (no texts, no arrow animation).
package com.liaoinstan.springview.container;

import android.content.Context;
import android.widget.ProgressBar;

public class DefaultHeader extends ProgressBar {

    public DefaultHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
