package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.fragment.FindRankingFragment;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.login2.WelcomeSession;
import com.fenretia.android.xiu.R;
import com.google.android.material.tabs.TabLayout;
import com.welraro.android.sdk.session.DomainManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The find tab opens on its rankings page, whose boards the session's rankings entrance names. */
@RunWith(RobolectricTestRunner.class)
public class FindRankingTabTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    private static FindRankingFragment rankings(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof FindRankingFragment && f.getView() != null) return (FindRankingFragment) f;
            FindRankingFragment inner = f.isAdded() ? rankings(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void findTabShowsTheRankingsWithTheBoardsTheSessionNames() throws Exception {
        DomainManager.getInstance().reset();
        TestAccounts.signIn("t_find_rank");
        new WelcomeSession(RuntimeEnvironment.getApplication(), 0, new WelcomeSession.RevertifyListener() {
            @Override public void onRevertifyCallbackListener(WelcomeSession session, int type) { }
            @Override public void onRevertifyGoodsCallbackListener(boolean goods) { }
            @Override public boolean onRevertifyBeforeRequest(com.welraro.android.sdk.http.HttpClient.RequestParams data) { return false; }
        }).loginWithCredentials(String.valueOf(UserManager.getInstance().getUser().getuId()), UserManager.getInstance().getUser().getuSessionId(), false);
        assertTrue("no session", await(() -> LiveConfig.getInstance().getEntranceConfig() != null
                && LiveConfig.getInstance().getEntranceConfig().isEntrance()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.layout_find).performClick();
        assertTrue("no rankings page", awaitInOwnApp(() -> rankings(main.getSupportFragmentManager()) != null));
        TabLayout boards = rankings(main.getSupportFragmentManager()).getView().findViewById(R.id.tl_ranking);
        assertEquals(8, boards.getTabCount());
        assertEquals("Stars", String.valueOf(boards.getTabAt(0).getText()));
        assertEquals("Week stars", String.valueOf(boards.getTabAt(4).getText()));
    }
}
