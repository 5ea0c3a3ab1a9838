// Stands in for the Pomelo socket.io client (m.m.a = its obfuscated package; not served by any registry).
// The Pomelo client over socket.io (short name of PomeloClient). m() connects to http://host:port/;
// s(route, body[, callback]) sends {"id":n,"route":...,"body":{...}} (id 0 for a notify) and gives the reply
// {"id":n,"body":{...}} to the callback; a pushed {"route":...,"body":{...}} (or an array of such) goes to the
// listeners added with o(route, listener); "disconnect" listeners hear when the socket closes; f() disconnects.
// The socket itself is the field b.
package m.m.a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import s.d.f;

public class d {
    private static final String EVENT_DISCONNECT = "disconnect";
    private final String host;
    private final int port;
    private f b;
    private final AtomicInteger reqId = new AtomicInteger();
    private final Map<Integer, a> callbacks = new ConcurrentHashMap<>();
    private final Map<String, List<c>> listeners = new ConcurrentHashMap<>();

    public d(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Connects. */
    public void m() {
        b = new f("http://" + host + ":" + port + "/", new f.Callback() {
            @Override
            public void onConnect() {
                // requests sent before the connection are flushed by the socket
            }

            @Override
            public void onMessage(String data) {
                dispatch(data);
            }

            @Override
            public void onDisconnect(String reason) {
                JSONObject body = new JSONObject();
                try {
                    body.put("reason", reason);
                } catch (JSONException ignored) {
                    // a plain string always fits
                }
                emit(EVENT_DISCONNECT, body);
            }

            @Override
            public void onError(Exception e) {
                JSONObject body = new JSONObject();
                try {
                    body.put("error", String.valueOf(e.getMessage()));
                } catch (JSONException ignored) {
                    // a plain string always fits
                }
                emit("io-error", body);
            }
        });
        b.connect();
    }

    /** Sends a request (route, body, callback) or a notify (route, body). */
    public void s(Object... args) {
        if (args == null || args.length < 1 || !(args[0] instanceof String)) {
            throw new IllegalArgumentException("s(route, body[, callback])");
        }
        String route = (String) args[0];
        JSONObject body = args.length > 1 && args[1] instanceof JSONObject ? (JSONObject) args[1] : new JSONObject();
        a callback = null;
        for (Object arg : args) {
            if (arg instanceof a) callback = (a) arg;
        }
        int id = 0;
        if (callback != null) {
            id = reqId.incrementAndGet();
            callbacks.put(id, callback);
        }
        JSONObject message = new JSONObject();
        try {
            message.put("id", id);
            message.put("route", route);
            message.put("body", body);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (b == null) throw new IllegalStateException("m() has not connected the client");
        b.send(message.toString());
    }

    /** Adds a listener for a route or event. */
    public void o(String event, c listener) {
        listeners.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** Disconnects. */
    public void f() {
        if (b != null) b.e();
    }

    private void emit(String event, JSONObject body) {
        List<c> list = listeners.get(event);
        if (list == null) return;
        b evt = new b(this, body);
        for (c l : list) l.b(evt);
    }

    private void dispatch(String data) {
        try {
            Object parsed = new org.json.JSONTokener(data).nextValue();
            if (parsed instanceof JSONArray) {
                JSONArray array = (JSONArray) parsed;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) dispatchOne(item);
                }
            } else if (parsed instanceof JSONObject) {
                dispatchOne((JSONObject) parsed);
            }
        } catch (JSONException e) {
            JSONObject body = new JSONObject();
            try {
                body.put("error", "bad message: " + data);
            } catch (JSONException ignored) {
                // a plain string always fits
            }
            emit("io-error", body);
        }
    }

    private void dispatchOne(JSONObject message) {
        int id = message.optInt("id", 0);
        JSONObject body = message.optJSONObject("body");
        if (body == null) body = new JSONObject();
        if (id > 0) {
            a callback = callbacks.remove(id);
            if (callback != null) callback.a(body);
        } else {
            String route = message.optString("route", null);
            if (route != null) emit(route, body);
        }
    }
}
