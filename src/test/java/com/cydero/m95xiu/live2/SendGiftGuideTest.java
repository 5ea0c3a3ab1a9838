package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.live2.LiveRoomTest.await;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.dialog.SendGiftGuideDialog;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.fenretia.android.xiu.R;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The send-gift guide of a newcomer's first days, shown a moment after entering a room. A class of its own: the gift
 * list (GiftManager) and the guide's day live on across tests.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class SendGiftGuideTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }
    @After public void closeWindows() { TestAccounts.closeWindows(); }

    @Test
    public void aNewAccountEnteringARoomGetsTheSendGiftGuideAndAnOldOneDoesNot() throws Exception {
        // Nora's account is a year old. The gift panel of her first room loads the gift list (it offers no guide); her next room shows none.
        LiveRoomTest.startAs("user1");
        LivePlayingActivity first = LiveRoomTest.enterRoom(10001, "Lily");
        LiveRoomTest.click(first, R.id.imgv_gift);
        assertTrue("no gift list", await(() -> GiftManager.getInstance().isLoaded() && offered() == 0));
        first.finish();
        LivePlayingActivity old = LiveRoomTest.enterRoom(10002, "Mona");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(700));
        assertNull("an old account got the guide", guide(old));
        old.finish();
        // A new account's gift list (loaded again on signing in) offers it: the room shows it with the gift's name and its send button.
        TestAccounts.signIn("t_newcomer");
        assertTrue("no guide in the gift list", await(() -> offered() > 0));
        LivePlayingActivity room = LiveRoomTest.enterRoom(10004, "Jun");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        assertTrue("no guide", await(() -> guide(room) != null && TestAccounts.shownOrNull(guide(room), "Rose") != null));
        assertNotNull(TestAccounts.shownOrNull(guide(room), room.getString(R.string.btn_send_gift)));
    }

    @Test
    public void theGuideThatTheBackKeyPutAwayShowsAgainAfterItsFrequency() throws Exception {
        // A new account's guide shows at its first interval in Jun's room; the phone's back puts it away, and it comes back 1800 s on.
        LiveRoomTest.startAs("t_guide_back");
        LivePlayingActivity first = LiveRoomTest.enterRoom(10001, "Lily");
        LiveRoomTest.click(first, R.id.imgv_gift);
        assertTrue("no guide in the gift list", await(() -> offered() > 0));
        first.finish();
        LivePlayingActivity room = LiveRoomTest.enterRoom(10004, "Jun");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        assertTrue("no guide", await(() -> guide(room) != null));
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) guide(room).dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        assertTrue("the back key left the guide", await(() -> guide(room) == null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1801));
        assertTrue("the guide did not come back", await(() -> guide(room) != null));
    }

    /** How many gifts the loaded gift list's guide offers (new_user_gift); -1 before one is read. */
    private static int offered() {
        return GiftManager.getInstance().getNewUserGift() == null ? -1 : GiftManager.getInstance().getNewUserGift().getGifts().size();
    }

    /** The window of the send-gift guide that room shows; null if none. */
    private static View guide(LivePlayingActivity room) {
        DialogFragment guide = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(SendGiftGuideDialog.class.getCanonicalName());
        return guide == null || guide.getDialog() == null || !guide.getDialog().isShowing() ? null : guide.getDialog().getWindow().getDecorView();
    }
}
