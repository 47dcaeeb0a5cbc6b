// Stand-in for SpringView (com.liaoinstan.springview): dp to px conversion only.
package com.liaoinstan.springview.utils;

import android.content.Context;

public class DensityUtil {

    /** Pixels for a size in dp on this screen, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
