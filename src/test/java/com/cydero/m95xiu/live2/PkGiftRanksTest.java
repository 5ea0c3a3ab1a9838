package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.live2.LiveRoomTest.await;
import static com.cydero.m95xiu.live2.LiveRoomTest.enterRoom;
import static com.cydero.m95xiu.live2.LiveRoomTest.startAs;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.fenretia.android.xiu.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A split-screen PK's gift ranks in a viewer's room (a PK of its own: RoomActionsTest's PKs take the other anchors on air). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class PkGiftRanksTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }
    @After public void closeWindows() { TestAccounts.closeWindows(); }

    /** A viewer sends Jun two Roses in his PK with Rina: Jun's gift ranks under the split screen show the giver, and each seat of both sides lies on the screen. */
    @Test
    public void aGiverInJunsPkShowsInHisGiftRanksWithEachSeatOnTheScreen() throws Exception {
        startAs("anchor5");
        String rinaSession = UserManager.getInstance().getUser().getuSessionId();
        TestAccounts.signIn("t_pkgiver");
        localapi.ShopApi.grantGold("t_pkgiver", 1000);
        TestAccounts.signIn("t_pkgiver");
        LivePlayingActivity room = enterRoom(10004, "Jun");
        RoomActionsTest.startPk(10005, rinaSession, 10004);
        assertTrue("no split screen", await(() -> room.vm().getSplitPkViewModel().getCurrentPkId() > 0 && RoomActionsTest.splitScreen(room.getWindow().getDecorView()) != null));
        for (int i = 0; i < 2; i++) RoomGiftsTest.sendFromPanel(room, "Rose", false);
        assertTrue("the Roses were not sent", await(() -> UserManager.getInstance().getUser().getuCoin() == 400));
        room.onBackPressed(); // the gift panel closes
        RecyclerView ranks = RoomActionsTest.splitScreen(room.getWindow().getDecorView()).findViewById(R.id.rv_myself_gift_rank);
        assertTrue("no giver in the ranks", await(() -> ranks.getChildCount() == 4
                && java.util.stream.IntStream.range(0, 4).anyMatch(i -> ranks.getChildAt(i).findViewById(R.id.civ_item_split_pk_gift_rank_avatar).isShown())));
        RecyclerView theirs = RoomActionsTest.splitScreen(room.getWindow().getDecorView()).findViewById(R.id.rv_other_gift_rank);
        int[] at = new int[2];
        for (int i = 0; i < 8; i++) {
            View seat = (i < 4 ? ranks : theirs).getChildAt(i % 4);
            assertTrue("seat " + i + " missing", seat != null);
            seat.getLocationOnScreen(at);
            assertTrue("seat " + i + " at " + at[0] + " off the screen", com.cydero.m95xiu.OnScreen.onScreen(seat) && at[0] >= 0
                    && at[0] + seat.getWidth() <= room.getResources().getDisplayMetrics().widthPixels);
        }
    }
}
