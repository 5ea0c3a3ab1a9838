package com.cydero.m95xiu;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A fan with gold (granted through the stand-in's store), a DVIP, joins a club and gives its anchor gifts in her room; its anchor opens it from the mine tab, sees the fan's VIP and integral among its members, renames it and changes its badge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FansClubTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() { new FansGroupActivityTest().fresh(); }

    @Test
    public void aFanJoinsWithGoldAndTheAnchorOpensTheClubFromTheMineTabToRenameAndRebadgeIt() throws Exception {
        FansGroupActivityTest.aFanWithTheGoldJoinsAndIsListedAmongTheMembers();
        FansGroupActivityTest.theAnchorOpensTheClubFromTheMineTabRenamesAndRebadgesIt();
    }

    /** (a crop of its own: the app's file provider keeps the first test's folder, so each class crops once) */
    @Test
    public void monasCardInHerRoomShowsHerClubsTopFanFirstAndTheHeadSetInItsSettings() throws Exception {
        FansGroupActivityTest.monasCardInHerRoomShowsHerClubsTopFanFirstAndTheHeadSetInItsSettings();
    }
}
