package com.cydero.m95xiu.live2.studio;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertTrue;

import android.view.View;


import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.live2.RoomActionsTest;
import com.cydero.m95xiu.live2.fragment.LivePKRankingDialogFragment;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The studio's PK: the split screen's gift ranks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StudioPkTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    @After public void closeStudio() {
        if (GoLiveTest.studioScreen != null) GoLiveTest.studioScreen.pause().stop().destroy();
        GoLiveTest.studioScreen = null;
    }

    @Test
    public void inASplitPkTheAnchorTouchesTheGiftRanksAndThePkRankingOpens() throws Exception {
        LiveStudioActivity studio = GoLiveTest.openStudio("anchor6", 10006);
        RoomActionsTest.startPk(10006, UserManager.getInstance().getUser().getuSessionId(), 10002);
        View screen = studio.getWindow().getDecorView();
        View[] seat = {null}; // an empty seat of the anchor's gift ranks
        assertTrue("no gift ranks", await(() -> RoomActionsTest.splitScreen(screen) != null
                && (seat[0] = OnScreen.pictureOrNull(RoomActionsTest.splitScreen(screen), R.drawable.ic_split_pk_gift_rank_myself_seat)) != null));
        OnScreen.touch(seat[0]); // the ranks take a finger's touch, not a click
        assertTrue("no PK ranking", await(() -> OnScreen.shown(studio.getSupportFragmentManager(), LivePKRankingDialogFragment.class) != null));
    }
}
