package com.cydero.m95xiu.linechat.views;

import static com.cydero.m95xiu.linechat.views.LineChatCallTest.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.cydero.m95xiu.TestAccounts;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A call on gold that pays its first minute and no next one: the server ends it as the next minute begins, with the
 * balance reason, and bills the minute talked; the gold never goes below zero. Its own JVM (see LineChatCallTest).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class LineChatBalanceTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @After public void aMinuteAgain() { localapi.RoomSocketServer.callMinute = 60; }

    @Test
    public void aCallThatTheGoldPaysNoNextMinuteOfEndsWithTheBalanceReason() throws Exception {
        localapi.RoomSocketServer.callMinute = 3; // the server's minute, short
        TestAccounts.signIn("short_caller");
        localapi.ShopApi.grantGold("short_caller", 100); // one minute at 60
        View wallet = TestAccounts.openMineTab();
        await(() -> TestAccounts.texts(wallet).stream().anyMatch(t -> t.startsWith("100 ")));

        LineChatActivity screen = LineChatCallTest.answeredCall(LineChatCallTest.lilysProfile());
        await(() -> screen.vm().getState().isWaiting());
        assertEquals(5, screen.vm().getState().endReason);
        assertEquals(screen.getString(R.string.line_chat_hang_balance), ShadowToast.getTextOfLatestToast());
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("LineChatAppraiseDialogFragment") != null);
        View bill = screen.getSupportFragmentManager().findFragmentByTag("LineChatAppraiseDialogFragment").getView();
        assertEquals("60", ((TextView) bill.findViewById(R.id.tv_coin)).getText().toString());

        View mine = TestAccounts.openMineTab();
        await(() -> TestAccounts.texts(mine).stream().anyMatch(t -> t.startsWith("40 ")));
    }
}
