package com.cydero.m95xiu.live2;

import static com.cydero.m95xiu.live2.LiveRoomTest.await;
import static com.cydero.m95xiu.live2.LiveRoomTest.enterRoom;
import static com.cydero.m95xiu.live2.LiveRoomTest.shown;
import static com.cydero.m95xiu.live2.LiveRoomTest.startAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.fragment.LivePKRankingDialogFragment;
import com.cydero.m95xiu.live2.view.LivePlayingActivity;
import com.cydero.m95xiu.live2.vm.LiveSplitPkViewModel;
import com.cydero.m95xiu.live2.widget.splitpk.LiveSplitPkView;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowToast;
import localapi.ShopApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A viewer's actions in a room that go over the room socket and that the room's own views offer. */
@RunWith(RobolectricTestRunner.class)
public class RoomActionsTest {
    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** The anchor (its sign-in) on air asks for a PK with rival, as the studio's PK console does. */
    static void startPk(int anchor, String session, int rival) throws Exception {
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

    @Test
    public void thePkRankingOfTheSplitScreenShowsBothAnchorsAndTheirTotals() throws Exception {
        startAs("anchor5");
        String rinaSession = UserManager.getInstance().getUser().getuSessionId();
        TestAccounts.signIn("t_pkranker");
        LivePlayingActivity room = enterRoom(10004, "Jun");
        startPk(10005, rinaSession, 10004);
        LiveSplitPkViewModel pk = room.vm().getSplitPkViewModel();
        assertTrue("the viewer sees no PK", await(() -> pk.getCurrentPkId() > 0));
        assertTrue("no split screen", await(() -> splitScreen(room.getWindow().getDecorView()) != null));
        // The PK's gift ranks under the split screen open the ranking when touched.
        View ranks = splitScreen(room.getWindow().getDecorView()).findViewById(R.id.rv_myself_gift_rank);
        long now = SystemClock.uptimeMillis();
        ranks.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue("no PK ranking", await(() -> shown(room.getSupportFragmentManager(), LivePKRankingDialogFragment.class) != null));
        LivePKRankingDialogFragment ranking = shown(room.getSupportFragmentManager(), LivePKRankingDialogFragment.class);
        TextView ours = ranking.getDialog().findViewById(R.id.tv_our_name);
        assertTrue("the ranking shows no anchors", await(() -> "Jun".equals(ours.getText().toString())));
        assertEquals("Rina", ((TextView) ranking.getDialog().findViewById(R.id.tv_opposite_name)).getText().toString());
        assertEquals("0", ((TextView) ranking.getDialog().findViewById(R.id.tv_our_coin)).getText().toString());
    }

    @Test
    public void aSiteBroadcastIsPaidInGoldAndHeardInAnotherRoomAndRefusedWhenTheGoldIsShort() throws Exception {
        startAs("t_hearer");
        LiveRoomTest.Viewer hearer = new LiveRoomTest.Viewer("10002");
        assertTrue(await(hearer.session::isConnected));
        TestAccounts.signIn("t_caster");
        ShopApi.grantGold("t_caster", 1000);
        TestAccounts.signIn("t_caster");
        LivePlayingActivity room = enterRoom(10001, "Lily");
        assertTrue("no chat button", await(() -> room.findViewById(R.id.imgv_public_chat) != null));
        room.findViewById(R.id.imgv_public_chat).performClick();
        assertTrue("no chat input", await(() -> room.findViewById(R.id.et_chat_edit).isShown()));
        // The input's broadcast switch, a line typed and sent.
        settle();
        room.findViewById(R.id.iv_show_broadcast).performClick();
        settle();
        TextView input = room.findViewById(R.id.et_chat_edit);
        input.setText("Come and see Lily!");
        room.findViewById(R.id.btn_send_chat).performClick();
        assertTrue("the other room did not hear the broadcast", await(() -> hearer.seen.stream()
                .anyMatch(e -> e[1] instanceof BroadcastMessage && "Come and see Lily!".equals(((BroadcastMessage) e[1]).getContent()))));
        assertTrue("the broadcast's price was not paid", await(() -> UserManager.getInstance().getUser().getuCoin() == 400));

        input.setText("Once more!");
        room.findViewById(R.id.btn_send_chat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a broadcast beyond the gold is not refused", ResourceText.replaceGameAndCoin(room.getString(R.string.live_coin_not_enough_1)),
                ShadowToast.getTextOfLatestToast());
        hearer.session.closeWithState(4);
    }

    /** Lets the room's panel animations end. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private static LiveSplitPkView splitScreen(View v) {
        if (v instanceof LiveSplitPkView && v.isShown()) return (LiveSplitPkView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            LiveSplitPkView found = splitScreen(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
