package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The market route opens the market on the tab its item_name extra names. */
@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() {
        DomainManager.getInstance().reset();
    }

    @Test
    public void itemNamePicksTheTab() throws Exception {
        TestAccounts.signIn("t_app_market");
        Application app = RuntimeEnvironment.getApplication();
        String tools = ResourceText.getRequestUrl(R.string.market_tools);
        RouteFactory.marketActivity(app).withString("item_name", tools).navigation();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MarketActivity.class.getName(), open.getComponent().getClassName());
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class, open).setup().get();
        int tab = market.vp.getCurrentItem();
        assertEquals(market.vp.getAdapter().getCount() - 1, tab);
        assertEquals(tools.toUpperCase(), market.vp.getAdapter().getPageTitle(tab).toString());
    }
}
