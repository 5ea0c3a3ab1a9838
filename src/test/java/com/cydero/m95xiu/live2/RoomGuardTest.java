package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.live2.LiveRoomTest.await;
import static com.cydero.m95xiu.live2.LiveRoomTest.enterRoom;
import static com.cydero.m95xiu.live2.LiveRoomTest.startAs;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.data.PurchaseBean;
import com.cydero.m95xiu.live2.data.UserInfo;
import com.cydero.m95xiu.live2.fragment.LiveKnightFragment;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.fenretia.android.xiu.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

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

    /**
     * The guard panel's open button: the guard dialog's month, drawn as a phone draws it, reads on its look (the room's
     * 70 % white words lay on light looks, 1.3:1), picked and once a finger picks another month.
     */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theGuardDialogsMonthReadsPickedAndNot() throws Exception {
        startAs("t_guard_looker");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        LiveRoomTest.click(room, R.id.btn_guard);
        View root = RoomGiftsTest.guardDialog(room);
        TextView month = TestAccounts.shown(root, room.getString(R.string.ll_30));
        int[] before = seen(month);
        assertTrue("the picked month reads " + contrast(before), contrast(before) >= 4.5);
        for (int other : new int[]{R.string.ll_ninety, R.string.ll_180, R.string.ll_360}) // each month not picked looks otherwise
            assertTrue("the picked month looks like " + room.getString(other), seen(TestAccounts.shown(root, room.getString(other)))[0] != before[0]);
        OnScreen.tapWord(root, room.getString(R.string.ll_ninety)); // another month
        assertTrue("the pick does not move", await(() -> seen(month)[0] != before[0]));
        assertTrue("the month not picked reads " + contrast(seen(month)), contrast(seen(month)) >= 4.5);
    }

    /** What a user sees of word as its window draws it: the colour under it (most of its box) and its ink (the colour standing out most from that). */
    public static int[] seen(TextView word) {
        return seen(word, 0);
    }

    /** As seen, of word's part on the screen from its character from on (a price after its coin's picture). */
    public static int[] seen(TextView word, int from) {
        Bitmap shot = OnScreen.drawn(word.getRootView());
        int[] at = new int[2];
        word.getLocationInWindow(at);
        int left = Math.max(0, at[0] + (from == 0 ? 0 : word.getTotalPaddingLeft() + (int) word.getLayout().getPrimaryHorizontal(from)));
        return seen(shot, left, Math.min(shot.getWidth(), at[0] + word.getWidth()), at[1], at[1] + word.getHeight());
    }

    /** As seen, of word's characters from to to (a word coloured apart within a line) on its first line. */
    public static int[] seen(TextView word, int from, int to) {
        Bitmap shot = OnScreen.drawn(word.getRootView());
        int[] at = new int[2];
        word.getLocationInWindow(at);
        int left = at[0] + word.getTotalPaddingLeft(), top = at[1] + word.getTotalPaddingTop();
        return seen(shot, left + (int) word.getLayout().getPrimaryHorizontal(from), (int) Math.ceil(left + word.getLayout().getPrimaryHorizontal(to)),
                top, top + word.getLayout().getLineBottom(0));
    }

    /** The colour under the box left..right, top..bottom of shot (most of its pixels) and the ink on it (the colour standing out most from that). */
    private static int[] seen(Bitmap shot, int left, int right, int top, int bottom) {
        Map<Integer, Integer> count = new HashMap<>();
        for (int x = left; x < right; x++) for (int y = top; y < bottom; y++) count.merge(shot.getPixel(x, y), 1, Integer::sum);
        int under = Collections.max(count.entrySet(), Map.Entry.comparingByValue()).getKey();
        return new int[]{under, Collections.max(count.keySet(), Comparator.comparingDouble(c -> contrast(new int[]{under, c})))};
    }

    /** The WCAG contrast of the two colours. */
    public static double contrast(int[] colours) {
        double[] l = new double[2];
        for (int i = 0; i < 2; i++) for (int shift = 16, k = 0; k < 3; shift -= 8, k++) {
            double v = (colours[i] >> shift & 0xFF) / 255.0;
            l[i] += new double[]{0.2126, 0.7152, 0.0722}[k] * (v <= 0.03928 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));
        }
        return (Math.max(l[0], l[1]) + 0.05) / (Math.min(l[0], l[1]) + 0.05);
    }
}
