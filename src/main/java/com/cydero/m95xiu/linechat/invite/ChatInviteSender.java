/*
 * Sends the chat-invite commands as raw JSON over the live socket client. Each method builds an
 * object with chat_id and one more field, logs it as a warning under the class tag, and passes it
 * to sendRawJsonCommand with its path constant. While isConnected() is false nothing is sent and
 * nothing is reported.
 */
package com.cydero.m95xiu.linechat.invite;

import com.welraro.android.sdk.socket.SocketClient;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.socket.LiveSocketClient;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatInviteSender extends LiveSocketClient implements ChatInviteListener {
    public static final String OVER_CHAT_CALL_PATH = ".overChatCall";
    public static final String DEAL_CHAT_INVITE_PATH = ".dealChatInvite";

    public ChatInviteSender(SocketClient socketClient, String file) {
        super(socketClient, file);
    }

    private static final String TAG = ChatInviteSender.class.getSimpleName();


    @Override
    public void overChatCall(int chatId, int overType) {
        // A call made while disconnected is dropped, not queued or retried.
        if (isConnected()) {
            JSONObject obj = new JSONObject();
            try {
                // For chatId 5 and overType 2 the payload is {"chat_id":5,"over_type":2}, sent on
                // path ".overChatCall".
                obj.put("chat_id", chatId);
                obj.put("over_type", overType);
                LogUtils.logWarnWithTag(TAG, OVER_CHAT_CALL_PATH + ",obj=" + obj);
                sendRawJsonCommand(OVER_CHAT_CALL_PATH, obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dealChatInvite(int chatId, int status) {
        if (isConnected()) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("chat_id", chatId);
                // For chatId 7 and status 1 the payload is {"chat_id":7,"status":1}, sent on path
                // ".dealChatInvite".
                obj.put("status", status);
                LogUtils.logWarnWithTag(TAG, DEAL_CHAT_INVITE_PATH + ",obj=" + obj);
                sendRawJsonCommand(DEAL_CHAT_INVITE_PATH, obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
