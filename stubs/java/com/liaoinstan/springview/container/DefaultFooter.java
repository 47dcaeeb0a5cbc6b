// Stand-in for SpringView (com.liaoinstan.springview): the pull-up footer, a plain spinner (no texts).
package com.liaoinstan.springview.container;

import android.content.Context;
import android.widget.ProgressBar;

public class DefaultFooter extends ProgressBar {

    public DefaultFooter(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
