/*
 * Search-result list for SearchJieShouRenActivity, with exactly the rows, selection marking and
 * list handling of JieShouRenAdapter.
 */
package com.zalnonex.xxb.wxjy.adapter;

import android.content.Context;

/**
 * The member rows of JieShouRenAdapter for the search results of SearchJieShouRenActivity.
 */
public class JieShouRenSearchAdapter extends JieShouRenAdapter {

    public JieShouRenSearchAdapter(Context context) {
        super(context);
    }
}
