/*
 * Contract for a socket client that emits with or without acknowledgement, unsubscribes routes,
 * reports its state, closes and takes event listeners.
 */
package com.welraro.android.sdk.socket;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public interface SocketClient {

    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int STATE_DISCONNECTING = 3;
    int STATE_DISCONNECTED = 4;
    int STATE_RECONNECTING = 5;
    int STATE_ERROR = 6;
    int STATE_TIMEOUT = 7;
    int STATE_CLOSED = 8;

    /**
     * Source-retained IntDef that limits getState to the eight STATE_ values 1 to 8 for lint
     * checks; it is not kept at runtime.
     */
    @IntDef({STATE_CONNECTING, STATE_CONNECTED, STATE_DISCONNECTING, STATE_DISCONNECTED
            , STATE_RECONNECTING, STATE_ERROR, STATE_TIMEOUT, STATE_CLOSED})
    @Retention(RetentionPolicy.SOURCE)
    @interface ConnectionState {
    }

    boolean emitWithAck(String route, JSONObject jsonObject, boolean requiresAuth);

    boolean emit(String route, JSONObject jsonObject);

    void unsubscribe(String... routes);

    @ConnectionState
    int getState();

    void close();

    /**
     * socket自身是否存活，没有断开连接和异常
     */
    boolean isAlive();

    /**
     * 通道上socket是否连接成功
     */
    boolean isConnected();

    void addListener(SocketEventHandler eventHandler);

    String socketInfo();
}
