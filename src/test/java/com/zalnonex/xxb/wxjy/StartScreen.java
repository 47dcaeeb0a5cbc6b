/*
 * Builds whichever activity the manifest's launch intent names and prints a readable outline of
 * its view tree to standard output, followed by any dialog still showing over it. print walks the
 * tree depth-first and drops every view that is not VISIBLE together with its children. It labels
 * inputs, clickable texts and clickable images with their resource entry names.
 */
package com.zalnonex.xxb.wxjy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Launches the manifest's MAIN/LAUNCHER activity (Robolectric has already created the manifest's
 * application class) and prints the visible texts and controls of the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void launch() throws Exception {
        // The launch intent comes from the package manager, so the outline follows whatever
        // activity the manifest marks as launcher. If none is marked, launch is null and the test
        // fails on it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("first screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
        // Only the latest dialog is checked, and it is printed only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("over it, a dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with an id of zero or less, or with no resources, get an empty label. idName also
        // falls back to empty when the id has no entry name.
        String id = view.getId() > 0 && view.getResources() != null ? idName(view) : "";
        if (view instanceof EditText) {
            EditText e = (EditText) view;
            // An empty input prints its hint in parentheses after the label instead of a value.
            System.out.println(indent + "[input " + id + "] " + e.getText() + (e.getText().length() == 0 ? "(" + e.getHint() + ")" : ""));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (view.isClickable() ? "[button " + id + "] " : "") + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.isClickable()) {
            System.out.println(indent + "[image button " + id + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children get the same indent as their parent, so the outline comes out flat
                // rather than nested.
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
