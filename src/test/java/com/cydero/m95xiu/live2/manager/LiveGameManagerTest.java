package com.cydero.m95xiu.live2.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.zgame.bean.GameConfig;
import com.cydero.m95xiu.live2.zgame.view.Live2GameGopherActivity;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The game list that a room loads (LiveViewModel -> loadGameAndNotify -> /user/action_config.php; the local API
 * serves Gopher 5 for users from wealth level 10, Guess 3 for all, Pumpkin 4 for anchors, Dice 12 in rooms only),
 * and the rules for entering a game's activity.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGameManagerTest {
    private static final int ROOM = 10001, GOPHER = 5, GUESS = 3, PUMPKIN = 4, DICE = 12;
    private static int runs;
    private User user;

    @BeforeClass public static void api() throws Exception { localapi.LocalApiServer.start(); }

    /** A signed-in viewer of wealth level 0, the room's game list loaded. */
    @Before public void signedInWithGamesLoaded() throws Exception {
        DomainManager.getInstance().reset();
        ShadowSystemClock.advanceBy(Duration.ofHours(++runs)); // past the router's 1 s repeat block of the last test
        UserManager.getInstance().setLoggedIn(true);
        user = UserManager.getInstance().getUser();
        user.setuId(20001);
        user.setuWealthLev(0);
        AtomicReference<Boolean> done = new AtomicReference<>();
        LiveGameManager.getInstance().loadGameAndNotify(ROOM, new ResultCallback<Integer>() {
            @Override protected void onResult(boolean success, Integer value, int errorType, String message) {
                done.set(success);
            }
        });
        for (long end = System.currentTimeMillis() + 10000; done.get() == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("game list not loaded", Boolean.TRUE, done.get());
    }

    private static List<Integer> visibleIds() {
        List<Integer> ids = new ArrayList<>();
        for (GameConfig g : LiveGameManager.getInstance().getVisibleGames()) ids.add(g.getGameId());
        return ids;
    }

    @Test
    public void theListedGamesAreTheViewersOwnWithinHisLevelAndARoomIsAnsweredFromItsCache() {
        assertEquals("level 0 sees only Guess", Arrays.asList(GUESS), visibleIds());
        assertTrue("Dice plays in the room", LiveGameManager.getInstance().findGameById(DICE).isShowRoom());

        AtomicReference<Integer> cached = new AtomicReference<>();
        LiveGameManager.getInstance().loadGameAndNotify(ROOM, new ResultCallback<Integer>() {
            @Override protected void onResult(boolean success, Integer value, int errorType, String message) {
                cached.set(value);
            }
        });
        assertEquals("answered at once from the room's cached show list", Integer.valueOf(2), cached.get());
        assertTrue(LiveGameManager.getInstance().getShowInfo(ROOM).containsGame(DICE));
        assertFalse(LiveGameManager.getInstance().getShowInfo(ROOM).containsGame(GOPHER));

        user.setuWealthLev(10);
        assertEquals(Arrays.asList(GOPHER, GUESS), visibleIds());
        assertFalse("the cache belongs to the user as he was", LiveGameManager.getInstance().isGameReady(ROOM));
    }

    private static Intent nextStarted(Activity host) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 3000; next == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void aGameOpensOnlyAtItsLevelAndForItsAudience() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(LiveGameManager.getInstance().openGameByIndex(host, GOPHER));
        assertTrue("tells the level it needs", ShadowToast.getTextOfLatestToast().contains("[10]"));
        assertNull("too low a level opens nothing", shadowOf(host).getNextStartedActivity());

        LiveGameManager.getInstance().openGameByIndex(host, PUMPKIN);
        assertEquals("Live not open", ShadowToast.getTextOfLatestToast());

        user.setuWealthLev(10);
        LiveGameManager.getInstance().openGameByIndex(host, GOPHER);
        Intent game = nextStarted(host);
        assertNotNull("the game did not open", game);
        assertEquals(Live2GameGopherActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(GOPHER, ((GameConfig) game.getSerializableExtra("game_config")).getGameId());
    }
}
