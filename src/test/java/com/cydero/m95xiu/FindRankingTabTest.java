package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.fragment.FindRankingFragment;
import com.cydero.m95xiu.fragment.MarsWeekStarFragment;
import com.cydero.m95xiu.fragment.RankingFamilyFragment;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.login2.WelcomeSession;
import com.fenretia.android.xiu.R;
import com.google.android.material.tabs.TabLayout;
import com.welraro.android.sdk.session.DomainManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The find tab opens on its rankings page, whose boards the session's rankings entrance names; its families board and its Mars page's week stars. */
@RunWith(RobolectricTestRunner.class)
public class FindRankingTabTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** The fragment of type shown under fm, or null. */
    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Signs in with a session (its rankings entrance) and opens the main screen's find tab on its rankings page. */
    private static MainActivity openFindTab(String user) throws Exception {
        DomainManager.getInstance().reset();
        TestAccounts.signIn(user);
        new WelcomeSession(RuntimeEnvironment.getApplication(), 0, new WelcomeSession.RevertifyListener() {
            @Override public void onRevertifyCallbackListener(WelcomeSession session, int type) { }
            @Override public void onRevertifyGoodsCallbackListener(boolean goods) { }
            @Override public boolean onRevertifyBeforeRequest(com.welraro.android.sdk.http.HttpClient.RequestParams data) { return false; }
        }).loginWithCredentials(String.valueOf(UserManager.getInstance().getUser().getuId()), UserManager.getInstance().getUser().getuSessionId(), false);
        assertTrue("no session", await(() -> LiveConfig.getInstance().getEntranceConfig() != null
                && LiveConfig.getInstance().getEntranceConfig().isEntrance()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_find).performClick();
        assertTrue("no rankings page", awaitInOwnApp(() -> shown(main.getSupportFragmentManager(), FindRankingFragment.class) != null));
        return main;
    }

    @Test
    public void findTabShowsTheRankingsWithTheBoardsTheSessionNames() throws Exception {
        MainActivity main = openFindTab("t_find_rank");
        TabLayout boards = shown(main.getSupportFragmentManager(), FindRankingFragment.class).getView().findViewById(R.id.tl_ranking);
        assertEquals(8, boards.getTabCount());
        assertEquals("Stars", String.valueOf(boards.getTabAt(0).getText()));
        assertEquals("Week stars", String.valueOf(boards.getTabAt(4).getText()));
    }

    @Test
    public void theFamiliesBoardListsTheFamiliesAndTheMarsWeekPageItsGiftsStars() throws Exception {
        MainActivity main = openFindTab("t_find_boards");
        TabLayout boards = shown(main.getSupportFragmentManager(), FindRankingFragment.class).getView().findViewById(R.id.tl_ranking);
        assertEquals("Families", String.valueOf(boards.getTabAt(3).getText()));
        boards.getTabAt(3).view.performClick();
        RankingFamilyFragment[] families = new RankingFamilyFragment[1];
        assertTrue("the families are not listed", awaitInOwnApp(() -> (families[0] = shown(main.getSupportFragmentManager(), RankingFamilyFragment.class)) != null
                && families[0].getRecyclerView().getAdapter().getItemCount() == 3));
        List<String> names = new ArrayList<>();
        for (FamilyBean f : families[0].getDatas()) names.add(f.getFamilyName());
        assertTrue(names.toString(), names.containsAll(Arrays.asList("Lily family", "Mona family", "Kai family")));

        // the find tab's Mars page opens on its week stars: each gift's anchors of this week (Lily has today's gifts)
        ViewPager pages = main.findViewById(R.id.vp_find);
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            if (main.getString(R.string.find_rank_mars).contentEquals(pages.getAdapter().getPageTitle(i))) pages.setCurrentItem(i);
        }
        MarsWeekStarFragment[] week = new MarsWeekStarFragment[1];
        assertTrue("the Mars week page lists no stars", awaitInOwnApp(() -> (week[0] = shown(main.getSupportFragmentManager(), MarsWeekStarFragment.class)) != null
                && week[0].getRecyclerView().getAdapter().getItemCount() > 0 && week[0].getDatas().stream()
                        .anyMatch(g -> "Rose".equals(g.tag) && g.anchors.stream().anyMatch(a -> "Lily".equals(a.getNickname())))));
    }
}
