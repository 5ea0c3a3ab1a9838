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
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void swipingUpInARoomOpensTheNextRoomOnAir() throws Exception {
        LiveRoomTest.startAs("t_swipe_stayer");
        String stayer = com.cydero.library.user.UserManager.getInstance().getUser().getuSessionId();
        int stayerId = com.cydero.library.user.UserManager.getInstance().getUser().getuId();
        com.cydero.m95xiu.TestAccounts.signIn("t_swipe");
        com.cydero.m95xiu.amain.view.MainActivity main = org.robolectric.Robolectric.buildActivity(com.cydero.m95xiu.amain.view.MainActivity.class).setup().get();
        assertTrue("Lily is not listed", await(() -> LiveRoomTest.cover(main, "Lily") != null));
        com.cydero.m95xiu.OnScreen.touch(com.cydero.m95xiu.OnScreen.reach(LiveRoomTest.cover(main, "Lily")));
        Intent opened = com.cydero.m95xiu.TestAccounts.nextStarted(LivePlayingActivity.class);
        com.cydero.m95xiu.TestAccounts.ownApp();
        LivePlayingActivity room = org.robolectric.Robolectric.buildActivity(LivePlayingActivity.class, opened).setup().get();
        assertTrue("the room's socket did not open", await(room::isSocketConnect));
        // another viewer stays in Lily's room: what it hears of the audience
        LiveRoomTest.Viewer lily = new LiveRoomTest.Viewer("10001", stayer, stayerId);
        View screen = room.getWindow().getDecorView();
        assertTrue("no next room", await(room::isCanDragUp));
        assertTrue(await(() -> last(lily, 116) != null));
        lily.seen.clear();
        com.cydero.m95xiu.OnScreen.swipeUp(screen);
        assertTrue("the next room on air did not open", await(() -> room.getViewModel().getAnchor3().getAnchorId() == 10002));
        // Lily's room no longer holds him: what the other viewer hears of its audience and top three, and the home list's count
        int me = com.cydero.library.user.UserManager.getInstance().getUser().getuId();
        assertTrue("Lily's room still counts the viewer who swiped away", await(() -> last(lily, 22) != null && last(lily, 116) != null
                && ((com.cydero.m95xiu.live2.data.AudienceListBean) last(lily, 22)).getBeanList().stream().noneMatch(c -> c.getUid() == me)
                && !java.util.Arrays.asList(((org.json.JSONObject) last(lily, 116)).optString("useridlist").split(",")).contains("" + me)));
        int left = ((com.cydero.m95xiu.live2.data.AudienceListBean) last(lily, 22)).getAudienceCount();
        com.cydero.m95xiu.amain.view.MainActivity list = org.robolectric.Robolectric.buildActivity(com.cydero.m95xiu.amain.view.MainActivity.class).setup().get();
        assertTrue("the home list does not count Lily's room as " + left, await(() -> LiveRoomTest.cover(list, "Lily") != null
                && ("" + left).equals(((android.widget.TextView) LiveRoomTest.cover(list, "Lily").findViewById(R.id.tv_audience_num)).getText().toString())));
        lily.session.closeWithState(4);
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

    /** What the viewer heard last as msgType what; null if nothing. */
    static Object last(LiveRoomTest.Viewer viewer, int what) {
        Object heard = null;
        for (Object[] e : viewer.seen) if ((Integer) e[0] == what) heard = e[1];
        return heard;
    }

    /** The room that the app started next, from the room or the application. */
    static Intent roomStarted(android.app.Activity from) {
        for (Intent i : new Intent[]{shadowOf(from).getNextStartedActivity(), shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()}) {
            if (i != null && LivePlayingActivity.class.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }
}
