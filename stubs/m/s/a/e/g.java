// Stands in for the Pomelo WebSocket client (m.s.a = its obfuscated package; a Pomelo client over Java-WebSocket),
// not served by any registry. This is the client base class (short name of PomeloClient). It speaks the Pomelo
// protocol over binary WebSocket frames: a package is type (1 byte: 1 handshake, 2 handshake ack, 3 heartbeat,
// 4 data, 5 kick), body length (3 bytes, big-endian) and body. On open it sends the handshake
// {"sys":{"type":"java-websocket","version":"0.0.1"},"user":{}}; a reply with code 200 is acknowledged, heartbeats
// are sent every sys.heartbeat seconds and F0's handler gets the reply. A data body is a message: a flag byte
// (message type << 1 | 1 when the route is a 2-byte code from the handshake's sys.dict), the request id for
// requests and responses (7-bit groups, low first, high bit = more), the route for requests, notifies and pushes
// (code, or 1-byte length + UTF-8), then the JSON body in UTF-8. C0 sends a request and gives its response to the
// handler; pushes go to y0. Short names as the app calls them: C0 = request, H0/E0/F0 = close/error/handshake
// handlers, y0 = a push arrived, z0 = a package arrived, x0 = log, f0 = use this socket.
package m.s.a.e;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import m.s.a.c.a.a_2;

public class g extends WebSocketClient {
    private static final String TAG = "PomeloClient";
    private final AtomicInteger reqId = new AtomicInteger();
    private final Map<Integer, b> callbacks = new ConcurrentHashMap<>();
    private final Map<Integer, String> requestRoutes = new ConcurrentHashMap<>();
    private final Map<String, b> pushHandlers = new ConcurrentHashMap<>();
    private final Map<String, Integer> routeToCode = new HashMap<>();
    private final Map<Integer, String> codeToRoute = new HashMap<>();
    private ScheduledExecutorService heartbeatTimer;
    private ScheduledFuture<?> heartbeatTask;
    private f closeHandler;
    private c errorHandler;
    private d handshakeHandler;

    public g(URI serverUri) {
        super(serverUri);
    }

    public void H0(f handler) {
        closeHandler = handler;
    }

    public void E0(c handler) {
        errorHandler = handler;
    }

    public void F0(d handler) {
        handshakeHandler = handler;
    }

    public void f0(Socket socket) {
        setSocket(socket);
    }

    public void x0(String tag, String message) {
        Log.d(TAG, tag + ": " + message);
    }

    /** Listens to pushes on a route. */
    public void on(String route, b handler) {
        pushHandlers.put(route, handler);
    }

    /** Sends a request on the route; its response goes to the handler. */
    public void C0(String route, String msg, b handler) throws m.s.a.a.a, JSONException {
        if (!isOpen()) throw new m.s.a.a.a("The socket is not open: " + route);
        JSONObject body = msg == null || msg.isEmpty() ? new JSONObject() : new JSONObject(msg);
        int id = reqId.incrementAndGet();
        if (handler != null) callbacks.put(id, handler);
        requestRoutes.put(id, route);
        sendPackage(m.s.a.c.b.a.TYPE_DATA, encodeMessage(a_2.TYPE_REQUEST, id, route, body));
    }

    /** A push arrived: handed to the handler listening on its route. */
    public void y0(a_2 message) {
        if (message == null || message.e() == null) return;
        b handler = pushHandlers.get(message.e());
        if (handler != null) handler.a(message);
    }

    /** Handles one package from the server. */
    protected void z0(m.s.a.c.b.a pkg) throws m.s.a.a.a, JSONException {
        switch (pkg.type()) {
            case m.s.a.c.b.a.TYPE_HANDSHAKE: {
                JSONObject reply = new JSONObject(pkg.e());
                if (reply.optInt("code") != 200) throw new m.s.a.a.a("Handshake refused: " + reply);
                JSONObject sys = reply.optJSONObject("sys");
                if (sys != null) {
                    JSONObject dict = sys.optJSONObject("dict");
                    if (dict != null) {
                        for (Iterator<String> it = dict.keys(); it.hasNext(); ) {
                            String route = it.next();
                            routeToCode.put(route, dict.getInt(route));
                            codeToRoute.put(dict.getInt(route), route);
                        }
                    }
                    startHeartbeat(sys.optInt("heartbeat"));
                }
                sendPackage(m.s.a.c.b.a.TYPE_HANDSHAKE_ACK, new byte[0]);
                if (handshakeHandler != null) handshakeHandler.a(this, reply);
                break;
            }
            case m.s.a.c.b.a.TYPE_HEARTBEAT:
                x0("TYPE_HEARTBEAT", "server heartbeat");
                break;
            case m.s.a.c.b.a.TYPE_DATA: {
                a_2 message = decodeMessage(pkg.b());
                if (message.a() == a_2.TYPE_RESPONSE) {
                    b handler = callbacks.remove(message.d());
                    requestRoutes.remove(message.d());
                    if (handler != null) handler.a(message);
                } else {
                    y0(message);
                }
                break;
            }
            case m.s.a.c.b.a.TYPE_KICK:
                x0("TYPE_KICK", pkg.e());
                close();
                break;
            default:
                throw new m.s.a.a.a("Unknown package type " + pkg.type());
        }
    }

