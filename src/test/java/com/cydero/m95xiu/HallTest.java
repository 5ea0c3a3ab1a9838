package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cydero.library.dobyfunction.base.BaseFrgRecyclerViewModle;
import com.cydero.library.dobyfunction.base.MvvmHost;
import com.cydero.library.user.fragment.RegisterDialogFragment;
import com.cydero.m95xiu.amain.fragment.LiveMainFragment;
import com.cydero.m95xiu.amain.fragment.LiveMainTypeHallFragment;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.widget.SearchView;
import com.cydero.m95xiu.view.WrapTabLayout;
import com.fenretia.android.xiu.R;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the main page: the category tabs, searching an anchor, and the charts, answered from the local API's store. */
@RunWith(RobolectricTestRunner.class)
public class HallTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** The main page, as the welcome screen opens it. */
    private static MainActivity openMain() throws InterruptedException {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue("main page not opened", await(() -> shadowOf(welcome).peekNextStartedActivity() != null));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
    }

    @Test
    public void categoryTabsShowAndSwitchThePager() throws Exception {
        MainActivity main = openMain();
        assertTrue("no tabs", await(() -> tab(main, "New") != null));
        View root = find(main.getSupportFragmentManager(), LiveMainFragment.class).getView();
        ViewPager pager = root.findViewById(R.id.fragment_live_main_vp);
        assertTrue(tab(main, "Nearby") != null && tab(main, "热门") != null);
        assertEquals("the pager opens on the hall", 1, pager.getCurrentItem());
        tab(main, "New").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        tab(main, "Nearby").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }

    /** The main page's login picture opens the register invitation, and its close picture closes it. */
    @Test
    public void theRegisterInvitationClosesByItsClosePicture() throws Exception {
        MainActivity main = openMain();
        assertTrue("no main page", await(() -> tab(main, "New") != null));
        OnScreen.tapPicture(find(main.getSupportFragmentManager(), LiveMainFragment.class).getView(), R.drawable.ph_imgv_login);
        assertTrue("no register invitation", await(() -> find(main.getSupportFragmentManager(), RegisterDialogFragment.class) != null
                && find(main.getSupportFragmentManager(), RegisterDialogFragment.class).getDialog() != null));
        OnScreen.tapPicture(find(main.getSupportFragmentManager(), RegisterDialogFragment.class).getDialog().getWindow().getDecorView(), R.drawable.ph_iv_close);
        assertTrue("the register invitation stays open", await(() -> find(main.getSupportFragmentManager(), RegisterDialogFragment.class) == null));
    }

    /** The hall's category tabs carry no titles: each shows its category's picture, and the selected one another. */
    @Test
    public void theHallsTabsShowAPictureForEachCategoryAndTheSelectedOne() throws Exception {
        MainActivity main = openMain();
        WrapTabLayout[] tabs = new WrapTabLayout[1];
        assertTrue("no hall tabs", await(() -> {
            LiveMainTypeHallFragment hall = find(main.getSupportFragmentManager(), LiveMainTypeHallFragment.class);
            return hall != null && hall.getView() != null && (tabs[0] = TestAccounts.first(hall.getView(), WrapTabLayout.class)) != null && tabs[0].getTabCount() == 3;
        }));
        assertTrue("the tabs show no pictures", await(() -> colour(tabs[0], 0) != 0 && colour(tabs[0], 1) != 0 && colour(tabs[0], 2) != 0));
        int hot = colour(tabs[0], 0), music = colour(tabs[0], 1), chat = colour(tabs[0], 2);
        assertTrue("the tabs look alike", hot != music && music != chat && hot != chat);
        tabs[0].getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the selected tab looks as before", colour(tabs[0], 1) != music && colour(tabs[0], 1) != hot && colour(tabs[0], 1) != chat);
        assertTrue("the tab left looks selected", colour(tabs[0], 0) != hot);
    }

    /** The hot strip's type N opens the shell on the hall with index N (as LiveMainHotFragment routes it): the hall opens on that tab. */
    @Test
    public void theHallOpensOnTheTypeItsRouteNames() throws Exception {
        MainActivity main = openMain();
        assertTrue("no hall tabs", await(() -> {
            LiveMainTypeHallFragment hall = find(main.getSupportFragmentManager(), LiveMainTypeHallFragment.class);
            WrapTabLayout tabs = hall == null || hall.getView() == null ? null : TestAccounts.first(hall.getView(), WrapTabLayout.class);
            return tabs != null && tabs.getTabCount() == 3;
        }));
        TestAccounts.signIn("t_hall_index");   // the shell opens to a signed-in user (else the sign-in choice opens)
        com.fenretia.android.mmshow.router.RouteFactory.shellActivity(main)
                .withString("route", "/95xiu/fragment/liveMainTypeHall").withInt("index", 2).navigate();
        ShellActivity shell = TestAccounts.started(ShellActivity.class);
        WrapTabLayout[] tabs = new WrapTabLayout[1];
        assertTrue("no hall in the shell", await(() -> {
            LiveMainTypeHallFragment hall = find(shell.getSupportFragmentManager(), LiveMainTypeHallFragment.class);
            return hall != null && hall.getView() != null && (tabs[0] = TestAccounts.first(hall.getView(), WrapTabLayout.class)) != null && tabs[0].getTabCount() == 3;
        }));
        assertEquals("the hall opened on another tab", 2, tabs[0].getSelectedTabPosition());
    }

    /** The colour of the picture the tab shows now (0 while it shows none). */
    private static int colour(WrapTabLayout tabs, int tab) {
        Drawable shown = tabs.getTabAt(tab).view.getBackground() == null ? null : tabs.getTabAt(tab).view.getBackground().getCurrent();
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap().getPixel(0, 0) : 0;
    }

    @Test
    public void theNearbyHeaderShowsTheCityTheServerSent() throws Exception {
        MainActivity main = openMain();
        assertTrue("no tabs", await(() -> tab(main, "Nearby") != null));
        tab(main, "Nearby").performClick();
        assertTrue("the header shows no city", await(() -> {
            TextView city = main.findViewById(R.id.tv_layout_living_list_near_header_location);
            return city != null && city.isShown() && "Shanghai".contentEquals(city.getText());
        }));
    }

    /** On a phone's screen the search box stands above its results: a name or id typed and searched lists the anchor, whose row opens the room to a signed-in user. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void searchFindsAnAnchorByNameAndById() throws Exception {
        TestAccounts.signIn("t_searcher");   // a room opens to a signed-in user (else the sign-in choice opens)
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View root = search.getWindow().getDecorView();
        android.widget.EditText box = com.cydero.m95xiu.OnScreen.reach(TestAccounts.first(root, android.widget.EditText.class));
        box.setText("mON");
        com.cydero.m95xiu.OnScreen.tapWord(root, "搜索");
        assertTrue("Mona not found by name", await(() -> found(search.vm().getDataList(), 10002)));
        box.setText("10005");
        com.cydero.m95xiu.OnScreen.tapWord(root, "搜索");
        assertTrue("Rina not found by id", await(() -> found(search.vm().getDataList(), 10005) && named(root, "Rina") != null));
        com.cydero.m95xiu.OnScreen.reach(box);
        View row = named(root, "Rina");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        TestAccounts.tap(com.cydero.m95xiu.OnScreen.reach(row));
        assertTrue("the room not opened", TestAccounts.nextStarted(com.cydero.m95xiu.live2.view.LivePlayingActivity.class) != null);
    }

    /** The text view under v, larger than a pixel, that reads name after the pictures it starts with (a row's level badge before a nickname); null if none. */
    private static android.widget.TextView named(View v, String name) {
        if (v instanceof android.widget.TextView && v.isShown() && v.getWidth() > 1 && v.getHeight() > 1) {
            CharSequence text = ((android.widget.TextView) v).getText();
            StringBuilder read = new StringBuilder(text);
            for (Object picture : text instanceof android.text.Spanned ? ((android.text.Spanned) text).getSpans(0, text.length(), android.text.style.ImageSpan.class) : new Object[0]) {
                for (int i = ((android.text.Spanned) text).getSpanStart(picture); i < ((android.text.Spanned) text).getSpanEnd(picture); i++) read.setCharAt(i, ' ');
            }
            if (read.toString().trim().equals(name)) return (android.widget.TextView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView in = named(((android.view.ViewGroup) v).getChildAt(i), name);
            if (in != null) return in;
        }
        return null;
    }

    private static boolean found(List<AnchorBean> rows, int uid) {
        for (AnchorBean a : rows) if (a.getUid() == uid) return true;
        return false;
    }

    @Test
    public void eachChartListsItsBoard() throws Exception {
        for (Class<? extends FragmentActivity> chart : List.of(ChartsWealthActivity.class, ChartsWeekActivity.class,
                MarsRankingActivity.class, SuperStarActivity.class)) {
            FragmentActivity screen = Robolectric.buildActivity(chart, new Intent()).setup().get();
            assertTrue(chart.getSimpleName() + " lists nothing", await(() -> listsRows(screen.getSupportFragmentManager())));
        }
    }

    private static boolean listsRows(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MvvmHost && ((MvvmHost) f).vm() instanceof BaseFrgRecyclerViewModle
                    && !((BaseFrgRecyclerViewModle<?, ?>) ((MvvmHost) f).vm()).getDataList().isEmpty()) return true;
            if (f.isAdded() && listsRows(f.getChildFragmentManager())) return true;
        }
        return false;
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static View tab(Activity main, String title) {
        LiveMainFragment page = find(((FragmentActivity) main).getSupportFragmentManager(), LiveMainFragment.class);
        return page == null || page.getView() == null ? null : shown(page.getView().findViewById(R.id.fragment_live_main_top_mi), title);
    }

    /** The shown TextView with that text (any case). */
    static View shown(View v, String text) {
        if (v == null || !v.isShown()) return null;
        if (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View in = shown(((ViewGroup) v).getChildAt(i), text);
            if (in != null) return in;
        }
        return null;
    }
}
