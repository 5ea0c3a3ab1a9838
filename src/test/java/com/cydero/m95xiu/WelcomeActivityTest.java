package com.cydero.m95xiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.view.MainActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the welcome screen's session request signs the device in and the screen opens the main page. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Test
    public void sessionSignsInAndOpensMainActivity() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The session runs on worker threads in real time: idle the main looper until a screen is started.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end
                && shadowOf(welcome).peekNextStartedActivity() == null; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull("WelcomeActivity started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("login_type", -1));
        assertTrue(UserManager.getInstance().isLoggedIn());
    }
}
