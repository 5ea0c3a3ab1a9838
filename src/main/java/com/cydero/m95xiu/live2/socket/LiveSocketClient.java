/*
 * Implements a live-room socket session over a SocketClient. Most public methods check the
 * connection, sometimes also the user's login, build a JSONObject payload and pass it with a route
 * constant to sendRawJsonCommand. sendRawJsonCommand joins that route to the handler route given
 * to the constructor and calls sendCommandWithParams. That method hands an emit task to the
 * WorkerHandler run method and also calls emitWithAck at once, returning the result of that call.
 * The shared state is the socketClient field: close and sendStopLiveNotice set it to null, after
 * which isConnected is false and the gated methods send nothing.
 */
package com.cydero.m95xiu.live2.socket;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.socket.SocketClient;
import com.welraro.android.sdk.task.RunState;
import com.welraro.android.sdk.task.TaskCallback;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.FightDragonBetBean;
import com.cydero.m95xiu.live2.bean.LiveEntranceConfig;
import com.cydero.m95xiu.live2.util.LiveConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends WorkerHandler so that sendCommandWithParams can hand its emit to run as a TaskCallback;
 * the callback only emits while the RunState it receives reports running.
 */
public class LiveSocketClient extends WorkerHandler implements LiveSocketSession {
    /**
     * Route suffixes that begin with a dot are appended to a handler prefix by
     * sendCommandWithParams. For example, ".send" with the prefix MOBILE_HANDLER becomes
     * "chat.mobileHandler.send". Some suffixes are shared by two methods that send different
     * payloads.
     */
    public static final String ONLINE_LIST = ".onlineList";
    public static final String FARM_GAME = ".farmGame";
    public static final String GANG_LIST = ".GangList";
    public static final String MULTI_SPLIT_PK_CONTRIBUTION_LIST = ".getMultiSplitScreenPkContributionList";
    public static final String SEND_SUNLIGHT = ".sendSunlight";
    public static final String SEND_GIFT_MIX_V2 = ".sendGiftMixV2";
    public static final String SET_GUARD = ".setGuard";
    public static final String UNSET_GUARD = ".unsetGuard";
    public static final String FREE_GIFT_TIME = ".freeGiftTime";
    public static final String ROD_RED = ".rodRed";
    public static final String REFRESH_USER_INFO = ".refreshUserinfo";
    public static final String GANG_MASS_V2 = ".GangmassV2";
    public static final String SMASHING_EGGS = ".smashingEggs";
    public static final String GAME_SWITCH = ".gameSwitch";
    public static final String SMASHING_EGGS_TOP_GIFT = ".getSmashingEggsTopGift";
    public static final String UPDATE_BACKPACK_GIFT = ".updateBackpackGift";
    public static final String RANDOM_ANCHORS_MIX = ".getRandomAnchorsMix";
    public static final String HEADLINES_TOP = ".headlinesTop";
    public static final String ANCHOR_PK = ".anchorPk";
    public static final String SPLIT_SCREEN_PK_DATA = ".getSplitScreenPkData";
    public static final String BUY_GUARD_V2 = ".buyGuardV2";
    public static final String KNIGHT_LIST = ".knightList";
    public static final String GUARD_MANAGER_LOVEFANS_LIST = ".guardManagerLovefansList";
    public static final String ANCHOR_CDN_MIX = ".getAnchorCdnMix";
    public static final String SEND_FREE_GIFT_MIX = ".sendFreeGiftMix";
    public static final String USER_TOOL_VALUE = ".getUsertoolValue";
    /**
     * Constants without a leading dot are full handler prefixes, not suffixes; of these,
     * sendDragonBet is the only method here that passes one (DRAGON_HANDLER) as a prefix.
     */
    public static final String CHAT_HANDLER = "chat.chatHandler";
    public static final String USER_CANDY = ".getUserCandy";
    public static final String MOBILE_HANDLER = "chat.mobileHandler";
    public static final String SEND_CANDY = ".sendCandy";
    public static final String STAR_HANDLER = "star.starHandler";
    public static final String THUMBUP_MESSAGE = ".thumbupMessage";
    public static final String GAME_HANDLER = "game.gameHandler";
    public static final String BUBBLING_SPEED = ".getBubblingSpeed";
    public static final String ONLINE_GOLD_PHONE = ".onlineGoldPhone";
    public static final String DRAGON_HANDLER = "chat.dragonHandler";
    public static final String GRAB_SEAT_V2 = ".GrabSeatV2";
    public static final String USER_STATISC = ".userstatisc";
    public static final String PUMPKIN_HANDLER = "pumpkin.pumpkinHandler";
    public static final String LINKMIC = ".linkmic";
    public static final String HIDE_AND_SEEK_HANDLER = "hideandseek.hideandseekHandler";
    public static final String LINKMIC_LIST = ".linkmicList";
    public static final String GUESS_HANDLER = "chat.guessHandler";
    public static final String USER_STOP_LINKMIC = ".userStopLinkmic";
    public static final String GOPHER_HANDLER = "gopher.gopherHandler";
    public static final String ANNIVERSARY = ".anniversary";
    public static final String NETWORK_TEST = ".networkTest";
    public static final String OPEN_TREASURE_BOX = ".openTreasureBox";
    public static final String LINKMIC_PULL_ORDER = ".linkmicPullOrder";
    public static final String GAME_REQUEST = ".gameRequest";
    public static final String BROADCAST_GAME = ".BroadcastGame";
    public static final String BROADCAST_GOLD_V2 = ".BroadcastGoldV2";
    public static final String GUARD_INFO = ".getGuardinfo";
    public static final String SEND_BACKPACK_GIFT_MIX_V2 = ".sendBackpackGiftMixV2";
    public static final String SEND_SPLIT_SCREEN_PK_TOOL = ".sendSplitScreenPkTool";
    public static final String TOP_THREE = ".getTopThree";
    public static final String SET_SPLIT_SCREEN_PK_GAME = ".setSplitScreenPkGame";
    public static final String SHOP_MSG = ".shopMsg";
    public static final String BROADCAST_LIST = ".getBroadcastList";
    public static final String CHECK_USER_STATUS_MIX = ".checkUserStatusMix";
    public static final String SEND_ASSISTANCE_INVITE = ".sendAssistanceInvite";
    public static final String FREE_TALKING = ".FreeTalking";
    public static final String DEAL_RISING_STARS_APPRENTICE_INVITE = ".dealAnchorRisingStarsApprenticeInvite";
    public static final String NO_TALKING = ".NoTalking";
    public static final String SHOOTING_PLAYER_LIST = ".getShootingPlayerList";
    public static final String KICKING = ".kicking";
    public static final String USE_SHOOTING_PLAYER = ".useShootingPlayer";
    public static final String LINKMIC_PK_CONTRIBUTION_LIST = ".getLinkMicPkContributionList";
    public static final String SHOOTING_GAME = ".shootingGame";
    public static final String SEND = ".send";
    public static final String ANCHOR_HOUR_RANK = ".getAnchorHourRank";
    public static final String THREE_LIST = ".threeList";
    public static final String FARM_INFO = ".getFarmInfo";
    public static final String SEND_ROOM_ACTION = ".sendRoomAction";
    public static final String SEND_ROOM_SIGNAL = ".sendRoomSignal";
    public static final String SELECT_GIFT = ".selectGift";
    public static final String SEND_OPEN_ID = ".sendOpenId";
    public static final String SEND_MAX_GIFT = ".sendMaxGift";
    public static final String SET_VOICE_SWITCH = ".setVoiceSwitch";
    public static final String SEND_CODE = ".sendCode";
    public static final String SEND_RAW_MESSAGE = ".sendRawMessage";
    public static final String SEND_LINKMIC_EVENT = ".sendLinkmicEvent";
    public static final String SEND_TARGET = ".sendTarget";
    public static final String SEND_GIFT_TO_ONMIC = ".sendGiftToOnmic";
    public static final String SEND_USER_ACTION = ".sendUserAction";
    public static final String SEND_PK_OPERATION = ".sendPkOperation";
    public static final String ON_SOCKET_OPENED = ".onSocketOpened";
    public static final String REQUEST_GIFT_CONFIG = ".requestGiftConfig";
    public static final String REQUEST_PAGE = ".requestPage";
    public static final String REQUEST_GAME_LIST = ".requestGameList";
    public static final String REQUEST_TASK_LIST = ".requestTaskList";
    public static final String REFRESH_PK_AVATAR = ".refreshPkAvatar";
    public static final String SEND_LEVEL = ".sendLevel";
    public static final String SEND_HEART = ".sendHeart";
    public static final String REQUEST_NOTICE = ".requestNotice";
    public static final String REQUEST_LUCKY_INFO = ".requestLuckyInfo";
    public static final String REQUEST_BOX_INFO = ".requestBoxInfo";
    public static final String SEND_GAME_RESULT = ".sendGameResult";
    public static final String SET_SWITCH = ".setSwitch";
    /**
     * Holds the single listener set by addListener. close and sendStopLiveNotice destroy and clear
     * its messageHandler but keep the holder reference itself.
     */
    private FilteredSocket holder;
    /**
     * Prefix that sendRawJsonCommand places before every route suffix; it is fixed at construction
     * and never reassigned.
     */
    private final String handlerRoute;
    /**
     * Underlying connection. It becomes null after close or sendStopLiveNotice, which is why
     * isConnected, isAlive, getRetryCount, socketInfo and the return line of sendCommandWithParams
     * each check it for null.
     */
    protected SocketClient socketClient;

