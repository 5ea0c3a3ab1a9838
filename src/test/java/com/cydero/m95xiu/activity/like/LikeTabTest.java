package com.cydero.m95xiu.activity.like;

import static com.cydero.m95xiu.OnScreen.shows;
import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cydero.m95xiu.FansGroupActivity;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.LiveRoomTest;
import com.cydero.m95xiu.live2.RoomGiftsTest;
import com.cydero.m95xiu.live2.studio.StudioActionsTest;
import com.cydero.m95xiu.live2.fragment.LiveAudienceDetailsDialogFragment2;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.fenretia.android.xiu.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The like tab (the live home's like button): the rooms the user guards (bought in the room), manages (appointed by the anchor) and last entered, the fans groups joined. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class LikeTabTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }
    @After public void closeWindows() { TestAccounts.closeWindows(); }

    @Before public void pastTheLastTestsTrips() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(++runs)); // past the router's 1 s repeat block of the last test
    }

    private static int runs;

    /** The like tab as the live home's like button opens it. */
    private static LikeActivity openLikeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.tapPicture(main.getWindow().getDecorView(), R.drawable.ph_iv_live_main_like);
        return TestAccounts.started(LikeActivity.class);
    }

    /** Taps the tab titled title; the page (of type page) it shows. */
    private static View tab(LikeActivity like, String title, Class<?> page) throws Exception {
        TabLayout tabs = like.findViewById(R.id.fragment_like_tl);
        ViewPager pages = like.findViewById(R.id.vp_like);
        assertTrue("no tabs", await(() -> tabs.getTabCount() > 0));
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).view.performClick();
                int position = i;
                assertTrue(await(() -> pages.getCurrentItem() == position));
                for (androidx.fragment.app.Fragment f : like.getSupportFragmentManager().getFragments()) {
                    for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                        if (page.isInstance(child)) return child.getView();
                    }
                }
                throw new AssertionError("no page " + page.getSimpleName());
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void theRoomsTheUserGuardsAndManagesHaveTheirTabsAndAGuardedOneOpensWithTheNextAfterIt() throws Exception {
        // Lily makes the user a manager of her room from her studio; the user buys a month's guard in Jun's and Rina's rooms
        StudioActionsTest.appointManager("anchor1", "10001", "t_like_guard");
        localapi.ShopApi.grantGold("t_like_guard", 2 * 52000);
        TestAccounts.signIn("t_like_guard");
        RoomGiftsTest.buyGuard(LiveRoomTest.enterRoom(10004, "Jun"));
        assertTrue("Jun's guard was not paid", await(() -> UserManager.getInstance().getUser().getuCoin() == 52000));
        RoomGiftsTest.buyGuard(LiveRoomTest.enterRoom(10005, "Rina"));
        assertTrue("Rina's guard was not paid", await(() -> UserManager.getInstance().getUser().getuCoin() == 0));
        LikeActivity like = openLikeTab();
        View managed = tab(like, "LIKE MY MANAGER", com.cydero.m95xiu.fragment.MyManageFragment.class);
        assertTrue("the managed room is not listed", await(() -> lists(managed, "Lily") && !lists(managed, "Jun")));
        View guarded = tab(like, "LIKE MY GUARD", com.cydero.m95xiu.fragment.MyGuardFragment.class);
        assertTrue("the guarded rooms are not listed", await(() -> lists(guarded, "Jun") && lists(guarded, "Rina") && !lists(guarded, "Lily")));
        OnScreen.touch(com.cydero.m95xiu.OnScreen.reach(item(guarded, "Jun"))); // its cover, once the pager has scrolled to its page
        android.content.Intent opened = TestAccounts.nextStarted(LivePlayingActivity.class);
        assertTrue("no room opened", opened != null);
        LivePlayingActivity room = Robolectric.buildActivity(LivePlayingActivity.class, opened).setup().get();
        for (int i = 0; i < 10 && !room.isSocketConnect(); i++) await(room::isSocketConnect);
        assertTrue("not in Jun's room", await(() -> shows(room.findViewById(R.id.tv_anchor_name), "Jun")));

        // The room holds the list it was opened from: the next room is the next guarded one.
        assertTrue("no next room", await(() -> room.vm().canPlayNext()));
    }

    @Test
    public void aRoomTheUserEnteredIsLastSeen() throws Exception {
        LiveRoomTest.startAs("t_like_seen");
        LiveRoomTest.enterRoom(10002, "Mona");
        View seen = tab(openLikeTab(), "LIKE MY LAST SEE", com.cydero.m95xiu.fragment.MyLastSeeFragment.class);
        assertTrue("the room entered is not last seen", await(() -> lists(seen, "Mona")));
        // its row's follow follows the anchor
        OnScreen.tapWord(item(seen, "Mona"), "Attention");
        assertTrue("not followed", await(() -> UserManager.getInstance().getUser().isAttenId("10002")));
    }

    @Test
    public void aViewerJoinsTheAnchorsFansGroupFromTheCardTheHeaderOpensAndFindsItOnTheLikeTab() throws Exception {
        LiveRoomTest.startAs("t_like_club");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10004, "Jun");
        assertTrue("the header does not show Jun", await(() -> shows(room.findViewById(R.id.tv_anchor_name), "Jun")));
        // The anchor's name in the header opens the anchor's card (once the room has told who it is), whose fans group opens its page.
        assertTrue("no anchor's card", await(() -> OnScreen.shown(room.getSupportFragmentManager(), LiveAudienceDetailsDialogFragment2.class) != null
                || !StudioActionsTest.touched(room.findViewById(R.id.tv_anchor_name))));
        TestAccounts.tap(OnScreen.reach(OnScreen.shown(room.getSupportFragmentManager(), LiveAudienceDetailsDialogFragment2.class)
                .getDialog().findViewById(R.id.fgv_audience_dialog2)));
        FansGroupActivity club = TestAccounts.started(FansGroupActivity.class);
        View join = club.findViewById(R.id.tv_fans_group_join);
        assertTrue("the club was not loaded", await(() -> ((TextView) club.findViewById(R.id.tv_fans_group_join_price)).length() > 0));
        TestAccounts.tap(join);
        assertTrue("joining without the gold was not refused", await(() -> "coin not enough".equals(ShadowToast.getTextOfLatestToast())));
        localapi.FamilyApi.grantGold("t_like_club", 400);
        TestAccounts.tap(join);
        assertTrue("not joined", await(() -> join.getVisibility() == View.GONE));
        // The 400 gold paid are 400 wealth points: the mine tab shows 600 short of the next level.
        TextView wealth = TestAccounts.openMineTab().findViewById(R.id.tv_wealth_value);
        String need = club.getString(R.string.mine_head_wealth_need) + 600 + club.getString(R.string.mine_head_wealth_upgrade);
        assertTrue(wealth.getText().toString(), await(() -> wealth.getText().toString().startsWith(need)));

        View clubs = tab(openLikeTab(), "LIKE MY FANS GROUP", com.cydero.m95xiu.fragment.MyFansGroupFragment.class);
        assertTrue("the fans group joined is not listed", await(() -> shows(clubs, "Jun")));
    }

    /** Lily's room, opened from the hot list: its activity's badge opens the activity, and the header's follow (where no badge lies over it) follows her. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the header's words as wide as a phone draws them
    public void aViewerFollowsTheAnchorFromTheHeadersButtonWhichHidesAndTheLikeTabListsThem() throws Exception {
        LiveRoomTest.startAs("t_like_follow");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("the list does not show Lily", await(() -> LiveRoomTest.cover(main, "Lily") != null));
        LivePlayingActivity room = LiveRoomTest.fromTheList(main, "Lily").get();
        // the header is inflated once the room's socket opens
        assertTrue("no follow button in the header", await(() -> room.findViewById(R.id.btn_attention) != null && room.findViewById(R.id.btn_attention).isShown()));
        // the room's activity (the coin tasks) shows as its picture
        OnScreen.tapPicture(room.getWindow().getDecorView(), R.drawable.icon_activite_default);
        assertTrue("the activity did not open", TestAccounts.nextStarted(com.cydero.m95xiu.MakeCoinTaskActivity.class) != null);
        OnScreen.tapWord(room.getWindow().getDecorView(), room.getString(R.string.anchor_info_attention));
        assertTrue("not followed", await(() -> UserManager.getInstance().getUser().isAttenId("10001")));
        assertTrue("the follow button still shows", await(() -> !room.findViewById(R.id.btn_attention).isShown()));
        View followed = tab(openLikeTab(), "LIKE MY ATTENTION", com.cydero.m95xiu.fragment.MyAttendFragment.class);
        assertTrue("the anchor followed is not listed", await(() -> shows(followed, "Lily")));
    }

    /** The item of the list under v that shows text. */
    private static View item(View v, String text) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            View found = v instanceof androidx.recyclerview.widget.RecyclerView ? (shows(child, text) ? child : null) : item(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the page's own rows show the text: those before the title row (type 224) of the recommendations, any room on air. */
    private static boolean lists(View page, String text) {
        androidx.recyclerview.widget.RecyclerView list = TestAccounts.first(page, androidx.recyclerview.widget.RecyclerView.class);
        for (int i = 0; list != null && i < list.getChildCount() && list.getChildViewHolder(list.getChildAt(i)).getItemViewType() != 224; i++) {
            if (shows(list.getChildAt(i), text)) return true;
        }
        return false;
    }
}
