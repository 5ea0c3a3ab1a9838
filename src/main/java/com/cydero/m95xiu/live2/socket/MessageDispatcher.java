/*
 * Provides the base for socket message handlers. dispatch throws a NullPointerException for a null
 * bridge, and otherwise passes every argument unchanged to the subclass's handleMessage and
 * returns its boolean. MessageResult holds one parsed message and exposes its fields through the
 * MessagePayload getters.
 */
package com.cydero.m95xiu.live2.socket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.socket.MessagePayload;
import com.welraro.android.sdk.socket.ServerTimeSync;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageDispatcher {

    boolean dispatch(int msgType, @NonNull MessageResult result, @NonNull FilteredSocket.HandlerBridge bridge, @Nullable LiveSocketSession session) throws JSONException {
        if (bridge == null) {
            throw new NullPointerException("message  不能为空");
        }
        return handleMessage(msgType, result, bridge, session);
    }

    protected abstract boolean handleMessage(int msgType, @NonNull MessageResult result, @NonNull FilteredSocket.HandlerBridge bridge, @Nullable LiveSocketSession session) throws JSONException;

    /**
     * Maps its fields onto the payload interface: getRequestBody returns extra, getResponseCode
     * returns msgType, getPushBody returns message and getErrorBody returns data.
     */
    public static class MessageResult implements MessagePayload {
        public @NonNull
        JSONObject message;
        public @Nullable
        JSONObject data;
        public int msgType;
        public @Nullable
        JSONObject extra;
        public @Nullable
        ServerTimeSync timing;

        @Override
        public JSONObject getRequestBody() {
            return extra;
        }

        @Override
        public int getResponseCode() {
            return msgType;
        }

        @Override
        public JSONObject getPushBody() {
            return message;
        }

        @Override
        public JSONObject getErrorBody() {
            return data;
        }

        @Override
        public String toString() {
            // Relies on message being non-null, as its annotation requires.
            return message.toString();
        }
    }

}
