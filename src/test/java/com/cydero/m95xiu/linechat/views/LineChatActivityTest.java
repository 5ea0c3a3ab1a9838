package com.cydero.m95xiu.linechat.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.service.LineChatService;
import com.cydero.m95xiu.live.chat.model.ChatOrderInfo;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.ResultCallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The call screen of a call the user places to an anchor, against the local API, on a phone's screen. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class LineChatActivityTest {

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** Another test class may have pointed the app elsewhere: read the address again. */
    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** Signs in on the local API (signed up first when new), as the login screen does. */
    private static void signIn(String name) throws Exception {
        com.cydero.m95xiu.TestAccounts.signIn(name);
    }

    @Test
    public void hangingUpARingingCallWithdrawsTheInviteAndClosesTheScreen() throws Exception {
        signIn("caller_screen");
        localapi.ShopApi.grantGold("caller_screen", 30); // a voice call's first minute
        Application app = RuntimeEnvironment.getApplication();
        AnchorBean anchor = new AnchorBean();
        anchor.setAnchorId(10001);
        AtomicReference<ChatOrderInfo> invite = new AtomicReference<>();
        LineChatHelper.sendChatInvite(app, anchor, 2, new ResultCallback<ChatOrderInfo>() {
            @Override public void onSuccess(ChatOrderInfo info) { invite.set(info); }
        });
        await(() -> invite.get() != null);

        // The system hands the screen the call service it binds to.
        LineChatService service = Robolectric.buildService(LineChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LineChatService.class), service.onBind(null));
        // The extras RoomJumper opens the screen with for an invite the user sent.
        Intent intent = new Intent(app, LineChatActivity.class).putExtra("anchor_msg", anchor)
                .putExtra("param_linechat_invite", invite.get()).putExtra("param_linechat_dial", false);
        LineChatActivity screen = Robolectric.buildActivity(LineChatActivity.class, intent).setup().get();
        assertTrue(screen.vm().getState().isConnected()); // ringing

        com.cydero.m95xiu.OnScreen.tapWord(screen.getWindow().getDecorView(), screen.getString(R.string.tv_hang_up));
        await(() -> screen.vm().getState().isWaiting());
        assertEquals(2, screen.vm().getState().endReason); // withdrawn by the caller
        assertFalse(screen.isFinishing()); // the end text stays up for a moment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
    }

    @Test @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the host draws pictures
    public void muteAndTheSpeakerEachShowTheirStateAndASecondTouchTurnsItBack() throws Exception {
        signIn("caller_mute");
        localapi.ShopApi.grantGold("caller_mute", 60); // a video call's first minute
        LineChatActivity screen = LineChatCallTest.answeredCall(LineChatCallTest.lilysProfile());
        View window = screen.getWindow().getDecorView();
        for (String word : new String[] {screen.getString(R.string.tv_quiet), screen.getString(R.string.tv_free)}) {
            LineChatCallTest.bringBackTheMenu(window, word);
            TextView control = com.cydero.m95xiu.TestAccounts.shownOrNull(window, word);
            Bitmap before = com.cydero.m95xiu.OnScreen.drawn(control);
            com.cydero.m95xiu.OnScreen.tapWord(window, word);
            assertFalse(word + " looks as before the touch", com.cydero.m95xiu.OnScreen.drawn(control).sameAs(before));
            LineChatCallTest.bringBackTheMenu(window, word);
            com.cydero.m95xiu.OnScreen.tapWord(window, word);
            assertTrue(word + " does not look as before the first touch", com.cydero.m95xiu.OnScreen.drawn(control).sameAs(before));
        }
        // the call ends, and the anchor is free again
        LineChatCallTest.bringBackTheMenu(window, screen.getString(R.string.tv_hang_up));
        com.cydero.m95xiu.OnScreen.tapWord(window, screen.getString(R.string.tv_hang_up));
        await(() -> screen.vm().getState().isWaiting());
    }

    @Test
    public void theAnchorsScreenOpenedOnACallUnderWayShowsItsRunningClock() throws Exception {
        // A viewer in Lily's room calls her.
        signIn("caller_under_way");
        localapi.ShopApi.grantGold("caller_under_way", 60); // a video call's first minute
        com.cydero.m95xiu.live2.LiveRoomTest.enterRoom(10001, "Lily");
        Application app = RuntimeEnvironment.getApplication();
        AnchorBean lily = new AnchorBean();
        lily.setAnchorId(10001);
        AtomicReference<ChatOrderInfo> invite = new AtomicReference<>();
        LineChatHelper.sendChatInvite(app, lily, 1, new ResultCallback<ChatOrderInfo>() {
            @Override public void onSuccess(ChatOrderInfo info) { invite.set(info); }
        });
        await(() -> invite.get() != null);
        // She answers: the caller's record of the call reads talking.
        AtomicReference<ChatOrderInfo> record = new AtomicReference<>();
        for (long end = System.currentTimeMillis() + 10000; (record.get() == null || record.get().getStatus() != 4) && System.currentTimeMillis() < end; ) {
            record.set(null);
            LineChatHelper.fetchChatRecord(app, new ResultCallback<ChatOrderInfo>() {
                @Override public void onSuccess(ChatOrderInfo info) { record.set(info); }
            });
            await(() -> record.get() != null);
        }
        // Lily's side: her app's record of the call, and her screen opened with it as her call service opens
        // it for a call that comes to her (the service tracks that call).
        signIn("anchor1");
        record.set(null);
        LineChatHelper.fetchChatRecord(app, new ResultCallback<ChatOrderInfo>() {
            @Override public void onSuccess(ChatOrderInfo info) { record.set(info); }
        });
        await(() -> record.get() != null);
        assertEquals(4, record.get().getStatus());
        LineChatService service = Robolectric.buildService(LineChatService.class).create().get();
        service.onStartCommand(new Intent(app, LineChatService.class).putExtra("param_linechat_service_chatid", record.get().getChatId()), 0, 1);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LineChatService.class), service.onBind(null));
        Intent intent = new Intent(app, LineChatActivity.class).putExtra("anchor_msg", AnchorBean.fromWSChater(record.get().getReceiver(), 2))
                .putExtra("param_linechat_invite", record.get()).putExtra("param_linechat_dial", true);
        LineChatActivity screen = Robolectric.buildActivity(LineChatActivity.class, intent).setup().get();
        assertTrue(screen.vm().getState().isPending());
        TextView clock = screen.findViewById(R.id.layout_line_time_chr);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the clock's first tick is due within a second
        await(() -> clock.isShown() && clock.getText().toString().matches(".*\\d:\\d\\d"));
    }
}
