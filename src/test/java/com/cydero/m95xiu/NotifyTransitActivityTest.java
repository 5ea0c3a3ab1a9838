package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.flavor.service.XiuFirebaseMessagingService;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** A dbmms link tapped in a browser, or a room's push tapped, reaches the app and opens the live room it names. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTransitActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    private static int runs;

    /** The router's interceptors outlive a test in this JVM, and each test's clock starts over: it moves past the last one's. */
    @Before public void pastTheLastTest() { ShadowSystemClock.advanceBy(java.time.Duration.ofHours(++runs)); }

    @Test
    public void aDbmmsLinkOpensTheLiveRoomItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestAccounts.signIn("t_link");
        Robolectric.buildActivity(MainActivity.class).setup();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dbmms://open?brType=2&anchorId=10001")).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> handlers = app.getPackageManager().queryIntentActivities(link, 0);
        assertEquals(1, handlers.size());
        assertEquals(NotifyTransitActivity.class.getName(), handlers.get(0).activityInfo.name);

        while (shadowOf(app).getNextStartedActivity() != null) ;
        NotifyTransitActivity transit = Robolectric.buildActivity(NotifyTransitActivity.class,
                new Intent(link).setClassName(app, handlers.get(0).activityInfo.name)).setup().get();
        AtomicReference<Intent> room = new AtomicReference<>();
        assertTrue("no room opened", await(() -> {
            for (Intent i; room.get() == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (LivePlayingActivity.class.getName().equals(i.getComponent().getClassName())) room.set(i);
            }
            return room.get() != null;
        }));
        assertEquals(10001, room.get().getIntExtra("anchor_uid", 0));
        assertTrue(transit.isFinishing());
    }

    /** A short video's link (brType 11, the video and its author), tapped while the app runs, opens that video's player. */
    @Test
    public void aShortVideosLinkOpensThatVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestAccounts.signIn("t_video_link");
        Robolectric.buildActivity(MainActivity.class).setup();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // Mona's video, the second that the server holds
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dbmms://open?brType=11&videoId=502&uid=10002")).addCategory(Intent.CATEGORY_BROWSABLE);
        NotifyTransitActivity transit = Robolectric.buildActivity(NotifyTransitActivity.class, new Intent(link).setClass(app, NotifyTransitActivity.class)).setup().get();
        assertNotNull("no video opened", TestAccounts.nextStarted(com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity.class));
        assertEquals(502, com.cydero.m95xiu.play.model.PlayArgs.cachedList.get(0).getId());
        assertTrue(transit.isFinishing());
    }

    @Test
    public void aTappedPushForARoomOpensThatAnchorsRoomFromTheStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Mona's room push, as FCM hands it to the app
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Mona is live");
        message.putString("gcm.n.body", "Come and watch");
        message.putString("xiu_push_data", "{\"type\":1,\"data\":{\"uid\":10002,\"nickname\":\"Mona\"}}");
        Robolectric.buildService(XiuFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        NotificationManager notifications = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertTrue("no notification", await(() -> !shadowOf(notifications).getAllNotifications().isEmpty()));

        // tapped: the app starts from its launcher with the push
        Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Robolectric.buildActivity(WelcomeActivity.class, tapped).setup();
        TestAccounts.started(MainActivity.class);
        TestAccounts.started(NotifyTransitActivity.class);
        Intent room = TestAccounts.nextStarted(LivePlayingActivity.class);
        assertNotNull("no room opened", room);
        assertEquals(10002, ((AnchorBean) room.getSerializableExtra("anchor_msg")).getAnchorId());
    }
}
