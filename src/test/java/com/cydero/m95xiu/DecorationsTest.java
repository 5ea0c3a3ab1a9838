package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static com.cydero.m95xiu.TestAccounts.openMineTab;
import static com.cydero.m95xiu.TestAccounts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.fragment.MyBubbleTalkFragment;
import com.cydero.m95xiu.fragment.MyHeadFrameFragment;
import com.cydero.m95xiu.fragment.MyShowEffectFragment;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Decorations from the mine tab's dress center: an avatar frame bought with coins (too few are refused) and put on; the
 * entrance effect and chat bubble a user's wealth level holds, put on from my decorations. The decorate centre lists every
 * kind; the mine tab's honours show the badges held first, as rows of the shown list.
 */
@RunWith(RobolectricTestRunner.class)
public class DecorationsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() {
        DomainManager.getInstance().reset();
    }

    /** The fragment of type that screen shows, once it has its view. */
    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        List<T> found = new ArrayList<>();
        awaitInOwnApp(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && found.isEmpty()) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        assertTrue(type.getSimpleName() + " not shown", !found.isEmpty());
        return found.get(0);
    }

    /** The texts of the rows that list shows. */
    private static List<String> shownRowTexts(androidx.recyclerview.widget.RecyclerView list) {
        List<String> found = new ArrayList<>();
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).isShown() && list.getChildAt(i).getHeight() > 0) found.addAll(texts(list.getChildAt(i)));
        }
        return found;
    }

    /** Opens the mine tab and taps its menu entry that reads word. */
    public static void tapMenuEntry(int word) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView menu = openMineTab().findViewById(R.id.rv_menu_common);
        String text = ResourceText.getRequestUrl(word);
        OnScreen.tapWord(menu, text);
    }

    /** Opens my decorations from a shop page's title bar. */
    private MyDecorateActivity myDecorations(DecorateActivity shop) throws InterruptedException {
        OnScreen.tapWord(shop.getWindow().getDecorView(), shop.getString(R.string.my_decorate_title));
        return TestAccounts.started(MyDecorateActivity.class);
    }

    /** A frame of the shop's lower rows, reached by scrolling, is picked (its cell drawn as the picked one is), bought with coins (too few are refused) and put on. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anAvatarFrameOfTheLowerRowsIsBoughtWithCoinsAndPutOn() throws Exception {
        TestAccounts.signIn("t_frame_buyer");
        View slot = openMineTab().findViewById(R.id.dv_decorate2);
        assertTrue("no frame in the dress center", awaitInOwnApp(() -> texts(slot).contains("Golden crown")));
        OnScreen.tapWord(slot, "Golden crown");
        DecorateActivity shop = TestAccounts.started(DecorateActivity.class);
        View page = shop.getWindow().getDecorView();
        assertTrue("the frames are not on sale", awaitInOwnApp(() -> texts(page).contains("Silver ring")));
        int picked = VipActivityTest.seen(cell(page, "Golden crown")), other = VipActivityTest.seen(cell(page, "Dragon"));
        assertTrue("the frame picked looks like the others", picked != other);
        OnScreen.tapWord(page, "Head frame low level");
        assertEquals("a frame not picked looks picked", other, VipActivityTest.seen(cell(page, "Silver ring")));
        OnScreen.tapWord(page, "Silver ring");
        assertTrue("the frame is not chosen", awaitInOwnApp(() -> texts(page).contains("2000")));
        assertEquals("the pick does not show on the frame", picked, VipActivityTest.seen(cell(page, "Silver ring")));
        buy(shop);
        assertTrue("not refused", awaitInOwnApp(() -> "coin not enough".equals(ShadowToast.getTextOfLatestToast())));

        localapi.ShopApi.grantGold("t_frame_buyer", 2000);
        TestAccounts.signIn("t_frame_buyer");
        buy(shop);
        assertTrue("not bought", awaitInOwnApp(() -> UserManager.getInstance().getUser().getuCoin() == 0));

        MyDecorateActivity mine = myDecorations(shop);
        OnScreen.tapWord(mine.findViewById(R.id.tl_category), mine.getString(R.string.title_head_frame));
        MyHeadFrameFragment frames = shown(mine, MyHeadFrameFragment.class);
        TextView wear = frames.getView().findViewById(R.id.btn_decorate);
        assertTrue("the frame is not mine", awaitInOwnApp(() -> wear.isShown() && texts(frames.getView()).contains("Silver ring")));
        OnScreen.tapWord(frames.getView(), ResourceText.getRequestUrl(R.string.title_decorate)); // the wear button, on a phone's screen
        assertTrue("not put on", awaitInOwnApp(() -> UserManager.getInstance().getUser().getHeadFrame() == 1));
        assertEquals(ResourceText.getRequestUrl(R.string.title_take_off), wear.getText().toString());
    }

    /** A frame bought just as the user leaves the shop (back, before the answer comes) is bought, and the app goes on. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aFrameBoughtAsTheUserLeavesTheShopIsBought() throws Exception {
        TestAccounts.signIn("t_frame_leaver");
        localapi.ShopApi.grantGold("t_frame_leaver", 8000);
        TestAccounts.signIn("t_frame_leaver");
        View slot = openMineTab().findViewById(R.id.dv_decorate2);
        assertTrue("no frame in the dress center", awaitInOwnApp(() -> texts(slot).contains("Golden crown")));
        OnScreen.tapWord(slot, "Golden crown");
        android.content.Intent open = TestAccounts.nextStarted(DecorateActivity.class);
        assertTrue("the shop is not opened", open != null);
        org.robolectric.android.controller.ActivityController<DecorateActivity> shown = org.robolectric.Robolectric.buildActivity(DecorateActivity.class, open).setup();
        DecorateActivity shop = shown.get();
        assertTrue("the crown is not chosen", awaitInOwnApp(() -> texts(shop.getWindow().getDecorView()).contains("8000")));
        buy(shop);
        shop.onBackPressed();
        assertTrue("back left the shop open", shop.isFinishing());
        shown.pause().stop().destroy();
        assertTrue("not bought", awaitInOwnApp(() -> UserManager.getInstance().getUser().getuCoin() == 0));
    }

    /** The shop's cell (a list's row) that shows word, reached on the screen; null if none. */
    private static View cell(View v, String word) {
        if (v.getParent() instanceof androidx.recyclerview.widget.RecyclerView && OnScreen.shows(v, word)) return OnScreen.reach(v);
        View in = null;
        for (int i = 0; v instanceof android.view.ViewGroup && in == null && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            in = cell(((android.view.ViewGroup) v).getChildAt(i), word);
        }
        return in;
    }

    /** The shop's buy button and its dialog's buy-now, by their words. */
    private static void buy(DecorateActivity shop) throws InterruptedException {
        OnScreen.tapWord(shop.getWindow().getDecorView(), shop.getString(R.string.title_buy));
        assertTrue("no buy dialog", awaitInOwnApp(() -> shop.getSupportFragmentManager().findFragmentByTag("HeadFrameDialogFragment") != null
                && ((DialogFragment) shop.getSupportFragmentManager().findFragmentByTag("HeadFrameDialogFragment")).getDialog() != null));
        OnScreen.tapWord(((DialogFragment) shop.getSupportFragmentManager().findFragmentByTag("HeadFrameDialogFragment")).getDialog().getWindow().getDecorView(),
                shop.getString(R.string.title_buy_immediately));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theEffectAndChatBubbleOfAUsersLevelArePutOn() throws Exception {
        TestAccounts.signIn("t_effect_wearer");
        View slot = openMineTab().findViewById(R.id.dv_decorate3);
        assertTrue("no effect in the dress center", awaitInOwnApp(() -> texts(slot).contains("Starlight")));
        OnScreen.tapWord(slot, "Starlight");
        DecorateActivity shop = TestAccounts.started(DecorateActivity.class);
        assertTrue("the shop's effects are not shown", awaitInOwnApp(() -> texts(shop.getWindow().getDecorView()).contains("Sports car trail")));

        MyDecorateActivity mineDecorations = myDecorations(shop);
        MyShowEffectFragment effects = shown(mineDecorations, MyShowEffectFragment.class);
        TextView wearEffect = effects.getView().findViewById(R.id.btn_decorate);
        assertTrue("the level's effect is not held", awaitInOwnApp(() -> wearEffect.isShown() && texts(effects.getView()).contains("Starlight")));
        OnScreen.tapWord(effects.getView(), wearEffect.getText().toString());
        assertTrue("the effect is not put on", awaitInOwnApp(() -> UserManager.getInstance().getUser().getShowEffectId() == 1));

        OnScreen.tapWord(mineDecorations.findViewById(R.id.tl_category), mineDecorations.getString(R.string.bubble_talk_title));
        MyBubbleTalkFragment bubbles = shown(mineDecorations, MyBubbleTalkFragment.class);
        TextView wearBubble = bubbles.getView().findViewById(R.id.btn_decorate);
        assertTrue("the level's chat bubble is not held", awaitInOwnApp(() -> wearBubble.isShown() && texts(bubbles.getView()).contains("Plain talk")));
        OnScreen.tapWord(bubbles.getView(), wearBubble.getText().toString());
        assertTrue("the bubble is not put on", awaitInOwnApp(() -> "21".equals(UserManager.getInstance().getUser().getTalkBubbleId())));
        assertEquals(ResourceText.getRequestUrl(R.string.title_take_off), wearBubble.getText().toString());
    }

    @Test
    public void theDecorateCentreListsEveryKindAndTheHonoursShowTheBadgesHeld() throws Exception {
        TestAccounts.signIn("t_badge_holder");
        app.getPackageManager();
        com.fenretia.android.mmshow.router.RouteFactory.decorateCenterActivity(app).navigate();
        DecorateCenterActivity centre = TestAccounts.started(DecorateCenterActivity.class);
        List<String> kinds = java.util.Arrays.asList("Cars", "Avatar frames", "Chat bubbles", "Entrance bubbles", "Entrance effects");
        assertTrue("the kinds are not listed", awaitInOwnApp(() -> shownRowTexts(centre.getRecyclerView()).containsAll(kinds)));
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        tapMenuEntry(R.string.mine_honor_text);
        BadgeActivity badges = TestAccounts.started(BadgeActivity.class);
        List<String> names = new ArrayList<>();
        List<String> states = new ArrayList<>();
        assertTrue("no badges shown", awaitInOwnApp(() -> {
            names.clear();
            states.clear();
            for (int i = 0; badges.getRecyclerView().isShown() && i < badges.getRecyclerView().getChildCount(); i++) {
                View row = badges.getRecyclerView().getChildAt(i);
                if (row.isShown() && row.getHeight() > 0) {
                    names.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
                    states.add(((TextView) row.findViewById(R.id.tv_remain_day)).getText().toString());
                }
            }
            return names.size() == 2;
        }));
        // A user's page: the badge held first, then the one a user may earn; the anchors' is not shown. (Every new user holds
        // the newcomers' badge at the stand-in, so none sees the empty tip here.) The newcomers' badge lasts thirty days
        // from the registration.
        assertEquals("[Newcomer, Big spender]", names.toString());
        assertEquals("[剩余 30 天, 未获得]", states.toString());
    }

    @Test
    public void myDecorateOpensTheUsersOwnBadgePage() throws Exception {
        TestAccounts.signIn("t_decorate_self");
        tapMenuEntry(R.string.mine_my_decorate);
        BadgeActivity badges = TestAccounts.started(BadgeActivity.class);
        assertEquals("我的徽章", ((TitleBarView) badges.findViewById(R.id.title_bar)).getTvTitle().getText().toString());
    }
}
