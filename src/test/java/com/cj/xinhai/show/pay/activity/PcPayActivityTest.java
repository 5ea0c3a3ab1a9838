package com.cj.xinhai.show.pay.activity;

import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The PC top-up screen, opened by its route for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class PcPayActivityTest {
    private static int runs;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** The router's interceptors outlive a test in this JVM, and each test's clock starts over: it moves past the last one's. */
    @Before public void signIn() throws Exception {
        DomainManager.getInstance().reset();
        ShadowSystemClock.advanceBy(Duration.ofHours(++runs));
        TestAccounts.signIn("pcpayer");
    }

    @Test
    public void theCloseButtonClosesTheScreen() throws Exception {
        RouteFactory.pcPayActivity(app).navigation();
        awaitInOwnApp(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull("the PC top-up screen was not started", open);
        PcPayActivity screen = Robolectric.buildActivity(PcPayActivity.class, open).setup().get();
        OnScreen.tapWord(screen.getWindow().getDecorView(), "Close");
        assertTrue("the screen stayed open", screen.isFinishing());
    }
}
