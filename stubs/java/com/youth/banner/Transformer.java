// Stand-in for Banner (com.youth.banner): page change animations; only the default plain slide.
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {
    /** The pager's own slide, no extra transformation. */
    public static final ViewPager.PageTransformer Default = null;
}
