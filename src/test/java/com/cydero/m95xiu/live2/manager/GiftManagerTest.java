package com.cydero.m95xiu.live2.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.welraro.android.sdk.session.DomainManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room's gift list comes from the server (local API stand-in: Rose 501 at 300, Knight Sword 601 for
 * knights, Crown 602 for kings), and GiftManager decides from it whether the viewer may send a gift.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftManagerTest {
    private static final int ROSE = 501, KNIGHT_SWORD = 601, CROWN = 602, ANCHOR = 10001;
    private User user;

    @BeforeClass public static void api() throws Exception { localapi.LocalApiServer.start(); }

    /** A signed-in viewer with 1000 coins, no knight rank, and the gift list fetched. */
    @Before public void signedInWithGiftsLoaded() throws Exception {
        DomainManager.getInstance().reset(); // drops an API address another test left behind
        UserManager.getInstance().setLoggedIn(true);
        user = UserManager.getInstance().getUser();
        user.setuId(20001);
        user.setuCoin(1000);
        user.setKnightType(0);
        user.setHasSendGift(true);
        AtomicBoolean loaded = new AtomicBoolean();
        GiftManager.GiftListener listener = ok -> loaded.set(ok);
        GiftManager.getInstance().addListener(listener);
        GiftManager.getInstance().requestFetch(true);
        for (long end = System.currentTimeMillis() + 10000; !loaded.get() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        GiftManager.getInstance().removeListener(listener);
        assertTrue("gift list not loaded from /gift/update_giftv6.php", loaded.get());
    }

    private static AnchorBean anchor(int id) throws Exception {
        return new AnchorBean(new JSONObject().put("uid", id).put("is_play", "1"));
    }

    @Test
    public void aViewerMaySendWhatTheCoinsCover() throws Exception {
        assertEquals("Rose", GiftManager.getInstance().getLoadedGift(ROSE).getGiftName());
        assertEquals(1, GiftManager.checkSendable(anchor(ANCHOR), false, ROSE, 3, ANCHOR));
        assertEquals(-1, GiftManager.checkSendable(anchor(ANCHOR), false, ROSE, 4, ANCHOR));
        assertEquals("unknown gift", 0, GiftManager.checkSendableSimple(false, 999, 1));
    }

    @Test
    public void signedOutViewersAreSentToLogIn() {
        UserManager.getInstance().setLoggedIn(false);
        assertEquals(GiftManager.RESULT_NOT_LOGGED_IN, GiftManager.checkSendableSimple(false, ROSE, 1));
    }

    @Test
    public void backpackGiftsAreLimitedByTheBackpackCount() throws Exception {
        user.updateBackPkgGiftsHashMap(new JSONArray().put(new JSONObject().put("gift_id", ROSE).put("acount", 5)));
        user.setuCoin(0);
        assertEquals(GiftManager.RESULT_SEND_OK, GiftManager.checkSendableSimple(true, ROSE, 5));
        assertEquals(0, GiftManager.checkSendableSimple(true, ROSE, 6));
        assertEquals("not in the backpack", 0, GiftManager.checkSendableSimple(true, KNIGHT_SWORD, 1));
    }

    @Test
    public void knightAndKingGiftsNeedTheRankAndTheRoomsOwnAnchor() throws Exception {
        assertEquals("no rank", 0, GiftManager.checkSendable(anchor(ANCHOR), false, KNIGHT_SWORD, 1, ANCHOR));
        user.setKnightType(1);
        assertEquals(1, GiftManager.checkSendable(anchor(ANCHOR), false, KNIGHT_SWORD, 1, ANCHOR));
        assertEquals("a knight is no king", 0, GiftManager.checkSendable(anchor(ANCHOR), false, CROWN, 1, ANCHOR));
        assertEquals("another room's anchor", 0, GiftManager.checkSendable(anchor(10002), false, KNIGHT_SWORD, 1, ANCHOR));
        user.setKnightType(2);
        assertEquals(1, GiftManager.checkSendable(anchor(ANCHOR), false, CROWN, 1, ANCHOR));
    }

    @Test
    public void aCustomGiftIsListedOnceHoweverOftenTheUserDataChanges() throws Exception {
        user.updateUserCustonGiftsId(new JSONArray().put(ROSE));
        for (int i = 0; i < 3; i++) {
            Event.UserInfoEvent changed = new Event.UserInfoEvent(user);
            changed.fromCache = true;
            EventBus.getDefault().post(changed);
        }
        shadowOf(Looper.getMainLooper()).idle();
        int type = GiftManager.getInstance().getLoadedGift(ROSE).getGiftType();
        long roses = GiftManager.getInstance().getGiftsForCategory(type, true, false, false).stream().filter(g -> g.getGiftIdInt() == ROSE).count();
        user.updateUserCustonGiftsId(null);
        assertEquals("Rose once in its tab", 1, roses);
    }

    @Test
    public void recentlySentGiftsComeFirstNewestFirstAtMostFour() throws Exception {
        ArrayList<GiftBean> gifts = new ArrayList<>();
        for (long t : new long[]{5, 9, 0, 7, 3, 8}) {
            GiftBean g = new GiftBean(0, new JSONObject().put("gift_id", 700 + gifts.size()).put("gift_name", "g" + t));
            g.setLastTimeMillis(t);
            gifts.add(g);
        }
        ArrayList<Long> times = new ArrayList<>();
        for (GiftBean g : GiftManager.getInstance().sortTopGifts(gifts)) times.add(g.getLastTimeMillis());
        assertEquals(Arrays.asList(9L, 8L, 7L, 5L, 0L, 3L), times);
    }
}
