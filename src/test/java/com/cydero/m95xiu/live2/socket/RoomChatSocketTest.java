package com.cydero.m95xiu.live2.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.data.AudienceListBean;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.welraro.android.sdk.task.ResultCallback2;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * Chat in a live room over the room socket: two viewers' room sessions (as LiveViewModel makes them) fetch the
 * room server's address, enter the room, and a public chat line from one reaches both through the room's socket
 * listener; when one leaves, the other sees the audience shrink.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatSocketTest {
    private static final String ROOM = "10001"; // an anchor of the local API's store

    @BeforeClass
    public static void startLocalApi() throws Exception {
        localapi.LocalApiServer.start();
    }

    /** Records the events FilteredSocket delivers, passing each on as LiveSocketListener does. */
    static final class Events implements FilteredSocket.SocketListener {
        final List<Object[]> seen = new CopyOnWriteArrayList<>();

        <T> T last(int what, Class<T> type) {
            for (int i = seen.size() - 1; i >= 0; i--) {
                if ((Integer) seen.get(i)[0] == what && type.isInstance(seen.get(i)[1])) return type.cast(seen.get(i)[1]);
            }
            return null;
        }

        @Override public void onText(String s) { }
        @Override public void onEvent(int what, int count, Object obj) { seen.add(new Object[]{what, obj}); }
        @Override public boolean onCustomEvent(String protocol, JSONObject obj, boolean isRecv) { return false; }
        @Override public void onPayload(JSONObject payload) { }
        @Override public void onRequest(@NonNull ResultCallback2<Message> callback, Message message, int what, int count, Object obj) {
            callback.onSuccess(message);
        }
        @Override public boolean isGameShown(int gameId) { return false; }
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
        }
        return null;
    }

    private static SocketSessionProxy enter(Events events) {
        SocketSessionProxy session = new SocketSessionProxy(ROOM, 0);
        session.setCallback(events);
        assertTrue(session.connect());
        return session;
    }

    @Test
    public void publicChatReachesEveryMemberAndLeavingShrinksTheAudience() throws Exception {
        Events a = new Events(), b = new Events();
        SocketSessionProxy alice = enter(a);
        SocketSessionProxy bob = enter(b);
        assertNotNull("both entered the room", await(() -> alice.isConnected() && bob.isConnected()));
        assertNotNull("alice sees two in the audience", await(() -> {
            AudienceListBean audience = a.last(22, AudienceListBean.class);
            return audience != null && audience.getAudienceCount() == 2;
        }));

        assertTrue(alice.sendChatMessage("hello room", "0", "*"));
        ChatMessage atBob = await(() -> b.last(3, ChatMessage.class));
        ChatMessage atAlice = await(() -> a.last(3, ChatMessage.class));
        assertNotNull("bob got the line", atBob);
        assertNotNull("alice got her own line back", atAlice);
        assertEquals("hello room", atBob.getContent());
        assertEquals("hello room", atAlice.getContent());
        assertEquals(atAlice.getSender().getNickName(), atBob.getSender().getNickName());

        bob.closeWithState(4);
        assertNotNull("alice sees bob leave", await(() -> a.last(22, AudienceListBean.class).getAudienceCount() == 1));
        alice.closeWithState(4);
    }
}
