package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.cj.xinhai.show.pay.R;
import com.cydero.m95xiu.login2.WelcomeSession;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.session.DomainManager;
import java.util.concurrent.atomic.AtomicBoolean;
import org.robolectric.RuntimeEnvironment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.VipPriceBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP screen shows the store's plans from the session; buying pays in coins: too few coins are refused before
 * anything is bought, enough coins make the user VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /**
     * Idles the main looper until done. DobyApp.app() follows the last Application asked for its PackageManager, and
     * threads of an earlier test's app in this sandbox still ask: point it back at this test's app each step.
     */
    /** Signs in with the coins the store grants, then asks for the session as the welcome screen does: it carries the VIP price lists. */
    private static void signInWithSession(String user, int coins) throws Exception {
        DomainManager.getInstance().reset();
        TestAccounts.signIn(user);
        if (coins > 0) {
            localapi.ShopApi.grantGold(user, coins);
            TestAccounts.signIn(user);
        }
        AtomicBoolean goods = new AtomicBoolean();
        new WelcomeSession(RuntimeEnvironment.getApplication(), 0, new WelcomeSession.RevertifyListener() {
            @Override public void onRevertifyCallbackListener(@NonNull WelcomeSession session, int type) { }
            @Override public void onRevertifyGoodsCallbackListener(boolean ok) { goods.set(ok); }
            @Override public boolean onRevertifyBeforeRequest(HttpClient.RequestParams data) { return false; }
        }).loginWithCredentials(String.valueOf(UserManager.getInstance().getUser().getuId()),
                UserManager.getInstance().getUser().getuSessionId(), false);
        assertTrue("no session", awaitInOwnApp(goods::get));
    }

    @Test
    public void tooFewCoinsGiveNoVipAndOfferARecharge() throws Exception {
        signInWithSession("t_app_vip", 0);
        VipActivity screen = Robolectric.buildActivity(VipActivity.class).setup().get();
        VipPriceBean plan = new VipPriceBean();
        plan.setMonths(1);
        plan.setFinalPrice(UserManager.getInstance().getUser().getuCoin() + 1000);
        screen.toPay(plan);
        assertEquals(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.pay_coin_not_enough)), ShadowToast.getTextOfLatestToast());
        assertTrue("no recharge offered", awaitInOwnApp(() -> shadowOf(screen).peekNextStartedActivity() != null
                || shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(0, UserManager.getInstance().getUser().getVipType());
    }

    @Test
    public void buyingWithEnoughCoinsMakesTheUserVip() throws Exception {
        signInWithSession("t_app_vip_rich", 5000);
        Application app = RuntimeEnvironment.getApplication();
        RouteFactory.vipOrMarketActivity(app).navigation();
        assertTrue(awaitInOwnApp(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent open = shadowOf(app).getNextStartedActivity();
        VipActivity screen = Robolectric.buildActivity(VipActivity.class, open).setup().get();
        assertEquals("the VIP plans are not shown", 2, screen.rvVipPlan.getAdapter().getItemCount());
        awaitInOwnApp(() -> true);
        screen.btnVipOpen.performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MarketBuyVipDialog");
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue("no VIP", awaitInOwnApp(() -> UserManager.getInstance().getUser().getVipType() == 1));
        assertEquals(2000, UserManager.getInstance().getUser().getuCoin());
        assertTrue(screen.tvDesc.getText().toString(), screen.tvDesc.getText().toString().endsWith("到期"));
    }
}
