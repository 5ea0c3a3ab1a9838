/*
 * Contract for one server connection that sends requests, subscribes to routes, sends the entry
 * message and is closed or recycled, with results wrapped as Response objects carrying their
 * route. The nested factory picks the implementation from the route's protocol, and
 * ConnectionListener receives the entry reply or failure.
 */
package com.welraro.android.sdk.socket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.ResultCallback2;

import java.net.URISyntaxException;

import org.json.JSONObject;

/**
 * 管理socket连接的选择以及连接
 */

public interface SocketConnection {

    void request(String route, JSONObject body, @NonNull ResultCallback2<Response> callback);

    class Response {

        private JSONObject body;
        /**
         * The constructor overwrites this default, so a null route argument leaves it null.
         */
        private String route = "";

        public Response(JSONObject body, String route) {
            this.body = body;
            this.route = route;
        }

        public JSONObject getBody() {
            return body;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "body=" + body +
                    ", route='" + route + '\'' +
                    '}';
        }

        public String getRoute() {
            return route;
        }
    }

    void close();

    void setDestroyed(boolean isDestroyed);

    void subscribe(String route, @NonNull ResultCallback2<Response> callback);

    void enter(JSONObject body);

    @NonNull
    RouteInfo getRouteInfo();

    void recycle();

    interface ConnectionListener {

        /**
         * For PomeloConnection, timestamp is the elapsedRealtime at which enter was called.
         */
        void onMessageReceived(@NonNull SocketConnection connection, JSONObject jsonObject, long timestamp);

        void onMessageFailed(@NonNull SocketConnection connection, JSONObject jsonObject, long timestamp);
    }

    class SocketConnectionFactory {

        @Nullable
        public static SocketConnection create(@Nullable RouteInfo routeInfo) {
            return create(routeInfo, null);
        }

        @Nullable
        public static SocketConnection create(@Nullable RouteInfo routeInfo, @Nullable ConnectionListener listener) {
            if (routeInfo != null) {
                if (routeInfo.getProtocol() != null && routeInfo.getProtocol().startsWith("ws")) {
                    // 使用 websocket
                    try {
                        return new PomeloClient(listener, routeInfo);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 使用 socket
                    return new PomeloConnection(listener, routeInfo);
                }
            }
            return null;
        }
    }
}
