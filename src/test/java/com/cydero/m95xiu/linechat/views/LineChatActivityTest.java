package com.cydero.m95xiu.linechat.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import android.view.View;
import android.widget.TextView;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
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
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The call screen of a call the user places to an anchor, against the local API. */
// The answered call runs first: a later test shares the JVM with its app's call socket.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LineChatActivityTest.RealSleepSystemClock.class)
public class LineChatActivityTest {

    /**
     * The room's message loops pause on worker threads with SystemClock.sleep, which under Robolectric moves the shared
     * clock on instead and fires the call's timeouts at once: off the main thread a pause here is a real pause.
     */
    @Implements(value = SystemClock.class, isInAndroidSdk = false)
    public static class RealSleepSystemClock extends ShadowPausedSystemClock {
        @Implementation
        protected static void sleep(long millis) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ShadowPausedSystemClock.sleep(millis);
                return;
            }
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @BeforeClass public static void startLocalApi() throws Exception { localapi.LocalApiServer.start(); }

    /** Another test class may have pointed the app elsewhere: read the address again. */
    @Before public void pointAtLocalApi() { DomainManager.getInstance().reset(); }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** Signs in on the local API and hands its answer to UserManager, as the login screen does. */
    private static void signIn(String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + System.getProperty("doby.api.url") + "/user/loginv2.php").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("user=" + name + "&pass=pw").getBytes(StandardCharsets.UTF_8));
        }
        JSONObject answer = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        UserManager.getInstance().onLoginSuccess(RuntimeEnvironment.getApplication(), UserManager.LoginType.pt_normalLogin, answer, "pw");
    }

    @Test
    public void hangingUpARingingCallWithdrawsTheInviteAndClosesTheScreen() throws Exception {
        signIn("caller_screen");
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

        screen.findViewById(R.id.tv_hang_up).performClick();
        await(() -> screen.vm().getState().isWaiting());
        assertEquals(2, screen.vm().getState().endReason); // withdrawn by the caller
        assertFalse(screen.isFinishing()); // the end text stays up for a moment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
    }

    /** The started activity of the class named, or null. */
    private static Intent started(Class<?> type) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void aCallFromTheAnchorsProfileIsAnsweredRunsAndEndsWithItsChargeOnBothSides() throws Exception {
        TestAccounts.signIn("caller_job");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The extras RoomJumper opens an anchor's call profile with.
        Intent open = new Intent(app, LineChatUserInfoActivity.class).putExtra("uid", 10003).putExtra("userType", 7).putExtra("entry", 0);
        LineChatUserInfoActivity profile = Robolectric.buildActivity(LineChatUserInfoActivity.class, open).setup().get();
        View video = profile.findViewById(R.id.tv_video);
        await(() -> "60/m".equals(((TextView) video.findViewById(R.id.tv_price)).getText().toString()));

        video.performClick();
        Intent[] call = new Intent[1];
        await(() -> (call[0] = call[0] != null ? call[0] : started(LineChatActivity.class)) != null);
        LineChatService service = Robolectric.buildService(LineChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LineChatService.class), service.onBind(null));
        LineChatActivity screen = Robolectric.buildActivity(LineChatActivity.class, call[0]).setup().get();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1); // the system runs the service the screen started
        assertTrue(screen.vm().getState().isConnected()); // ringing
        assertTrue("not answered", TestAccounts.await(() -> screen.vm().getState().isPending())); // the anchor answered: talking
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // they talk for half a minute

        screen.findViewById(R.id.tv_hang_up).performClick();
        await(() -> screen.vm().getState().isWaiting());
        assertEquals(3, screen.vm().getState().endReason); // the caller hung up
        // The bill: one minute begun at the video price.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("LineChatAppraiseDialogFragment") != null);
        View bill = screen.getSupportFragmentManager().findFragmentByTag("LineChatAppraiseDialogFragment").getView();
        assertEquals("60", ((TextView) bill.findViewById(R.id.tv_coin)).getText().toString());

        LineChatCallRecordActivity records = Robolectric.buildActivity(LineChatCallRecordActivity.class).setup().get();
        await(() -> records.vm().getDataList().size() == 1);
        assertEquals("10003", records.vm().getDataList().get(0).getUser_id());

        TestAccounts.signIn("anchor3"); // the anchor's side
        LineChatCallRecord4AnchorActivity earnings = Robolectric.buildActivity(LineChatCallRecord4AnchorActivity.class).setup().get();
        await(() -> earnings.vm().getDataList().size() == 1);
        assertEquals(60, earnings.vm().getDataList().get(0).getAll_gold());
    }
}