    /** Stops the heartbeat, drops waiting callbacks and closes the socket. */
    public void recycle() {
        stopHeartbeat();
        callbacks.clear();
        requestRoutes.clear();
        pushHandlers.clear();
        if (isOpen()) close();
    }

    private synchronized void startHeartbeat(int seconds) {
        stopHeartbeat();
        if (seconds <= 0) return;
        heartbeatTimer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "pomelo-heartbeat");
            t.setDaemon(true);
            return t;
        });
        heartbeatTask = heartbeatTimer.scheduleAtFixedRate(() -> {
            if (isOpen()) sendPackage(m.s.a.c.b.a.TYPE_HEARTBEAT, new byte[0]);
        }, seconds, seconds, TimeUnit.SECONDS);
    }

    private synchronized void stopHeartbeat() {
        if (heartbeatTask != null) heartbeatTask.cancel(false);
        if (heartbeatTimer != null) heartbeatTimer.shutdownNow();
        heartbeatTask = null;
        heartbeatTimer = null;
    }

    private void sendPackage(int type, byte[] body) {
        byte[] frame = new byte[4 + body.length];
        frame[0] = (byte) type;
        frame[1] = (byte) (body.length >> 16);
        frame[2] = (byte) (body.length >> 8);
        frame[3] = (byte) body.length;
        System.arraycopy(body, 0, frame, 4, body.length);
        send(frame);
    }

    private byte[] encodeMessage(int type, int id, String route, JSONObject body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Integer code = route == null ? null : routeToCode.get(route);
        out.write((type << 1) | (code != null ? 1 : 0));
        if (type == a_2.TYPE_REQUEST || type == a_2.TYPE_RESPONSE) {
            int rest = id;
            do {
                int part = rest & 0x7f;
                rest >>>= 7;
                out.write(rest != 0 ? part | 0x80 : part);
            } while (rest != 0);
        }
        if (type != a_2.TYPE_RESPONSE && route != null) {
            if (code != null) {
                out.write(code >> 8);
                out.write(code);
            } else {
                byte[] r = route.getBytes(StandardCharsets.UTF_8);
                out.write(r.length);
                out.write(r, 0, r.length);
            }
        }
        byte[] b = body.toString().getBytes(StandardCharsets.UTF_8);
        out.write(b, 0, b.length);
        return out.toByteArray();
    }

    private a_2 decodeMessage(byte[] data) throws JSONException, m.s.a.a.a {
        if (data.length == 0) throw new m.s.a.a.a("Empty message");
        int offset = 0;
        int flag = data[offset++] & 0xff;
        int type = (flag >> 1) & 0x07;
        boolean compressed = (flag & 1) == 1;
        int id = 0;
        if (type == a_2.TYPE_REQUEST || type == a_2.TYPE_RESPONSE) {
            int shift = 0, m;
            do {
                m = data[offset++] & 0xff;
                id |= (m & 0x7f) << shift;
                shift += 7;
            } while (m >= 0x80);
        }
        String route = null;
        if (type == a_2.TYPE_RESPONSE) {
            route = requestRoutes.get(id);
        } else if (compressed) {
            int code = ((data[offset] & 0xff) << 8) | (data[offset + 1] & 0xff);
            offset += 2;
            route = codeToRoute.get(code);
        } else {
            int length = data[offset++] & 0xff;
            route = new String(data, offset, length, StandardCharsets.UTF_8);
            offset += length;
        }
        String text = new String(data, offset, data.length - offset, StandardCharsets.UTF_8).trim();
        JSONObject body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        return new a_2(type, id, route, body);
    }

    private void handleFrames(ByteBuffer bytes) {
        while (bytes.remaining() >= 4) {
            int type = bytes.get() & 0xff;
            int length = ((bytes.get() & 0xff) << 16) | ((bytes.get() & 0xff) << 8) | (bytes.get() & 0xff);
            byte[] body = new byte[Math.min(length, bytes.remaining())];
            bytes.get(body);
            try {
                z0(new m.s.a.c.b.a(type, body));
            } catch (m.s.a.a.a | JSONException | RuntimeException e) {
                onError(e);
            }
        }
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        JSONObject hello = new JSONObject();
        try {
            hello.put("sys", new JSONObject().put("type", "java-websocket").put("version", "0.0.1"));
            hello.put("user", new JSONObject());
        } catch (JSONException e) {
            onError(e);
            return;
        }
        sendPackage(m.s.a.c.b.a.TYPE_HANDSHAKE, hello.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        handleFrames(bytes);
    }

    @Override
    public void onMessage(String message) {
        handleFrames(ByteBuffer.wrap(message.getBytes(StandardCharsets.ISO_8859_1)));
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        stopHeartbeat();
        if (closeHandler != null) closeHandler.a(code, reason, remote);
    }

    @Override
    public void onError(Exception e) {
        if (errorHandler != null) errorHandler.onError(e);
        else Log.w(TAG, "socket error", e);
    }
}
