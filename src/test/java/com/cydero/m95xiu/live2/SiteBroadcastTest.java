package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.live2.LiveRoomTest.await;
import static com.cydero.m95xiu.live2.LiveRoomTest.enterRoom;
import static com.cydero.m95xiu.live2.LiveRoomTest.settle;
import static com.cydero.m95xiu.live2.LiveRoomTest.startAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.fenretia.android.xiu.R;

import localapi.ShopApi;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The room input's site broadcast, paid in gold over the room socket and heard in another room (a class of its own: the app keeps a room's state in singletons that an earlier room test of the class leaves behind). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class SiteBroadcastTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Test
    public void aSiteBroadcastIsPaidInGoldAndHeardInAnotherRoomAndRefusedWhenTheGoldIsShort() throws Exception {
        startAs("t_hearer");
        LiveRoomTest.Viewer hearer = new LiveRoomTest.Viewer("10002");
        assertTrue(await(hearer.session::isConnected));
        TestAccounts.signIn("t_caster");
        ShopApi.grantGold("t_caster", 1000);
        TestAccounts.signIn("t_caster");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        LiveRoomTest.click(room, R.id.imgv_public_chat);
        assertTrue("no chat input", await(() -> room.findViewById(R.id.et_chat_edit).isShown()));
        // The input's broadcast switch, a line typed and sent.
        LiveRoomTest.click(room, R.id.iv_show_broadcast);
        TextView input = com.cydero.m95xiu.OnScreen.reach(room.<TextView>findViewById(R.id.et_chat_edit));
        input.setText("Come and see Lily!");
        LiveRoomTest.click(room, R.id.btn_send_chat);
        assertTrue("the other room did not hear the broadcast", await(() -> hearer.seen.stream()
                .anyMatch(e -> e[1] instanceof BroadcastMessage && "Come and see Lily!".equals(((BroadcastMessage) e[1]).getContent()))));
        assertTrue("the broadcast's price was not paid", await(() -> UserManager.getInstance().getUser().getuCoin() == 400));

        input.setText("Once more!");
        LiveRoomTest.click(room, R.id.btn_send_chat);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a broadcast beyond the gold is not refused", ResourceText.replaceGameAndCoin(room.getString(R.string.live_coin_not_enough_1)),
                ShadowToast.getTextOfLatestToast());
        hearer.session.closeWithState(4);
    }
}
