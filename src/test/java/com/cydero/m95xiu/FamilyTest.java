package com.cydero.m95xiu;

import static com.cydero.m95xiu.TestAccounts.await;
import static com.cydero.m95xiu.TestAccounts.awaitInOwnApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.fragment.FamilyRankFragment;
import com.cydero.m95xiu.fragment.FamilyReputationFragment;
import com.cydero.m95xiu.util.FamilyJoinHelper;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Families at the local API: anchor1 owns an established family; new users apply to join from the list.
 */
// Applying runs first: later tests share the JVM with an earlier test's app, whose threads may repoint DobyApp.app().
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FamilyTest {
    private static int runs;

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() {
        DomainManager.getInstance().reset();
        ShadowSystemClock.advanceBy(Duration.ofHours(++runs));
    }

    private static FamilyActivity openHome() {
        return Robolectric.buildActivity(FamilyActivity.class, new Intent().putExtra("family_type", 0)).setup().get();
    }

    @Test
    public void homeShowsTheFamilyRanksToAUserWithoutAFamily() throws Exception {
        TestAccounts.signIn("t_family_home");
        FamilyActivity home = openHome();
        assertTrue("no family ranks", awaitInOwnApp(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof FamilyRankFragment) return true;
                }
            }
            return false;
        }));
        assertNull(UserManager.getInstance().getUser().getUserFamily());
        // The day's and the total prestige boards: Lily's family leads both, by the gifts of today and of all time.
        assertTrue("no boards", awaitInOwnApp(() -> board(home, "帮会声望日榜") != null && !board(home, "帮会声望日榜").getDatas().isEmpty()
                && board(home, "帮会声望总榜") != null && !board(home, "帮会声望总榜").getDatas().isEmpty()));
        FamilyBean day = board(home, "帮会声望日榜").getDatas().get(0), total = board(home, "帮会声望总榜").getDatas().get(0);
        assertEquals("Lily family", day.getFamilyName());
        assertEquals("Lily family", total.getFamilyName());
        assertTrue(day.getReputation() + " of " + total.getReputation(), day.getReputation() > 0 && day.getReputation() < total.getReputation());
        // the strip's tabs turn the pages: the total board, then the day's again
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) board(home, "帮会声望日榜").requireView().getParent();
        OnScreen.tapWord(home.getWindow().getDecorView(), home.getString(R.string.family_pop_total_prestige));
        assertTrue("the total board is not shown", awaitInOwnApp(() -> pages.getCurrentItem() == 1));
        OnScreen.tapWord(home.getWindow().getDecorView(), home.getString(R.string.family_pop_day_prestige));
        assertTrue("the day's board is not shown", awaitInOwnApp(() -> pages.getCurrentItem() == 0));
    }

    private static FamilyReputationFragment board(FamilyActivity home, String name) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                for (Fragment page : child.isAdded() ? child.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                    if (page instanceof FamilyReputationFragment && name.equals(((FamilyReputationFragment) page).getPageName())) return (FamilyReputationFragment) page;
                }
            }
        }
        return null;
    }

    @Test
    public void applyingMarksTheRowPendingAndRefusesASecondApplication() throws Exception {
        TestAccounts.signIn("t_family_join");
        FamilyJoinActivity list = Robolectric.buildActivity(FamilyJoinActivity.class).setup().get();
        assertTrue("no families", awaitInOwnApp(() -> !list.getDatas().isEmpty()));
        FamilyBean first = list.getDatas().get(0);
        View row = FamilyManageTest.row(list.getRecyclerView(), 0);
        // the row shows its family's manager and prestige
        assertTrue("no manager or prestige", OnScreen.shows(row, "帮主：" + first.getFamilyManager()) && OnScreen.shows(row, "声望:" + first.getReputation()));
        TextView join = row.findViewById(R.id.tv_join_group);
        OnScreen.tapWord(row, "加入");
        assertTrue("not applied", awaitInOwnApp(() -> UserManager.getInstance().getUser().getUserFamily() != null));
        assertEquals(first.getId(), UserManager.getInstance().getUser().getUserFamily().getId());
        assertEquals(2, UserManager.getInstance().getUser().getUserFamily().getFamilyStatus());
        awaitInOwnApp(() -> "申请中".contentEquals(join.getText()));
        assertEquals("申请中", join.getText().toString());

        AtomicReference<String> refused = new AtomicReference<>();
        new FamilyJoinHelper(list, 0, new ResultCallback<String>() {
            @Override public void onFail(int status, String msg) { refused.set(msg); }
        }, first.getId());
        assertEquals("您已申请加入本帮会，请等待审核", refused.get());
        assertFalse(join.isEnabled());
    }
}
