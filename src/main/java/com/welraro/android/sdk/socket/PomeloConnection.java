/*
 * Extends d to serve as a SocketConnection: request and enter send through the overridden s, while
 * subscribe and enter's disconnect watch register through the overridden o. Both overrides wrap
 * the given callbacks so nothing reaches them once the connection is destroyed, which close and
 * recycle set. A startup window set with setFirstTimeout and counted from the first s call hides
 * disconnect events that arrive within it; a reply or any event that passes the filter clears the
 * window. An f read from d by reflection serves as a fallback when disconnecting fails.
 */
package com.welraro.android.sdk.socket;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.ThreadPool;

import java.lang.reflect.Field;

import m.m.a.a;
import m.m.a.b;
import m.m.a.c;
import m.m.a.d;

import org.json.JSONObject;

import s.d.f;

/**
 * socket 实现，封装 pomelo 客户端
 */
public class PomeloConnection extends d implements SocketConnection {

    private final static String TAG = "pomelo_tag_" + PomeloConnection.class.getSimpleName();
    public static final String EVENT_DISCONNECT = "disconnect";

    private static final String DEFAULT_ENTRY_ROUTE = "sioconnector.entryHandler.enter";

    /**
     * Static and mutable: each new instance overwrites it with its route when non-empty. enter
     * does not read it; each connection enters on its own route, or the default when that is empty.
     */
    public static String ENTRY_ROUTE = DEFAULT_ENTRY_ROUTE;

    @NonNull
    RouteInfo routeInfo;
    @Nullable
    ConnectionListener listener;
    /**
     * Captured once in the constructor; getSocketInstance reads the field again on each call.
     */
    @Nullable
    f socketInstance;
    /**
     * firstTimeout is the window length in elapsedRealtime milliseconds, 0 meaning no window;
     * firstConnectTime is set by the first s call with non-empty args, and s does not set it
     * again.
     */
    long firstTimeout, firstConnectTime;
    /**
     * True after close or recycle; from then on the wrappers in s and o stop delivering callbacks.
     */
    boolean destroyed;

    /**
     * The superclass is built with host and port first, and m() runs before the reflective read,
     * so socketInstance holds whatever the field contains after m().
     */
    public PomeloConnection(@Nullable ConnectionListener listener, @NonNull RouteInfo routeInfo) {
        super(routeInfo.getHost(), routeInfo.getPort());
        LogUtils.logWarnWithTag(TAG, "init");
        this.listener = listener;
        this.routeInfo = routeInfo;
        PomeloConnection.ENTRY_ROUTE = ObjectUtils.isEmpty(routeInfo.getRoute()) ? ENTRY_ROUTE : routeInfo.getRoute();
        m();
        socketInstance = this.getSocketInstance();
    }

    @Override
    public void request(String route, JSONObject body, @NonNull ResultCallback2<Response> callback) {
        // Goes through the overridden s, which wraps this callback; the request's route is
        // attached to each Response.
        s(route, body, new a() {
            @Override
            public void a(JSONObject jsonObject) {
                callback.onSuccess(new Response(jsonObject, route));
            }
        });
    }

