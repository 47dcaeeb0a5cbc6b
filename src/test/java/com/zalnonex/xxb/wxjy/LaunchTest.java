/*
 * Checks that the package's launch intent names the login screen, that Robolectric built the
 * application as MyApplication, and that the screen, started from that very intent, shows the
 * phone and password fields and the login label.
 */
package com.zalnonex.xxb.wxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zalnonex.xxb.wxjy.activity.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's launcher starts, on the application class it names, and shows the login form. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void server() {
        Ui.server();
    }

    @Test
    public void launcherShowsTheLoginForm() throws Exception {
        // Read from the package manager, so the check follows the manifest's launcher filter
        // rather than a class picked here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);

        // Passes the launch intent itself, so the screen gets the same intent a real launch would
        // give it.
        Activity login = Ui.start(LoginActivity.class, launch);

        assertTrue(login.findViewById(R.id.login_tel).isShown());
        assertTrue(login.findViewById(R.id.login_pwd).isShown());
        assertTrue(Ui.texts(login).contains("登录"));
    }
}
