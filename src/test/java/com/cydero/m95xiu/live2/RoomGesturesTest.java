package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.live2.LiveRoomTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cydero.m95xiu.live2.bean.AnchorListArgs;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.fenretia.android.xiu.R;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A viewer's gestures in a live room: swiping to the next room on air, flinging the sidebar open. */
@RunWith(RobolectricTestRunner.class)
public class RoomGesturesTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }
    @After public void closeWindows() { com.cydero.m95xiu.TestAccounts.closeWindows(); }

    @Test
    public void swipingUpInARoomOpensTheNextRoomOnAir() throws Exception {
        LiveRoomTest.startAs("t_swipe");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10001, "Lily");
        View screen = room.getWindow().getDecorView();
        assertTrue("no next room", await(room::isCanDragUp));
        com.cydero.m95xiu.OnScreen.drag(screen, screen.getWidth() / 2f, screen.getHeight() * 0.8f, screen.getWidth() / 2f, screen.getHeight() * 0.2f, 10, 10);
        assertTrue("the next room on air did not open", await(() -> room.getViewModel().getAnchor3().getAnchorId() == 10002));
        assertTrue("the header does not show Mona", await(() -> com.cydero.m95xiu.OnScreen.shows(room.findViewById(R.id.tv_anchor_name), "Mona")
                && com.cydero.m95xiu.OnScreen.shows(room.findViewById(R.id.tv_anchor_id), "ID:10002")));
    }

    @Test
    public void flingingLeftOpensTheSidebarsRecommendedAnchorsAndTappingOneEntersItsRoom() throws Exception {
        LiveRoomTest.startAs("t_sidebar");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10001, "Lily");
        View screen = room.getWindow().getDecorView();
        com.cydero.m95xiu.OnScreen.drag(screen, screen.getWidth() * 0.9f, screen.getHeight() / 2f, screen.getWidth() * 0.1f, screen.getHeight() / 2f, 10, 10);
        assertTrue("no recommended anchors", await(() -> room.findViewById(R.id.rlyt_side) != null && com.cydero.m95xiu.OnScreen.shows(room.findViewById(R.id.rlyt_side), "Mona")));
        // The router drops a second trip to the same page within a second (here the room entered): the user looks first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View mona = LiveRoomTest.find(room.findViewById(R.id.rlyt_side), "Mona");
        com.cydero.m95xiu.OnScreen.touch((View) mona.getParent());
        Intent[] next = new Intent[1];
        assertTrue("Mona's room did not open", await(() -> next[0] != null || (next[0] = roomStarted(room)) != null));
        assertEquals(10002, new AnchorListArgs(next[0].getExtras()).anchor.getAnchorId());
    }

    /** The room that the app started next, from the room or the application. */
    static Intent roomStarted(android.app.Activity from) {
        for (Intent i : new Intent[]{shadowOf(from).getNextStartedActivity(), shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()}) {
            if (i != null && LivePlayingActivity.class.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }
}
