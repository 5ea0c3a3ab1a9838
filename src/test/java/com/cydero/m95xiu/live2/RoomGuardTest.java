package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.live2.LiveRoomTest.await;
import static com.cydero.m95xiu.live2.LiveRoomTest.enterRoom;
import static com.cydero.m95xiu.live2.LiveRoomTest.startAs;
import static org.junit.Assert.assertTrue;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.data.PurchaseBean;
import com.cydero.m95xiu.live2.data.UserInfo;
import com.cydero.m95xiu.live2.fragment.LiveKnightFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Lily's guard bought from her room's guard panel. A class of its own: the guard dialog reads the signed-in user, which
 * an earlier test's room (its threads outlive the test) may still set to that test's user.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class RoomGuardTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }
    @After public void closeWindows() { TestAccounts.closeWindows(); }

    /** The guard panel's open button, a month in the guard dialog, buy: paid in gold, and the buyer is listed as Lily's guard. */
    @Test
    public void aViewerBuysLilysGuardAndIsListedAsHerGuard() throws Exception {
        startAs("t_guard_watcher");
        LiveRoomTest.Viewer other = new LiveRoomTest.Viewer("10001");
        assertTrue(await(other.session::isConnected));
        TestAccounts.signIn("t_guard");
        localapi.ShopApi.grantGold("t_guard", 52100);
        TestAccounts.signIn("t_guard");
        int me = UserManager.getInstance().getUser().getuId();
        LiveKnightFragment guards = RoomGiftsTest.buyGuard(enterRoom(10001, "Lily"));
        assertTrue("the room did not hear of the guard", await(() -> other.seen.stream().anyMatch(e -> e[1] instanceof PurchaseBean
                && ((PurchaseBean) e[1]).getSender().getUid() == me)));
        assertTrue("the coins did not drop", await(() -> UserManager.getInstance().getUser().getuCoin() == 100));
        assertTrue("the buyer is not listed as Lily's guard", await(() -> guards.getDatas().stream().anyMatch(u -> ((UserInfo) u).getUserId() == me)));
        other.session.closeWithState(4);
    }
}
