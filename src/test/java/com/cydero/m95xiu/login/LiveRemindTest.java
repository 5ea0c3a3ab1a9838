package com.cydero.m95xiu.login;

import static com.cydero.m95xiu.TestAccounts.await;
import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amvvm.setting.SettingActivity;
import com.cydero.m95xiu.flavor.service.XiuFirebaseMessagingService;
import com.cydero.m95xiu.util.ShareData;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push token's registration with the live-start reminders that stand in for pushes while there is none. One test in
 * its own class: the reminder's checker and its settings live on in the JVM (a worker thread, singletons, DobyApp.app()),
 * so an earlier test's app would hold its settings and its clock.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRemindTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    private static void follow(int uid) throws Exception {
        AtomicReference<Boolean> done = new AtomicReference<>();
        HttpClient.RequestParams params = UserManager.newRequestParams();
        params.putInt("fid", uid);
        params.putString("action", "add");
        HttpRequests.sendSimple("/myprofile/edit_follow.php", params, new BaseHttpCallback<JSONObject>() {
            @Override public void onHttpListener(boolean success, @Nullable JSONObject json) { done.set(success); }
        });
        assertTrue(await(() -> Boolean.TRUE.equals(done.get())));
    }

    /** Lets the app's worker threads run what is due (the reminder checker is one). */
    private static void idleWorkers() {
        for (Looper looper : org.robolectric.shadows.ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) shadowOf(looper).idle();
        }
    }

    /** The push token's results the app tells (true: registered, so pushes come; false: it reminds by itself). */
    public static class TokenResults {
        final java.util.List<Boolean> got = new java.util.concurrent.CopyOnWriteArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onResult(com.cydero.library.dobyfunction.helpers.LiveModels.ToggleEvent event) {
            got.add(event.flag);
        }
    }

    @Test
    public void withoutAPushTokenTheAppRemindsOfFollowedAnchorsGoingLiveWhileTheSwitchIsOnAndATokenEndsThat() throws Exception {
        TestAccounts.signIn("t_acc_remind");
        follow(10001);
        // the user's quiet hours: none (the same start and end)
        app.getSharedPreferences(DeviceInfo.getPrefsName(), Context.MODE_PRIVATE).edit()
                .putInt("start_hours", 0).putInt("end_hours", 0).putInt("end_minute", 0).commit();
        // switched off on the reminder screen, back to the settings, opened again: still off
        View remind = Robolectric.buildActivity(com.cydero.m95xiu.RemindTimeActivity.class).setup().get().findViewById(R.id.ib_remind);
        TestAccounts.tap(remind);
        Robolectric.buildActivity(SettingActivity.class).setup();
        remind = Robolectric.buildActivity(com.cydero.m95xiu.RemindTimeActivity.class).setup().get().findViewById(R.id.ib_remind);
        assertFalse("the switch is on again", ((android.widget.CompoundButton) remind).isChecked());

        TokenResults results = new TokenResults();
        org.greenrobot.eventbus.EventBus.getDefault().register(results);
        try {
            XiuFirebaseMessagingService push = Robolectric.buildService(XiuFirebaseMessagingService.class).create().get();
            push.onNewToken(""); // the push service has no token for this device: the app checks by itself
            assertTrue("no token result", await(() -> results.got.contains(false)));
            idleWorkers();
            awaitInOwnApp(() -> true);
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            assertEquals("a reminder while switched off", null, shadowOf(notifications).getNotification(1025));
            // on again: the next check (each 10 minutes) reminds
            TestAccounts.tap(remind);
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(10));
            idleWorkers();
            assertTrue("no reminder", awaitInOwnApp(() -> shadowOf(notifications).getNotification(1025) != null));
            assertTrue(ShareData.getInstance().isRemindEnabled());
            push.onNewToken("fcm-token-1");
            assertTrue("token not registered", await(() -> !ShareData.getInstance().isRemindEnabled()));
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(results);
        }
    }
}
