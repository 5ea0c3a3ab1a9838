package com.cydero.m95xiu.live2.studio;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.RoomActionsTest;
import com.cydero.m95xiu.live2.fragment.LivePKRankingDialogFragment;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The studio's PK, from its PK button: with anyone free, ranked, split screen (a candidate, the history), the split screen's gift ranks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StudioPkTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @After public void closeStudio() {
        if (GoLiveTest.studioScreen != null) GoLiveTest.studioScreen.pause().stop().destroy();
        GoLiveTest.studioScreen = null;
    }

    /** The studio's PK button, then one kind (its word: split screen, ranked, or with anyone free) in the PK panel it opens. */
    private static void openPkKind(LiveStudioActivity studio, int kind) throws InterruptedException {
        View screen = studio.getWindow().getDecorView();
        String word = studio.getString(kind);
        StudioActionsTest.tapUntil(() -> OnScreen.tapPicture(GoLiveTest.content(studio), GoLiveTest.PK), () -> TestAccounts.shownOrNull(screen, word) != null, "no PK panel");
        StudioActionsTest.tapUntil(() -> OnScreen.tapWord(screen, word), () -> !OnScreen.shows(screen, word), "the PK panel stayed");
    }

    /** Rina's studio shows the rooms' activity strip (fl_acts), which leaves her PK button on top. */
    @Test
    public void aPkWithAnyoneFreeStartsFromThePkButtonOfAStudioThatShowsAnActivity() throws Exception {
        LiveStudioActivity studio = GoLiveTest.openStudio("anchor5", 10005);
        assertTrue("no activity shown", await(() -> studio.findViewById(R.id.fl_acts) != null && OnScreen.onScreen(studio.findViewById(R.id.fl_acts))));
        openPkKind(studio, R.string.tv_pk_old);
        LiveSplitPkViewModel pk = studio.vm().getSplitPkViewModel();
        assertTrue("no PK: " + ShadowToast.getTextOfLatestToast(), await(() -> pk.getCurrentPkId() > 0 && pk.getRivalInfo() != null));
    }

    @Test
    public void theAnchorWaitsForARankedPkMatchAndStopsWaiting() throws Exception {
        LiveStudioActivity studio = GoLiveTest.openStudio("anchor3", 10003); // Kai, left free for a PK with anyone
        View screen = studio.getWindow().getDecorView();
        openPkKind(studio, R.string.tv_pk_rank);
        String season = java.time.LocalDate.now().getMonth().toString();
        assertTrue("no season", await(() -> studio.findViewById(R.id.tv_rank_pk_tip2) != null && OnScreen.shows(studio.findViewById(R.id.tv_rank_pk_tip2), season)));
        OnScreen.tapWord(screen, studio.getString(R.string.tv_start_match));
        assertTrue(await(() -> "Waiting for a match".equals(ShadowToast.getTextOfLatestToast())));
        // While it waits the PK button is a radar, which opens the panel with its stop.
        String stop = studio.getString(R.string.rlyt_stop_match);
        StudioActionsTest.tapUntil(() -> OnScreen.tapPicture(GoLiveTest.content(studio), R.drawable.bg_studio_pk_radar), () -> TestAccounts.shownOrNull(screen, stop) != null, "no stop");
        OnScreen.tapWord(screen, stop);
        assertTrue(await(() -> "Matching stopped".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theStudiosAnchorPicksAnAnchorOnAirAndTheirSplitScreenPkStarts() throws Exception {
        LiveStudioActivity studio = GoLiveTest.openStudio("anchor4", 10004);
        openPkKind(studio, R.string.tv_pk_split);
        RecyclerView[] list = {null};
        assertTrue("no candidates", await(() -> (list[0] = studio.findViewById(R.id.rv_layout_split_pk_candidate)) != null && list[0].getChildCount() > 0));
        String rival = ((TextView) list[0].getChildAt(0).findViewById(R.id.tv_name_item_split_pk_candidate)).getText().toString();
        OnScreen.tapWord(list[0], rival);
        OnScreen.tapWord(studio.getWindow().getDecorView(), studio.getString(R.string.tv_start));
        LiveSplitPkViewModel pk = studio.vm().getSplitPkViewModel();
        assertTrue("no PK", await(() -> pk.getCurrentPkId() > 0 && pk.getRivalInfo() != null));
        assertEquals(rival, pk.getRivalInfo().getNickname());
        assertTrue("the split screen does not show the rival", await(() -> studio.findViewById(R.id.tv_competitor_name) != null
                && OnScreen.shows(studio.findViewById(R.id.tv_competitor_name), rival)));

        // The console once more: its PK history tab lists the rival.
        openPkKind(studio, R.string.tv_pk_split);
        OnScreen.tapWord(studio.getWindow().getDecorView(), "PK历史");
        ViewPager pages = studio.findViewById(R.id.vp_split_pk_candidate);
        assertTrue("the PK history does not list the rival", await(() -> pages.getCurrentItem() == 1 && OnScreen.shows(pages.getChildAt(1), rival)));
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // where the ranking stands and how its words read, as a phone draws them
    public void inASplitPkTheAnchorTouchesTheGiftRanksAndThePkRankingOpens() throws Exception {
        LiveStudioActivity studio = GoLiveTest.openStudio("anchor6", 10006);
        RoomActionsTest.startPk(10006, UserManager.getInstance().getUser().getuSessionId(), 10002);
        View screen = studio.getWindow().getDecorView();
        View[] seat = {null}; // an empty seat of the anchor's gift ranks
        assertTrue("no gift ranks", await(() -> RoomActionsTest.splitScreen(screen) != null
                && (seat[0] = OnScreen.pictureOrNull(RoomActionsTest.splitScreen(screen), R.drawable.ic_split_pk_gift_rank_myself_seat)) != null));
        OnScreen.touch(seat[0]); // the ranks take a finger's touch, not a click
        assertTrue("no PK ranking", await(() -> OnScreen.shown(studio.getSupportFragmentManager(), LivePKRankingDialogFragment.class) != null));
        // a sheet at the screen's foot, the studio above it: its words and rows read on its plate, and a touch above it closes it
        View ranking = OnScreen.shown(studio.getSupportFragmentManager(), LivePKRankingDialogFragment.class).getDialog().getWindow().getDecorView();
        View ranks = ranking.findViewById(R.id.smart_recyclerview);
        assertTrue("no ranks", await(() -> ((RecyclerView) ranks).getChildCount() > 0 && OnScreen.onScreen(ranks) && ranks.getTop() + ranks.getTranslationY() == 0)); // the refresh's header gone
        View sheet = ranking.findViewById(com.welraro.android.sdk.R.id.llyt_bottom_content);
        int[] at = new int[2];
        sheet.getLocationOnScreen(at);
        assertTrue("the ranking lies at " + at[1] + ".." + (at[1] + sheet.getHeight()) + " of " + ranking.getHeight(), at[1] > 0 && at[1] + sheet.getHeight() == ranking.getHeight());
        com.cydero.m95xiu.amvvm.setting.SettingActivityTest.wordsRead(ranking, OnScreen.drawn(screen));
        assertTrue("nothing above the ranking takes a touch", OnScreen.under(ranking, ranking.getWidth() / 2, at[1] / 2) != null);
        OnScreen.drag(ranking, ranking.getWidth() / 2f, at[1] / 2f, ranking.getWidth() / 2f, at[1] / 2f, 1, 50);
        assertTrue("a touch above the ranking left it open", await(() -> OnScreen.shown(studio.getSupportFragmentManager(), LivePKRankingDialogFragment.class) == null));
    }
}
