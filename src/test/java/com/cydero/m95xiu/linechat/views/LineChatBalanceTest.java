package com.cydero.m95xiu.linechat.views;

import static com.cydero.m95xiu.linechat.views.LineChatCallTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.session.DomainManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A call on gold that pays its first minute and no next one: the server ends it as the next minute begins, with the
 * balance reason, and bills the minute talked; the minute's price is taken as it begins, so a gift sent meanwhile spends
 * only what it left, and the gold never goes below zero. Its own JVM (see LineChatCallTest).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class LineChatBalanceTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @After public void aMinuteAgain() { localapi.RoomSocketServer.callMinute = 60; }

    @Test
    public void aCallThatTheGoldPaysNoNextMinuteOfEndsWithTheBalanceReason() throws Exception {
        localapi.RoomSocketServer.callMinute = 10; // the server's minute, short
        TestAccounts.signIn("short_caller");
        localapi.ShopApi.grantGold("short_caller", 65); // one minute at 60, and 5
        View wallet = TestAccounts.openMineTab();
        await(() -> TestAccounts.texts(wallet).stream().anyMatch(t -> t.startsWith("65 ")));

        LineChatActivity screen = LineChatCallTest.answeredCall(LineChatCallTest.lilysProfile());
        // The first minute's price is taken as it begins: the 5 gold left pay no Kiss (10) from the call's gift list.
        await(() -> com.cydero.library.user.UserManager.getInstance().getUser().getuCoin() == 5);
        View window = screen.getWindow().getDecorView();
        LineChatCallTest.tapTheVideo(window);
        OnScreen.tapPicture(window, R.drawable.ph_imgv_line_chat_gift);
        await(() -> TestAccounts.shownOrNull(window, "Send") != null && TestAccounts.shownOrNull(window, "Kiss") != null);
        // As the list first opens, its gold line (the caller's gold beside the coin) is on the screen, no scroll needed
        TextView gold = TestAccounts.shownOrNull(window, "5");
        assertTrue("the gold line is not on the screen", gold != null && OnScreen.onScreen(gold));
        OnScreen.reach(gold); // within the screen, readable, under no other control
        assertEquals(com.fenretia.android.xiu.R.drawable.pay_coin, shadowOf(gold.getCompoundDrawables()[0]).getCreatedFromResId());
        OnScreen.tapWord(window, "Kiss");
        OnScreen.tapWord(window, "Send");
        assertEquals(screen.getString(com.fenretia.android.xiu.R.string.common_coin_not_enough), ShadowToast.getTextOfLatestToast());
        // the talk goes on, and its clock, until the next minute begins
        for (int i = 0; i < 40 && !screen.vm().getState().isWaiting(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(300); // the server's ticks see it
        }
        await(() -> screen.vm().getState().isWaiting());
        assertEquals(5, screen.vm().getState().endReason);
        assertEquals(screen.getString(R.string.line_chat_hang_balance), ShadowToast.getTextOfLatestToast());
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("LineChatAppraiseDialogFragment") != null);
        View bill = screen.getSupportFragmentManager().findFragmentByTag("LineChatAppraiseDialogFragment").getView();
        assertEquals("60", ((TextView) bill.findViewById(R.id.tv_coin)).getText().toString());

        View mine = TestAccounts.openMineTab();
        await(() -> TestAccounts.texts(mine).stream().anyMatch(t -> t.startsWith("5 ")));
    }
}
