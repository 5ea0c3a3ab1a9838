/*
 * Builds JSON payloads for anchor-side commands and sends each through the inherited
 * sendRawJsonCommand under a fixed action string. Every public method first checks the inherited
 * isConnected(). While disconnected the call does nothing: it neither queues the command nor
 * reports an error. Several payloads read the session id or user id from the current UserManager
 * user at send time, not from the sessionId given to the constructor. A JSONException while
 * filling the payload is printed and the command is skipped, because each put runs before the
 * send.
 */
package com.cydero.m95xiu.live2.socket;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.socket.SocketClient;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AnchorSocketSender extends LiveSocketClient {
    public AnchorSocketSender(SocketClient socketClient, String sessionId) {
        super(socketClient, sessionId);
    }

    /**
     * Each action name starts with a dot and is passed directly to sendRawJsonCommand as the
     * command string.
     */
    public static final String ANCHOR_ONLINE_PHONE_ACTION = ".anchorOnlinePhone";
    public static final String UPDATE_ANNIVERSARY_ACTION = ".updateAnniversaryData";
    public static final String CLOSE_ANCHOR_PHONE_ACTION = ".closeAnchorPhone";
    public static final String FORCE_OFF_PHONE_LIVE_ACTION = ".forceOffPhoneLive";
    public static final String DEAL_SPLIT_SCREEN_PK_ACTION = ".dealAnchorSplitScreenPK";//处理俩主播分屏的请求状态
    public static final String ANCHOR_CHANGE_PUNISH_ACTION = ".anchorChangePunish";
    public static final String PUSH_ANCHOR_MSG_ACTION = ".pushAnchorMsg";
    public static final String SET_ROOM_LEVEL_ACTION = ".setRoomLevel";
    /**
     * These are passed as mesType to sendWelcomeMessage, for example by LiveStudioSocketListener,
     * to pick a public-screen message or a private message.
     */
    public static final String ANCHOR_PUBLIC_TAG = "anchor_public";//对应socket的chat_type字段
    public static final String ANCHOR_PRIVATE_TAG = "anchor_private";

    /**
     * 发送主播上线消息
     */
    public void sendAnchorOnline() {
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Read from the logged-in user at send time, not from the sessionId handed to the
                // constructor.
                jsonObject.put("session_id", UserManager.getInstance().getUser().getuSessionId());
                sendRawJsonCommand(ANCHOR_ONLINE_PHONE_ACTION, jsonObject);
            } catch (JSONException jsone) {
                jsone.printStackTrace();
            }
        }

    }

    /**
     * 改变免罚状态
     */
    public void sendAnchorChangePunish(int type) {
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", type);
                sendRawJsonCommand(ANCHOR_CHANGE_PUNISH_ACTION, jsonObject);
            } catch (JSONException jsone) {
                jsone.printStackTrace();
            }
        }
    }


    /**
     * 发送主播下播请求
     */
    public void sendCloseAnchorPhone() {
        // Passing 0 means the close request carries only session_id, with no "type" key.
        sendCloseAnchor(0);
    }

    /**
     * 发送主播下播请求
     */
    public void sendCloseAnchor(int type) {
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("session_id", UserManager.getInstance().getUser().getuSessionId());

                // Example: sendCloseAnchor(2) sends {"session_id": ..., "type": 2}, while
                // sendCloseAnchor(0) sends only the session id, so the value 0 is never
                // transmitted.
                if (type != 0) {//type 为 0 时不上报下播类型
                    jsonObject.put("type", type);
                }
                sendRawJsonCommand(CLOSE_ANCHOR_PHONE_ACTION, jsonObject);
            } catch (JSONException jsone) {
                jsone.printStackTrace();
            }
        }

    }

    /**
     * 处理俩主播分屏 PK 的请求状态
     */
    public void sendSplitScreenPkDeal(int id, int status) {
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Both values are passed through unchecked.
                jsonObject.put("id", id);
                jsonObject.put("status", status);
                sendRawJsonCommand(DEAL_SPLIT_SCREEN_PK_ACTION, jsonObject);
            } catch (JSONException jsone) {
                jsone.printStackTrace();
            }
        }

    }

    /**
     * 强制关闭手机直播
     */
    public void sendForceOffPhoneLive() {
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            // The payload is an empty JSON object with no put calls, so there is no JSONException
            // to catch here.
            sendRawJsonCommand(FORCE_OFF_PHONE_LIVE_ACTION, jsonObject);
        }
    }

    /**
     * 推送主播当前状态
     *
     * @param state 0 正常直播
     *              1 进入后台
     *              2 通话中
     *              3 网络不好
     */
    public void sendPushStatus(int state) {
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                // In internal builds a message naming the state is shown before sending. States
                // outside 0–3 show nothing but are still sent as mType.
                if(AppEnviron.isInternalBuild()){
                    switch (state) {
                        case 0:SdkUtils.showDefaultMessage("发出状态：正常直播");break;
                        case 1:SdkUtils.showDefaultMessage("发出状态：进入后台");break;
                        case 2:SdkUtils.showDefaultMessage("发出状态：通话中");break;
                        case 3:SdkUtils.showDefaultMessage("发出状态：网络不好");break;
                    }
                }
                // uid is the logged-in user's id, so the status always describes the current
                // anchor.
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
                // Despite the key name, uid carries the recipient id toId, not the sender's.
                // target is fixed to "@".
                jsonObject.put("uid", toId);
                jsonObject.put("target", "@");
                jsonObject.put("content", content);
                jsonObject.put("chat_type", mesType);
                // This uses the literal ".send" action instead of a constant, and the payload is
                // logged only after the send call returns.
                sendRawJsonCommand(".send", jsonObject);
                LogUtils.logWarnWithTag("web_sock", "---用户进场---，发送欢迎标语---->" + jsonObject);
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
                // action is always "set". No method in this class sends any other room-level
                // action.
                jsonObject.put("action", "set");
                jsonObject.put("level", level);
                sendRawJsonCommand(SET_ROOM_LEVEL_ACTION, jsonObject);
            } catch (JSONException jsone) {
                jsone.printStackTrace();
            }
        }
    }

    /**
     * 更新周年庆数据
     */
    public void sendUpdateAnniversary() {
        if (isConnected()) {
            JSONObject jsonObject = new JSONObject();
            // Like sendForceOffPhoneLive, this sends an empty object, so only the action name
            // carries meaning.
            sendRawJsonCommand(UPDATE_ANNIVERSARY_ACTION, jsonObject);
        }
    }
}
