package com.cydero.m95xiu.avclip.fragment;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.avclip.activity.AvClipWatchQueActivity;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The short-video tab (AvClipFragment's video page): a cover in its list opens the player on it, which plays it. */
@RunWith(RobolectricTestRunner.class)
public class AvClipSubFragmentTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    /** On a phone's screen, a cover touched in the short-video tab's list opens the player on its video, which plays. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aCoverInTheVideoTabsListOpensThePlayerOnItsVideo() throws Exception {
        TestAccounts.signIn("t_avclip"); // this flavor sends a guest to sign-in before the player
        AvPlayerFragment page = PlayerPages.play("A day with Kai");
        AvClipWatchQueActivity player = (AvClipWatchQueActivity) page.getActivity();
        assertEquals(0, player.getCurItem());
        assertTrue("the chosen video is not the one playing", player.isThisItemPlaying(Integer.parseInt(page.name())));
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
