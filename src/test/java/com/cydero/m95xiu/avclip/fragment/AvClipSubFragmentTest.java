package com.cydero.m95xiu.avclip.fragment;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.play.model.PlayArgs;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The short-video tab (AvClipFragment's video page): its list from short_video.php, and a cover opening the player on it, which plays it. */
@RunWith(RobolectricTestRunner.class)
public class AvClipSubFragmentTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @Test
    public void videoTabListsTheVideosAndACoverOpensThePlayerAtIt() throws Exception {
        TestAccounts.signIn("t_avclip"); // this flavor sends a guest to sign-in before the player
        // The tab's first page, as AvClipFragment's pager makes it (the tab's own layout lacks its MagicIndicator).
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AvClipSubFragment<?> page = (AvClipSubFragment<?>) RouteFactory.avClipSubFragment().m("position", 0).c(); // AvclipMainPageViewModle.getVideoRoute(0)
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, page).commitNow();
        assertTrue("no videos listed", await(() -> page.vm().getDataList().size() == 6));
        List<DynamicBean> videos = page.vm().getDataList();
        DynamicBean third = videos.get(2);
        assertEquals("A day with Kai", third.getContent()); // newest first
        assertTrue(third.getPath(), third.getPath().endsWith("/media/video/" + third.getId() + ".mp4"));

        page.vm().onCoverClick(third);
        Intent[] next = new Intent[1];
        assertTrue("player not opened", await(() -> {
            for (Intent i; next[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (AvClipWatchQueActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        }));
        assertEquals(2, next[0].getIntExtra("key_play_index", -1));
        assertSame(videos, PlayArgs.cachedList);
        shadowOf(Looper.getMainLooper()).idle();
        // The player opens on the chosen video's page, its anchor's detail page beside it.
        AvClipWatchQueActivity player = Robolectric.buildActivity(AvClipWatchQueActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, player.getCurItem());
        assertTrue("the chosen video is not the one playing", player.isThisItemPlaying(third.getId()));
    }

    /** An anchor's short-video tab, on a phone's screen: its create button offers a post, which opens the post editor. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theCreateButtonStartsAPost() throws Exception {
        TestAccounts.signIn("anchor2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.cydero.m95xiu.OnScreen.tapWord(main.getWindow().getDecorView(), "Video");
        assertTrue("no create button", await(() -> main.findViewById(R.id.btn_create) != null && main.findViewById(R.id.btn_create).isShown()));
        TestAccounts.tap(com.cydero.m95xiu.OnScreen.reach(com.cydero.m95xiu.OnScreen.picture(main.getWindow().getDecorView(), R.drawable.ph_btn_create)));
        assertTrue("no options", await(() -> com.cydero.m95xiu.OnScreen.topWindow() != main.getWindow().getDecorView()));
        com.cydero.m95xiu.OnScreen.tapWord(com.cydero.m95xiu.OnScreen.topWindow(), // the options dialog
                com.cydero.library.dobyfunction.helpers.ResourceText.getRequestUrl(R.string.av_create_dynamic));
        assertTrue("no post editor", TestAccounts.nextStarted(com.cydero.m95xiu.DynamicEditActivity.class) != null);
    }
}
