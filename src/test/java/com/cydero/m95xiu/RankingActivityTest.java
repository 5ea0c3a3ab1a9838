package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.vm.RankingStarViewModel;
import com.cydero.library.dobyfunction.base.MvvmHost;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rankings screen opens on the star board, loaded from the hall-of-fame list (the anchors by the gifts they received). */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Test
    public void starBoardLoadsWithTheTopThreeMarked() throws Exception {
        RankingActivity screen = Robolectric.buildActivity(RankingActivity.class).setup().get();
        assertTrue("no star board", await(() -> starBoard(screen) != null && !starBoard(screen).getDataList().isEmpty()));
        List<AnchorBean> rows = starBoard(screen).getDataList();
        assertEquals("the anchor whose gifts were worth most leads", "Lily", rows.get(0).getNickname());
        for (int i = 0; i < rows.size(); i++) {
            assertTrue("no uid", rows.get(i).getUid() > 0);
            assertEquals("row " + i, i < 3 ? 1 : 0, rows.get(i).getItemType());
        }
    }

    @SuppressWarnings("unchecked")
    private static RankingStarViewModel starBoard(RankingActivity screen) {
        for (Fragment outer : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment page : outer.getChildFragmentManager().getFragments()) {
                if (page instanceof MvvmHost && ((MvvmHost) page).vm() instanceof RankingStarViewModel) {
                    return (RankingStarViewModel) ((MvvmHost) page).vm();
                }
            }
        }
        return null;
    }
}
