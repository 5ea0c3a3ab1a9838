package com.fenretia.android.mmshow.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.cydero.m95xiu.AboutActivity;
import com.cydero.m95xiu.LibsDispatcher;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amvvm.setting.SettingActivity;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** Routes built by RouteFactory reach the app's screens, fragments and providers through ARouter. */
@RunWith(RobolectricTestRunner.class)
public class RouteFactoryTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** Interceptors run on ARouter's pool and hand the start back to the main thread: idle until it comes. */
    public static Intent awaitStarted(Application app) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && shadowOf(app).peekNextStartedActivity() == null; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void activityRouteStartsTheAppsScreenWithItsPath() throws Exception {
        // this flavor sends a guest to sign-in first
        TestAccounts.signIn("t_routes");
        Application app = RuntimeEnvironment.getApplication();
        RouteFactory.aboutActivity(app).withString("link", "https://{domain}/about").navigate();
        Intent intent = awaitStarted(app);
        assertNotNull("nothing started", intent);
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("/95xiu/activity/about", intent.getStringExtra(RouterKeys.ROUTER_PATH));
        assertEquals("https://" + DomainManager.getInstance().getDomain() + "/about", intent.getStringExtra("link"));
        Activity screen = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void linkFlagsReachTheIntentAndALinkWithoutFlagsAddsNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouteFactory.fromUri(app, Uri.parse("xiu://link/95xiu/activity/setting?flags=" + Intent.FLAG_ACTIVITY_CLEAR_TOP)).navigate();
        Intent withFlags = awaitStarted(app);
        assertEquals(SettingActivity.class.getName(), withFlags.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, withFlags.getFlags());

        RouteFactory.fromUri(app, Uri.parse("xiu://link/95xiu/activity/oemInfo")).navigate();
        Intent plain = awaitStarted(app);
        // only the NEW_TASK ARouter adds for a non-activity context; no CLEAR_TASK, NO_HISTORY, ...
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, plain.getFlags());
    }

    @Test
    public void fragmentAndProviderRoutesResolveToInstances() {
        Object fragment = RouteFactory.youthModeFragment(null).navigate();
        assertTrue(String.valueOf(fragment), fragment instanceof Fragment);
        assertEquals("/95xiu/fragment/youthMode", ((Fragment) fragment).getArguments().getString(RouterKeys.ROUTER_PATH));
        assertTrue(RouteFactory.libsDispatcher() instanceof LibsDispatcher);
        assertNull(RouteFactory.agentService());
    }

    @Test
    public void forResultNeedsAnActivityAndCarriesTheRequestCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouteFactory.suggestActivity(app).navigateForResult(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("a non-activity context must not navigate", shadowOf(app).getNextStartedActivity());

        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(host);
        while (shadow.getNextStartedActivityForResult() != null) {
            // what the screen itself started while opening
        }
        RouteFactory.suggestActivity(host).navigateForResult(7);
        for (long end = System.currentTimeMillis() + 5000; shadow.peekNextStartedActivityForResult() == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(7, started.requestCode);
        assertEquals(7, started.intent.getIntExtra("request_code", 0));
    }

    @Test
    public void extrasFromSeveralBundlesAreMergedAndTheFirstValueWins() {
        Bundle first = new Bundle();
        first.putString("from", "first");
        Bundle second = new Bundle();
        second.putString("from", "second");
        second.putString("only", "second");
        Object fragment = RouteFactory.youthModeFragment(null).withExtras(first).withExtras(second).navigate();
        Bundle args = ((Fragment) fragment).getArguments();
        assertEquals("first", args.getString("from"));
        assertEquals("second", args.getString("only"));
    }
}
