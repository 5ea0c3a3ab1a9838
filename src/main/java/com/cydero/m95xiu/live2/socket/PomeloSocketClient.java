/*
 * Keeps one room's live socket connection going. It fetches a server address over HTTP, builds an
 * enter message from room, user and device data, opens a SocketConnection, subscribes the push
 * routes and then sends the enter message. Work is posted onto this WorkerHandler's thread, and
 * the flags requesting, closed and disabled999, together with the protocol field, decide whether a
 * new attempt may start. A failed fetch retries after 5 seconds. A dropped connection reuses its
 * previous address result when that result still reports valid, and otherwise fetches again after
 * 5 seconds. Pushes and request replies go to the single SocketEventHandler set by addListener,
 * and close or a 999 response code stops all reconnecting.
 */
package com.cydero.m95xiu.live2.socket;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.LocationHelper;
import com.blankj.utilcode.util.NetworkStateHelper;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.channel.ChannelManager;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.socket.MessagePayload;
import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.socket.SocketClient;
import com.welraro.android.sdk.socket.SocketConnection;
import com.welraro.android.sdk.socket.SocketEventHandler;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.ThreadPool;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.anchor.config.UrlPaths;
import com.cydero.m95xiu.live2.bean.PomeloWebResultBean;
import com.cydero.m95xiu.live2.util.LiveConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class PomeloSocketClient extends WorkerHandler implements SocketClient, NetworkListener,
        SocketConnection.ConnectionListener {
    public static final String TAG = "pomeloTag";

    private SocketConnection protocol;
    /**
     * Set true by a successful enter reply and by every subscribed push, and cleared on failure,
     * on 999 and on close; isConnected also checks the network.
     */
    private boolean connected;
    /**
     * Once close sets this, connectIfNeeded and sendLoginRequest never open a new connection;
     * nothing sets it back to false.
     */
    private boolean closed;
    /**
     * Set when an enter reply carries response code 999; like closed, it blocks every later
     * reconnect for this instance.
     */
    private boolean disabled999;
    /**
     * Prevents parallel address fetches; it is set in connectIfNeeded and cleared when the HTTP
     * response arrives or when a reused result is posted.
     */
    private boolean requesting;
    /**
     * Replaced with whatever FlavorsDispatcher returns before each address fetch; its type is sent
     * as server_id and returned by getState.
     */
    private SocketPacket serverPacket;

    /**
     * Push routes subscribed on every new connection; each push is forwarded to the handler's
     * onSend with true.
     */
    String[] listenRoutes = {
            "onNoTalking",
            "onKicking",
            "onBroadcast",
            "onSunlight",
            "onSend",
            "onAudienceList",
            "onFansMonthList",
            "onFansAllList",
            "onCheckUserStatus",
            "onRefreshUserinfo",
            "onSetGuard",
            "onUnsetGuard",
            "onSendSunlight",
            "onSendGift",
            "onGrabSeat",
            "onLeave",
            "onChat",
            "onWelcome",
            "OnShopMsg",
            "onTopThree",
            "onBroadcastUpgrade",
            "onFreeTalking",
            "onBroadcastTop",
            "onCloseAnchor",
            "onOnlineList",
            "onThreeList",
            "onLiveMessage",
            "onSetRoomLevel",
            "onSystemBroadcast",
            "onSendFreeGift",
            "onGuessGameResponse",
            "onFreeGiftTime",
            "onSystemRodRed",
            "onRodRed",
            "onUnPrizeRodRed",
            "onSendSystemGift",
            "onGangmass",
            "onFamilyMass",
            "onSmashingEggs",
            "onSmashingEggsTopGift",
            "onUpdateStatus",
            "onHeadlinesTop",
            "onKnightList",
            "onBuyGuard",
            "onAnchorPk",
            "onAnchorSplitScreenPk", "onUseSplitScreenPkTool", "onSendSplitScreenPkTool",
            "onSSPkLimit", "onApplySplitScreenPk", "onPunishChange", "onGameStatus",
            "onResultInChat", "onWinScore", "onAnchorCdn", "onGameSendGold",
            "onSendCandy", "onAnchorOnline", "onPushAnchorMsg", "onthumbup", "onBubblingSpeed",
            "onlinkmicstatus", "onStopLinkmic", "onUserHasLinkmic", "onStopLinkmic",
            "onlinkmiclist", "onAnchorActiveGift", "onSendUserInfo",
            "onBanAnchor",
            "onBanRoom",
            "onSuperManageWarning",
            "onAnchorCarouselRoom",
            "onTalentRoomList",
            "onSetSplitScreenPkGame",
            "onSplitScreenPkGold",
            "onAnchorSplitScreenPkGame",
            "onGopherGameResponse",
            "onLinkMicPkMatchPunish",
            "onActivityGeneralUpdateData",
            "onAnchorRisingStarsInvitate",
            "onUserFirstSendGift",
            "onUserLevelUp",
            "onAnchorPkContributionList",
            "onUpdateShootingGameEnergy","onShootingSettingsTopGift",
            "onUpdateShootingRecordContent",
            "onAnchorHourRankData",
            "onAnchorHourRankTopOne",
            "onUpdateFarmGameEnergy",
            "onUpdateFarmRecordContent",
            "onPopUp",
            "onMultiSplitScreen",
            "onMultiSplitScreenPkContributionList",
            "onAnchorIsPlayOnline",
            "onUpdateAllGameData",
            "onSendSudGame",
            "onWebResponse"
    };

    /**
     * Extra routes subscribed only when gameType is 8.
     */
    String[] chatRoutes = {
            "onSendChatInvite", "onChatCall"
    };

    private String sid;
    private String roomId;
    private String userId;
    private int cateId;
    private int gameType;
    private int trid;
    private int reEnter;

    private SocketEventHandler eventHandler = null;

    /**
     * Registers for network changes and starts the first connection attempt at once; eventHandler
     * is still null here, so any step reached before addListener is skipped by its null check.
     */
    public PomeloSocketClient(String sid, String userId, String roomId, int gameType, int cateId, int trid, int reEnter) {
        LogUtils.logWarnWithTag("TYPE_HEARTBEAT", "PomeloIOClient new instance");

        this.sid = sid;
        this.roomId = roomId;
        this.userId = userId;
        this.cateId = cateId;
        this.gameType = gameType;
        this.trid = trid;
        this.reEnter = reEnter;
        //连接之前注册网络变化监听
        NetReceiver.addListener(this);
        connectIfNeeded(null);
    }

    /**
     * Starts an attempt only when no fetch is running, the client is neither closed nor disabled
     * by 999, and no connection exists; it returns true only if it started one. A null lastResult
     * means a fresh address fetch, while a non-null one may be reused by startHttpRequest. It is
     * synchronized so two callers cannot both pass the check before requesting is set.
     */
    private synchronized boolean connectIfNeeded(@Nullable  PomeloWebResultBean lastResult) {
        if (!requesting && !closed && !disabled999 && protocol == null) {
            LogUtils.logWarnWithTag("TYPE_HEARTBEAT", "socketChat execute");
            requesting = true;
            // On success the address goes straight to sendLoginRequest; on failure notifyFail
            // schedules a retry.
            startHttpRequest(lastResult, new ResultCallback<PomeloWebResultBean>() {
                @Override
                public void onSuccess(@NonNull PomeloWebResultBean response) {
                    super.onSuccess(response);
                    sendLoginRequest(response, gameType);
                }

                @Override
                public void onFail(int errCode, String errorMsg) {
                    super.onFail(errCode, errorMsg);
                    notifyFail();
                }

                private void notifyFail() {
                    LogUtils.logWarnWithTag("TYPE_HEARTBEAT", "notifyFail...postDelayed");
                    // Retries with a null result, which means a fresh fetch, after 5000 ms. By
                    // then onHttpListener has cleared requesting, so the guard lets the retry
                    // through unless the client was closed or disabled in the meantime.
                    postDelayed(() -> {
                        LogUtils.logWarnWithTag("TYPE_HEARTBEAT", "reconnectIfDisconnect," +
                                "isCloseDestroy=" + closed + "," +
                                "is999Error=" + disabled999 + "," +
                                "isConnected=" + connected + "," +
                                "mPomeloProtocol=" + protocol);
                        connectIfNeeded(null);
                    }, 5000);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Fetches the socket address for roomId and reports through onSuccess or onFail(0, ""); a null
     * callback is told nothing.
     */
    private void requestChatUrl(@Nullable ResultCallback2<PomeloWebResultBean> callback) {
        RequestParams params = new RequestParams();
        params.putString("rid", roomId);
        serverPacket = (SocketPacket) FlavorsDispatcher.getInstance().handleActivityResult(serverPacket);
        // A null packet or a packet type of 0 sends no server_id.
        if (serverPacket != null && serverPacket.getType() != 0) {
            params.putInt("server_id", serverPacket.getType());
        }
        // An empty room id is reported with a stack trace; internal builds then throw before any
        // request is sent.
        if (TextUtils.isEmpty(roomId)) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("mRoomId is empty!").append("\n");
                sb.append(SdkUtils.getStackTraceString());
                StatisticsHelper.uploadCustomError(DobyApp.app(), sb.toString());
            } catch (Exception e) {
                e.printStackTrace();
                StatisticsHelper.uploadThrowable(DobyApp.app(), e);
            }
            if (AppEnviron.isInternalBuild()) {
                throw new IllegalStateException("mRoomId is empty!");
            }
        }
        HttpRequests.sendDefault(UrlPaths.HASH_WEBCHAT_WSS_PATH, params, new BaseHttpCallback<PomeloWebResultBean>() {

            long lastLogTime = 0;

            @Override
            protected String getTag() {
                return "WEB_SOCKET_CHAT_URL_VIO";
            }

            @Override
            protected String getErrorMsg(boolean httpResult, PomeloWebResultBean bean, boolean retCodeError, String retMsg) {
                // When the base callback finds no error, a result with no url, no ip or port 0
                // still counts as an error, and its text is the server's msg or a fallback
                // resource string.
                String errorMsg = super.getErrorMsg(httpResult, bean, retCodeError, retMsg);
                if (TextUtils.isEmpty(errorMsg)) {
                    if (TextUtils.isEmpty(bean.getUrl()) || TextUtils.isEmpty(bean.getIp()) || bean.getPort() == 0) {//解析出错
                        if (ObjectUtils.isEmpty(bean.getMsg())) {
                            errorMsg = ResourceText.getRequestUrl(R.string.live_connect_service_fail);
                        } else {
                            errorMsg = bean.getMsg();
                        }
                    }
                }
                return errorMsg;
            }

            @Override
            public void onHttpListener(boolean success, PomeloWebResultBean result) {
                super.onHttpListener(success, result);
                // Cleared before any callback, so a retry started from onFail can pass the guard
                // in connectIfNeeded.
                requesting = false;
                // the result flag kept by the base callback
                if (httpResult) {
                    String jsonUrl = result.getUrl();
                    String jsonIp = result.getIp();
                    int jsonPort = result.getPort();
                    // Repeats the url, ip and port check from getErrorMsg; a result that fails it
                    // goes to onFail and is not used.
                    if (TextUtils.isEmpty(jsonUrl) || TextUtils.isEmpty(jsonIp) || jsonPort == 0) {
                        notifyFail();
                        return;
                    }
                    if (AppEnviron.isInternalBuild() && null != LiveConfig.LiveActivityHelper.getCurrentLiveView()) {
                        if (System.currentTimeMillis() - lastLogTime > 5 * 1000) {
                            lastLogTime = System.currentTimeMillis();
                        }
                    }
                    notifySuccess(result);
                } else {
                    notifyFail();
                }
            }

            private void notifySuccess(PomeloWebResultBean result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            private void notifyFail() {
                if (callback != null) {
                    callback.onFail(0,"");
                }
            }

        });
    }

    private void startHttpRequest(@Nullable PomeloWebResultBean lastResult, @Nullable ResultCallback2<PomeloWebResultBean> callback) {
        // If increaseIndexCheckValid on the previous result returns true, that same result is
        // handed back on this thread without an HTTP call, and requesting is cleared there.
        if (lastResult != null && lastResult.increaseIndexCheckValid()) {
            post(new Runnable() {
                @Override
                public void run() {
                    requesting = false;
                    if (callback != null) {
                        callback.onSuccess(lastResult);
                    }
                }
            });
        } else {
            LogUtils.logWarnWithTag("pomeloTag_multi", "start http," +
                    " index=" + (lastResult == null ? "null" : lastResult.index()) +
                    ",size=" + (lastResult == null ? "null" : lastResult.totalSize()));
            // A previous result that can no longer be reused waits 5000 ms before a new fetch; the
            // first attempt, with a null result, fetches at once.
            if (lastResult != null) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestChatUrl(callback);
                    }
                }, 5000);
            } else {
                requestChatUrl(callback);
            }
        }
    }

    private void sendLoginRequest(PomeloWebResultBean pomeloWebResultBean, int gameType) {
        // Runs on the handler thread, so it is ordered with the message callbacks, which also post
        // here.
        post(() -> {
            JSONObject msg = new JSONObject();
            try {
                msg.put("sid", sid);
                msg.put("rid", roomId);
                msg.put("userid", userId);
                msg.put("imei", DeviceInfo.loadImei(DobyApp.app()));
                msg.put("brand", DeviceInfo.getPhoneModel());
                msg.put("cores", DeviceInfo.getCpuCount());
                msg.put("memory", DeviceInfo.getTotalMemory());
                msg.put("screen", t_2.p(DobyApp.app()));
                if(FlavorConfig.getInstance().isTalentShowSupport()){
                    msg.put("trid", trid);
                    msg.put("re_enter", reEnter);
                }
                msg.put("true_ip", pomeloWebResultBean.getTrue_ip());
                msg.put("sktime", pomeloWebResultBean.getSktime());
                msg.put("sign", pomeloWebResultBean.getSign());
                // A zero category is left out; any other value is sent as a string, so 12 becomes
                // "12".
                if (cateId != 0) {
                    msg.put("cate_id", "" + cateId);
                }
                // Game types 3 to 7 each pick a game name and 8 marks a chat session, which also
                // subscribes chatRoutes below; any other value adds neither field.
                if (gameType == 3) {
                    msg.put("game", "game");
                } else if (gameType == 4) {
                    msg.put("game", "star");
                } else if (gameType == 5) {
                    msg.put("game", "pumpkin");
                } else if (gameType == 6) {
                    msg.put("game", "gopher");
                } else if (gameType == 7) {//捉人游戏
                    msg.put("game", "hideandseek");
                } else if (gameType == 8) {
                    msg.put("isChat", true);
                }
                msg.put("packname", SdkUtils.getPackageName2(DobyApp.app()));
                msg.put("version_code", SdkUtils.getVersionCode(DobyApp.app()));
                msg.put("app_name", SdkUtils.getAppName(DobyApp.app()));
                msg.put("is_intl_pack", AppEnviron.isRestricted() ? "1" : "0");
                msg.put("channel", DeviceInfo.loadChannel(DobyApp.app()));
                msg.put("client_code_version", AppEnviron.getAppId());
                msg.put("client_side", AppEnviron.buildNumber);
                msg.put("sys_sdk", Build.VERSION.SDK_INT);
                msg.put("country_code", LocationHelper.getCountryCode());
                msg.put("pkg_channel", "" + ChannelManager.getInstance().getChannel(DobyApp.app()));

                String address = LocationHelper.getStoredAddress(DobyApp.app());
                if (!TextUtils.isEmpty(address)) {
                    msg.put("address", address);
                }
                msg.put("device_id", DeviceInfo.getDeviceId());
                msg.put("is_market", DeviceInfo.isSpecialChannel() ? "1" : "0");
                if (AppEnviron.getOverlayUiVersion() > 0) {
                    msg.put("ui_version", AppEnviron.getOverlayUiVersion());
                }
                msg.put("is_first_start", AppEnviron.isMockMode());
                // The handler and ChannelManager both receive the finished message before it is
                // sent.
                if (eventHandler != null) {
                    eventHandler.onMessage(msg);
                }
                ChannelManager.getInstance().onJsonUpdate(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // Checks the guards again, because the client may have been closed, disabled or
                // connected while this task waited in the queue.
                if (closed || disabled999 || protocol != null) {
                    return;
                }
                LogUtils.logWarnWithTag(TAG, "start client init");
                LogUtils.logWarnWithTag("TYPE_HEARTBEAT", "new PomeloClientProxy instance");
                // The factory gets this client as its listener, so connection results come back
                // through onMessageReceived and onMessageFailed.
                protocol = SocketConnection.SocketConnectionFactory.create(pomeloWebResultBean, this);
                // If the factory returns null, the client is ended for good through close.
                if (protocol == null) {
                    close();
                    return;
                }
                // Routes must be subscribed after the connection exists, because subscribeRoutes
                // does nothing while protocol is null.
                subscribeRoutes(listenRoutes);
                if (this.gameType == 8) {
                    subscribeRoutes(chatRoutes);
                }
                LogUtils.logWarnWithTag(TAG, "LiveWebSocket request -->" + msg.toString());
                protocol.enter(msg);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logWarnWithTag(TAG, "enter Exception-->" + e.getMessage());
            }

        });
    }

    @Override
    public boolean emitWithAck(String route, JSONObject msg, boolean ack) {
        if (protocol == null || TextUtils.isEmpty(route)) {
            return false;
        }
        if (!isConnected()) {
            return false;
        } else if (eventHandler != null && eventHandler.onEmit(route, msg, ack)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean emit(final String route, JSONObject msg) {
        if (!emitWithAck(route, msg, false)) {
            return false;
        }
        // A null body is sent as an empty JSON object.
        if (msg == null) {
            msg = new JSONObject();
        }
        try {
            LogUtils.logWarnWithTag(TAG, "sendMsg-->" + "route=" + route + ",msg=" + msg);
            // Replies are forwarded to onSend with false, which marks them as request responses;
            // subscribed pushes use true.
            protocol.request(route, msg, new ResultCallback<SocketConnection.Response>() {
                @Override
                public void onSuccess(SocketConnection.Response response) {
                    super.onSuccess(response);
                    LogUtils.logWarnWithTag(TAG, "recvMsg_send-->" + response + ",thread:" + ThreadPool.currentThreadName());
                    if (eventHandler != null) {
                        eventHandler.onError(route);
                    }
                    if (ObjectUtils.isNotEmpty(response) && eventHandler != null) {
                        eventHandler.onSend(response.getBody(), false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.uploadThrowable(DobyApp.app(), e);
            LogUtils.logWarnWithTag("app_lost", "sendMsg error,e=" + e);
            return false;
        }
        return true;
    }

    /**
     * Does nothing for a null array or before a connection exists; each push received on these
     * routes marks the client connected.
     */
    public void subscribeRoutes(String[] routes) {
        if (routes == null || protocol == null) {
            return;
        }
        for (String route : routes) {
            protocol.subscribe(route, new ResultCallback<SocketConnection.Response>() {
                @Override
                public void onSuccess(SocketConnection.Response response) {
                    super.onSuccess(response);
                    connected = true;
                    LogUtils.logWarnWithTag(TAG, "recvMsg_on-->" + (response == null ? "null" : response.getBody()) + ",thread:" + ThreadPool.currentThreadName());
                    if (eventHandler != null && response != null) {
                        eventHandler.onSend(response.getBody(), true);
                    }
                }
            });
        }
    }

    @Override
    public void unsubscribe(String... events) {
        subscribeRoutes(events);
    }

    @Override
    public int getState() {
        // Returns -1 while no packet is stored, otherwise the same type that was sent as
        // server_id.
        if (serverPacket != null) {
            return serverPacket.getType();
        }
        return -1;
    }

    /**
     * Shuts the client down for good: it stops network callbacks, sets closed so no reconnect
     * starts, and closes the connection. protocol is nulled in finally even if closing throws, and
     * the handler is dropped last so no later callback reaches it.
     */
    @Override
    public void close() {
        try {
            LogUtils.logWarnWithTag("TYPE_HEARTBEAT", "" + this + ",close,close,close,mPomeloClient=" + protocol);
            onDestroy();
            NetReceiver.removeListener(this);
            connected = false;
            closed = true;
            if (protocol != null) {
                protocol.close();
                protocol = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logWarnWithTag(TAG, "-----------------close exception-----------");
        } finally {
            protocol = null;
            LogUtils.logWarnWithTag(TAG, "-----------------LivePomelo disconnect()-----------");
        }
        eventHandler = null;
    }

    @Override
    public boolean isAlive() {
        return !closed;
    }

    /**
     * Needs both the connected flag and a fresh network check, so a stale true flag alone does not
     * count.
     */
    @Override
    public boolean isConnected() {
        return connected && NetReceiver.refreshNetworkConnected();
    }

    /**
     * Network changes are only logged here; reconnecting is driven by onMessageFailed.
     */
    @Override
    public void onNetworkChanged(int networkType, boolean devConnected, boolean mobileEnable, boolean wifiConnected, boolean mobileConnected) {
        LogUtils.logWarnWithTag("TYPE_HEARTBEAT", "ioclient.onNetworkAvailable," +
                " neType=" + networkType +
                ",netWorkConnected=" + devConnected +
                ",wifiEnable=" + mobileEnable +
                ",wifiConnected=" + wifiConnected +
                ",mobileConnected=" + mobileConnected);
    }

    @Override
    public void onMessageReceived(@NonNull SocketConnection protocol, JSONObject msg, long requestTime) {
        // Handled on the handler thread; a reply from any connection other than the current one is
        // closed and ignored.
        post(() -> {
            LogUtils.logWarnWithTag(TAG, "TYPE_HEARTBEAT LiveWebSocket enter-->" + msg);
            if (this.protocol != protocol) {
                protocol.close();
                return;
            }
            // A reply with an error key changes nothing, so connected keeps its previous value.
            if (msg.has("error")) {
                return;
            }
            if (eventHandler != null) {
                MessagePayload payload = eventHandler.buildPayload(msg);
                // Response code 999 disables this client: connected is cleared, no reconnect
                // happens, and the payload's request body goes to the handler with code 1.
                if (payload != null && payload.getResponseCode() == 999) {
                    connected = false;
                    disabled999 = true;

                    LogUtils.logWarnWithTag(TAG, "LiveWebSocket enter--> msgType = 999, websocket is disable...");
                    if (eventHandler != null) {
                        eventHandler.onPacket(1, payload.getRequestBody());
                    }
                    return;
                }
            }
            LogUtils.logWarnWithTag("pomeloTag_multi", "onConnect, index=" + protocol.getRouteInfo().index() + ",name=" + protocol.getRouteInfo().name());
            // Any other reply marks the client connected and passes on a ServerTimeSync built from
            // the message, the send time and the current elapsed realtime.
            connected = true;
            if (eventHandler != null) {
                eventHandler.onTimeSync(new ServerTimeSync(msg, requestTime, SystemClock.elapsedRealtime()));
            }
        });
    }

    @Override
    public void onMessageFailed(@NonNull SocketConnection protocol, JSONObject msg, long requestTime) {
        post(() -> {
            LogUtils.logWarnWithTag(TAG, "disconnect-----> " + (SystemClock.elapsedRealtime() - requestTime));
            // A null message gives an empty error text in the log.
            String errorMsg = msg != null ? msg.optString("msg", "") : "";
            LogUtils.logWarnWithTag("TYPE_HEARTBEAT_app_lost", "onDisconnect," +
                    "isCloseDestroy=" + closed + "," +
                    "is999Error=" + disabled999 + "," +
                    "isNetworkAvailable=" + NetworkStateHelper.isNetworkAvailable() + "," +
                    "msg=" + errorMsg + "," +
                    "response=" + msg);
            // Failures from an old connection are ignored while a newer one is current; when there
            // is no current connection, the failure is still handled.
            if (this.protocol != null && this.protocol != protocol) {
                return;
            }
            connected = false;
            // After close or a 999 response the handler only gets onClose; otherwise the current
            // connection is recycled and a reconnect begins.
            if (closed || disabled999) {//主动断开
                if (eventHandler != null) {
                    eventHandler.onClose();
                }
            } else {//被动断开，开始重连
                if (this.protocol != null) {
                    LogUtils.logWarnWithTag("TYPE_HEARTBEAT", "protocol.recycle:" + this.protocol);
                    try {
                        this.protocol.recycle();
                        // Nulling protocol is what lets connectIfNeeded pass its guard below.
                        this.protocol = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The failed connection's route info is reused when it is a PomeloWebResultBean,
                // so startHttpRequest may retry without a new fetch; otherwise a fresh fetch
                // follows.
                PomeloWebResultBean resultBean = protocol.getRouteInfo() instanceof PomeloWebResultBean ? (PomeloWebResultBean) protocol.getRouteInfo() : null;
                LogUtils.logWarnWithTag("TYPE_HEARTBEAT", "socketChat by reconnect");
                LogUtils.logWarnWithTag("pomeloTag_multi", "onDisconnect, index=" + protocol.getRouteInfo().index() + ",name=" + protocol.getRouteInfo().name());
                // onOpen is sent only when a new attempt actually started, not when one was
                // already running.
                if (connectIfNeeded(resultBean)) {
                    if (eventHandler != null) {
                        eventHandler.onOpen();
                    }
                }
            }
        });
    }

    @Override
    public void addListener(SocketEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public String socketInfo() {
        // Returns a fixed notice while no connection exists, otherwise the text of the
        // connection's route info.
        if (protocol == null) {
            return "PomeloProtocol is null!";
        }
        return "" + protocol.getRouteInfo();
    }
}
