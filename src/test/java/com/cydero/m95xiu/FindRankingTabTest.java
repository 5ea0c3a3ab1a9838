package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.amain.fragment.FindFragment;
import com.cydero.m95xiu.fragment.FamilyRankFragment;
import com.cydero.m95xiu.fragment.FindMarsRankingFragment;
import com.cydero.m95xiu.fragment.FindRankingFragment;
import com.cydero.m95xiu.fragment.MarsWeekStarFragment;
import com.cydero.m95xiu.fragment.RankingFragment;
import com.cydero.m95xiu.fragment.RankingPopularFragment;
import com.cydero.m95xiu.fragment.RankingStarFragment;
import com.cydero.m95xiu.fragment.RankingFamilyFragment;
import com.cydero.m95xiu.fragment.RankingKnightFragment;
import com.cydero.m95xiu.fragment.RankingWealthFragment;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.LiveRoomTest;
import com.cydero.m95xiu.live2.RoomGiftsTest;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.cydero.m95xiu.login.UserActivityV2;
import com.cydero.m95xiu.login2.WelcomeSession;
import com.fenretia.android.xiu.R;
import com.google.android.material.tabs.TabLayout;
import com.welraro.android.sdk.session.DomainManager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The find tab opens on its rankings page, whose boards the session's rankings entrance names; its families board, its family and Mars pages show their lists. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class FindRankingTabTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }
    @After public void closeWindows() { TestAccounts.closeWindows(); }
    private static int runs;
    /** ARouter's 1 s same-path guard outlives a test while the clock restarts. */
    @Before public void pastTheLastTest() { org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(++runs)); }

    /** The fragment of type with a view, in fm or under it. */
    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Opens the find tab of a new main screen and taps its page title; the page's view once it takes room on screen. */
    static View findPage(String title, Class<? extends Fragment> type) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.tapWord(main.getWindow().getDecorView(), "Find");
        assertTrue("no find tab", awaitInOwnApp(() -> shown(main.getSupportFragmentManager(), FindFragment.class) != null));
        MagicIndicator titles = shown(main.getSupportFragmentManager(), FindFragment.class).getView().findViewById(R.id.tpi);
        View[] tab = new View[1];
        assertTrue("no title " + title, awaitInOwnApp(() -> {
            ViewGroup row = titles.getNavigator() == null ? null : ((CommonNavigator) titles.getNavigator()).getTitleContainer();
            for (int i = 0; row != null && i < row.getChildCount(); i++) if (TestAccounts.texts(row.getChildAt(i)).contains(title)) tab[0] = row.getChildAt(i);
            return tab[0] != null;
        }));
        TestAccounts.tap(tab[0]);
        assertTrue(type.getSimpleName() + " takes no room", awaitInOwnApp(() -> shown(main.getSupportFragmentManager(), type) != null
                && shown(main.getSupportFragmentManager(), type).getView().isShown() && shown(main.getSupportFragmentManager(), type).getView().getHeight() > 0));
        return shown(main.getSupportFragmentManager(), type).getView();
    }

    /** The texts of the list rows under root that are shown and take room. */
    private static List<String> shownRows(View root) {
        List<String> rows = new ArrayList<>();
        if (root instanceof RecyclerView && root.isShown() && root.getHeight() > 0) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View row = ((RecyclerView) root).getChildAt(i);
                if (row.isShown() && row.getHeight() > 0) rows.add(String.join(" ", TestAccounts.texts(row)));
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) rows.addAll(shownRows(((ViewGroup) root).getChildAt(i)));
        return rows;
    }

    /** The texts of the rows on the screen of the board that the rankings page shows, once its pager rests. */
    private static List<String> onScreenRows(View page) {
        ViewGroup pager = page.findViewById(R.id.vp_ranking);
        OnScreen.rest(pager);
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return shownRows(pager.getChildAt(i));
        return new ArrayList<>();
    }

    /** Signs in with a session (its rankings entrance) and opens the main screen's find tab on its rankings page. */
    private static MainActivity openFindTab(String user) throws Exception {
        startSession(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.tapWord(main.getWindow().getDecorView(), "Find");
        assertTrue("no rankings page", awaitInOwnApp(() -> shown(main.getSupportFragmentManager(), FindRankingFragment.class) != null));
        return main;
    }

    /** Signs in and starts a session as the welcome screen does, which brings the rankings entrance. */
    public static void startSession(String user) throws Exception {
        DomainManager.getInstance().reset();
        TestAccounts.signIn(user);
        new WelcomeSession(RuntimeEnvironment.getApplication(), 0, new WelcomeSession.RevertifyListener() {
            @Override public void onRevertifyCallbackListener(WelcomeSession session, int type) { }
            @Override public void onRevertifyGoodsCallbackListener(boolean goods) { }
            @Override public boolean onRevertifyBeforeRequest(com.welraro.android.sdk.http.HttpClient.RequestParams data) { return false; }
        }).loginWithCredentials(String.valueOf(UserManager.getInstance().getUser().getuId()), UserManager.getInstance().getUser().getuSessionId(), false);
        assertTrue("no session", await(() -> LiveConfig.getInstance().getEntranceConfig() != null
                && LiveConfig.getInstance().getEntranceConfig().isEntrance()));
    }

    @Test
    public void findTabShowsTheRankingsWithTheBoardsTheSessionNames() throws Exception {
        MainActivity main = openFindTab("t_find_rank");
        TabLayout boards = shown(main.getSupportFragmentManager(), FindRankingFragment.class).getView().findViewById(R.id.tl_ranking);
        assertEquals(8, boards.getTabCount());
        assertEquals("Stars", String.valueOf(boards.getTabAt(0).getText()));
        assertEquals("Week stars", String.valueOf(boards.getTabAt(4).getText()));
    }

    /** The anchors that the board (its tab on the rankings page) lists, in its rows' order, once it lists them. */
    private static <T extends RankingFragment<?, ?>> List<String> boardRows(MainActivity main, int tab, Class<T> board, List<String> expected) throws InterruptedException {
        TabLayout boards = shown(main.getSupportFragmentManager(), FindRankingFragment.class).getView().findViewById(R.id.tl_ranking);
        boards.getTabAt(tab).view.performClick();
        List<String> anchors = new ArrayList<>();
        awaitInOwnApp(() -> {
            anchors.clear();
            T page = shown(main.getSupportFragmentManager(), board);
            for (int i = 0; page != null && page.getRecyclerView().isShown() && i < page.getRecyclerView().getChildCount(); i++) {
                for (String name : TestAccounts.texts(page.getRecyclerView().getChildAt(i))) if (ANCHORS.contains(name)) anchors.add(name);
            }
            return anchors.equals(expected);
        });
        return anchors;
    }

    /** A new viewer with 1000 gold sends Rina a Rose from her room's gift panel. */
    private static void roseToRina(String viewer) throws Exception {
        LiveRoomTest.startAs(viewer);
        localapi.ShopApi.grantGold(viewer, 1000);
        TestAccounts.signIn(viewer);
        LivePlayingActivity room = LiveRoomTest.enterRoom(10005, "Rina");
        RoomGiftsTest.sendFromPanel(room, "Rose", false);
        assertTrue("the Rose was not sent", await(() -> UserManager.getInstance().getUser().getuCoin() == 700));
        room.finish();
    }

    private static final List<String> ANCHORS = Arrays.asList("Lily", "Mona", "Kai", "Jun", "Rina", "Theo");

    /** A viewer sends Rina a Rose in her room: the Stars board (this week's) ranks Lily, whose gifts were worth more, then Rina; the others received none. */
    @Test
    public void theStarsBoardRanksTheAnchorsByTheGiftsTheyReceived() throws Exception {
        roseToRina("t_star_fan");
        assertEquals(Arrays.asList("Lily", "Rina"), boardRows(openFindTab("t_star_fan"), 0, RankingStarFragment.class, Arrays.asList("Lily", "Rina")));
    }

    /** A viewer sends Mona the apple its time in her room earned: the Popular board (this week's) ranks her alone. */
    @Test
    public void thePopularBoardRanksTheAnchorsByTheApplesTheyReceived() throws Exception {
        LiveRoomTest.startAs("t_apple_fan");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10002, "Mona");
        assertTrue("no apple earned", await(() -> UserManager.getInstance().getUser().getuFreeGift() == 1));
        assertTrue(await(() -> room.findViewById(R.id.imgv_apple) != null && room.findViewById(R.id.imgv_apple).isShown()));
        room.findViewById(R.id.imgv_apple).performClick();
        assertTrue("the apple was not sent", await(() -> UserManager.getInstance().getUser().getuFreeGift() == 0));
        room.finish();
        assertEquals(Arrays.asList("Mona"), boardRows(openFindTab("t_apple_fan"), 2, RankingPopularFragment.class, Arrays.asList("Mona")));
    }

    /** A sixth sender: the Wealth and Knights boards list six senders, and a finger scrolling through shows each row once, in the board's order. */
    @Test
    public void theSendersBoardsShowEachRowOnceWhenScrolled() throws Exception {
        LiveRoomTest.startAs("t_sixth_sender");
        localapi.ShopApi.grantGold("t_sixth_sender", 1000);
        TestAccounts.signIn("t_sixth_sender");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10005, "Rina");
        RoomGiftsTest.sendFromPanel(room, "Rose", false);
        assertTrue("the Rose was not sent", await(() -> UserManager.getInstance().getUser().getuCoin() == 700));
        room.finish();
        MainActivity main = openFindTab("t_sixth_sender");
        for (Class<? extends RankingFragment<AnchorBean, ?>> type : Arrays.asList(RankingWealthFragment.class, RankingKnightFragment.class)) {
            OnScreen.tapWord(shown(main.getSupportFragmentManager(), FindRankingFragment.class).getView().findViewById(R.id.tl_ranking), type == RankingWealthFragment.class ? "Wealth" : "Knights");
            assertTrue(type.getSimpleName() + " lists no six senders", awaitInOwnApp(() -> shown(main.getSupportFragmentManager(), type) != null
                    && shown(main.getSupportFragmentManager(), type).getDatas().size() >= 6 && shown(main.getSupportFragmentManager(), type).getRecyclerView().getChildCount() > 0));
            RankingFragment<AnchorBean, ?> board = shown(main.getSupportFragmentManager(), type);
            OnScreen.reach(board.getRecyclerView());
            List<String> seen = new ArrayList<>(), senders = new ArrayList<>();
            for (AnchorBean b : board.getDatas()) senders.add(b.getNickname());
            for (int swipe = 0; swipe < senders.size(); swipe++) {
                RecyclerView list = board.getRecyclerView();
                for (int i = 0; i < list.getChildCount(); i++) {
                    int at = list.getChildAdapterPosition(list.getChildAt(i));
                    if (at < 0 || at >= senders.size() || !OnScreen.onScreen(list.getChildAt(i))) continue;
                    assertTrue("row " + at + " shows " + TestAccounts.texts(list.getChildAt(i)) + ", not " + senders.get(at), TestAccounts.texts(list.getChildAt(i)).contains(senders.get(at)));
                    if (!seen.contains(senders.get(at))) seen.add(senders.get(at));
                }
                OnScreen.swipeUp(list);
            }
            assertEquals(senders, seen);
        }
    }

    /** Two viewers send Rina a Rose: on the Knights board the second one's touch on the first one's row opens his profile, on its own row (below his) the tip. */
    @Test
    public void aViewersKnightsRowOpensTheProfileAndOnesOwnRowTheTip() throws Exception {
        List<String> names = new ArrayList<>();
        for (String user : Arrays.asList("t_knight_one", "t_knight_two")) {
            LiveRoomTest.startAs(user);
            localapi.ShopApi.grantGold(user, 1000);
            TestAccounts.signIn(user);
            names.add(UserManager.getInstance().getUser().getuNickName());
            LivePlayingActivity room = LiveRoomTest.enterRoom(10005, "Rina");
            RoomGiftsTest.sendFromPanel(room, "Rose", false);
            assertTrue("the Rose was not sent", await(() -> UserManager.getInstance().getUser().getuCoin() == 700));
            room.finish();
        }
        MainActivity main = openFindTab("t_knight_two");
        OnScreen.tapWord(shown(main.getSupportFragmentManager(), FindRankingFragment.class).getView().findViewById(R.id.tl_ranking), "Knights");
        assertTrue("the Knights board lists no viewers", awaitInOwnApp(() -> shown(main.getSupportFragmentManager(), RankingKnightFragment.class) != null
                && shown(main.getSupportFragmentManager(), RankingKnightFragment.class).getDatas().stream().filter(b -> names.contains(b.getNickname())).count() == 2));
        RecyclerView list = OnScreen.reach(shown(main.getSupportFragmentManager(), RankingKnightFragment.class).getRecyclerView());
        for (String name : names) {
            for (int swipe = 0; swipe < 10 && TestAccounts.shownOrNull(list, name) == null; swipe++) OnScreen.swipeUp(list);
            OnScreen.tapWord(list, name);
        }
        assertTrue("no tip on one's own row", ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.live_is_yourself)));
        View profile = TestAccounts.started(UserActivityV2.class).getWindow().getDecorView();
        assertTrue("no profile shows " + names.get(0), awaitInOwnApp(() -> OnScreen.shows(profile, names.get(0))));
    }

    /**
     * Each board's menu lists that board's periods and shows the one picked, and the board then lists the picked period's
     * rows: the families' day prestige then their total; a week board this week's receivers (or givers), then last week's
     * (none: the store's older gifts are forty days old). The family page, which has none, shows no menu.
     */
    @Test
    public void eachBoardsMenuListsItsPeriodsAndShowsThePickedOne() throws Exception {
        View page = shown(openFindTab("t_find_menu").getSupportFragmentManager(), FindFragment.class).getView();
        TextView menu = page.findViewById(R.id.btn_menu);
        List<String> days = Arrays.asList("日榜", "周榜", "月榜", "超榜"), weeks = Arrays.asList("本周", "上周");
        // each board, its periods, and who it lists (and not) at first
        Object[][] boards = {{"Stars", days, null, null}, {"Wealth", days, null, null}, {"Popular", days, null, null},
                {"Families", Arrays.asList("日榜", "总榜"), "Lily family", null}, {"Week stars", weeks, "Lily", null},
                {"Week givers", weeks, "Mona", "Lily"}, {"Knights", weeks, "Mona", "Lily"}, {"Super stars", weeks, "Lily", null}};
        for (Object[] board : boards) {
            List<?> periods = (List<?>) board[1];
            String lists = (String) board[2], not = (String) board[3];
            OnScreen.tapWord(page.findViewById(R.id.tl_ranking), (String) board[0]);
            assertTrue(board[0] + "'s menu not shown", awaitInOwnApp(() -> menu.isShown() && periods.contains(menu.getText().toString())));
            List<String> first = new ArrayList<>();
            assertTrue(board[0] + " lists " + first, lists == null || awaitInOwnApp(() -> {
                first.clear();
                first.addAll(onScreenRows(page));
                return first.toString().contains(lists) && (not == null || !first.toString().contains(not));
            }));
            String picked = (String) periods.get(periods.get(0).equals(menu.getText().toString()) ? periods.size() - 1 : 0);
            OnScreen.tapWord(page, menu.getText().toString());
            assertTrue(board[0] + "'s periods not listed", awaitInOwnApp(() -> TestAccounts.texts(OnScreen.topWindow()).equals(periods)));
            OnScreen.tapWord(OnScreen.topWindow(), picked);
            assertTrue(board[0] + " does not show " + picked, awaitInOwnApp(() -> picked.contentEquals(menu.getText())));
            assertTrue(board[0] + "'s " + picked + " lists " + onScreenRows(page), lists == null || awaitInOwnApp(() -> periods == weeks
                    ? ANCHORS.stream().noneMatch(onScreenRows(page).toString()::contains)
                    : onScreenRows(page).toString().contains(lists) && !onScreenRows(page).equals(first)));
        }
        OnScreen.tapWord(page.findViewById(R.id.tpi), RuntimeEnvironment.getApplication().getString(R.string.find_title_other).toUpperCase());
        assertTrue("the family page shows a menu", awaitInOwnApp(() -> !menu.isShown()));
    }

    /**
     * Rina uploads a picture as her avatar (profile, head, picture, crop) and a viewer sends her a Rose: on the Week stars,
     * Week givers and Mars week boards each place of the Rose's three shows its person's avatar (an empty place the
     * default one) at the size its adapter loads it at, Rina's as her picture.
     */
    @Test
    public void theWeekBoardsShowEachPlacesAvatarRinasUploadedOne() throws Exception {
        int colour = 0xFF2E8B57;
        com.cydero.m95xiu.live2.PkGiftRanksTest.uploadAvatar("anchor5", colour);
        roseToRina("t_week_fan");
        View page = shown(openFindTab("t_week_fan").getSupportFragmentManager(), FindFragment.class).getView();
        String mars = RuntimeEnvironment.getApplication().getString(R.string.find_rank_mars).toUpperCase();
        String[] wrong = new String[1];
        for (Object[] board : new Object[][]{{"Week stars", R.id.tl_ranking, 46, true}, {"Week givers", R.id.tl_ranking, 46, false}, {mars, R.id.tpi, 36, true}}) {
            OnScreen.tapWord(page.findViewById((int) board[1]), (String) board[0]);
            boolean shown = awaitInOwnApp(() -> (wrong[0] = wrongPlace(page, (int) board[2], (boolean) board[3] ? colour : 0)) == null);
            assertTrue(board[0] + ": " + wrong[0], shown);
        }
    }

    /** The views of type at or under v. */
    private static <T> List<T> all(View v, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(v)) found.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) found.addAll(all(((ViewGroup) v).getChildAt(i), type));
        return found;
    }

    /** What is wrong with the places of the Rose's group on the board on the screen, null when each shows its avatar at size dp, Rina's of colour (when not 0). */
    private static String wrongPlace(View page, int dp, int colour) {
        for (ViewPager pager : all(page, ViewPager.class)) OnScreen.rest(pager); // the board's page comes to rest
        int size = Math.round(dp * page.getResources().getDisplayMetrics().density), rina = 0;
        for (RecyclerView list : all(page, RecyclerView.class)) {
            for (int i = 0; OnScreen.onScreen(list) && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (!OnScreen.onScreen(row) || !TestAccounts.texts(row).toString().contains("Rose")) continue;
                for (int id : new int[]{R.id.vw_week_star1, R.id.vw_week_star2, R.id.vw_week_star3, R.id.cwi_first, R.id.cwi_second, R.id.cwi_third}) {
                    View place = row.findViewById(id), head = place == null ? null : place.findViewById(R.id.head_anim_view);
                    AnchorBean who = place == null ? null : (AnchorBean) place.getTag();
                    String avatar = head == null ? null : LiveRoomTest.loadedAvatar(head);
                    if (head != null && head.isShown() && !OnScreen.onScreen(head)) OnScreen.scrollTo(head); // the user scrolls to it
                    if (place != null && (head == null || !OnScreen.onScreen(head) || head.getWidth() != size || head.getHeight() != size
                            || who != null && !who.getHeadUrl().equals(avatar))) {
                        return "place " + page.getResources().getResourceEntryName(id) + " of " + (who == null ? "none" : who.getNickname()) + ": " + (head == null ? "no avatar" : head.getWidth() + "x" + head.getHeight() + " px, " + avatar + " for " + (who == null ? null : who.getHeadUrl()));
                    }
                    if (who != null && "Rina".equals(who.getNickname()) && colour != 0 && LiveRoomTest.serves(avatar, colour)) rina++;
                }
                return colour == 0 || rina == 1 ? null : "Rina's picture not shown";
            }
        }
        return "no Rose row on the screen";
    }

    @Test
    public void theFamiliesBoardListsTheFamilies() throws Exception {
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
    }

    @Test
    public void theFamilyPageListsTheFamilies() throws Exception {
        DomainManager.getInstance().reset();
        TestAccounts.signIn("t_find_family");
        View page = findPage(RuntimeEnvironment.getApplication().getString(R.string.find_title_other).toUpperCase(), FamilyRankFragment.class);
        View pager = page.findViewById(R.id.vp);
        assertTrue("no families shown", awaitInOwnApp(() -> pager.getHeight() > 0 && !shownRows(pager).isEmpty()));
    }

    @Test
    public void theMarsBoardsShowTheirRowsUnderTheIndicator() throws Exception {
        DomainManager.getInstance().reset();
        TestAccounts.signIn("t_find_mars");
        View page = findPage(RuntimeEnvironment.getApplication().getString(R.string.find_rank_mars).toUpperCase(), FindMarsRankingFragment.class);
        View boards = page.findViewById(R.id.vp_ranking_mars);
        View indicator = page.findViewById(R.id.tl_ranking_mars);
        assertTrue("no board rows shown", awaitInOwnApp(() -> !shownRows(boards).isEmpty()));
        // it opens on its week stars: each gift's anchors of this week (Lily has today's gifts)
        FragmentManager pages = FragmentManager.findFragment(page).getChildFragmentManager();
        assertTrue("the Mars week page lists no stars", awaitInOwnApp(() -> shown(pages, MarsWeekStarFragment.class) != null
                && shown(pages, MarsWeekStarFragment.class).getDatas().stream()
                        .anyMatch(g -> "Rose".equals(g.tag) && g.anchors.stream().anyMatch(a -> "Lily".equals(a.getNickname())))));
        assertTrue("the indicator takes the page", indicator.getHeight() > 0 && boards.getTop() >= indicator.getBottom() && boards.getHeight() > indicator.getHeight());
    }
}
