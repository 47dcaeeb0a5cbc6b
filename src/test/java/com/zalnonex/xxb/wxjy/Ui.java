/*
 * Helpers shared by the Robolectric tests. One stub server runs per JVM, and the app reads its
 * address from the wxjy.server property. A poll loop idles the main looper until a condition
 * holds, and other helpers log in, start screens, type, tap, and read view trees. Nearly every
 * step pairs an action with waitFor, because the app's server answers arrive on other threads and
 * reach the main looper only when it is idled. start fails for a screen missing from the manifest,
 * and next fails unless the started screen is the expected one, so navigation mistakes fail
 * loudly.
 */
package com.zalnonex.xxb.wxjy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnonex.xxb.wxjy.activity.LoginActivity;
import com.zalnonex.xxb.wxjy.activity.MainYuanDianActivity;
import com.zalnonex.xxb.wxjy.fragment.WorkFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the tests share: the server stand-in (started once, the app pointed at it through the
 * wxjy.server setting), waiting for the app's network answers, and typing, tapping and reading.
 */
public final class Ui {

    /**
     * Null until server() first runs. From then on it is kept for the whole JVM and never stopped
     * here.
     */
    private static StubServer server;

    private Ui() {
    }

    /** Starts the server stand-in once on a free loopback port; call before the app's classes load. */
    public static synchronized void server() {
        // The synchronized method plus this null check mean repeated calls from each test class
        // start only one server.
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                // A failed start becomes an AssertionError, so the calling @BeforeClass fails its
                // class.
                throw new AssertionError(e);
            }
            System.setProperty("wxjy.server", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 30 s of wall time. Each round idles the main looper, checks the
        // condition, then sleeps 20 ms. Because the idle comes before the check, waitFor(() ->
        // true) runs pending main-thread work exactly once.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The latest toast goes into the message to show what the app reported last.
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs in through the login screen as a user does (password 123456, the seeded one) and
     * returns the intent of the screen it opens next.
     */
    public static Intent login(String mobile) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.login_tel, mobile);
        type(login, R.id.login_pwd, "123456");
        // started screens are one app-wide list: one left unread (e.g. opened for a result and read as
        // such) would end the wait below before the login's answer has stored the new user
        shadowOf(login).clearNextStartedActivities();
        tap(login, R.id.login_submit);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The started intent is consumed here. Callers such as work() pass it to start to open the
        // next screen.
        return shadowOf(login).getNextStartedActivity();
    }

    /** Creates and shows screen, which must be declared in the manifest, as a phone requires. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        try {
            // Resolving the component throws NameNotFoundException when the screen is not declared
            // in the manifest.
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), screen), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(screen.getSimpleName() + " is not in the manifest");
        }
        // With no intent given, a plain explicit intent for the screen is used. setup() takes the
        // activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent)
                .setup().get();
    }

    /** The activity the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so a second next for the same start fails. A
        // null intent means nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but started " + intent);
        }
        return start(expected, intent);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        // Idles once after the click for main-thread work only; it does not wait for server
        // answers.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The body that a GET of url answers (as a WebView or an image view loads it); anything but 200 fails. */
    public static String get(String url) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            if (c.getResponseCode() != 200) {
                throw new AssertionError(url + " answered " + c.getResponseCode());
            }
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                // The \A delimiter makes the whole body a single token. An empty body has no
                // token, so "" is returned.
                return in.useDelimiter("\\A").hasNext() ? in.next() : "";
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in and shows the main screen's work tab with its tiles loaded. */
    public static MainYuanDianActivity work(String mobile) {
        // Tab 1 of the host is the work tab. executePendingTransactions attaches its fragment at
        // once, so the loop below can find it.
        MainYuanDianActivity home = start(MainYuanDianActivity.class, login(mobile));
        ((FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        home.getSupportFragmentManager().executePendingTransactions();
        // The ticker's thread sleeps 3 s between lines; Robolectric's SystemClock.sleep returns at
        // once, so it would flood the looper: it is stopped before it starts (the first line shows).
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkFragment) {
                ((WorkFragment) f).isRunning = false;
            }
        }
        waitFor(() -> row(home, "工作任务") != null);
        return home;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every visible text under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its children. Empty texts are left
        // out, so the list never holds an empty string.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The row showing text in a shown list (RecyclerView, ListView, GridView) under root, each laid out first, or null. */
    public static View row(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only lists are laid out, at 1080 by 5000 px, so their adapters create rows to search.
        // Other groups are just walked.
        boolean list = root instanceof android.support.v7.widget.RecyclerView || root instanceof android.widget.AbsListView;
        if (list) {
            int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), h = View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY);
            root.measure(w, h);
            root.layout(0, 0, 1080, 5000);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // A child's subtree is searched first, so the deepest match wins. A list's child
                // is returned itself only when no nested list under it holds the text.
                View child = ((ViewGroup) root).getChildAt(i), found = row(child, text);
                if (found == null && list && texts(child).contains(text)) {
                    found = child;
                }
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** row(activity, text) once the list shows it. */
    public static View waitRow(Activity activity, String text) {
        waitFor(() -> row(activity, text) != null);
        return row(activity, text);
    }

    /** Drags a pull-to-refresh container (SpringView) down (refresh) or up (load more) past its edge and lets go. */
    public static void pull(View spring, boolean down) {
        long t = android.os.SystemClock.uptimeMillis();
        // All events share one timestamp. Pulling down starts at y 100, moves to 120 and then to
        // 500, and lifts at 500; pulling up runs the same path from 500 to 100.
        int[] ys = down ? new int[]{100, 120, 500, 500} : new int[]{500, 480, 100, 100};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            spring.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, actions[i], 100, ys[i], 0));
        }
    }

    /** Hands the result that child (started by from for a result) has set back to from. */
    public static void back(Activity from, Activity child) {
        // The child's own intent stands for the request, and its result code and data are whatever
        // it set before finishing.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // A single idle lets from handle the result before the caller checks it.
        waitFor(() -> true);
    }
}
