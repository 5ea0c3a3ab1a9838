package com.welraro.android.sdk.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import com.cydero.m95xiu.database.bean.ChatDomainBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The room socket of a chat domain whose protocol is not WebSocket: a server on this machine that takes the
 * connection and drops it before the entry reply. Its disconnect reaches the room's listener, except inside the
 * first-connect grace time.
 */
@RunWith(RobolectricTestRunner.class)
public class PomeloConnectionTest {
    private ServerSocket server;
    private final CountDownLatch entered = new CountDownLatch(1);
    private final CountDownLatch dropped = new CountDownLatch(1);
    private final CountDownLatch failed = new CountDownLatch(1);

    @Before
    public void dropEveryConnectionOnceEntered() throws Exception {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            try {
                entered.await(10, TimeUnit.SECONDS);
                while (!server.isClosed()) {
                    Socket s = server.accept();
                    s.close();
                    dropped.countDown();
                }
            } catch (Exception ignored) {
                // the test closed the server
            }
        });
        t.setDaemon(true);
        t.start();
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    private SocketConnection enter(long firstTimeout) throws Exception {
        RouteInfo domain = new ChatDomainBean(new JSONObject().put("server_id", 1).put("host", "127.0.0.1")
                .put("port", server.getLocalPort()).put("connection_protocol", "io"));
        SocketConnection connection = SocketConnection.SocketConnectionFactory.create(domain, new SocketConnection.ConnectionListener() {
            @Override public void onMessageReceived(@NonNull SocketConnection c, JSONObject json, long t) { }
            @Override public void onMessageFailed(@NonNull SocketConnection c, JSONObject json, long t) { failed.countDown(); }
        });
        assertTrue(String.valueOf(connection), connection instanceof PomeloConnection);
        ((PomeloConnection) connection).setFirstTimeout(firstTimeout);
        connection.enter(new JSONObject().put("uid", 7));
        entered.countDown();
        return connection;
    }

    @Test
    public void lostServerIsReportedToTheRoom() throws Exception {
        assertNotNull(enter(0));
        assertTrue("the room was not told the socket is gone", failed.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void disconnectWithinTheFirstTimeoutIsHeldBack() throws Exception {
        enter(60000);
        assertTrue(dropped.await(10, TimeUnit.SECONDS));
        assertEquals("a disconnect inside the grace time reached the room", false, failed.await(1, TimeUnit.SECONDS));
    }
}
