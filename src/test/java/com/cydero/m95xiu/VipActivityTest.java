package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cj.xinhai.show.pay.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.VipPriceBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buying VIP on the VIP screen pays in coins: too few coins are refused before anything is bought. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Test
    public void tooFewCoinsGiveNoVipAndOfferARecharge() throws Exception {
        TestAccounts.signIn("t_app_vip");
        VipActivity screen = Robolectric.buildActivity(VipActivity.class).setup().get();
        VipPriceBean plan = new VipPriceBean();
        plan.setMonths(1);
        plan.setFinalPrice(UserManager.getInstance().getUser().getuCoin() + 1000);
        screen.toPay(plan);
        assertEquals(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.pay_coin_not_enough)), ShadowToast.getTextOfLatestToast());
        assertTrue("no recharge offered", await(() -> shadowOf(screen).peekNextStartedActivity() != null
                || shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(0, UserManager.getInstance().getUser().getVipType());
    }
}
