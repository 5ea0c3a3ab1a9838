package com.cydero.m95xiu.amain;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.cydero.m95xiu.OnScreen;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.fragment.FamilyRankFragment;
import com.cydero.m95xiu.fragment.FindGameFragment;
import com.cydero.m95xiu.fragment.FindMarsRankingFragment;
import com.cydero.m95xiu.fragment.FindRankingFragment;
import com.cydero.m95xiu.live2.zgame.view.Live2GameGuessActivity;
import com.fenretia.android.xiu.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The find tab's games (each cell showing its game's picture), loaded from the app's start on a first launch (a class of its own: the game list,
 * once loaded, lives on across tests).
 */
@RunWith(RobolectricTestRunner.class)
public class FindGameTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /**
     * On a phone's screen: the find tab's games title, tapped by its word, shows the games, the first game's cell, known by
     * its picture, opens its game, and the tab's first title shows its page.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void findTabsGameCellOpensItsGame() throws Exception {
        com.cydero.m95xiu.FindRankingTabTest.startSession("t_tab_find");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        View root = main.getWindow().getDecorView();
        OnScreen.tapWord(root, "Find");
        assertTrue("no find page", TestAccounts.awaitInOwnApp(() -> OnScreen.shown(main.getSupportFragmentManager(), com.cydero.m95xiu.amain.fragment.FindFragment.class) != null));
        OnScreen.tapWord(root, com.cydero.library.dobyfunction.helpers.ResourceText.getText(R.string.find_title_game).toString());
        GridView[] grid = new GridView[1];
        assertTrue("no game cells", await(() -> (grid[0] = shownGrid(root)) != null && grid[0].getChildCount() > 0));
        // the cell shows the game's picture, as the server hands it out
        TestAccounts.tap(OnScreen.reach(OnScreen.pictured(TestAccounts.first(grid[0].getChildAt(0), ImageView.class))));
        // a tap opens the game the cell carries: the guessing game, the one cell a new user may play
        Intent game = TestAccounts.nextStarted(Live2GameGuessActivity.class);
        assertTrue("the guessing game did not open", game != null && game.getSerializableExtra("game_config") != null);
        // back on the find tab, its four titles tapped in turn, twice round, each show their page
        Object[][] pages = {{R.string.find_rank_mars, FindMarsRankingFragment.class}, {R.string.find_title_game, FindGameFragment.class},
                {R.string.find_title_other, FamilyRankFragment.class}, {R.string.find_title_ranking, FindRankingFragment.class}};
        for (int round = 0; round < 2; round++) for (Object[] page : pages) {
            OnScreen.tapWord(root, main.getString((int) page[0]));
            Class<? extends Fragment> type = (Class<? extends Fragment>) page[1];
            assertTrue(type.getSimpleName() + " is not shown", TestAccounts.awaitInOwnApp(() -> {
                OnScreen.rest(main.findViewById(R.id.vp_find));
                return OnScreen.shown(main.getSupportFragmentManager(), type) != null && OnScreen.onScreen(OnScreen.shown(main.getSupportFragmentManager(), type).getView());
            }));
        }
    }

    private static GridView shownGrid(View v) {
        if (v == null || !v.isShown()) return null;
        if (v instanceof GridView) return (GridView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            GridView in = shownGrid(((android.view.ViewGroup) v).getChildAt(i));
            if (in != null) return in;
        }
        return null;
    }
}
