package com.cydero.m95xiu.avclip.fragment;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The short-video player's like (and its undo) and follow buttons. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class ShortVideoLikeTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @Test
    public void aLikeAndAFollowFromThePlayerAreKept() throws Exception {
        TestAccounts.signIn("t_video_liker");
        AvPlayerFragment page = PlayerPages.play("A day with Jun");
        PlayerPages.tapPicture(page, R.drawable.bg_praise_normal_selector);
        assertTrue("not liked", await(() -> page.getPlayerPanel().isPraised() && "1".equals(PlayerPages.text(page, R.id.tv_praise))));

        PlayerPages.tapPicture(page, R.drawable.ph_fragment_av_player_attend_ib);
        assertTrue("not followed", await(() -> UserManager.getInstance().getUser().isAttenId(10004)));
        PlayerPages.tapPicture(page, R.drawable.ph_tv_share);
        assertTrue("no share sheet", await(() -> page.getChildFragmentManager().findFragmentByTag("shareDialog") != null));
        // a second tap takes the like back: the server counts it off the video's post
        PlayerPages.tapPicture(page, R.drawable.bg_praise_praise_selector);
        assertTrue("like not taken back", await(() -> !page.getPlayerPanel().isPraised() && "0".equals(PlayerPages.text(page, R.id.tv_praise))));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
