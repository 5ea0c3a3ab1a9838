package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static com.cydero.m95xiu.TestAccounts.openMineTab;
import static com.cydero.m95xiu.TestAccounts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mine tab: an anchor's dynamic word opens the service center, as its counter does; two counters open the gift records and the diamond-to-coin exchange, where diamonds become coins;
 * the VIP card's button opens the VIP screen; a tool bought in the market with coins is in my tools, and the coins spent raise the wealth level shown.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class MineShopTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The titles of the counters that open the gift records and the coin exchange. */
    private static final int GIFTS = R.string.tv_title_fans, EXCHANGE = R.string.tv_title_attention;

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() {
        DomainManager.getInstance().reset();
    }

    /** The next started activity of the given class, skipping the others (such as the app's restart). */
    private Intent started(Class<?> screen) throws InterruptedException {
        List<Intent> seen = new ArrayList<>();
        awaitInOwnApp(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) seen.add(next);
            return !seen.isEmpty();
        });
        return seen.isEmpty() ? null : seen.get(0);
    }

    /** Puts a finger on the mine tab's counter titled word: the title stands on its counter, which takes the tap. */
    public static void tapCounter(View page, String word) throws InterruptedException {
        TextView title = TestAccounts.shown(page, word);
        int[] at = new int[2];
        View[] counter = new View[1];
        // while the page reloads, its loading layer lies over the counters and takes the touch: the user waits for it to go
        boolean onItsCounter = TestAccounts.awaitInOwnApp(() -> {
            title.getLocationInWindow(at);
            counter[0] = OnScreen.under(page.getRootView(), at[0] + title.getWidth() / 2, at[1] + title.getHeight() / 2);
            return counter[0] != null && (counter[0] == title.getParent() || counter[0].getParent() == title.getParent());
        });
        assertTrue("a finger on \"" + word + "\" touches " + counter[0], onItsCounter);
        TestAccounts.tap(OnScreen.reach(counter[0]));
    }

    @Test
    public void countersOpenGiftRecordsAndTheExchangeAndAToolBoughtWithCoinsIsInMyTools() throws Exception {
        // anchor1 received gifts, so it holds diamonds; one test, since each later test of a class races an earlier app here.
        TestAccounts.signIn("anchor1");
        localapi.ShopApi.grantGold("anchor1", 2000);
        TestAccounts.signIn("anchor1");
        int coins = UserManager.getInstance().getUser().getuCoin();
        int diamonds = UserManager.getInstance().getUser().getDiamond();
        assertTrue("no diamonds: " + diamonds, diamonds >= 200);
        View page = openMineTab();
        tapCounter(page, app.getString(R.string.tv_title_dynamic)); // an anchor's dynamic word opens what its counter opens
        assertTrue("the dynamic word opened nothing", started(ServiceCenterActivity.class) != null);
        tapCounter(page, app.getString(GIFTS));
        assertTrue("the gift records were not opened", started(com.cydero.m95xiu.balance.activity.GiftRecordActivity.class) != null);
        tapCounter(page, app.getString(EXCHANGE));
        CoinExchargeActivity exchange = Robolectric.buildActivity(CoinExchargeActivity.class, started(CoinExchargeActivity.class)).setup().get();
        TextView shown = exchange.findViewById(R.id.tv_diamond);
        assertEquals(String.valueOf(diamonds), shown.getText().toString());
        ListView amounts = exchange.findViewById(R.id.lv_coin_excharge);
        assertTrue("no amounts to exchange", awaitInOwnApp(() -> amounts.getChildCount() == 5));
        assertEquals("200", ((TextView) amounts.getChildAt(0).findViewById(R.id.tv_coin)).getText().toString());
        OnScreen.tapWord(amounts.getChildAt(0), "Excharge");
        assertTrue("not exchanged", awaitInOwnApp(() -> String.valueOf(diamonds - 200).equals(shown.getText().toString())));
        assertEquals(coins + 200, UserManager.getInstance().getUser().getuCoin());
        // More diamonds than held are refused.
        OnScreen.tapWord(amounts.getChildAt(4), "Excharge");
        assertEquals(ResourceText.getRequestUrl(R.string.xiu_dimand_not_enough), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(diamonds - 200), shown.getText().toString());

        String tools = ResourceText.getRequestUrl(R.string.market_tools);
        app.getPackageManager();
        RouteFactory.marketActivity(app).withString("item_name", tools).navigation();
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class, started(MarketActivity.class)).setup().get();
        assertTrue("no tools on sale", awaitInOwnApp(() -> {
            ListView list = market.findViewById(R.id.lv_tools);
            return list != null && list.getChildCount() == 3;
        }));
        ListView list = market.findViewById(R.id.lv_tools);
        View renameCard = list.getChildAt(1);
        assertTrue(texts(renameCard).toString(), texts(renameCard).contains("Rename card:"));
        OnScreen.tapWord(renameCard, "Submit buy");
        assertTrue("not bought", awaitInOwnApp(() -> UserManager.getInstance().getUser().getuCoin() == coins + 200 - 1000));

        OnScreen.tapWord(page, ResourceText.getRequestUrl(R.string.title_vip_open)); // the VIP card's button
        assertTrue("the VIP screen was not opened", started(com.cydero.m95xiu.VipActivity.class) != null);
        RouteFactory.myToolsActivity(app).withBoolean("showMe", false).navigation(); // as the room's menu opens them
        MyToolsActivity myTools = Robolectric.buildActivity(MyToolsActivity.class, started(MyToolsActivity.class)).setup().get();
        assertTrue("the tool is not in my tools", awaitInOwnApp(() -> texts(myTools.getWindow().getDecorView()).contains("Rename card")));
        assertEquals(coins + 200 - 1000, UserManager.getInstance().getUser().getuCoin());

        // The 1000 coins spent are 1000 wealth points: level 1, 1000 points short of the next level (Baron).
        TextView wealth = openMineTab().findViewById(R.id.tv_wealth_value);
        String need = ResourceText.getRequestUrl(R.string.mine_head_wealth_need) + 1000 + ResourceText.getRequestUrl(R.string.mine_head_wealth_upgrade) + "Baron";
        assertTrue(wealth.getText().toString(), awaitInOwnApp(() -> need.contentEquals(wealth.getText())));
        assertEquals(1, UserManager.getInstance().getUser().getuWealthLev());
    }
}
