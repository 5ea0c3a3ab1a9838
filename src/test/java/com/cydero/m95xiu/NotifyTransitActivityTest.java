package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A dbmms link tapped in a browser reaches the app (its manifest's filter) and opens the live room it names. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTransitActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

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
}
