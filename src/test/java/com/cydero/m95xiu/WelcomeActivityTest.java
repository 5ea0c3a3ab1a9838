package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.fenretia.android.mmshow.forceupdate.ForceUpdateIntentService;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.util.AppSettings;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The start: the welcome screen's session request signs the device in and the screen opens the main page. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    private static int runs;

    /** The router's interceptors outlive a test in this JVM, and each test's clock starts over: it moves past the last one's. */
    @Before public void pastTheLastTest() { ShadowSystemClock.advanceBy(Duration.ofHours(++runs)); }

    @Before public void ownFirebase() throws Exception { TestAccounts.ownFirebase(); }

    @Test
    public void sessionSignsInAndOpensMainActivity() throws Exception {
        // a new user's phone, with room to spare (Robolectric's has none), that never looked its address up (AppSettings outlives a test's app)
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        AppSettings.getInstance().setCommonLocation("");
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
        // the start looks the address up by the device's IP (the stand-in's table: loopback's place) and stores it, without
        // a word of error; a signed-in request carries it
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertTrue("no address stored; toast: " + ShadowToast.getTextOfLatestToast(),
                await(() -> "China,Shanghai,Shanghai".equals(AppSettings.getInstance().getCommonLocation())));
        assertEquals("a toast: " + ShadowToast.getTextOfLatestToast(), 0, ShadowToast.shownToastCount());
        assertEquals("China,Shanghai,Shanghai", HttpRequests.addCommonParams("/user/getuser.php", new RequestParams()).getUrlParams().get("address"));
    }

    /** On a phone's screen the session's splash shows before the main screen, and its close word opens the main screen before its 2 s run out. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theSessionsSplashShowsBeforeTheMainScreenAndClosesByItsWord() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue("no splash", await(() -> welcome.findViewById(R.id.iv_image) != null
                && ((ImageView) welcome.findViewById(R.id.iv_image)).getDrawable() != null));
        assertNull("the main screen opened during the splash", shadowOf(welcome).peekNextStartedActivity());
        long shown = android.os.SystemClock.uptimeMillis();
        OnScreen.tapWord(welcome.getWindow().getDecorView(), String.format(welcome.getString(R.string.welcome_splash_close), 2));
        assertTrue("no main screen after the close", await(() -> shadowOf(welcome).peekNextStartedActivity() != null));
        assertTrue("the main screen waited out the splash", android.os.SystemClock.uptimeMillis() - shown < 2000);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerForcedReleaseIsOfferedAtTheStartAndTheUpgradeDownloadsAndInstallsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the publisher uploads version 2 of the app, forced; its package: this build's manifest
        java.io.ByteArrayOutputStream apk = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipFile linked = new java.util.zip.ZipFile("target/resources.ap_");
             java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(apk)) {
            out.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            linked.getInputStream(linked.getEntry("AndroidManifest.xml")).transferTo(out);
        }
        localapi.AccountApi.publishRelease(2, true, apk.toByteArray());
        try {
            // the user has let the app store files and is on Wi-Fi
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            TestAccounts.started(MainActivity.class);
            assertTrue("no update offered", await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Version 2", ((android.widget.TextView) offer.findViewById(android.R.id.message)).getText().toString());
            assertEquals("马上升级", offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            TestAccounts.tap(offer.getButton(DialogInterface.BUTTON_POSITIVE));

            assertTrue("no download started", await(() -> shadowOf(app).peekNextStartedService() != null));
            Intent download = shadowOf(app).getNextStartedService();
            assertEquals(ForceUpdateIntentService.class.getName(), download.getComponent().getClassName());
            Robolectric.buildIntentService(ForceUpdateIntentService.class, download).create().startCommand(0, 1);
            // the downloaded package is handed to the installer
            java.util.List<String> types = new java.util.ArrayList<>();
            assertTrue("no install started", await(() -> {
                for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) types.add(i.getType());
                return types.contains("application/vnd.android.package-archive");
            }));
        } finally {
            localapi.AccountApi.withdrawRelease(2);
        }
    }
}
