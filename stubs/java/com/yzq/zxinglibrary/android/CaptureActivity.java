// Stand-in for zxinglibrary (com.yzq.zxinglibrary): no camera scanner here; the screen finishes at once with the text a test set through setResultForTest (RESULT_OK, extra "codedContent"), or RESULT_CANCELED when none is set.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    private static String scanned;

    /** The text the next scans read; null = every scan is cancelled. */
    public static void setResultForTest(String text) {
        scanned = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (scanned != null) {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", scanned));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
