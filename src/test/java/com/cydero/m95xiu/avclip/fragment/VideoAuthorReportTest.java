package com.cydero.m95xiu.avclip.fragment;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.login2.WelcomeSession;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import localapi.AccountApi;

/** Reporting the authors of the short videos from the author's page beside the player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoAuthorReportTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @After public void closeWindows() { TestAccounts.closeWindows(); }

    @Test
    public void eachVideosAuthorIsReportedFromTheirPage() throws Exception {
        TestAccounts.signIn("t_report_authors");
        int me = UserManager.getInstance().getUser().getuId();
        // the session, as the app asks for it at its start, hands out the report reasons
        new WelcomeSession(RuntimeEnvironment.getApplication(), 0, new WelcomeSession.RevertifyListener() {
            @Override public void onRevertifyCallbackListener(WelcomeSession session, int type) { }
            @Override public void onRevertifyGoodsCallbackListener(boolean goods) { }
            @Override public boolean onRevertifyBeforeRequest(com.welraro.android.sdk.http.HttpClient.RequestParams data) { return false; }
        }).loginWithCredentials(String.valueOf(me), UserManager.getInstance().getUser().getuSessionId(), false);
        assertTrue("no session", await(() -> LiveConfig.getInstance().getGiftRooms() != null));
        AvPlayerFragment page = PlayerPages.play("A day with Mona");
        VerticalPlayListFragment playList = (VerticalPlayListFragment) page.getParentFragment();
        AvClipWatchQueActivity player = (AvClipWatchQueActivity) playList.getActivity();
        View pager = player.findViewById(R.id.vp_viewpager);
        // Mona's page, then, back on the videos, a swipe up to the next video and its author's page
        for (String[] author : new String[][] {{"10002", "Mona"}, {"10003", "Kai"}}) {
            if (!"Mona".equals(author[1])) {
                drag(pager, 0.1f, 0.85f);
                assertTrue("not back on the videos", await(() -> player.getCurItem() == 0));
                OnScreen.swipeUp(playList.getView());
                assertTrue("next video not played", await(() -> playList.getCurrentVideo() != null && playList.getCurrentVideo().getUid() == 10003));
                OnScreen.rest(playList.getView().findViewById(R.id.vp_viewPager)); // the videos come to rest
            }
            drag(pager, 0.85f, 0.1f);
            assertTrue(author[1] + "'s page not shown", await(() -> player.getCurItem() == 1));
            OnScreen.rest(pager);
            View[] info = new View[1];
            assertTrue(author[1] + "'s page not loaded", await(() -> (info[0] = shownPage(player)) != null
                    && TestAccounts.shownOrNull(info[0].findViewById(R.id.tv_user_name), author[1]) != null));
            OnScreen.tapWord(info[0], player.getString(R.string.tv_new_user_head_view_report));
            OnScreen.tapWord(window(player.getString(R.string.inter_report)), player.getString(R.string.inter_report));
            View reasons = window("Insults or harassment");
            OnScreen.tapWord(reasons, "Insults or harassment");
            int before = AccountApi.reports().size();
            TestAccounts.tap(reasons.findViewById(R.id.tv_ayout_inform_popup_confirm));
            assertTrue("not reported", await(() -> AccountApi.reports().size() > before));
            assertEquals(me + " reported " + author[0] + " for 3: ", AccountApi.reports().get(before));
        }
    }

    /** The author's page beside the player, once it shows; null before. */
    private static View shownPage(AvClipWatchQueActivity player) {
        UserInfoFragment page = OnScreen.shown(player.getSupportFragmentManager(), UserInfoFragment.class);
        return page == null ? null : page.getView();
    }

    /** The window shown on top once it shows word (a dialog opening over the screen). */
    private static View window(String word) throws InterruptedException {
        assertTrue("no window shows \"" + word + "\"", await(() -> TestAccounts.shownOrNull(OnScreen.topWindow(), word) != null));
        return OnScreen.topWindow();
    }

    /** A finger's drag across the pager's middle, from and to these fractions of its width. */
    private static void drag(View pager, float from, float to) {
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        float y = at[1] + pager.getHeight() / 2f;
        OnScreen.drag(pager, at[0] + pager.getWidth() * from, y, at[0] + pager.getWidth() * to, y, 10, 30);
        OnScreen.rest(pager);
    }
}
