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
public class ShortVideoLikeTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @Test
    public void aLikeAndAFollowFromThePlayerAreKept() throws Exception {
        TestAccounts.signIn("t_video_liker");
        AvPlayerFragment page = PlayerPages.play("A day with Jun");
        PlayerPages.tap(page.getView().findViewById(R.id.btn_praise));
        assertTrue("not liked", await(() -> page.getPlayerPanel().isPraised() && "1".equals(PlayerPages.text(page, R.id.tv_praise))));

        PlayerPages.tap(page.getView().findViewById(R.id.fragment_av_player_attend_ib));
        assertTrue("not followed", await(() -> UserManager.getInstance().getUser().isAttenId(10004)));
        // a second tap takes the like back: the server counts it off the video's post
        PlayerPages.tap(page.getView().findViewById(R.id.btn_praise));
        assertTrue("like not taken back", await(() -> !page.getPlayerPanel().isPraised() && "0".equals(PlayerPages.text(page, R.id.tv_praise))));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
