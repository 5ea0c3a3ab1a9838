package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.OnScreen.shown;
import static com.cydero.m95xiu.TestAccounts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cydero.m95xiu.flavor.widgets.ReportListDialogFragment;
import com.cydero.m95xiu.live2.data.ShareMessage;
import com.cydero.m95xiu.live2.fragment.ShareDialogFragment;
import com.cydero.m95xiu.live2.fragment.SudGameBottomDialogFragment;
import com.cydero.m95xiu.live2.studio.StudioActionsTest;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.facebook.internal.NativeProtocol;
import com.fenretia.android.xiu.R;

import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live room's member card, sidebar and share, from the room's own controls. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class RoomPanelsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    @Test
    public void copyingTheRoomsLinkCopiesItsShortLinkAndTheRoomHearsTheShare() throws Exception {
        com.cydero.m95xiu.TestAccounts.providerStarted("com.fenretia.android.xiu.FacebookInitProvider");
        LiveRoomTest.startAs("t_share_watcher");
        LiveRoomTest.Viewer other = new LiveRoomTest.Viewer("10001");
        assertTrue(await(other.session::isConnected));
        com.cydero.m95xiu.TestAccounts.signIn("t_share");
        int me = com.cydero.library.user.UserManager.getInstance().getUser().getuId();
        LivePlayingActivity room = LiveRoomTest.enterRoom(10001, "Lily");
        LiveRoomTest.click(room, R.id.btn_share);
        assertTrue("no share platforms", await(() -> shown(room.getSupportFragmentManager(), ShareDialogFragment.class) != null));
        View platforms = shown(room.getSupportFragmentManager(), ShareDialogFragment.class).getDialog().findViewById(R.id.share_gridView);
        com.cydero.m95xiu.OnScreen.tapWord(platforms, "copyLink");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue("no short link copied", await(() -> clipboard.hasPrimaryClip()
                && clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("/share/open.php?c=")));
        assertTrue("the room did not hear the share", await(() -> other.seen.stream().anyMatch(e -> e[1] instanceof ShareMessage
                && ((ShareMessage) e[1]).getSender().getUid() == me)));
        // Facebook: its share dialog starts for the room's link; Messenger, whose dialog can't show, is handed the link as text
        Intent facebook = sharedTo(room, "Facebook");
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        assertTrue("no link to Facebook", NativeProtocol.getMethodArgumentsFromIntent(facebook).getBundle("params").getString("link").contains("/share/open.php?c="));
        Thread.sleep(2100); // the sheet drops a share within 2 s of the last (Builder's throttle)
        Intent messenger = sharedTo(room, "Messenger");
        assertTrue("no link to Messenger", Intent.ACTION_SEND.equals(messenger.getAction()) && "com.facebook.orca".equals(messenger.getPackage())
                && messenger.getStringExtra(Intent.EXTRA_TEXT).contains("/share/open.php?c="));
        other.session.closeWithState(4);
    }

    /** Share → the sheet → platform: the activity the room starts for it, the room standing. */
    private static Intent sharedTo(LivePlayingActivity room, String platform) throws InterruptedException {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // what the room started before
        LiveRoomTest.click(room, R.id.btn_share);
        assertTrue("no share platforms", await(() -> shown(room.getSupportFragmentManager(), ShareDialogFragment.class) != null));
        com.cydero.m95xiu.OnScreen.tapWord(shown(room.getSupportFragmentManager(), ShareDialogFragment.class).getDialog().findViewById(R.id.share_gridView), platform);
        Intent[] started = new Intent[1];
        assertTrue("nothing started for " + platform, await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertFalse("the room closed", room.isFinishing());
        return started[0];
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // its tabs, drawn as a phone draws them, read
    public void aViewerOpensTheAudiencePanelsFansGroupTabThatListsTheAnchorsFansClub() throws Exception {
        // Lily, a member of Mona's fans club, gives her four Roses (1200 gold) in her room: the tab shows that integral and fans level 2.
        LiveRoomTest.startAs("anchor1");
        localapi.ShopApi.grantGold("anchor1", 1200);
        com.cydero.m95xiu.TestAccounts.signIn("anchor1");
        long gold = com.cydero.library.user.UserManager.getInstance().getUser().getuCoin();
        LivePlayingActivity room = LiveRoomTest.enterRoom(10002, "Mona");
        for (int i = 1; i <= 4; i++) {
            long left = gold - 300L * i;
            RoomGiftsTest.sendFromPanel(room, "Rose", false);
            assertTrue("the Rose was not paid", await(() -> com.cydero.library.user.UserManager.getInstance().getUser().getuCoin() == left));
        }
        room.onBackPressed(); // the gift panel closes
        com.cydero.m95xiu.live2.studio.StudioActionsTest.audienceTab(room, R.string.anchor_info_fans_group, "Lily");
        StudioActionsTest.tabsRead(room);
        View row = rowOnScreen(room.findViewById(R.id.rl_live_audience), "Lily");
        assertTrue("no integral: " + com.cydero.m95xiu.TestAccounts.texts(row), com.cydero.m95xiu.TestAccounts.texts(row).contains("1200"));
        assertEquals("fans level, badge", java.util.Arrays.asList("2", "Mo"), com.cydero.m95xiu.OnScreen.drawnInPictures(row));
    }

    @Test
    public void aPullOnTheRoomsFansGroupTabListsAMemberWhoJustJoined() throws Exception {
        LiveRoomTest.startAs("anchor1");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10002, "Mona");
        StudioActionsTest.audienceTab(room, R.string.anchor_info_fans_group, "Lily");
        // Nora joins Mona's club (her own call, with the gold it costs); a pull on the open tab lists her.
        localapi.ShopApi.grantGold("user1", 200);
        com.welraro.android.sdk.http.RequestParams params = new com.welraro.android.sdk.http.RequestParams();
        params.putInt("uid", 10007);
        params.putInt("anchor_id", 10002);
        int[] res = {-1};
        com.welraro.android.sdk.http.HttpRequests.sendDefault("/fans_club/join_club.php", params, new com.welraro.android.sdk.http.BaseHttpCallback<org.json.JSONObject>() {
            @Override public void onHttpListener(boolean ok, org.json.JSONObject json) { res[0] = ok && json != null ? json.optInt("result") : 0; }
        });
        assertTrue(await(() -> res[0] >= 0));
        assertEquals(1, res[0]);
        StudioActionsTest.audienceTab(room, R.string.anchor_info_fans_group, "Nora");
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // where the sheet and its close lie, as a phone lays them out
    public void aViewerOpensDiceFromTheMorePanelOnASheetAtTheRoomsFoot() throws Exception {
        LiveRoomTest.startAs("t_dice");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10001, "Lily");
        LiveRoomTest.click(room, R.id.imgv_more);
        assertTrue("no more", await(() -> shown(room.getSupportFragmentManager(), com.cydero.m95xiu.live2.fragment.LiveMoreDialogFragment.class) != null));
        com.cydero.m95xiu.OnScreen.tapWord(shown(room.getSupportFragmentManager(), com.cydero.m95xiu.live2.fragment.LiveMoreDialogFragment.class).getDialog().findViewById(R.id.rv_game), "Dice");
        assertTrue("no game sheet", await(() -> shown(room.getSupportFragmentManager(), SudGameBottomDialogFragment.class) != null));
        View sheet = shown(room.getSupportFragmentManager(), SudGameBottomDialogFragment.class).getDialog().getWindow().getDecorView();
        // the room shows above the sheet, which draws nothing over the screen's upper half; the close of its tips is on the
        // screen and closes them (the game's config keeps the sheet itself open: only back leaves it)
        android.graphics.Bitmap drawn = com.cydero.m95xiu.OnScreen.drawn(sheet);
        assertEquals("the sheet covers the room", 0, android.graphics.Color.alpha(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 3)));
        View close = com.cydero.m95xiu.OnScreen.reach(com.cydero.m95xiu.OnScreen.picture(sheet, R.drawable.ph_iv_close));
        com.cydero.m95xiu.OnScreen.touch(close);
        assertTrue("a touch on the close closed nothing", await(() -> !close.isShown()));
    }

    /** The row of a list that shows name on the screen, at or under v; null if none. */
    private static View rowOnScreen(View v, String name) {
        if (v instanceof android.widget.TextView && name.contentEquals(((android.widget.TextView) v).getText()) && com.cydero.m95xiu.OnScreen.onScreen(v)) {
            while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View row = rowOnScreen(((android.view.ViewGroup) v).getChildAt(i), name);
            if (row != null) return row;
        }
        return null;
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the choices' words read as a phone draws them
    public void aViewerTouchesReportOnTheAnchorsCardAndGetsTheReportChoices() throws Exception {
        LiveRoomTest.startAs("t_card_report");
        LivePlayingActivity room = LiveRoomTest.enterRoom(10002, "Mona");
        // the anchor's name in the header opens her card (once the room has told who she is)
        assertTrue("no anchor's card", await(() -> StudioActionsTest.card(room) != null || !StudioActionsTest.touched(room.findViewById(R.id.tv_anchor_name))));
        com.cydero.m95xiu.OnScreen.tapWord(StudioActionsTest.card(room).getDialog().getWindow().getDecorView(), "Report");
        assertTrue("no report choices", await(() -> shown(room.getSupportFragmentManager(), ReportListDialogFragment.class) != null && Stream.of(R.string.inter_report, R.string.block)
                .allMatch(w -> com.cydero.m95xiu.OnScreen.shows(shown(room.getSupportFragmentManager(), ReportListDialogFragment.class).getDialog().getWindow().getDecorView(), room.getString(w)))));
        // they read on the room dimmed behind them, and the report choice opens the reasons
        View choices = shown(room.getSupportFragmentManager(), ReportListDialogFragment.class).getDialog().getWindow().getDecorView();
        com.cydero.m95xiu.amvvm.setting.SettingActivityTest.wordsRead(choices, com.cydero.m95xiu.OnScreen.drawn(room.getWindow().getDecorView()));
        com.cydero.m95xiu.OnScreen.tapWord(choices, room.getString(R.string.inter_report));
        assertTrue("no report reasons", await(() -> room.getSupportFragmentManager().findFragmentByTag("reportDialogFragment") != null));
    }
}
