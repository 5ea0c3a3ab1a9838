// Stands in for the socket.io 0.9 Java client (s.d.f = its obfuscated SocketIO class; not served by any registry),
// written over Java-WebSocket, which is served. Connecting asks http://host:port/socket.io/1/ for a session
// ("sid:heartbeat:close timeout:transports"), then opens ws://host:port/socket.io/1/websocket/<sid>. Frames are
// "type:id:endpoint:data": 0 disconnect, 1 connect, 2 heartbeat (answered), 3 message, 4 JSON message, 5 event,
// 7 error. send(text) sends a message frame; e() disconnects.
package s.d;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class f {
    /** What the socket reports. */
    public interface Callback {
        void onConnect();

        void onMessage(String data);

        void onDisconnect(String reason);

        void onError(Exception e);
    }

    private final String url;
    private final Callback callback;
    private final List<String> pending = new ArrayList<>();
    private volatile WebSocketClient socket;
    private volatile boolean connected;
    private volatile boolean disconnected;

    public f(String url, Callback callback) {
        this.url = url.endsWith("/") ? url : url + "/";
        this.callback = callback;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Connects in the background. */
    public void connect() {
        Thread thread = new Thread(this::handshakeAndOpen, "socket.io-connect");
        thread.setDaemon(true);
        thread.start();
    }

    private void handshakeAndOpen() {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(url + "socket.io/1/?t=" + System.currentTimeMillis()).openConnection();
            http.setConnectTimeout(10000);
            http.setReadTimeout(10000);
            String session;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8))) {
                session = reader.readLine();
            } finally {
                http.disconnect();
            }
            if (session == null || !session.contains(":")) throw new IOException("Bad socket.io handshake: " + session);
            String sid = session.substring(0, session.indexOf(':'));
            URI wsUri = URI.create(url.replaceFirst("^http", "ws") + "socket.io/1/websocket/" + sid);
            if (disconnected) return;
            socket = new WebSocketClient(wsUri) {
                @Override
                public void onOpen(ServerHandshake handshake) {
                    // the server confirms with a connect frame
                }

                @Override
                public void onMessage(String message) {
                    handleFrame(message);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    boolean was = connected;
                    connected = false;
                    if (was || !disconnected) callback.onDisconnect(reason == null ? "closed" : reason);
                }

                @Override
                public void onError(Exception ex) {
                    callback.onError(ex);
                }
            };
            socket.connect();
        } catch (IOException | RuntimeException e) {
            callback.onError(e);
            callback.onDisconnect(String.valueOf(e.getMessage()));
        }
    }

    private void handleFrame(String frame) {
        String[] parts = frame.split(":", 4);
        String type = parts[0];
        String data = parts.length > 3 ? parts[3] : "";
        switch (type) {
            case "0":
                connected = false;
                callback.onDisconnect("server disconnect");
                if (socket != null) socket.close();
                break;
            case "1":
                connected = true;
                List<String> queued;
                synchronized (pending) {
                    queued = new ArrayList<>(pending);
                    pending.clear();
                }
                for (String message : queued) socket.send("3:::" + message);
                callback.onConnect();
                break;
            case "2":
                if (socket != null && socket.isOpen()) socket.send("2::");
                break;
            case "3":
            case "4":
            case "5":
                callback.onMessage(data);
                break;
            case "7":
                callback.onError(new IOException("socket.io error " + data));
                break;
            default:
                break;
        }
    }

    /** Sends a message now, or once connected. */
    public void send(String message) {
        if (connected && socket != null && socket.isOpen()) {
            socket.send("3:::" + message);
        } else {
            synchronized (pending) {
                pending.add(message);
            }
        }
    }

    /** Disconnects. */
    public void e() {
        disconnected = true;
        WebSocketClient s = socket;
        if (s != null && s.isOpen()) {
            s.send("0::");
            s.close();
        }
        connected = false;
    }
}
