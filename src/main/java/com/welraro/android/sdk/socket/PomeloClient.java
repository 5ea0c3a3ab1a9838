/*
 * Routes incoming messages to handlers registered per route and sends requests whose replies go to
 * one-shot callbacks. Incoming messages arrive in y0, which looks up the handlers map by the
 * message's route; subscribe and addHandler fill that map, while request hands its callback
 * straight to C0 and stores nothing in the map. enter must run before any traffic: it registers a
 * close callback, an error callback and a HandshakeHandler, optionally installs an SSL socket, and
 * only then calls connect(). Once closed is true, adding handlers, subscribing, requesting,
 * entering and message dispatch all return without doing anything.
 */
package com.welraro.android.sdk.socket;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.ThreadPool;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public class PomeloClient extends m.s.a.e.g implements SocketConnection {
    static final String TAG = "pomelo_tag_" + PomeloClient.class.getSimpleName();
    /**
     * One handler per route: registering a second handler for the same route replaces the first,
     * and an entry stays until removeHandler removes it.
     */
    private Map<String, m.s.a.e.b> handlers = new HashMap<>();
    private static final String DEFAULT_CONNECT_ROUTE = "webconnector.entryHandler.enter";
    /**
     * This is static, so every client shares it. Each constructor may overwrite it from its
     * RouteInfo; the handshake does not read it but enters on the client's own connectRoute.
     */
    public static String CONNECT_ROUTE = DEFAULT_CONNECT_ROUTE;
    /**
     * This client's enter route: its RouteInfo's route, or the default when that is empty.
     */
    String connectRoute = DEFAULT_CONNECT_ROUTE;
    /**
     * Every callback shown that reports to the listener checks it for null first, so a client
     * without a listener still connects and dispatches.
     */
    @Nullable
    SocketConnection.ConnectionListener listener;
    @NonNull
    RouteInfo config;
    /**
     * Set by close, recycle, the close callback registered in enter, or setDestroyed;
     * setDestroyed(false) is the only way shown to clear it.
     */
    boolean closed;

    public PomeloClient(URI serverURI) {
        super(serverURI);
    }

    public PomeloClient(@Nullable SocketConnection.ConnectionListener listener, @NonNull RouteInfo config) throws URISyntaxException {
        // config.getUri() is read before this.config is assigned, so a null config fails right
        // here in the this(...) call.
        this(config.getUri());
        LogUtils.logWarnWithTag(TAG, "init");
        this.listener = listener;
        this.config = config;
        // Keeps the current value or takes config.getRoute(), depending on ObjectUtils.isEmpty.
        CONNECT_ROUTE = ObjectUtils.isEmpty(config.getRoute()) ? CONNECT_ROUTE : config.getRoute();
        // With an empty route in config this keeps "webconnector.entryHandler.enter"; with
        // "room.enter" it becomes "room.enter".
        connectRoute = ObjectUtils.isEmpty(config.getRoute()) ? connectRoute : config.getRoute();
        initState();
    }

    private void initState() {
    }

    public void addHandler(String event, m.s.a.e.b callback) {
        // Invalid input is dropped with no signal to the caller, so subscribing on a closed client
        // or with an empty route registers nothing.
        if (closed || TextUtils.isEmpty(event) || callback == null) {
            return;
        }
        this.handlers.put(event, callback);
    }


    public void addHandlers(String[] events, m.s.a.e.b callback) {
        if (closed || events == null || events.length < 1 || callback == null) {
            return;
        }
        for (int i = 0; i < events.length; i++) {
            this.addHandler(events[i], callback);
        }
    }

    @Override
    public void subscribe(final String route, @androidx.annotation.NonNull final ResultCallback2<Response> callback) {
        // 连接已结束
        if (closed) {
            return;
        }
        // Because addHandler drops empty routes, the route captured below is never null when this
        // handler runs; the callback fires for every message on the route, not just once.
        addHandler(route,
                new m.s.a.e.b() {
                    @Override
                    public void a(m.s.a.c.a.a_2 message) {
                        if (AppEnviron.isInternalBuild() && route.contains("onFreeGiftTime")) {
                            LogUtils.logWarnWithTag("app_lost", "on.onData.onFreeGiftTime,message=" + message);
                        }
                        callback.onSuccess(new Response(message.b(), route));
                    }
                });
    }

    public void removeHandler(String event) {
        handlers.remove(event);
    }

    @Override
    public void close() {
        x0("TYPE_HEARTBEAT", "close protocol");
        super.close();
        // Marks the client closed so later requests, subscriptions and incoming messages are
        // ignored.
        setDestroyed(true);
    }

    @Override
    public void setDestroyed(boolean b) {
        closed = b;
    }

    @Override
    public void enter(final JSONObject params) {
        if (closed) {
            return;
        }
        // Monotonic time since boot, unaffected by wall-clock changes; the same value reaches the
        // close callback and, through HandshakeHandler, RouteCallback, so the listener can measure
        // time elapsed since this enter call.
        final long startTime = SystemClock.elapsedRealtime();

        H0(new m.s.a.e.f() {
            @Override
            public void a(int code, String reason, boolean remote) {
                x0("socket_onMessage", "TYPE_HEARTBEAT, OnCloseHandler.onClose is main thread:" + (ThreadPool.isMainThread()));
                if (listener != null) {
                    JSONObject response = new JSONObject();
                    try {
                        response.put("code", code);
                        response.put("msg", reason);
                        response.put("remote", remote);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LogUtils.logWarnWithTag("app_lost", "onRecycle,response=" + response);
                    listener.onMessageFailed(PomeloClient.this, response, startTime);
                }
                setDestroyed(true);
            }
        });
        E0(new m.s.a.e.c() {
            @Override
            public void onError(Exception e) {
                // Errors are printed and uploaded but do not mark the client closed.
                x0("socket_onMessage", "TYPE_HEARTBEAT, OnCloseHandler.onError is main thread:" + (ThreadPool.isMainThread()));
                if (e != null) {
                    e.printStackTrace();
                    StatisticsHelper.uploadThrowable(DobyApp.app(), e);
                }
            }
        });

        // HandshakeHandler later sends the enter request on this client's connectRoute with
        // params, and its RouteCallback hands the reply to the listener.
        F0(new HandshakeHandler(this, params, startTime));
        if (config.isWss()) {
            try {
                // For wss the socket is created unconnected here and passed to f0 before
                // connect(); if any of these steps throws, the exception is printed and connect()
                // still runs.
                SSLContext sslContext = SSLContext.getInstance("SSL");
                // default trust managers verify the server certificate chain
                sslContext.init(null, null, new SecureRandom());
                Socket socket = sslContext.getSocketFactory().createSocket();
                f0(socket);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }
        // Called last, after all three callbacks are registered.
        connect();
    }

    @Override
    @NonNull
    public RouteInfo getRouteInfo() {
        return config;
    }

    @Override
    public void recycle() {
        super.recycle();
        setDestroyed(true);
    }

    @Override
    public void y0(m.s.a.c.a.a_2 message) {
        if (message == null) {
            return;
        }
        if (closed) {
            return;
        }
        // A message with no route, or with a route that has no registered handler, is dropped.
        String route = message.e();
        LogUtils.logWarnWithTag("received_route", route);
        if (TextUtils.isEmpty(route)) {
            return;
        }
        m.s.a.e.b handler = handlers.get(route);
        if (handler != null) {
            handler.a(message);
        }

    }

    @Override
    public void request(final String route, JSONObject msg, @androidx.annotation.NonNull final ResultCallback2<Response> callback) {
        // 连接已结束
        if (closed) {
            return;
        }
        try {
            // The callback goes to C0 rather than into handlers, so removeHandler does not affect
            // it; a null msg is sent as an empty string, and if C0 throws, the exception is
            // printed and callback is never called.
            C0(route, msg != null ? msg.toString() : "", new m.s.a.e.b() {
                @Override
                public void a(m.s.a.c.a.a_2 message) {
                    if (AppEnviron.isInternalBuild() && route.contains(".freeGiftTime")) {
                        LogUtils.logWarnWithTag("app_lost", "request.onData,message=" + message);
                    }
                    callback.onSuccess(new Response(message.b(), route));
                }
            });
        } catch (m.s.a.a.a e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void z0(m.s.a.c.b.a message) throws m.s.a.a.a, JSONException {
        // 连接已结束
        if (closed) {
            // When closed, the message never reaches the superclass handling.
            return;
        }
        super.z0(message);
    }
}
