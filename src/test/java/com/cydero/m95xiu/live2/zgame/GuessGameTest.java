package com.cydero.m95xiu.live2.zgame;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.zgame.controller.GuessGameController;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.task.ResultCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guess game: its socket session, and exchanging its score. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class GuessGameTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Test
    public void theGuessGameEntersItsRoomThroughItsOwnSession() throws Exception {
        TestAccounts.signIn("t_guess");
        GuessGameController game = new GuessGameController("10001");
        assertTrue(game.connect());
        assertTrue("the guess game did not enter its room", await(game::isConnected));
        game.closeWithState(4);
    }

    @Test
    public void theExchangeListsItsOffersAndRefusesMoreThanTheScore() throws Exception {
        TestAccounts.signIn("t_guess_exchange");
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        LiveGameManager.getInstance().loadGameAndNotify(10001, new ResultCallback<Integer>() {
            @Override protected void onResult(boolean success, Integer value, int errorType, String message) { loaded.set(success); }
        });
        assertTrue("no game list", await(() -> loaded.get() != null));
        // As the guess game's exchange button opens it (LiveGameViewModel.openExcharge).
        LiveGGExchargeActivity exchange = Robolectric.buildActivity(LiveGGExchargeActivity.class, new Intent()
                .putExtra("excharge_type", 2).putExtra("excharge_game_id", 3)).setup().get();
        LinearLayout offers = exchange.findViewById(R.id.ll_exchargeParent);
        assertTrue("no offers", await(() -> offers.getChildCount() == 4));
        assertEquals("0", ((TextView) exchange.findViewById(R.id.tv_jifen_count)).getText().toString().trim());
        com.cydero.m95xiu.OnScreen.tapWord(offers, exchange.getString(R.string.btn_excharge)); // the first offer's
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("不足"));
    }
}
