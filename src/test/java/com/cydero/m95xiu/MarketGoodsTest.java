package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static com.cydero.m95xiu.TestAccounts.openMineTab;
import static com.cydero.m95xiu.TestAccounts.tap;
import static com.cydero.m95xiu.TestAccounts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.RoomGuardTest;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.view.TitleBarView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The market's goods from the mine tab, bought with coins: a car from the dress center, ridden from my decorations;
 * a good number from the shop, shown on the market page, and one looked up by its digits. Too few coins are refused before
 * anything is bought.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MarketGoodsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() {
        DomainManager.getInstance().reset();
    }

    /** Starts the screen that the app asked for, from the intent it sent. */
    private <T extends FragmentActivity> T next(Class<T> screen) throws InterruptedException {
        android.content.Intent intent = TestAccounts.nextStarted(screen);
        assertTrue(screen.getSimpleName() + " not opened", intent != null);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The window of the dialog shown under tag. */
    private View dialog(FragmentActivity screen, String tag) throws InterruptedException {
        assertTrue("no dialog " + tag, awaitInOwnApp(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null));
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Taps the button id of the dialog shown under tag. */
    private void tapInDialog(FragmentActivity screen, String tag, int id) throws InterruptedException {
        tap(dialog(screen, tag).findViewById(id));
    }

    /** Each period of the car store reads on its look as drawn (4.5:1 and more), and the picked one looks unlike the others. */
    private static void periodsRead(View store, String picked) {
        int look = RoomGuardTest.seen(TestAccounts.shown(store, picked))[0];
        for (String period : new String[]{"Buy 1", "Buy 3", "Buy 6", "Buy 12"}) {
            int[] seen = RoomGuardTest.seen(TestAccounts.shown(store, period));
            assertTrue(String.format("'%s' reads %.2f:1 (#%08X on #%08X)", period, RoomGuardTest.contrast(seen), seen[1], seen[0]), RoomGuardTest.contrast(seen) >= 4.5);
            assertTrue("the picked period looks like " + period, period.equals(picked) || seen[0] != look);
        }
    }

    private String coinsRefused() {
        return ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(com.cj.xinhai.show.pay.R.string.pay_coin_not_enough));
    }

    @Test
    public void aCarOfTheDressCenterIsBoughtWithCoinsAndRidden() throws Exception {
        TestAccounts.signIn("t_car_rider");
        View page = openMineTab();
        View slot = page.findViewById(R.id.dv_decorate1);
        assertTrue("no car in the dress center", awaitInOwnApp(() -> texts(slot).contains("Bicycle")));
        tap(slot);
        DecorateActivity shop = next(DecorateActivity.class);
        TextView buy = shop.findViewById(R.id.btn_buy);
        assertTrue("the car is not shown", awaitInOwnApp(() -> texts(shop.getWindow().getDecorView()).contains("Bicycle")));
        tap(buy);
        View store = dialog(shop, "InputDialogFragment");
        periodsRead(store, "Buy 1"); // picked as the store opens
        OnScreen.tapWord(store, "Buy 3");
        periodsRead(store, "Buy 3");
        tapInDialog(shop, "InputDialogFragment", R.id.btn_buy_immediately);
        assertEquals(coinsRefused(), ShadowToast.getTextOfLatestToast());
        assertEquals("", UserManager.getInstance().getUser().getuAllCars());

        localapi.ShopApi.grantGold("t_car_rider", 1500);
        TestAccounts.signIn("t_car_rider");
        tap(buy);
        tapInDialog(shop, "InputDialogFragment", R.id.btn_buy_immediately);
        assertTrue("not bought", awaitInOwnApp(() -> "1".equals(UserManager.getInstance().getUser().getuAllCars())));
        assertEquals(500, UserManager.getInstance().getUser().getuCoin());

        tap(((TitleBarView) shop.findViewById(R.id.title_bar)).getTvRights().get(0));
        MyDecorateActivity mine = next(MyDecorateActivity.class);
        TextView ride = mine.findViewById(R.id.btn_decorate);
        assertTrue("the car is not in my cars", awaitInOwnApp(() -> ride.getVisibility() == View.VISIBLE
                && texts(mine.getWindow().getDecorView()).contains("Bicycle")));
        // A car bought is ridden at once: its button takes it off, and rides it again.
        String takeOff = ResourceText.getRequestUrl(R.string.title_take_off);
        assertEquals(takeOff, ride.getText().toString());
        tap(ride);
        assertTrue("not taken off", awaitInOwnApp(() -> UserManager.getInstance().getUser().getuCarId() == 0 && !takeOff.contentEquals(ride.getText())));
        tap(ride);
        assertTrue("not riding", awaitInOwnApp(() -> UserManager.getInstance().getUser().getuCarId() == 1 && takeOff.contentEquals(ride.getText())));
        // The user's data read again (the sign-in answer's parse) keeps the car ridden.
        TestAccounts.signIn("t_car_rider");
        assertEquals(1, UserManager.getInstance().getUser().getuCarId());
    }

    @Test
    public void aGoodNumberFromTheShopIsBoughtWithCoinsAndShown() throws Exception {
        TestAccounts.signIn("t_number_buyer");
        View page = openMineTab();
        RecyclerView menu = page.findViewById(R.id.rv_menu_common);
        String shopName = ResourceText.getRequestUrl(R.string.find_other_3);
        assertTrue("no shop in the menu", awaitInOwnApp(() -> menu.getChildCount() > 0 && texts(menu.getChildAt(0)).contains(shopName)));
        tap(menu.getChildAt(0));
        MarketActivity market = next(MarketActivity.class);
        GridView longer = market.findViewById(R.id.gv_good_number2);
        assertTrue("no numbers on sale", awaitInOwnApp(() -> longer.getChildCount() == 3));
        View number = longer.getChildAt(2);
        assertTrue(texts(number).toString(), texts(number).contains("123456"));
        tap(number.findViewById(R.id.bt_buy));
        tapInDialog(market, "InputDialogFragment", R.id.tv_sure);
        assertEquals(coinsRefused(), ShadowToast.getTextOfLatestToast());

        localapi.ShopApi.grantGold("t_number_buyer", 5000);
        TestAccounts.signIn("t_number_buyer");
        tap(number.findViewById(R.id.bt_buy));
        tapInDialog(market, "InputDialogFragment", R.id.tv_sure);
        assertTrue("not bought", awaitInOwnApp(() -> UserManager.getInstance().getUser().getSid() == 123456));
        assertEquals("1", UserManager.getInstance().getUser().getIs_liang());
        assertTrue("the market shows no number of mine", awaitInOwnApp(() -> market.findViewById(R.id.ll_tip2).getVisibility() == View.VISIBLE));
        assertTrue("the number is still on sale", awaitInOwnApp(() -> longer.getChildCount() == 2));
        assertFalse(texts(longer).contains("123456"));
        TextView shown = openMineTab().findViewById(R.id.show_number);
        assertTrue("the profile shows no number", awaitInOwnApp(() -> shown.getVisibility() == View.VISIBLE && "123456".equals(shown.getText().toString())));
    }

    @Test
    public void aGoodNumberIsLookedUpByItsDigits() throws Exception {
        TestAccounts.signIn("t_number_seeker");
        RecyclerView menu = openMineTab().findViewById(R.id.rv_menu_common);
        String shopName = ResourceText.getRequestUrl(R.string.find_other_3);
        assertTrue("no shop in the menu", awaitInOwnApp(() -> menu.getChildCount() > 0 && texts(menu.getChildAt(0)).contains(shopName)));
        tap(menu.getChildAt(0));
        MarketActivity market = next(MarketActivity.class);
        android.widget.EditText digits = market.findViewById(R.id.et_search_number);
        assertTrue("no search field", awaitInOwnApp(() -> digits != null && digits.isShown()));
        digits.setText("6666");
        tap(market.findViewById(R.id.rl_search));
        TextView onSale = market.findViewById(R.id.search_tip5);
        assertTrue("6666 not found on sale", awaitInOwnApp(() -> onSale.isShown()
                && onSale.getText().toString().equals("6666 is on sale for 30000 coins")));

        digits.setText("4321");
        tap(market.findViewById(R.id.rl_search));
        TextView notOnSale = market.findViewById(R.id.search_tip4);
        assertTrue("4321 not refused", awaitInOwnApp(() -> notOnSale.isShown() && notOnSale.getText().toString().equals("4321 is not on sale")));
        assertFalse("the last search's result is still shown", onSale.isShown() || market.findViewById(R.id.bt_search_buy).isShown());
    }
}
