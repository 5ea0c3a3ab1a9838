package com.fenretia.android.mmshow.router.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.mmshow.router.RouteFactoryTest;
import com.fenretia.android.mmshow.router.RouterKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Every non-green navigation passes the global interceptor, which drops a repeat of a path within a second. */
@RunWith(RobolectricTestRunner.class)
public class GlobalInterceptorTest {
    @Test
    public void aRepeatWithinASecondIsDroppedAndALaterOnePasses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouteFactory.chargeNoticeActivity(app).navigate();
        Intent first = RouteFactoryTest.awaitStarted(app);
        assertNotNull(first);
        assertTrue("the interceptor did not see the navigation", first.getBooleanExtra("through_router_interceptor", false));
        assertTrue(first.hasExtra(RouterKeys.ROUTER_EXTRA));

        RouteFactory.chargeNoticeActivity(app).navigate();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("a second tap within a second opened the page again", shadowOf(app).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        RouteFactory.chargeNoticeActivity(app).navigate();
        Intent later = RouteFactoryTest.awaitStarted(app);
        assertNotNull(later);
        assertEquals(first.getComponent(), later.getComponent());
    }
}
