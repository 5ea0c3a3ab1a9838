package com.fenretia.android.mmshow.forceupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cydero.m95xiu.AboutActivity;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.welraro.android.sdk.util.FileCacheHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.atomic.AtomicReference;

/** The session's upgrade block decides whether the forced-update dialog shows, and its buttons what follows. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateHelperTest {
    private static final String FORCED = "{\"is_force_update\":1,\"force_update_file\":\"http://127.0.0.1/xiu.apk\",\"force_update_des\":\"new version\"}";

    @After
    public void releaseGuard() throws Exception {
        ForceUpdateHelper.isDownloading = false;
        forgetLocalBroadcasts();
    }

    /** LocalBroadcastManager outlives a test's application: without this, the next app's receivers get the first app's context. */
    @org.junit.BeforeClass
    public static void forgetLocalBroadcasts() throws Exception {
        java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static Activity screen() {
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    private static AlertDialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no update dialog shown", dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void forcedUpdateShowsTheDialogAndDecliningSilencesItForTheDay() throws Exception {
        Activity screen = screen();
        assertTrue(ForceUpdateHelper.checkForceUpdate(screen, new JSONObject(FORCED)));
        AlertDialog dialog = shownDialog();
        assertFalse("a second check while the dialog is up", ForceUpdateHelper.checkAndShowUpdate(screen));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ForceUpdateHelper.isUpdatedRecently(screen));
        assertFalse(ForceUpdateHelper.checkAndShowUpdate(screen));
    }

    @Test
    public void theMainScreenShowsTheForcedUpdateTheSessionSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ForceUpdateHelper.saveUpdateConfig(app, new JSONObject(FORCED), FileCacheHelper.getForceUpdateDir());
        Robolectric.buildActivity(MainActivity.class).setup();
        TextView message = shownDialog().findViewById(android.R.id.message);
        assertEquals("new version", message.getText().toString());
    }

    @Test
    public void anUpdateThatIsNotForcedClearsWhatWasStored() throws Exception {
        Activity screen = screen();
        ForceUpdateHelper.saveUpdateConfig(screen, new JSONObject(FORCED), "");
        assertEquals("http://127.0.0.1/xiu.apk", ForceUpdateHelper.getUpdateUrl(screen));
        assertFalse(ForceUpdateHelper.checkForceUpdate(screen, new JSONObject(FORCED.replace("\"is_force_update\":1", "\"is_force_update\":0"))));
        assertEquals("", ForceUpdateHelper.getUpdateUrl(screen));
        assertFalse(ForceUpdateHelper.isForceUpdate(screen));

        AtomicReference<Throwable> offMain = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                ForceUpdateHelper.checkAndShowUpdate(screen);
            } catch (Throwable t) {
                offMain.set(t);
            }
        });
        worker.start();
        worker.join();
        assertTrue(String.valueOf(offMain.get()), offMain.get() instanceof IllegalStateException);
    }

    @Test
    public void upgradingOnWifiStartsTheDownloadService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity screen = screen();
        assertTrue(ForceUpdateHelper.checkForceUpdate(screen, new JSONObject(FORCED)));
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent service = shadowOf(screen).getNextStartedService();
        assertNotNull("no download started", service);
        assertEquals(ForceUpdateIntentService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://127.0.0.1/xiu.apk", service.getStringExtra(ForceUpdateIntentService.PARAM_URL));
        assertEquals(app.getPackageName(), service.getStringExtra(ForceUpdateIntentService.PARAM_PACKAGE_NAME));
        assertTrue(service.getIntExtra(ForceUpdateIntentService.PARAM_VERSION, 0) > 0);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void withoutStoragePermissionItAsksForItInsteadOfDownloading() throws Exception {
        Activity screen = screen();
        assertTrue(ForceUpdateHelper.checkForceUpdate(screen, new JSONObject(FORCED)));
        AlertDialog update = shownDialog();
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedService());
        assertNotSame("no permission dialog", update, shownDialog());
        assertFalse(ForceUpdateHelper.isDownloading);
        // the permission dialog's "去设置" opens this app's page in the system settings
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) ; // the screens opened before
        com.cydero.m95xiu.OnScreen.tapWord(shownDialog().getWindow().getDecorView(), "去设置");
        Intent[] settings = new Intent[1];
        assertTrue("no settings page opened", com.cydero.m95xiu.TestAccounts.await(() -> settings[0] != null || (settings[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings[0].getAction());
        assertEquals("package:" + screen.getPackageName(), String.valueOf(settings[0].getData()));
    }
}
