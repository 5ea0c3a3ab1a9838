package com.cydero.m95xiu.amain;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.TestDevice;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.zgame.view.Live2GameGuessActivity;
import com.fenretia.android.xiu.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The find tab's games (each cell showing its game's picture), loaded as on a phone when its network comes up (a class of its own: the network receiver
 * registers once per JVM, on the first test's application).
 */
@RunWith(RobolectricTestRunner.class)
public class FindGameTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Test
    public void findTabsGameCellOpensItsGame() throws Exception {
        TestAccounts.signIn("t_tab_find");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // back on the live tab after a look at the like tab, the live page asks the game manager for its entrance
        main.findViewById(R.id.ll_like).performClick();
        main.findViewById(R.id.ll_live).performClick();
        // the phone's network comes up: the game manager hears it and loads the game list
        TestDevice.connectNetwork(RuntimeEnvironment.getApplication());
        assertTrue("no games configured", await(() -> LiveGameManager.getInstance().hasAvailableGames()));
        main.findViewById(R.id.ll_find).performClick();
        assertTrue("no find page", await(() -> main.findViewById(R.id.vp_find) != null
                && ((ViewPager) main.findViewById(R.id.vp_find)).getAdapter() != null));
        ViewPager pager = main.findViewById(R.id.vp_find);
        String games = main.getString(R.string.find_title_game).toUpperCase();
        int page = -1;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (games.contentEquals(pager.getAdapter().getPageTitle(i))) page = i;
        }
        assertTrue("no games page", page >= 0);
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        GridView[] grid = new GridView[1];
        assertTrue("no game cells", await(() -> (grid[0] = shownGrid(root)) != null && grid[0].getAdapter().getCount() > 0));
        // the cell shows the game's picture, as the server hands it out (the grid laid out at a phone's size: its pager has none here)
        grid[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid[0].layout(0, 0, 1080, 1920);
        assertTrue("the game's picture is not shown", await(() -> grid[0].getChildCount() > 0
                && ((ImageView) grid[0].getChildAt(0).findViewById(R.id.iv_menu)).getDrawable() != null));
        View cell = grid[0].getAdapter().getView(0, null, grid[0]).findViewById(R.id.iv_menu);
        cell.performClick();
        // a tap opens the game the cell carries: the guessing game, the one cell a new user may play
        Intent game = TestAccounts.nextStarted(Live2GameGuessActivity.class);
        assertTrue("the guessing game did not open", game != null && game.getSerializableExtra("game_config") != null);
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
