package com.cydero.m95xiu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenretia.android.xiu.R;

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

    /** anchor2 opens the notice's editor from the family page: it holds the family's notice, and counts what is left of its 50 letters after it. */
    @Test
    public void theNoticeEditorCountsTheNoticeItHolds() throws Exception {
        TestAccounts.signIn("anchor2");
        FamilyActivity home = FamilyManageTest.openHome();
        OnScreen.tapWord(FamilyManageTest.head(home), home.getString(R.string.tv_public_change));
        FamilySignatureActivity edit = TestAccounts.started(FamilySignatureActivity.class);
        String notice = ((android.widget.TextView) edit.findViewById(R.id.edit_content)).getText().toString();
        assertFalse("no notice in the editor", notice.isEmpty());
        assertTrue(TestAccounts.texts(edit.getWindow().getDecorView()).toString(),
                TestAccounts.texts(edit.getWindow().getDecorView()).contains("您还能输入" + (50 - notice.length()) + " 个字"));
    }

    /** The family's settings as its owner reaches them from the main screen: the find tab's family page, its menu's own family, that family's menu. */
    private static FamilyAlterActivity settings() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the router's repeat guard
        android.view.View page = FindRankingTabTest.findPage(app.getString(R.string.find_title_other).toUpperCase(), com.cydero.m95xiu.fragment.FamilyRankFragment.class);
        OnScreen.tapWord(page, app.getString(R.string.iv_family_control));
        OnScreen.tapWord(org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.family_pop_mine));
        FamilyDetailActivity family = TestAccounts.started(FamilyDetailActivity.class);
        assertTrue(TestAccounts.awaitInOwnApp(() -> FamilyManageTest.head(family) != null && FamilyManageTest.head(family).findViewById(R.id.iv_manager).isShown()));
        FamilyManageTest.menu(family, "帮会设置");
        return TestAccounts.started(FamilyAlterActivity.class);
    }

    /** The forbid-join switch, as the settings draw it. */
    private static android.graphics.Bitmap forbidSwitch(FamilyAlterActivity settings) {
        return OnScreen.drawn(OnScreen.picture(settings.getWindow().getDecorView(), R.drawable.ph_imgv_forbid_selector));
    }

    /** anchor2 closes Mona's family to new members and opens it again: the switch looks on, then off, also when the settings open again. */
    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the host draws pictures
    public void theForbidJoinSwitchShowsOnAndOffAndIsSaved() throws Exception {
        TestAccounts.signIn("anchor2");
        FamilyAlterActivity settings = settings();
        android.graphics.Bitmap off = forbidSwitch(settings);
        OnScreen.tapPicture(settings.getWindow().getDecorView(), R.drawable.ph_imgv_forbid_selector);
        android.graphics.Bitmap on = forbidSwitch(settings);
        assertFalse("the switch looks the same on as off", on.sameAs(off));
        OnScreen.tapWord(settings.getWindow().getDecorView(), settings.getString(R.string.btn_commit));
        assertTrue("not saved", TestAccounts.awaitInOwnApp(settings::isFinishing));

        FamilyAlterActivity again = settings();
        assertTrue("the switch is not on again", forbidSwitch(again).sameAs(on));
        OnScreen.tapPicture(again.getWindow().getDecorView(), R.drawable.ph_imgv_forbid_selector);
        assertTrue("the switch is not off", forbidSwitch(again).sameAs(off));
        OnScreen.tapWord(again.getWindow().getDecorView(), again.getString(R.string.btn_commit));
        assertTrue("not saved", TestAccounts.awaitInOwnApp(again::isFinishing));
        assertTrue("the switch is not off again", forbidSwitch(settings()).sameAs(off));
    }
}
