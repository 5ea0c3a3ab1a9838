package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.live2.LiveRoomTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
        drag(screen, screen.getWidth() / 2f, screen.getHeight() * 0.8f, screen.getWidth() / 2f, screen.getHeight() * 0.2f);
        assertTrue("the next room on air did not open", await(() -> room.getViewModel().getAnchor3().getAnchorId() == 10002));
        assertTrue("the header does not show Mona", await(() -> LiveRoomTest.shows(room.findViewById(R.id.tv_anchor_name), "Mona")
                && LiveRoomTest.shows(room.findViewById(R.id.tv_anchor_id), "ID:10002")));
    }

    @Test
    public void flingingLeftOpensTheSidebarsRecommendedAnchorsAndTappingOneEntersItsRoom() throws Exception {
        LiveRoomTest.startAs("t_sidebar");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10001, "Lily");
        View screen = room.getWindow().getDecorView();
        drag(screen, screen.getWidth() * 0.9f, screen.getHeight() / 2f, screen.getWidth() * 0.1f, screen.getHeight() / 2f);
        assertTrue("no recommended anchors", await(() -> room.findViewById(R.id.rlyt_side) != null && LiveRoomTest.shows(room.findViewById(R.id.rlyt_side), "Mona")));
        // The router drops a second trip to the same page within a second (here the room entered): the user looks first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View mona = LiveRoomTest.find(room.findViewById(R.id.rlyt_side), "Mona");
        int[] at = new int[2];
        View card = (View) mona.getParent();
        card.getLocationInWindow(at);
        tap(screen, at[0] + card.getWidth() / 2f, at[1] + card.getHeight() / 2f);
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

    static void tap(View screen, float x, float y) {
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger's drag on the screen from (x0, y0) to (x1, y1), in ten steps of 10 ms. */
    static void drag(View screen, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
