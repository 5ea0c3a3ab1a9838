package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.live2.LiveRoomTest.await;
import static com.cydero.m95xiu.live2.LiveRoomTest.enterRoom;
import static com.cydero.m95xiu.OnScreen.shown;
import static com.cydero.m95xiu.live2.LiveRoomTest.startAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.fragment.LivePKRankingDialogFragment;
import com.cydero.m95xiu.live2.studio.StudioActionsTest;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;
import com.cydero.m95xiu.live2.widget.splitpk.LiveSplitPkView;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A viewer in a room: another viewer's card, and the PK ranking from the split screen's own views (over the room socket). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class RoomActionsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }
    @After public void closeWindows() { TestAccounts.closeWindows(); }

    /** The anchor (its sign-in) on air asks for a PK with rival, as the studio's PK console does. */
    public static void startPk(int anchor, String session, int rival) throws Exception {
        RequestParams params = new RequestParams();
        params.putString("session", session);
        params.putInt("uid", anchor);
        params.putInt("b_anchor_id", rival);
        int[] res = {-1};
        HttpRequests.sendDefault("/app/useranchor/anchorsplitscreenpk.php", params, new BaseHttpCallback<JSONObject>() {
            @Override public void onHttpListener(boolean ok, JSONObject json) { res[0] = ok && json != null ? json.optInt("res") : 0; }
        });
        assertTrue(await(() -> res[0] >= 0));
        assertEquals(1, res[0]);
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // a phone's text widths
    public void thePkRankingOfTheSplitScreenShowsBothAnchorsAndTheirTotals() throws Exception {
        startAs("anchor5");
        String rinaSession = UserManager.getInstance().getUser().getuSessionId();
        TestAccounts.signIn("t_pkranker");
        LivePlayingActivity room = enterRoom(10004, "Jun");
        startPk(10005, rinaSession, 10004);
        LiveSplitPkViewModel pk = room.vm().getSplitPkViewModel();
        assertTrue("the viewer sees no PK", await(() -> pk.getCurrentPkId() > 0));
        assertTrue("no split screen", await(() -> splitScreen(room.getWindow().getDecorView()) != null));
        // A member fills the chat from his phone: the chat lies below the split screen, whose gift ranks open the ranking under a finger.
        TestAccounts.signIn("t_pkchatter");
        LiveRoomTest.Viewer member = new LiveRoomTest.Viewer("10004");
        assertTrue(await(member.session::isConnected));
        TestAccounts.signIn("t_pkranker");
        StudioActionsTest.say(member.session, room, "go Jun 1");
        for (int i = 2; i < 22; i++) member.session.sendChatMessage("go Jun " + i, "0", "*");
        StudioActionsTest.say(member.session, room, "go Jun 22");
        com.cydero.m95xiu.OnScreen.reach(StudioActionsTest.line(room.getWindow().getDecorView(), "go Jun 22"));
        View ranks = splitScreen(room.getWindow().getDecorView()).findViewById(R.id.rv_myself_gift_rank);
        int[] at = new int[2];
        ranks.getLocationInWindow(at);
        View under = com.cydero.m95xiu.OnScreen.under(room.getWindow().getDecorView(), at[0] + ranks.getWidth() / 2, at[1] + ranks.getHeight() / 2);
        assertTrue("a finger on the gift ranks reaches " + under, under == null);
        com.cydero.m95xiu.OnScreen.touch(ranks);
        assertTrue("no PK ranking", await(() -> shown(room.getSupportFragmentManager(), LivePKRankingDialogFragment.class) != null));
        LivePKRankingDialogFragment ranking = shown(room.getSupportFragmentManager(), LivePKRankingDialogFragment.class);
        TextView ours = ranking.getDialog().findViewById(R.id.tv_our_name);
        assertTrue("the ranking shows no anchors", await(() -> "Jun".equals(ours.getText().toString())));
        assertEquals("Rina", ((TextView) ranking.getDialog().findViewById(R.id.tv_opposite_name)).getText().toString());
        assertEquals("0", ((TextView) ranking.getDialog().findViewById(R.id.tv_our_coin)).getText().toString());
        // its help opens the PK's rules
        com.cydero.m95xiu.OnScreen.tapWord(ranking.getDialog().getWindow().getDecorView(), ranking.getString(R.string.btn_pk_ranking_help));
        assertTrue("no PK rules", await(() -> room.getSupportFragmentManager().findFragmentByTag("CornerWebViewDialogFragment") != null));
    }

    /** The PK ranking's help (after the app's start, whose session names its page) opens the rules in a web dialog, and the page loads. */
    @Test
    public void thePkRankingsHelpOpensItsRulesPage() throws Exception {
        startAs("anchor1");
        String lilySession = UserManager.getInstance().getUser().getuSessionId();
        TestAccounts.signIn("t_pkhelp");
        LivePlayingActivity room = enterRoom(10002, "Mona");
        startPk(10001, lilySession, 10002);
        assertTrue("no split screen", await(() -> room.vm().getSplitPkViewModel().getCurrentPkId() > 0 && splitScreen(room.getWindow().getDecorView()) != null));
        View ranks = splitScreen(room.getWindow().getDecorView()).findViewById(R.id.rv_myself_gift_rank);
        long now = SystemClock.uptimeMillis();
        ranks.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue("no PK ranking", await(() -> shown(room.getSupportFragmentManager(), LivePKRankingDialogFragment.class) != null));
        LivePKRankingDialogFragment ranking = shown(room.getSupportFragmentManager(), LivePKRankingDialogFragment.class);
        // the help, under the ranking's list on a phone's screen
        com.cydero.m95xiu.OnScreen.tapWord(ranking.getDialog().getWindow().getDecorView(), room.getString(R.string.btn_pk_ranking_help));
        assertTrue("no rules dialog", await(() -> shown(room.getSupportFragmentManager(), com.cydero.m95xiu.live2.fragment.CornerWebViewDialogFragment.class) != null));
        android.webkit.WebView page = TestAccounts.first(shown(room.getSupportFragmentManager(), com.cydero.m95xiu.live2.fragment.CornerWebViewDialogFragment.class)
                .getDialog().getWindow().getDecorView(), android.webkit.WebView.class);
        assertTrue("the rules page does not load", await(() -> com.cydero.m95xiu.login.AccountSettingsTest.loads(org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl())));
    }

    @Test
    public void aViewersCardInLilysRoomShowsTheViewersOwnId() throws Exception {
        startAs("t_cardreader");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        // Another viewer comes in (signed in on its own phone) and speaks.
        TestAccounts.signIn("t_carded");
        int id = UserManager.getInstance().getUser().getuId();
        LiveRoomTest.Viewer carded = new LiveRoomTest.Viewer("10001");
        assertTrue(await(carded.session::isConnected));
        TestAccounts.signIn("t_cardreader");
        StudioActionsTest.say(carded.session, room, "my card, please");
        // The viewer's name in the line opens their card, with their own ID.
        TextView line = StudioActionsTest.line(room.getWindow().getDecorView(), "my card, please");
        ((Spanned) line.getText()).getSpans(0, line.getText().length(), ClickableSpan.class)[0].onClick(line);
        assertTrue("the card does not show the viewer's own ID", await(() -> StudioActionsTest.card(room) != null
                && ("ID:" + id).equals(((TextView) StudioActionsTest.card(room).getDialog().findViewById(R.id.tv_id)).getText().toString())));
        carded.session.closeWithState(4);
    }

    public static LiveSplitPkView splitScreen(View v) {
        if (v instanceof LiveSplitPkView && v.isShown()) return (LiveSplitPkView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            LiveSplitPkView found = splitScreen(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
