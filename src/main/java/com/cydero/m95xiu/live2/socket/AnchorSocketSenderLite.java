/*
 * Sends a smaller set of anchor commands over the inherited socket connection, each as a JSON
 * payload under a fixed action string, and drops every call while isConnected() is false. Compared
 * with AnchorSocketSender, it uses the ".anchorOnline" and ".closeAnchor" actions, sends no close
 * type, and shows no messages or logs. Session and user ids come from the current UserManager user
 * at send time. A JSONException while building the payload is printed and the command is skipped.
 */
package com.cydero.m95xiu.live2.socket;

import com.welraro.android.sdk.socket.SocketClient;
import com.cydero.library.user.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AnchorSocketSenderLite extends LiveSocketClient {
    public AnchorSocketSenderLite(SocketClient socketClient, String sessionId) {
        super(socketClient, sessionId);
    }

    /**
     * These two action names differ from the phone-suffixed ones in AnchorSocketSender, so the
     * sender class chosen decides which online and close commands are sent.
     */
    public static final String ANCHOR_ONLINE_ACTION = ".anchorOnline";
    public static final String CLOSE_ANCHOR_ACTION = ".closeAnchor";
    public static final String PUSH_ANCHOR_MSG_ACTION = ".pushAnchorMsg";
    public static final String SET_ROOM_LEVEL_ACTION = ".setRoomLevel";
    public static final String ANCHOR_PUBLIC_TAG = "anchor_public";//对应socket的chat_type字段
    public static final String ANCHOR_PRIVATE_TAG = "anchor_private";

    /**
     * 发送主播上线消息
     */
    public void sendAnchorOnline() {
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("session_id", UserManager.getInstance().getUser().getuSessionId());
                sendRawJsonCommand(ANCHOR_ONLINE_ACTION, jsonObject);
            } catch (JSONException jsone) {
                jsone.printStackTrace();
            }
        }

    }

    /**
     * 发送主播下播请求
     */
    public void sendCloseAnchor() {
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Only session_id is sent; this class offers no way to attach a close type.
                jsonObject.put("session_id", UserManager.getInstance().getUser().getuSessionId());

                sendRawJsonCommand(CLOSE_ANCHOR_ACTION, jsonObject);
            } catch (JSONException jsone) {
                jsone.printStackTrace();
            }
        }

    }

    /**
     * 推送主播当前状态
     *
     * @param state 主播状态，作为 mType 发送
     */
    public void sendPushStatus(int state) {
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                // state is sent as mType unchanged, with no range check and no debug message.
                jsonObject.put("uid", UserManager.getInstance().getUser().getuId());
                jsonObject.put("mType", state);
                sendRawJsonCommand(PUSH_ANCHOR_MSG_ACTION, jsonObject);
            } catch (JSONException jsone) {
                jsone.printStackTrace();
            }
        }
    }

    /**
     * 发送主播消息
     *
     * @param mesType  chat_type：anchor_public 公屏发送，anchor_private 私信
     */
    public void sendWelcomeMessage(String content, String toId, String mesType) {
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                // uid holds the recipient id toId, target is fixed to "@", and mesType is written
                // as chat_type unchanged.
                jsonObject.put("uid", toId);
                jsonObject.put("target", "@");
                jsonObject.put("content", content);
                jsonObject.put("chat_type", mesType);
                sendRawJsonCommand(".send", jsonObject);
            } catch (JSONException jsone) {
                jsone.printStackTrace();
            }
        }
    }

    /**
     * 主播改变房间等级
     */
    public void sendRoomLevel(int level) {
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                // action is fixed to "set", and level is sent without any bounds check.
                jsonObject.put("action", "set");
                jsonObject.put("level", level);
                sendRawJsonCommand(SET_ROOM_LEVEL_ACTION, jsonObject);
            } catch (JSONException jsone) {
                jsone.printStackTrace();
            }
        }
    }
}