    /**
     * Disconnects before marking destroyed; reversed, f() would see isActive false and skip
     * super.f(), so an already destroyed (recycled) connection calls super.f() directly.
     */
    @Override
    public void close() {
        if (isDestroyed()) {
            try {
                super.f();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            f();
        }
        setDestroyed(true);
    }

    /**
     * While destroyed this only logs. While active it disconnects through super.f(); if that
     * throws and the connection is still active, the reflected socketInstance's e() is tried, and
     * nothing is rethrown.
     */
    @Override
    public void f() {
        try {
            LogUtils.logWarnWithTag(TAG, "pomelo proxy disconnect socket:" + this.getSocketInstance() + ",isHasDestroy=" + this.isDestroyed());
            if (this.isActive()) {
                super.f();
            }
            LogUtils.logWarnWithTag(TAG, "pomelo proxy disconnect end end end");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logWarnWithTag(TAG, "pomelo proxy disconnect Exception:" + e.getMessage());
            LogUtils.logWarnWithTag(TAG, "socketInstance:" + socketInstance);
            if (this.isActive() && socketInstance != null) {
                try {
                    socketInstance.e();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    LogUtils.logWarnWithTag(TAG, "socketInstance disconnect Exception:" + e2.getMessage());
                }
            }
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void setDestroyed(boolean isDestroyed) {
        this.destroyed = isDestroyed;
    }

    /**
     * Registered through the overridden o, so events are delivered only while active and
     * disconnects fall under the startup window.
     */
    @Override
    public void subscribe(String route, @NonNull ResultCallback2<Response> callback) {
        o(route, new c() {
            @Override
            public void b(b json) {
                callback.onSuccess(new Response(json.a(), route));
            }
        });
    }

    @Override
    public void enter(JSONObject body) {
        // startTime is taken before sending and passed to both listener callbacks, so listeners
        // get the moment enter began, not when the reply or disconnect came.
        final long startTime = SystemClock.elapsedRealtime();
        // The disconnect handler is registered before the entry request is sent, so a disconnect
        // during entry is reported as onMessageFailed unless it falls inside the startup window.
        o(EVENT_DISCONNECT, new c() {
            @Override
            public void b(b json) {
                if (listener != null) {
                    listener.onMessageFailed(PomeloConnection.this, json.a(), startTime);
                }
            }
        });
        // Sends on this connection's own route, or DEFAULT_ENTRY_ROUTE when it is empty; the reply
        // reaches onMessageReceived only while not destroyed, through the s wrapper.
        s(ObjectUtils.isEmpty(routeInfo.getRoute()) ? DEFAULT_ENTRY_ROUTE : routeInfo.getRoute(), body, new a() {
            @Override
            public void a(JSONObject jsonObject) {
                if (listener != null) {
                    listener.onMessageReceived(PomeloConnection.this, jsonObject, startTime);
                }
            }
        });
    }

    @Override
    public void o(final String event, final c listener) {
        super.o(event, new c() {
            @Override
            public void b(b json) {
                // If no s call has set firstConnectTime yet, the elapsed time counts from boot.
                if (EVENT_DISCONNECT.equals(event)) {
                    long t = SystemClock.elapsedRealtime();
                    logDebug("disconnect回调：" + (t - firstConnectTime) + ",firstTimeout=" + firstTimeout + ",firstConnectTime=" + firstConnectTime);
                }
                // 首次超时时间内收到的 disconnect 不向外分发
                if (!(firstTimeout != 0 && EVENT_DISCONNECT.equals(event) && SystemClock.elapsedRealtime() - firstConnectTime <= firstTimeout)) {
                    // Reached by every non-disconnect event and by disconnects outside the window,
                    // so such an event clears firstTimeout even when inactive. With firstTimeout
                    // 5000 and firstConnectTime 1000, a disconnect at 4000 (3000 elapsed) is
                    // dropped, one at 7000 (6000 elapsed) is forwarded, and later disconnects are
                    // not filtered until setFirstTimeout is called again.
                    firstTimeout = 0;
                    if (isActive()) {
                        listener.b(json);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RouteInfo getRouteInfo() {
        return routeInfo;
    }

    @Override
    public void recycle() {
        // 使用完毕，不再接收任何消息
        setDestroyed(true);
    }

    @Override
    public void s(final Object... args) {
        if (ObjectUtils.isNotEmpty(args)) {
            if (this.firstConnectTime == 0) {
                this.firstConnectTime = SystemClock.elapsedRealtime();
            }
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof a) {
                    final a callback = (a) args[i];
                    args[i] = new a() {
                        @Override
                        public void a(JSONObject jsonObject) {
                            firstTimeout = 0;
                            if (!isDestroyed()) {
                                callback.a(jsonObject);
                            }
                        }
                    };
                }
            }
        }
        // Exceptions from super.s are printed and swallowed, so callers get no error signal.
        try {
            super.s(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否收消息和发消息
     */
    public boolean isActive() {
        return !isDestroyed();
    }

    /**
     * Skips empty messages and appends whether the call runs on the main thread.
     */
    void logDebug(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        LogUtils.logWarnWithTag(TAG, message + " is main:" + ThreadPool.isMainThread());
    }

    /**
     * The window is measured from firstConnectTime, not from this call, and ends at the first
     * reply or the first event that passes the filter.
     */
    public void setFirstTimeout(long firstTimeout) {
        this.firstTimeout = firstTimeout;
    }

    public long getFirstTimeout() {
        return firstTimeout;
    }


    /**
     * Reads d's declared field b by reflection; returns null if the field is missing, inaccessible
     * or not an f.
     */
    public f getSocketInstance() {
        try {
            Field field = d.class.getDeclaredField("b");
            field.setAccessible(true);
            return (f) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
