package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.OnScreen.shown;
import static com.cydero.m95xiu.OnScreen.shows;
import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cydero.m95xiu.live2.data.ShareMessage;
import com.cydero.m95xiu.live2.fragment.ShareDialogFragment;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.fenretia.android.xiu.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live room's member card, sidebar and share, from the room's own controls. */
@RunWith(RobolectricTestRunner.class)
public class RoomPanelsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** Clicks the view that find gives once the room has settled. */
    private static void click(java.util.function.Supplier<View> find) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        find.get().performClick();
    }

    @Test
    public void copyingTheRoomsLinkCopiesItsShortLinkAndTheRoomHearsTheShare() throws Exception {
        LiveRoomTest.startAs("t_share_watcher");
        LiveRoomTest.Viewer other = new LiveRoomTest.Viewer("10001");
        assertTrue(await(other.session::isConnected));
        com.cydero.m95xiu.TestAccounts.signIn("t_share");
        int me = com.cydero.library.user.UserManager.getInstance().getUser().getuId();
        LivePlayingActivity room = LiveRoomTest.enterRoom(10001, "Lily");
        click(() -> room.findViewById(R.id.btn_share));
        assertTrue("no share platforms", await(() -> shown(room.getSupportFragmentManager(), ShareDialogFragment.class) != null));
        View platforms = shown(room.getSupportFragmentManager(), ShareDialogFragment.class).getDialog().findViewById(R.id.share_gridView);
        View copy = item(platforms, "copyLink");
        assertTrue("no copy link", copy != null);
        click(() -> copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue("no short link copied", await(() -> clipboard.hasPrimaryClip()
                && clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("/share/open.php?c=")));
        assertTrue("the room did not hear the share", await(() -> other.seen.stream().anyMatch(e -> e[1] instanceof ShareMessage
                && ((ShareMessage) e[1]).getSender().getUid() == me)));
        other.session.closeWithState(4);
    }

    /** The list item (child of list) that shows text. */
    private static View item(View list, String text) {
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            if (shows(((ViewGroup) list).getChildAt(i), text)) return ((ViewGroup) list).getChildAt(i);
        }
        return null;
    }
}
