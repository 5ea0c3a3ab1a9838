package com.cj.xinhai.show.pay.activity;

import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.listener.MoneyChangeListener;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;

import com.welraro.android.sdk.session.DomainManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The recharge screen as PurchaseHelper opens it for a signed-in user, with the pay settings the user-info answer
 * carries (rates "in-app-usd-rmb" and one server pay type, 60). The local API refuses every pay call.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class PayActivityV2Test {
    /** The local API's answer to any pay or order call. */
    private static final String REFUSAL = "refused: this server takes no payments and grants no licences";
    private static final String PAY_CONFIG = "{\"usd_rate\":\"400-650-120\",\"pay_keys\":[\"card\"],"
            + "\"card\":{\"switch\":1,\"client_type\":60,\"name\":\"Card\",\"api\":\"/pay/card_order.php\"}";

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** DomainManager outlives a test class in the shared sandbox: read the host setting again. */
    private static int runs;

    /** The router's interceptors outlive a test in this JVM, and each test's clock starts over: it moves past the last one's. */
    @Before public void pointAtLocalApi() {
        DomainManager.getInstance().reset();
        ShadowSystemClock.advanceBy(Duration.ofHours(++runs));
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in at the local API as the login screen does, applies the pay settings, opens the pay screen for type 60. */
    private PayActivityV2 openPayScreen(String extraConfig, int amount, MoneyChangeListener listener) throws Exception {
        com.cydero.m95xiu.TestAccounts.signIn("payer");
        FlavorsDispatcher.getInstance().applyPayConfig(new JSONObject(PAY_CONFIG + extraConfig + "}"));

        PurchaseHelper.launchPay(app, 0, listener, 60, amount);
        awaitInOwnApp(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the pay screen was not started", intent);
        return Robolectric.buildActivity(PayActivityV2.class, intent).setup().get();
    }

    @Test
    public void coinsFollowTheRmbRateAndARefusedOrderIsReportedAsFailedAndAddsNoCoins() throws Exception {
        List<Boolean> heard = new CopyOnWriteArrayList<>();
        // A preset amount and type: the screen pays by itself, the server type's order request gets the refusal.
        PayActivityV2 screen = openPayScreen("", 50, (success, msg) -> heard.add(success));
        // The coins follow the pay config's rmb rate.
        assertEquals(60, screen.params.getPayType());
        assertEquals(50 * 120, screen.params.getCoin());
        int coins = UserManager.getInstance().getUser().getuCoin();
        String failed = app.getString(R.string.pay_faild);
        awaitInOwnApp(() -> failed.equals(ShadowToast.getTextOfLatestToast()));

        assertTrue("the server's answer was not shown", ShadowToast.showedToast(REFUSAL));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertTrue("the pay screen stayed open", screen.isFinishing());
        assertFalse("an unpaid order was taken as paid", heard.contains(true));
        assertEquals(coins, UserManager.getInstance().getUser().getuCoin());
    }



    @Test
    public void lastPayIsRememberedOnlyForAtLeastOneYuanOfCoins() throws Exception {
        FlavorsDispatcher.getInstance().applyPayConfig(new JSONObject(PAY_CONFIG + "}"));
        PayParams params = new PayParams();
        params.setPayMoney(1);
        params.setCoin(119);
        PayActivityV2.saveLastPayInfo(app, 60, params);
        assertEquals(0, PayActivityV2.getLastPayType());
        params.setCoin(120);
        PayActivityV2.saveLastPayInfo(app, 60, params);
        assertEquals(60, PayActivityV2.getLastPayType());
        assertEquals(1, PayActivityV2.getLastPayMoney());
    }


    /** The next started activity whose class name ends with name, skipping others (such as the app's restart). */
    private Intent started(String name) throws InterruptedException {
        AtomicReference<Intent> found = new AtomicReference<>();
        awaitInOwnApp(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().endsWith(name)) found.set(next);
            return found.get() != null;
        });
        assertNotNull(name + " was not started", found.get());
        return found.get();
    }

    /** Taps the first child of list whose texts hold text, once the list shows it. */
    private static void tapItem(RecyclerView list, String text) throws InterruptedException {
        AtomicReference<View> item = new AtomicReference<>();
        awaitInOwnApp(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (text == null || texts(child).contains(text)) item.set(child);
            }
            return item.get() != null;
        });
        assertNotNull(text + " not listed", item.get());
        item.get().performClick();
    }

    private static List<String> texts(View view) {
        List<String> into = new ArrayList<>();
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) into.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return into;
    }

    /**
     * Recharge from the mine tab, with the pay settings of the server's user-info answer: the store, card and web pays
     * are listed; the store has no Play service here, so its packages fail to load and nothing can be bought; the web pay
     * opens its page; no coins are credited.
     */
    @Test
    public void rechargeFromTheMineTabListsPayTypesAndNothingIsPaid() throws Exception {
        TestAccounts.signIn("payer2");
        int coins = UserManager.getInstance().getUser().getuCoin();
        OnScreen.tapWord(TestAccounts.openMineTab(), coins + " " + app.getString(com.fenretia.android.xiu.R.string.common_coin)); // the wealth entry shows the coins
        ActivityController<PayActivityV2> shown = Robolectric.buildActivity(PayActivityV2.class, started("PayActivityV2")).setup();
        PayActivityV2 screen = shown.get();

        String loadFailed = app.getString(com.fenretia.android.xiu.R.string.common_load_fail);
        awaitInOwnApp(() -> loadFailed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("store, card and web pay", 3, screen.getPayTypeCount());
        assertEquals("the store pay comes first", 42, screen.params.getPayType());
        assertEquals(loadFailed, ShadowToast.getTextOfLatestToast());
        OnScreen.tapWord(screen.getWindow().getDecorView(), "Confirm");
        assertEquals(app.getString(R.string.charge_select_money), ShadowToast.getTextOfLatestToast());

        tapItem(screen.findViewById(R.id.rv_ac_paycore), "Web pay");
        tapItem(screen.findViewById(R.id.rv_money), null);
        OnScreen.tapWord(screen.getWindow().getDecorView(), "Confirm");
        Intent web = started("WebLoadActivity");
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("/pay/web_pay.php"));
        assertEquals(coins, UserManager.getInstance().getUser().getuCoin());
        // Left open, its store pay would answer the next sign-in's user event by connecting through this test's app.
        shown.pause().stop().destroy();
    }

    /** The mine tab's diamond button opens the pay screen with what it needs to list its pays. */
    @Test
    public void theDiamondButtonOpensThePayScreen() throws Exception {
        TestAccounts.signIn("payer3");
        OnScreen.tapWord(TestAccounts.openMineTab(), app.getString(com.fenretia.android.xiu.R.string.title_diamond_tip));
        ActivityController<PayActivityV2> shown = Robolectric.buildActivity(PayActivityV2.class, started("PayActivityV2")).setup();
        assertFalse("the pay data was refused", ShadowToast.showedToast(app.getString(R.string.pay_data_error)));
        assertFalse("the pay screen closed", shown.get().isFinishing());
        assertTrue("no pays listed", awaitInOwnApp(() -> shown.get().getPayTypeCount() > 0));
        shown.pause().stop().destroy();
    }
}
