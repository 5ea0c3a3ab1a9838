/*
 * Callbacks a socket client invokes on open, close, incoming messages, sends, emits, errors, time
 * sync and raw packets; buildPayload may return null.
 */
package com.welraro.android.sdk.socket;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SocketEventHandler {

    void onOpen();

    void onClose();

    @Nullable
    MessagePayload buildPayload(JSONObject body);

    void onMessage(JSONObject body);

    void onSend(JSONObject body, boolean requiresAuth);

    boolean onEmit(String eventName, JSONObject body, boolean requiresAuth);

    void onError(String message);

    void onTimeSync(ServerTimeSync serverTimeSync);

    void onPacket(int packetType, JSONObject body);
}
