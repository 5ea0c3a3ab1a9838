package com.cydero.m95xiu.avclip.fragment;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.fragment.ShareDialogFragment;
import com.facebook.internal.NativeProtocol;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The short-video player's like (and its undo) and follow buttons. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class ShortVideoLikeTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @Test
    public void aLikeAndAFollowFromThePlayerAreKept() throws Exception {
        TestAccounts.providerStarted("com.fenretia.android.xiu.FacebookInitProvider");
        TestAccounts.signIn("t_video_liker");
        AvPlayerFragment page = PlayerPages.play("A day with Jun");
        PlayerPages.tapPicture(page, R.drawable.bg_praise_normal_selector);
        assertTrue("not liked", await(() -> page.getPlayerPanel().isPraised() && "1".equals(PlayerPages.text(page, R.id.tv_praise))));

        PlayerPages.tapPicture(page, R.drawable.ph_fragment_av_player_attend_ib);
        assertTrue("not followed", await(() -> UserManager.getInstance().getUser().isAttenId(10004)));
        PlayerPages.tapPicture(page, R.drawable.ph_tv_share);
        assertTrue("no share sheet", await(() -> page.getChildFragmentManager().findFragmentByTag("shareDialog") != null));
        // 'Facebook' starts its share dialog for the video's link, the player standing
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // what the app started before
        OnScreen.tapWord(((ShareDialogFragment) page.getChildFragmentManager().findFragmentByTag("shareDialog")).getDialog().findViewById(R.id.share_gridView), "Facebook");
        Intent[] facebook = new Intent[1];
        assertTrue("no Facebook share dialog", await(() -> facebook[0] != null || (facebook[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals("com.facebook.FacebookActivity", facebook[0].getComponent().getClassName());
        String link = NativeProtocol.getMethodArgumentsFromIntent(facebook[0]).getBundle("params").getString("link");
        assertTrue("no link to Facebook", link.contains("/share/open.php?c="));
        try (java.io.InputStream in = new java.net.URL(link).openStream()) { // it opens Jun's post (4 in the store), not its video (504)
            String opened = new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getString("url");
            assertTrue("Facebook's link opens " + opened, opened.contains("?weibo_id=4&"));
        }
        assertFalse("the player closed", page.getActivity().isFinishing());
        // a second tap takes the like back: the server counts it off the video's post
        PlayerPages.tapPicture(page, R.drawable.bg_praise_praise_selector);
        assertTrue("like not taken back", await(() -> !page.getPlayerPanel().isPraised() && "0".equals(PlayerPages.text(page, R.id.tv_praise))));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
