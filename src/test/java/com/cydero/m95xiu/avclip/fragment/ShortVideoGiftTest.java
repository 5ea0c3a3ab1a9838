package com.cydero.m95xiu.avclip.fragment;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.WelcomeActivity;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The short-video player's gift button, on a phone's screen: the session names its gift, and a user with the gold sends it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class ShortVideoGiftTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @Test
    public void aGiftOnAVideoIsPaidAndReachesItsAnchor() throws Exception {
        TestAccounts.signIn("t_video_giver");
        localapi.ShopApi.grantGold("t_video_giver", 25);
        // the session names the player's gift
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue("no session", TestAccounts.awaitInOwnApp(() -> com.cydero.m95xiu.util.ShareData.getInstance().getRoomState() != 0));
        AvPlayerFragment page = PlayerPages.play("A day with Rina");
        assertFalse(UserManager.getInstance().getUser().isHasSendGift());
        // the gift button shows the session's gift's picture (loaded, so no resource to know it by), reached on the screen
        android.view.View gift = com.cydero.m95xiu.OnScreen.reach(com.cydero.m95xiu.OnScreen.pictured(page.getView().findViewById(R.id.tv_sendgift)));
        PlayerPages.tap(gift);
        assertTrue("gift not sent", await(() -> UserManager.getInstance().getUser().isHasSendGift()));
        // 25 gold pay two gifts of 10; the third finds 5 left
        PlayerPages.tap(gift);
        ShadowToast.reset();
        PlayerPages.tap(gift);
        String short_ = ResourceText.replaceGameAndCoin(page.getString(R.string.xiu_coin_not_enough_1));
        assertTrue("third gift not refused", await(() -> short_.equals(ShadowToast.getTextOfLatestToast())));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
