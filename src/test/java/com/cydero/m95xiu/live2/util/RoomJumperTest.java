package com.cydero.m95xiu.live2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Tapping an anchor opens the live room through RouteFactory and ARouter (its interceptor runs off the main thread). */
@RunWith(RobolectricTestRunner.class)
public class RoomJumperTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }
    @After public void closeWindows() { TestAccounts.closeWindows(); }

    /** This flavor sends a guest to sign-in before a room. */
    @Before public void signIn() throws Exception { TestAccounts.signIn("t_roomjumper"); }

    private static Intent nextStarted(Activity host, long waitMillis) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + waitMillis; next == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host).getNextStartedActivity();
        }
        return next;
    }

    private static AnchorBean anchor(int uid, String isPlay, int userType) throws Exception {
        return new AnchorBean(new JSONObject().put("uid", uid).put("nickname", "Lily").put("is_play", isPlay)
                .put("user_type", userType));
    }

    @Test
    public void aLivingAnchorOpensTheLiveRoomWithThatAnchor() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the router's repeat window
        RoomJumper.openAnchorRoomChecked(host, anchor(10001, "1", 1), null);
        Intent room = nextStarted(host, 5000);
        assertNotNull("no room opened", room);
        assertEquals(LivePlayingActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(10001, room.getIntExtra("anchor_uid", 0));
        assertEquals("Lily", ((AnchorBean) room.getSerializableExtra("anchor_msg")).getNickName(1));
    }

    @Test
    public void theOpenedRoomShowsItsAnchorOnceTheRoomSocketOpens() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RoomJumper.openAnchorRoomChecked(host, anchor(10001, "1", 1), null);
        LivePlayingActivity room = Robolectric.buildActivity(LivePlayingActivity.class, nextStarted(host, 5000)).setup().get();
        // the anchor panel is inflated a second after the room's socket opens (worker threads, real time)
        View root = room.getWindow().getDecorView();
        TestAccounts.await(() -> shows(root, "Lily") && shows(root, "ID:10001"));
        assertTrue("the anchor's name is not shown", shows(root, "Lily"));
        assertTrue("the anchor's id is not shown", shows(root, "ID:10001"));
    }

    private static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aUserWhoIsNoAnchorOpensTheProfileAndAMysticalOneNothing() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RoomJumper.openAnchorRoomChecked(host, anchor(20005, "0", 0), null);
        Intent profile = nextStarted(host, 5000);
        assertNotNull("no profile opened", profile);
        assertEquals(20005, profile.getIntExtra("uid", 0));
        assertEquals("/95xiu/activity/userV2", profile.getStringExtra("router_path"));

        RoomJumper.openAnchorRoomChecked(host, new AnchorBean(new JSONObject().put("uid", 10002).put("is_play", "1")
                .put("user_type", 1).put("is_user_mystical", 1)), null);
        assertNull(nextStarted(host, 500));
    }
}
