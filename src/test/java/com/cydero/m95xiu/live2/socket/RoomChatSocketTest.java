package com.cydero.m95xiu.live2.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.TestAccounts;
import com.cydero.m95xiu.live.session.RoomSocketSession;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.live2.RoomActionsTest;
import com.cydero.m95xiu.live2.data.AudienceListBean;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkStatusBean;
import com.welraro.android.sdk.task.ResultCallback2;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * Chat in a live room over the room socket: two viewers' room sessions (as LiveViewModel makes them) fetch the
 * room server's address, enter the room, and a public chat line from one reaches both through the room's socket
 * listener; when one leaves, the other sees the audience shrink. A PK between two rooms reaches each with its statuses once each, in order.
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

    private static SocketSessionProxy enter(Events events, String room) {
        SocketSessionProxy session = new SocketSessionProxy(room, 0);
        session.setCallback(events);
        assertTrue(session.connect());
        return session;
    }

    @Test
    public void publicChatReachesEveryMemberAndLeavingShrinksTheAudience() throws Exception {
        Events a = new Events(), b = new Events();
        SocketSessionProxy alice = enter(a, ROOM);
        SocketSessionProxy bob = enter(b, ROOM);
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

    /** The statuses of the PK pushes (msgType 72 with a PK's id) that a room's member got, in order. */
    private static List<Integer> pkStatuses(Events events) {
        List<Integer> statuses = new ArrayList<>();
        for (Object[] e : events.seen) {
            if ((Integer) e[0] == 72 && ((PkInfo) e[1]).getPkId() > 0) statuses.add(((PkInfo) e[1]).getStatus());
        }
        return statuses;
    }

    @Test
    public void aPksStatusesReachBothRoomsOnceEachInOrder() throws Exception {
        // The server's PK and punishment times, short for this test's PK.
        localapi.RoomSocketServer.pkSeconds = 2; // two: a second may turn between its start and its first run
        localapi.RoomSocketServer.punishSeconds = 1;
        try {
            Events lilys = new Events(), monas = new Events();
            SocketSessionProxy inLilys = enter(lilys, "10001");
            SocketSessionProxy inMonas = enter(monas, "10002");
            assertNotNull("both entered", await(() -> lilys.last(22, AudienceListBean.class) != null && monas.last(22, AudienceListBean.class) != null));
            // Lily, on air, asks for a PK with Mona, as her studio's PK console does; no gift is sent: it runs, ends even, its punishment time ends.
            TestAccounts.signIn("anchor1");
            RoomActionsTest.startPk(10001, UserManager.getInstance().getUser().getuSessionId(), 10002);
            assertNotNull("the PK did not end", await(() -> pkStatuses(lilys).contains(0) && pkStatuses(monas).contains(0)));
            assertEquals("Lily's room", Arrays.asList(1, 3, 0), pkStatuses(lilys));
            assertEquals("Mona's room", Arrays.asList(1, 3, 0), pkStatuses(monas));
            inLilys.closeWithState(4);
            inMonas.closeWithState(4);

            // An invited PK: Jun asks Rina, whose studio (her room's anchor session, as the studio makes it) is asked and
            // accepts, as its invitation dialog does; its statuses reach her studio and Jun's room once each, in order.
            TestAccounts.signIn("anchor4");
            String jun = UserManager.getInstance().getUser().getuSessionId();
            TestAccounts.signIn("anchor5");
            Events rinas = new Events(), juns = new Events();
            RoomSocketSession studio = new RoomSocketSession("10005");
            studio.setCallback(rinas);
            assertTrue(studio.connect());
            SocketSessionProxy inJuns = enter(juns, "10004");
            assertNotNull("both entered", await(() -> rinas.last(22, AudienceListBean.class) != null && juns.last(22, AudienceListBean.class) != null));
            RoomActionsTest.startPk(10004, jun, 10005);
            PkStatusBean invitation = await(() -> rinas.last(73, PkStatusBean.class));
            assertNotNull("Rina's studio was not asked", invitation);
            studio.setRoomSize(invitation.getPk(), 1);
            assertNotNull("the invited PK did not end", await(() -> pkStatuses(rinas).contains(0) && pkStatuses(juns).contains(0)));
            assertEquals("Rina's studio", Arrays.asList(1, 3, 0), pkStatuses(rinas));
            assertEquals("Jun's room", Arrays.asList(1, 3, 0), pkStatuses(juns));
            studio.closeWithState(4);
            inJuns.closeWithState(4);
        } finally {
            localapi.RoomSocketServer.pkSeconds = 180;
            localapi.RoomSocketServer.punishSeconds = 60;
        }
    }
}