    /**
     * Stores the connection and the handler prefix only. No listener is registered until
     * addListener, so a close before that only closes the socket and the worker.
     */
    public LiveSocketClient(SocketClient socketClient, String str) {
        this.socketClient = socketClient;
        this.handlerRoute = str;
    }


    @Override
    public void sendOpenTreasureBox(int id, int state) {
        // Needs both a live connection and a logged-in user, otherwise the call is dropped with no
        // feedback; id and state are sent as JSON numbers.
        if (this.isConnected() && UserManager.getInstance().isLoggedIn()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", id);
                jsonObject.put("state", state);
                this.sendRawJsonCommand(LiveSocketClient.OPEN_TREASURE_BOX, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends an empty object rather than null. sendCloseRoom sends exactly the same route and
     * payload.
     */
    @Override
    public void requestOnlineList() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(LiveSocketClient.ONLINE_LIST, new JSONObject());
        }
    }

    /**
     * Sends an empty payload to the knight-list route, the same route and payload that
     * sendHeartbeat uses.
     */
    @Override
    public void requestGiftList() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(LiveSocketClient.KNIGHT_LIST, new JSONObject());
        }
    }

    /**
     * Uses KNIGHT_LIST with an empty payload, so on the wire this message is identical to
     * requestGiftList; no timer or state is kept locally.
     */
    @Override
    public void sendHeartbeat() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(KNIGHT_LIST, new JSONObject());
        }
    }

    /**
     * Tears down in the reverse order of close: first the worker via onDestroy, then the
     * listener's message handler, then the socket. Once socketClient is null, isConnected returns
     * false and later send methods become no-ops.
     */
    @Override
    public void sendStopLiveNotice() {
        this.onDestroy();
        if (holder != null) {
            if (holder.messageHandler != null) {
                holder.messageHandler.onDestroy();
                // Clearing the handler means a repeated teardown skips its onDestroy instead of
                // calling it a second time.
                holder.messageHandler = null;
            }
        }
        if (this.socketClient != null) {
            this.socketClient.close();
            // Set to null so that isConnected, isAlive and the send methods see a closed session
            // rather than a closed client object.
            this.socketClient = null;
        }
    }

    /**
     * Returns the value handed back by sendRawJsonCommand, which is the emitWithAck result. It
     * returns false when disconnected or when building the payload throws, and all three strings
     * go out under the keys shown.
     */
    @Override
    public boolean sendChatMessage(String content, String uid, String target) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", content);
                jsonObject.put("target", target);
                jsonObject.put("uid", uid);
                return this.sendRawJsonCommand(SEND, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void requestRoomInfo() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(LINKMIC_LIST, new JSONObject());
        }
    }

    /**
     * Emits the same empty ONLINE_LIST request as requestOnlineList and does nothing else; the
     * local socket is only closed by close or sendStopLiveNotice.
     */
    @Override
    public void sendCloseRoom() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(ONLINE_LIST, new JSONObject());
        }
    }

    /**
     * Both numbers are sent as strings; type 2 and number 10 become {"type":"2","number":"10"} on
     * the GRAB_SEAT_V2 route.
     */
    @Override
    public void sendGiftCount(int type, int number) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", "" + type);
                jsonObject.put("number", "" + number);
                this.sendRawJsonCommand(GRAB_SEAT_V2, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * heart goes out as a string and apple_type is always the string "1"; heart 5 gives
     * {"heart":"5","apple_type":"1"}.
     */
    @Override
    public void sendLikeCount(int heart) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("heart", "" + heart);
                jsonObject.put("apple_type", "1");
                this.sendRawJsonCommand(FREE_GIFT_TIME, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The payload stays empty; the broad catch can only receive runtime failures from the send
     * path, because nothing here throws JSONException.
     */
    @Override
    public void requestRefreshRoom() {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                this.sendRawJsonCommand(GUARD_INFO, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delegates to sendThumbUp with type 4, the only type for which sendThumbUp includes its
     * second argument, so anchorId reaches the server as share_type.
     */
    @Override
    public void sendFollowAnchor(int anchorId) {
        this.sendThumbUp(4, anchorId);
    }

    /**
     * The boolean comes from emitWithAck, not from the queued emit. The task handed to run emits
     * only if the worker is running and the socket is connected when the task executes, while
     * emitWithAck is called immediately on the calling thread.
     */
    @Override
    public boolean sendCommandWithParams(String prefix, String route, JSONObject params) {
        // Rejects only when both parts are empty. A single empty part still proceeds; for example,
        // an empty prefix with ".send" emits the route ".send".
        if (TextUtils.isEmpty(prefix) && TextUtils.isEmpty(route)) {
            return false;
        }
        // The emit is wrapped in a TaskCallback handed to WorkerHandler.run, so it takes place
        // when the worker runs the task and not inline.
        this.run(new TaskCallback() {
            @Override
            public void onRun(RunState state) {
                // The connection is checked again inside the task because the socket can close
                // between scheduling and execution. A null state or a worker that is no longer
                // running drops the emit silently.
                if (state != null && state.isRunning() && LiveSocketClient.this.isConnected()) {
                    try {
                        // Only a route with a leading dot gets the prefix, and "foo.bar" would be
                        // emitted unchanged. With prefix "chat.dragonHandler" and ".gameRequest"
                        // the result is "chat.dragonHandler.gameRequest". A null route throws at
                        // startsWith and is caught below.
                        String realRoute = route;
                        if (route.startsWith(".")) {
                            realRoute = prefix + route;
                        }
                        LogUtils.logWarnWithTag("pomeloTag", "send to server---------route----" + realRoute);
                        // Reads socketClient through the outer instance when the task runs, so the
                        // isConnected check above already reflects any close that happened after
                        // scheduling.
                        LiveSocketClient.this.socketClient.emit(realRoute, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Joins prefix and route without the dot check used in the task and does not consult
        // isConnected. It yields false only when socketClient is null or emitWithAck itself
        // returns false.
        return this.socketClient != null && this.socketClient.emitWithAck(prefix + route, params, true);
    }

    /**
     * Uses DRAGON_HANDLER as the prefix instead of handlerRoute, giving the route
     * "chat.dragonHandler.gameRequest". A null bean sends nothing, the payload comes entirely from
     * createJsonParams, and the connection check is left to the queued task.
     */
    @Override
    public void sendDragonBet(FightDragonBetBean fightDragonBetBean) {
        if (fightDragonBetBean != null) {
            this.sendCommandWithParams(DRAGON_HANDLER, GAME_REQUEST, fightDragonBetBean.createJsonParams());
        }
    }

    /**
     * Requires login because the payload carries the current user's session id, which is read from
     * UserManager at call time; the three ints go out as JSON numbers.
     */
    @Override
    public void sendLuckyDraw(int type, int playerId, int matchType) {
        if (this.isConnected() && UserManager.getInstance().isLoggedIn()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", type);
                jsonObject.put("player_id", playerId);
                jsonObject.put("match_type", matchType);
                jsonObject.put("session_id", UserManager.getInstance().getUser().getuSessionId());
                this.sendRawJsonCommand(SHOOTING_GAME, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shares BROADCAST_GOLD_V2 with sendBroadcastGoldIndex. This variant sends free text under
     * content, the other sends an index under content_index.
     */
    @Override
    public void sendBroadcastText(String content) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", content);
                this.sendRawJsonCommand(BROADCAST_GOLD_V2, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each boolean is encoded as 1 or 0; enable true with success false gives
     * {"love_type":1,"fans_type":0} on USER_STATISC.
     */
    @Override
    public void setMicState(boolean enable, boolean success) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("love_type", enable ? 1 : 0);
                jsonObject.put("fans_type", success ? 1 : 0);
                this.sendRawJsonCommand(USER_STATISC, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When isOpen is false the payload stays empty and is still sent, so the server receives {}
     * rather than klive_mode 0.
     */
    @Override
    public void setMuteState(boolean isOpen) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            if (isOpen) {
                try {
                    jsonObject.put("klive_mode", 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            this.sendRawJsonCommand(ANCHOR_CDN_MIX, jsonObject);
        }
    }

    /**
     * The argument goes under guid to NO_TALKING; sendTopicChange builds the same guid payload for
     * FREE_TALKING.
     */
    @Override
    public void sendPrivateNotice(String string) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("guid", string);
                this.sendRawJsonCommand(NO_TALKING, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same THREE_LIST route as requestNinetyThreeList but with an empty payload, so is_ninety and
     * list_type are absent.
     */
    @Override
    public void requestPkStatus() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(THREE_LIST, new JSONObject());
        }
    }

    /**
     * Sends an empty object to BROADCAST_LIST; the broad catch only covers runtime failures from
     * the send path.
     */
    @Override
    public void requestAudienceList() {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                this.sendRawJsonCommand(BROADCAST_LIST, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * passth is added only when ObjectUtils.isEmpty reports the object as non-empty, so null, an
     * empty string or an empty collection leaves just id. Any failure in put is caught by the
     * broad catch and the message is not sent.
     */
    @Override
    public void sendCustomEvent(int id, Object object) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", id);
                if (!ObjectUtils.isEmpty(object)) {
                    jsonObject.put("passth", object);
                }
                this.sendRawJsonCommand(SET_SPLIT_SCREEN_PK_GAME, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps no timer. It emits a single empty RANDOM_ANCHORS_MIX request and returns, and
     * stopHeartbeatTimer likewise emits one empty TOP_THREE request.
     */
    @Override
    public void startHeartbeatTimer() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(RANDOM_ANCHORS_MIX, new JSONObject());
        }
    }

    @Override
    public void stopHeartbeatTimer() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(TOP_THREE, new JSONObject());
        }
    }

    /**
     * is_ninety is always 1. list_type comes from the global LiveConfig entrance config and is
     * left out when either the config or its room list is null, so the minimal payload is
     * {"is_ninety":1}.
     */
    @Override
    public void requestNinetyThreeList() {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("is_ninety", 1);
                LiveEntranceConfig entranceConfig = LiveConfig.getInstance().getEntranceConfig();
                if (entranceConfig != null) {
                    LiveEntranceConfig.RoomListInfo listConfig = entranceConfig.getRoomList();
                    if (listConfig != null) {
                        jsonObject.put("list_type", listConfig.getListType());
                    }
                }
                this.sendRawJsonCommand(THREE_LIST, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ids and counts are sent as strings, isweb as the number 0, and client_time in whole seconds;
     * 1234567 ms becomes 1234 through integer division. The route is SEND_BACKPACK_GIFT_MIX_V2.
     */
    @Override
    public void sendRedPacket(int giftId, int acount, String session, int touid) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("isweb", 0);
                jsonObject.put("gift_id", "" + giftId);
                jsonObject.put("acount", "" + acount);
                jsonObject.put("session_id", session);
                jsonObject.put("touid", "" + touid);
                jsonObject.put("client_time", System.currentTimeMillis() / 1000);
                // runway_switch 2 is added only when the sp_is_runway preference is stored as
                // false. An unset preference defaults to true and leaves the field out.
                if (!PrefsUtils.getBooleanDefaultOr("sp_is_runway", true)) {
                    jsonObject.put("runway_switch", 2);
                }
                this.sendRawJsonCommand(SEND_BACKPACK_GIFT_MIX_V2, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs before the connection check, so the log line appears even when nothing is sent.
     */
    @Override
    public void requestBanList() {
        LogUtils.logWarnWithTag("bqt", "++++++冒泡档位");
        if (this.isConnected()) {
            this.sendRawJsonCommand(BUBBLING_SPEED, new JSONObject());
        }
    }

    /**
     * Login is required even though no session id is sent; action_id and confirm go as numbers to
     * BROADCAST_GAME.
     */
    @Override
    public void sendSeatInvite(int actionId, int confirm) {
        if (this.isConnected() && UserManager.getInstance().isLoggedIn()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("action_id", actionId);
                jsonObject.put("confirm", confirm);
                this.sendRawJsonCommand(BROADCAST_GAME, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same guid payload shape as sendPrivateNotice, sent to FREE_TALKING.
     */
    @Override
    public void sendTopicChange(String string) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("guid", string);
                this.sendRawJsonCommand(FREE_TALKING, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same login and session-id pattern as sendLuckyDraw but without match_type, sent to
     * USE_SHOOTING_PLAYER.
     */
    @Override
    public void sendSeatLock(int type, int playerId) {
        if (this.isConnected() && UserManager.getInstance().isLoggedIn()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", type);
                jsonObject.put("player_id", playerId);
                jsonObject.put("session_id", UserManager.getInstance().getUser().getuSessionId());
                this.sendRawJsonCommand(USE_SHOOTING_PLAYER, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Skips the isConnected check and passes null params, so no payload object is attached. The
     * queued task still checks the connection, and emitWithAck is attempted whenever socketClient
     * is non-null.
     */
    @Override
    public void requestRankList() {
        this.sendRawJsonCommand(GANG_MASS_V2, null);
    }

    @Override
    public void requestSplitScreenPkData() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(SPLIT_SCREEN_PK_DATA, new JSONObject());
        }
    }

    /**
     * authorize is sent as a string under pullstatus, so 1 becomes "1". The built payload is
     * logged before sending.
     */
    @Override
    public void sendSpeakPermission(int authorize) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pullstatus", "" + authorize);
                LogUtils.logWarnWithTag("linkmic", "linkmicPushState：" + jsonObject);
                this.sendRawJsonCommand(LINKMIC_PULL_ORDER, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps payId under pay_id for SHOP_MSG; a JSONException is only printed and nothing is sent.
     */
    @Override
    public void sendNoticeText(String payId) {
        if (this.isConnected()) {
            JSONObject json = new JSONObject();
            try {
                json.put("pay_id", payId);
                this.sendRawJsonCommand(SHOP_MSG, json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps one listener. A second call replaces the first without destroying the earlier
     * listener's message handler.
     */
    @Override
    public void addListener(FilteredSocket filteredSocket) {
        this.holder = filteredSocket;
    }

    /**
     * Closes the socket first, then destroys the worker and the listener's handler, the reverse of
     * sendStopLiveNotice. A second call finds socketClient and messageHandler already null and
     * only repeats onDestroy.
     */
    @Override
    public void close() {
        if (this.socketClient != null) {
            this.socketClient.close();
            this.socketClient = null;
        }
        onDestroy();
        if (holder != null) {
            if (holder.messageHandler != null) {
                holder.messageHandler.onDestroy();
                holder.messageHandler = null;
            }
        }

    }

    /**
     * uid is sent as a string to SET_GUARD; sendUnsetGuard builds the identical payload for
     * UNSET_GUARD.
     */
    @Override
    public void sendAdminAction(int uid) {
        if (this.isConnected()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uid", "" + uid);
                this.sendRawJsonCommand(SET_GUARD, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * isLink is sent under the uid key as a string. faceu_status 1 is added only when isFaceu is
     * true; otherwise the field is absent, not 0.
     */
    @Override
    public void sendLinkMicRequest(int isLink, boolean isFaceu) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uid", "" + isLink);
                if (isFaceu) {
                    jsonObject.put("faceu_status", 1);
                }
                this.sendRawJsonCommand(CHECK_USER_STATUS_MIX, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * inviteId and status go as JSON numbers to DEAL_RISING_STARS_APPRENTICE_INVITE, with a broad
     * catch around the send.
     */
    @Override
    public void sendSeatMute(int inviteId, int status) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("invite_id", inviteId);
                jsonObject.put("status", status);
                this.sendRawJsonCommand(DEAL_RISING_STARS_APPRENTICE_INVITE, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends kuid as given to KICKING; a null kuid makes JSONObject.put remove the key instead of
     * adding it.
     */
    @Override
    public void sendAnnouncement(String kuid) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("kuid", kuid);
                this.sendRawJsonCommand(KICKING, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does not touch the socket; it only emits an empty ONLINE_GOLD_PHONE request while connected.
     */
    @Override
    public void resetConnection() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(ONLINE_GOLD_PHONE, new JSONObject());
        }
    }

    /**
     * Does not reopen anything; while connected and logged in it emits one empty
     * UPDATE_BACKPACK_GIFT request.
     */
    @Override
    public void reconnect() {
        if (this.isConnected() && UserManager.getInstance().isLoggedIn()) {
            this.sendRawJsonCommand(UPDATE_BACKPACK_GIFT, new JSONObject());
        }
    }

    /**
     * Uses the same SEND_GIFT_MIX_V2 route and string-typed id fields as sendGift, but adds
     * client_time in seconds and leaves out is_shortcut and runway_switch.
     */
    @Override
    public void sendVoteResult(int giftId, int acount, String session, int touid) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("gift_id", "" + giftId);
                jsonObject.put("acount", "" + acount);
                jsonObject.put("touid", "" + touid);
                jsonObject.put("session_id", session);
                jsonObject.put("client_time", System.currentTimeMillis() / 1000);
                this.sendRawJsonCommand(SEND_GIFT_MIX_V2, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the session id without the isLoggedIn check used by sendFarmGame and similar methods.
     * redid and giftId pass through as strings, and the values are logged before sending.
     */
    @Override
    public void sendPkMessage(String redid, String giftId) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("session_id", UserManager.getInstance().getUser().getuSessionId());
                jsonObject.put("isweb", 0);
                jsonObject.put("redid", redid);
                jsonObject.put("gift_id", giftId);
                LogUtils.logWarnWithTag("auto_red", "++++++抢红包socket：redid=" + redid + ", gift_id=" + giftId);
                this.sendRawJsonCommand(ROD_RED, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * number is sent under the key type to LINKMIC_PK_CONTRIBUTION_LIST as a JSON number.
     */
    @Override
    public void sendRoomStatus(int number) {
        if (this.isConnected()) {
            JSONObject json = new JSONObject();
            try {
                json.put("type", number);
                this.sendRawJsonCommand(LINKMIC_PK_CONTRIBUTION_LIST, json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All route constants pass through here joined to handlerRoute. A false result means both
     * parts were empty, socketClient was null, or emitWithAck returned false.
     */
    @Override
    public boolean sendRawJsonCommand(String route, JSONObject params) {
        return this.sendCommandWithParams(this.handlerRoute, route, params);
    }

    /**
     * Differs from isConnected only in which SocketClient query it forwards; both report false
     * once socketClient is null.
     */
    @Override
    public boolean isAlive() {
        return this.socketClient != null && this.socketClient.isAlive();
    }

    /**
     * Forwards the client's getState value, with -1 reserved for a closed session where
     * socketClient is null.
     */
    @Override
    public int getRetryCount() {
        return this.socketClient == null ? -1 : this.socketClient.getState();
    }

    /**
     * The gate used by most send methods; the queued emit task checks it again at execution time.
     */
    @Override
    public boolean isConnected() {
        return this.socketClient != null && this.socketClient.isConnected();
    }

    /**
     * Emits an empty request to MULTI_SPLIT_PK_CONTRIBUTION_LIST while connected.
     */
    @Override
    public void requestRoomState() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(MULTI_SPLIT_PK_CONTRIBUTION_LIST, new JSONObject());
        }
    }

    /**
     * Takes no arguments and always sends the fixed values game 4 and client 2 to GAME_SWITCH.
     */
    @Override
    public void requestAnchorInfo() {
        if (this.isConnected()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("game", 4);
                jsonObject.put("client", 2);
                this.sendRawJsonCommand(GAME_SWITCH, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends an empty FARM_INFO request; the broad catch covers runtime failures from the send path
     * only.
     */
    @Override
    public void requestFarmInfo() {
        if (this.isConnected()) {
            try {
                this.sendRawJsonCommand(FARM_INFO, new JSONObject());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses a fixed prefix instead of handlerRoute, giving "sioconnector.entryHandler.networkTest",
     * with null params and no connection check of its own beyond the one in the queued task.
     */
    @Override
    public void sendNetworkTest() {
        this.sendCommandWithParams("sioconnector.entryHandler", NETWORK_TEST, null);
    }

    /**
     * Passes 0 as the share type, which appears in the payload only when type is 4, as share_type
     * 0.
     */
    @Override
    public void sendThumbUpByType(int type) {
        this.sendThumbUp(type, 0);
    }

    /**
     * Sends a thumb-up message; the share type is only sent for type 4.
     */
    public void sendThumbUp(int type, int shareType) {
        // Logs before the connection check. type is sent as a string and share_type as a number;
        // type 4 with shareType 7 gives {"type":"4","share_type":7}, and any other type omits
        // share_type.
        LogUtils.logWarnWithTag("bqt", "++++++点赞");
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", "" + type);
                if (type == 4) {
                    jsonObject.put("share_type", shareType);
                }
                this.sendRawJsonCommand(THUMBUP_MESSAGE, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestGuardManagerLovefansList() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(GUARD_MANAGER_LOVEFANS_LIST, new JSONObject());
        }
    }

    /**
     * status goes as a JSON number to HEADLINES_TOP, with a broad catch around the send.
     */
    @Override
    public void sendHeadlinesTop(int status) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status", status);
                this.sendRawJsonCommand(HEADLINES_TOP, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestUserCandy() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(USER_CANDY, new JSONObject());
        }
    }

    /**
     * Requires login but sends no session id, only the fixed client_side 2.
     */
    @Override
    public void requestShootingPlayerList() {
        if (this.isConnected() && UserManager.getInstance().isLoggedIn()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("client_side", 2);
                this.sendRawJsonCommand(SHOOTING_PLAYER_LIST, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestAnniversary() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(ANNIVERSARY, new JSONObject());
        }
    }

    /**
     * Uses a literal route suffix rather than a constant, still joined to handlerRoute; the
     * content is fixed text.
     */
    @Override
    public void sendSuperManageWarning() {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", "警告!!!!!");
                this.sendRawJsonCommand(".superManageWarning", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendUnsetGuard(int uid) {
        if (this.isConnected()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("uid", "" + uid);
                this.sendRawJsonCommand(UNSET_GUARD, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Login is required; type, energy_status and the current session id are sent to FARM_GAME.
     */
    @Override
    public void sendFarmGame(int type, int energyStatus) {
        if (this.isConnected() && UserManager.getInstance().isLoggedIn()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", type);
                jsonObject.put("energy_status", energyStatus);
                jsonObject.put("session_id", UserManager.getInstance().getUser().getuSessionId());
                this.sendRawJsonCommand(FARM_GAME, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * month is sent as a string. The session id is read without an isLoggedIn check, and any
     * exception while reading it falls into the broad catch, so nothing is sent.
     */
    @Override
    public void buyGuard(int month) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("session_id", UserManager.getInstance().getUser().getuSessionId());
                jsonObject.put("month", "" + month);
                this.sendRawJsonCommand(BUY_GUARD_V2, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestSmashingEggsTopGift() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(SMASHING_EGGS_TOP_GIFT, new JSONObject());
        }
    }

    @Override
    public void requestAnchorPk() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(ANCHOR_PK, new JSONObject());
        }
    }

    /**
     * Reads the session id without a login check, and only JSONException is caught here, unlike
     * buyGuard's broad catch.
     */
    @Override
    public void sendHitEgg(int eggType) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("egg_type", eggType);
                jsonObject.put("session_id", UserManager.getInstance().getUser().getuSessionId());
                this.sendRawJsonCommand(SMASHING_EGGS, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a fixed marker string after close instead of throwing; otherwise it returns the
     * client's own description.
     */
    @Override
    public String socketInfo() {
        if (this.socketClient == null) {
            return "SocketClient is null!";
        }
        return this.socketClient.socketInfo();
    }

    /**
     * invite_uid is sent as a JSON number to SEND_ASSISTANCE_INVITE.
     */
    @Override
    public void sendAssistanceInvite(int inviteUid) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("invite_uid", inviteUid);
                this.sendRawJsonCommand(SEND_ASSISTANCE_INVITE, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * type is sent as a string to LINKMIC and is logged before sending.
     */
    @Override
    public void sendLinkmic(int type) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", "" + type);
                LogUtils.logWarnWithTag("web_scoket", "执行申请连麦：" + type);
                this.sendRawJsonCommand(LINKMIC, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true whenever connected and ignores sendRawJsonCommand's result, so true means the
     * request was issued, not that it was acknowledged.
     */
    @Override
    public boolean sendCandy() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(SEND_CANDY, new JSONObject());
            return true;
        }
        return false;
    }

    /**
     * Logs before the connection check. Ids are sent as strings, is_shortcut as 1 or 0, and
     * runway_switch follows the same preference rule as sendRedPacket; unlike sendVoteResult, no
     * client_time is added.
     */
    @Override
    public void sendGift(int giftId, int acount, String session, int touid, boolean isShortcut) {
        LogUtils.logWarnWithTag("bqt", "++++++送礼物");
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("gift_id", "" + giftId);
                jsonObject.put("acount", "" + acount);
                jsonObject.put("session_id", session);
                jsonObject.put("touid", "" + touid);
                jsonObject.put("is_shortcut", isShortcut ? 1 : 0);
                if (!PrefsUtils.getBooleanDefaultOr("sp_is_runway", true)) {
                    jsonObject.put("runway_switch", 2);
                }
                this.sendRawJsonCommand(SEND_GIFT_MIX_V2, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestRefreshUserInfo() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(REFRESH_USER_INFO, new JSONObject());
        }
    }

    @Override
    public void requestUserToolValue() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(USER_TOOL_VALUE, new JSONObject());
        }
    }

    /**
     * Both acount and isweb go as strings here, whereas sendRedPacket sends isweb as the number 0.
     */
    @Override
    public void sendFreeGift(int acount) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("acount", "" + acount);
                jsonObject.put("isweb", "0");
                this.sendRawJsonCommand(SEND_FREE_GIFT_MIX, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the index as a JSON number under content_index on the route shared with
     * sendBroadcastText.
     */
    @Override
    public void sendBroadcastGoldIndex(int contentIndex) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content_index", contentIndex);
                this.sendRawJsonCommand(BROADCAST_GOLD_V2, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * tool_id is sent as a string, so 3 becomes "3".
     */
    @Override
    public void sendSplitScreenPkTool(int toolId) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("tool_id", "" + toolId);
                this.sendRawJsonCommand(SEND_SPLIT_SCREEN_PK_TOOL, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestAnchorHourRank() {
        if (this.isConnected()) {
            try {
                this.sendRawJsonCommand(ANCHOR_HOUR_RANK, new JSONObject());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * status and type are both sent as strings and are logged before sending to USER_STOP_LINKMIC.
     */
    @Override
    public void sendStopLinkmic(int status, int type) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status", "" + status);
                jsonObject.put("type", "" + type);
                LogUtils.logWarnWithTag("web_scoket", "执行终止连麦：" + status + " type:" + type);
                this.sendRawJsonCommand(USER_STOP_LINKMIC, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * action goes as a JSON number; as with the methods below, nothing is sent while disconnected,
     * and a JSONException is only printed.
     */
    @Override
    public void sendRoomAction(int action) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("action", action);
                this.sendRawJsonCommand(SEND_ROOM_ACTION, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * signal goes as a JSON number to SEND_ROOM_SIGNAL.
     */
    @Override
    public void sendRoomSignal(int signal) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("signal", signal);
                this.sendRawJsonCommand(SEND_ROOM_SIGNAL, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void selectGift(int gift_id) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("gift_id", gift_id);
                this.sendRawJsonCommand(SELECT_GIFT, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null open_id makes JSONObject.put remove the key, so the payload would be an empty object.
     */
    @Override
    public void sendOpenId(String open_id) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("open_id", open_id);
                this.sendRawJsonCommand(SEND_OPEN_ID, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both values are sent as JSON numbers under their own parameter names.
     */
    @Override
    public void sendMaxGift(int max_gift_id, int max_gift_time) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("max_gift_id", max_gift_id);
                jsonObject.put("max_gift_time", max_gift_time);
                this.sendRawJsonCommand(SEND_MAX_GIFT, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setVoiceSwitch(int voice_switch) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("voice_switch", voice_switch);
                this.sendRawJsonCommand(SET_VOICE_SWITCH, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendCode(String code) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("code", code);
                this.sendRawJsonCommand(SEND_CODE, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The text is wrapped under a message key and is not sent as the raw payload itself.
     */
    @Override
    public void sendRawMessage(String message) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("message", message);
                this.sendRawJsonCommand(SEND_RAW_MESSAGE, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendLinkmicEvent() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(SEND_LINKMIC_EVENT, new JSONObject());
        }
    }

    @Override
    public void sendTarget(int targetId) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("target_id", targetId);
                this.sendRawJsonCommand(SEND_TARGET, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendGiftToOnmic(int gift_id, int isOnmicSender) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("gift_id", gift_id);
                jsonObject.put("is_onmic_sender", isOnmicSender);
                this.sendRawJsonCommand(SEND_GIFT_TO_ONMIC, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendUserAction(String userId) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", userId);
                this.sendRawJsonCommand(SEND_USER_ACTION, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends first and second as numbers; sendGameResult uses the same two keys on
     * SEND_GAME_RESULT.
     */
    @Override
    public void sendPkOperation(int first, int second) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("first", first);
                jsonObject.put("second", second);
                this.sendRawJsonCommand(SEND_PK_OPERATION, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does not react to the socket opening by itself; callers invoke it, and it emits one empty
     * ON_SOCKET_OPENED request.
     */
    @Override
    public void onSocketOpened() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(ON_SOCKET_OPENED, new JSONObject());
        }
    }

    @Override
    public void requestGiftConfig() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(REQUEST_GIFT_CONFIG, new JSONObject());
        }
    }

    /**
     * page is sent as a JSON number; there is no range check, so zero or negative pages pass
     * through unchanged.
     */
    @Override
    public void requestPage(int page) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page", page);
                this.sendRawJsonCommand(REQUEST_PAGE, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestGameList() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(REQUEST_GAME_LIST, new JSONObject());
        }
    }

    @Override
    public void requestTaskList() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(REQUEST_TASK_LIST, new JSONObject());
        }
    }

    /**
     * rival_id is sent as a JSON number to REFRESH_PK_AVATAR.
     */
    @Override
    public void refreshPkAvatar(int rivalId) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("rival_id", rivalId);
                this.sendRawJsonCommand(REFRESH_PK_AVATAR, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendLevel(int level) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("level", level);
                this.sendRawJsonCommand(SEND_LEVEL, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendHeart() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(SEND_HEART, new JSONObject());
        }
    }

    @Override
    public void requestNotice() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(REQUEST_NOTICE, new JSONObject());
        }
    }

    @Override
    public void requestLuckyInfo() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(REQUEST_LUCKY_INFO, new JSONObject());
        }
    }

    @Override
    public void requestBoxInfo() {
        if (this.isConnected()) {
            this.sendRawJsonCommand(REQUEST_BOX_INFO, new JSONObject());
        }
    }

    /**
     * Same first and second payload as sendPkOperation, but routed to SEND_GAME_RESULT.
     */
    @Override
    public void sendGameResult(int first, int second) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("first", first);
                jsonObject.put("second", second);
                this.sendRawJsonCommand(SEND_GAME_RESULT, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * on is sent as a JSON number, so callers choose its encoding, such as 1 or 0.
     */
    @Override
    public void setSwitch(int on) {
        if (this.isConnected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("on", on);
                this.sendRawJsonCommand(SET_SWITCH, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
