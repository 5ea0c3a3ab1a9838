package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.fenretia.android.xiu.R;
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
 * anything is bought, enough coins make the user VIP. On a phone's screen the SVIP card's plans show whole, and a touch
 * on a plan's price picks it.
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

    /**
     * Mine → the VIP card → a swipe of the card row to SVIP: each SVIP plan shows its name, price and unit whole on a
     * phone's screen (the plans were squeezed to part of a cell), the picked plan is drawn unlike the others and a finger on
     * the 3 months' price moves that look to it, which plan the open button then offers to buy; the privileges and About are still reached.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aSwipeToSvipShowsItsPlansWholeAndATouchOnAPricePicksIt() throws Exception {
        signInWithSession("t_app_vip_plans", 0);
        OnScreen.tapWord(TestAccounts.openMineTab(), ResourceText.getRequestUrl(R.string.title_vip_open)); // the VIP card's button
        VipActivity screen = TestAccounts.started(VipActivity.class);
        View page = screen.getWindow().getDecorView(), cards = screen.rvVip;
        assertTrue("the card row is not on the screen", OnScreen.onScreen(cards));
        int[] at = new int[2];
        cards.getLocationInWindow(at);
        float y = at[1] + cards.getHeight() / 2f;
        OnScreen.drag(cards, at[0] + cards.getWidth() * 0.8f, y, at[0] + cards.getWidth() * 0.2f, y, 10, 30);
        assertTrue("the swipe did not turn to SVIP", awaitInOwnApp(() -> TestAccounts.shownOrNull(page, "SVIP特权") != null));
        for (String[] plan : new String[][]{{"1个月", "10000"}, {"3个月", "27000"}}) {
            View cell = OnScreen.reach((View) TestAccounts.shown(page, plan[1]).getParent());
            assertTrue(TestAccounts.texts(cell).toString(), OnScreen.shows(cell, plan[0]));
            whole(cell);
            for (int id : new int[]{R.id.tv_name, R.id.tv_price, R.id.tv_unit}) whole(cell.findViewById(id));
        }
        int picked = seen((View) TestAccounts.shown(page, "10000").getParent()), other = seen((View) TestAccounts.shown(page, "27000").getParent());
        assertTrue("the picked plan looks like the others", picked != other);
        OnScreen.touch(TestAccounts.shown(page, "27000"));
        assertTrue("a touch on the price picked nothing", awaitInOwnApp(() -> seen((View) TestAccounts.shown(page, "27000").getParent()) == picked
                && seen((View) TestAccounts.shown(page, "10000").getParent()) == other));
        whole(TestAccounts.shown(page, "VIP badge")); // the card's privileges
        OnScreen.tapWord(page, screen.getString(R.string.tv_about));
        assertTrue("About opened nothing", TestAccounts.nextStarted(LevelPrivilegeActivity.class) != null);
        OnScreen.tapWord(page, ResourceText.getRequestUrl(R.string.title_vip_open));
        assertTrue("the open button offers another plan", awaitInOwnApp(() -> OnScreen.shows(OnScreen.topWindow(), "27000")));
    }

    /** The colour a user sees at cell's top left corner, as its window draws it. */
    static int seen(View cell) {
        android.graphics.Bitmap shot = OnScreen.drawn(cell.getRootView());
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        return shot.getPixel(at[0] + cell.getPaddingLeft() + 1, at[1] + cell.getPaddingTop() + 1);
    }

    /** v, brought into sight as the page scrolls to it: whole on the screen, cut by no parent. */
    private static void whole(View v) {
        OnScreen.scrollTo(v);
        android.graphics.Rect shown = new android.graphics.Rect();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        boolean seen = v.getGlobalVisibleRect(shown);
        assertTrue(v + " at " + at[1] + " is cut to " + shown, seen && shown.width() == v.getWidth() && shown.height() == v.getHeight()
                && shown.bottom <= v.getResources().getDisplayMetrics().heightPixels);
    }
}
