package com.cydero.m95xiu;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Owners run their families: anchor2 sets the notice, anchor1 hands out the bronze box its family earned (its chooser then shows the receiver's SVIP and marks the owner), anchor3 renames his. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FamilyOwnerTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Before public void fresh() { new FamilyManageTest().fresh(); }

    @Test
    public void theOwnerSetsTheNoticeHandsOutTheBoxAndRenamesTheFamily() throws Exception {
        FamilyManageTest.theOwnerSetsTheNotice();
        FamilyManageTest.theOwnerHandsOutTheRewardBox();
        FamilyManageTest.theOwnerRenamesTheFamilyInItsSettings();
    }
}
