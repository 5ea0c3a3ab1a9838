/*
 * Filters incoming socket messages against targeting rules that the server sends with them, and
 * passes the messages that survive to a chain of dispatchers. Construction builds a
 * PomeloSocketClient transport and a session around it, and registers this object as listener on
 * both. Lifecycle callbacks (open, error, close, packet, time sync) become what/arg1/obj messages
 * posted through messageHandler, which offers each one to the listener's onRequest before sending
 * it on to handleMessage. onSend runs buildPayload, writes a broadcast flag into the chosen JSON,
 * and then walks the handlers in the order they were added. The last time sync and the last
 * filter_map seen are kept between messages.
 */
package com.cydero.m95xiu.live2.socket;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.socket.MessagePayload;
import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.socket.SocketClient;
import com.welraro.android.sdk.socket.SocketEventHandler;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilteredSocket implements SocketEventHandler {
    public static final String LOG_TAG = "socket_tag";
    public static final int STATE_CLOSED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_RETRY = 4;
    public static final int TIMEOUT_MS = 5000;
    /**
     * Dispatchers in the order addHandler added them; onSend stops at the first one whose dispatch
     * returns true.
     */
    private ArrayList<MessageDispatcher> handlers;
    private SocketListener listener;
    private LiveSocketSession session;

    private SocketClient transport;

    /**
     * The last ServerTimeSync from onTimeSync, copied into each MessageResult.timing; null until
     * the first sync arrives.
     */
    private ServerTimeSync sessionInfo;

    /**
     * The most recent filter_map from any message; it outlives that message and is what later
     * filter_array rules are checked against; while it is null, filter_array rules are not
     * evaluated.
     */
    @Nullable
    private JSONObject filterMap;



    /**
     * Same as the full constructor with area 1.
     */
    public FilteredSocket(String sic, String sip, String spt, int uid, int roomId, int cateId, SocketListener listener) {
        this(sic, sip, spt, 1, uid, roomId, cateId, listener);
    }


    /**
     * The field initializers for messageHandler and filters have already run by this point, so
     * they exist before initSession registers this object for callbacks.
     */
    public FilteredSocket(String sic, String sip, String spt, int area, int uid, int roomId, int cateId, SocketListener listener) {
        this.listener = listener;
        this.initSession(sic, sip, spt, area, uid, roomId, cateId);
    }


    /**
     * Delegates with area 1, and then with roomId and cateId 0.
     */
    public FilteredSocket(String sic, String sip, String spt, int uid, SocketListener listener) {
        this(sic, sip, spt, 1, uid, listener);
    }

    public FilteredSocket(String sic, String sip, String spt, int area, int uid, SocketListener listener) {
        this(sic, sip, spt, area, uid, 0, 0, listener);
    }

    private void initSession(String sic, String sip, String spt, int area, int uid, int roomId, int cateId) {

        SocketClient transport = new PomeloSocketClient(sic, sip, spt, area, uid, roomId, cateId);
        transport.addListener(this);
        this.handlers = new ArrayList<MessageDispatcher>();
        this.transport = transport;
        // createSession is protected and is called from the constructor path, so a subclass
        // override runs before that subclass's own fields are initialized.
        this.session = createSession(transport);
        this.session.addListener(this);

    }

    /**
     * A filter of 0 means no constraint, and an app version of 0 fails any non-zero filter; e.g.
     * filter 120 with app 118 gives 118 >= 120, false, while filter -120 with app 118 gives 118 <=
     * 120, true.
     */
    private boolean versionMatches(int appVersion, int filterVersion) {
        if (filterVersion == 0) {
            return true;
        }
        if (appVersion == 0) {
            return false;
        }

        // >0 means "gte", <0 means "lte".
        if (filterVersion > 0) {
            return appVersion >= filterVersion;
        }
        return appVersion <= Math.abs(filterVersion);
    }

    @Override
    public void onOpen() {
        // Posts code 2147483644 with no payload; handleMessage hands it to the listener's onEvent.
        if (this.messageHandler != null) {
            this.messageHandler.post3(2147483644, 0, null);
        }

    }

    /**
     * Returns the built MessageResult, or null when the message is empty, is dropped by a rule, or
     * throws before or outside the limit_filter_android checks; an exception inside those checks
     * is caught there and the message is kept.
     */
    @Override
    @Nullable
    public MessagePayload buildPayload(JSONObject obj) {
        if (!ObjectUtils.isNotEmpty(obj)) {
            return null;
        }

        try {
            LogUtils.logWarnWithTag(LOG_TAG, obj.toString());
            MessageDispatcher.MessageResult result = new MessageDispatcher.MessageResult();
            result.timing = this.sessionInfo;
            result.data = obj;
            // A message without a body object is treated as its own body, so result.message is
            // never null after this.
            result.message = obj.optJSONObject("body");
            if (result.message == null) {
                result.message = result.data;
            }

            // msgType defaults to 1; types 24 and 44 get no extra, so onSend writes the broadcast
            // flag into result.message for them.
            result.msgType = result.message.optInt("msgType", 1);
            if (result.msgType != 24 && result.msgType != 44) {
                result.extra = result.message.optJSONObject("msg");
            }

            // Stored before this message's own filters run, so a message carrying both filter_map
            // and filter_array is checked against its own map.
            if (result.message.has("filter_map")) {
                this.filterMap = result.message.optJSONObject("filter_map");
                LogUtils.logWarnWithTag("limit_filter_android", "has filter_map=" + this.filterMap);
            }

            if (result.message.has("limit_filter_android")) {
                JSONObject filterObj = result.message.optJSONObject("limit_filter_android");
                if (ObjectUtils.isNotEmpty(filterObj)) {
                    try {
                        LogUtils.logWarnWithTag("limit_filter_android", "filter is not null--------->" + filterObj);
                        // Any positive invalid value drops the message, whatever the other rules
                        // say.
                        int invalid = filterObj.optInt("invalid");
                        if (invalid > 0) {
                            return null;
                        }

                        // When exChannelCode is present, the version, package and channel rules
                        // below are not checked at all; e.g. channels ["a","b"], device channel
                        // "b" and client_code_version 0 drop the message. An exception here, such
                        // as a non-object exChannelCode, is caught, and the message goes on to the
                        // user checks.
                        if (filterObj.has("exChannelCode")) {
                            try {
                                JSONObject exChannelCodeObj = filterObj.optJSONObject("exChannelCode");
                                JSONArray exChannels = exChannelCodeObj.optJSONArray("channels");
                                int clientCodeVersion = exChannelCodeObj.optInt("client_code_version", 0);
                                if (exChannels != null && exChannels.length() > 0) {
                                    List<String> exList = new ArrayList<String>();
                                    for (int i = 0; i < exChannels.length(); i++) {
                                        exList.add(exChannels.optString(i));
                                    }
                                    if (exList.contains(DeviceInfo.getChannel2()) && versionMatches(AppEnviron.getAppIdAsInt(), clientCodeVersion)) {
                                        LogUtils.logWarnWithTag("limit_filter_android", "exChannelCode,return null,json=" + exChannelCodeObj);
                                        return null;
                                    }

                                    LogUtils.logWarnWithTag("limit_filter_android", "exChannelCode,pass,json=" + exChannelCodeObj);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // Missing keys leave 0, which versionMatches accepts for any installed
                            // version.
                            int versionCode = 0;
                            if (filterObj.has("version_code")) {
                                versionCode = filterObj.optInt("version_code", 0);
                            }

                            int localVersionCode = 0;
                            if (filterObj.has("client_code_version")) {
                                localVersionCode = filterObj.optInt("client_code_version", 0);
                            }

                            // version_code is compared with the package version code, and
                            // client_code_version with the app id from AppEnviron.
                            int thisVersionCode = SdkUtils.getVersionCode(DobyApp.app());
                            int thisLocalVersionCode = AppEnviron.getAppIdAsInt();
                            LogUtils.logWarnWithTag("limit_filter_android", "version_code=" + versionCode + ",getVersionCode=" + thisVersionCode + ",client_code_version=" + localVersionCode + ",getClientCodeVersionInt=" + thisLocalVersionCode);
                            if (!versionMatches(thisVersionCode, versionCode)) {
                                LogUtils.logWarnWithTag("limit_filter_android", "return null version_code");
                                return null;
                            }

                            if (!versionMatches(thisLocalVersionCode, localVersionCode)) {
                                LogUtils.logWarnWithTag("limit_filter_android", "return null client_code_version");
                                return null;
                            }

                            // Runs the package-name rule and then the channel rule; the first one
                            // that fails drops the message.
                            FilterRule[] fArr = this.filters;
                            for (FilterRule f : fArr) {
                                if (!f.applyFilter(filterObj)) {
                                    return null;
                                }
                            }
                        }

                        // The user id lists apply only to a logged-in user with a non-zero id;
                        // other users skip both.
                        if (UserManager.getInstance().isLoggedIn()) {
                            int userId = UserManager.getInstance().getUser().getuId();
                            if (userId != 0) {
                                // A non-empty u_include list that lacks the user drops the
                                // message; a missing or empty array has no effect.
                                if (filterObj.has("u_include")) {
                                    JSONArray uIncludeArr = filterObj.optJSONArray("u_include");
                                    List<Integer> uIncludeList = null;
                                    if (ObjectUtils.isNotEmpty(uIncludeArr)) {
                                        uIncludeList = new ArrayList<Integer>();

                                        for (int i = 0; i < uIncludeArr.length(); i++) {
                                            try {
                                                uIncludeList.add(uIncludeArr.optInt(i));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    }

                                    if (ObjectUtils.isNotEmpty(uIncludeList) && !uIncludeList.contains(userId)) {
                                        return null;
                                    }

                                }

                                // Drops the message when the user id appears in a non-empty
                                // u_exclude list.
                                if (filterObj.has("u_exclude")) {
                                    JSONArray uExcludeArr = filterObj.optJSONArray("u_exclude");
                                    List<Integer> uExcludeList = null;
                                    if (ObjectUtils.isNotEmpty(uExcludeArr)) {
                                        uExcludeList = new ArrayList<Integer>();

                                        for (int i = 0; i < uExcludeArr.length(); i++) {
                                            try {
                                                uExcludeList.add(uExcludeArr.optInt(i));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    if (ObjectUtils.isNotEmpty(uExcludeList) && uExcludeList.contains(userId)) {
                                        return null;
                                    }

                                }
                            }
                        }

                        // Every positive id must be a game the listener reports as shown; ids of 0
                        // or less are ignored, and the whole check is skipped when there is no
                        // listener.
                        if (filterObj.has("onActionId") && this.listener != null) {
                            JSONArray actionIdArr = filterObj.optJSONArray("onActionId");
                            LogUtils.logWarnWithTag("limit_filter_android", "has onActionId=" + actionIdArr);
                            if (actionIdArr != null && actionIdArr.length() > 0) {
                                for (int i = 0; i < actionIdArr.length(); i++) {
                                    int actionId = actionIdArr.optInt(i);
                                    if (actionId > 0 && !this.listener.isGameShown(actionId)) {
                                        LogUtils.logWarnWithTag("limit_filter_android", "gameId=" + actionId + ",is not show ignore");
                                        return null;
                                    }
                                }
                            }
                        }

                        // Each entry {name, compare, value} is tested against filterMap[name];
                        // entries that are not objects, have no name or value, name a key the map
                        // lacks, or map to an empty string are skipped.
                        if (filterObj.has("filter_array") && this.filterMap != null) {
                            try {
                                JSONArray filterArr = filterObj.optJSONArray("filter_array");
                                LogUtils.logWarnWithTag("limit_filter_android", "has filterArr=" + filterArr);
                                if (filterArr != null && filterArr.length() > 0) {
                                    for (int i = 0; i < filterArr.length(); i++) {
                                        JSONObject filterArrObj = filterArr.optJSONObject(i);
                                        if (filterArrObj == null) {
                                            continue;
                                        }
                                        String filterName = filterArrObj.optString("name");
                                        int compare = filterArrObj.optInt("compare");
                                        if (TextUtils.isEmpty(filterName)) {
                                            continue;
                                        }


                                        if (this.filterMap.has(filterName) && filterArrObj.has("value")) {
                                            String fileterMapVal = this.filterMap.optString(filterName);
                                            if (TextUtils.isEmpty(fileterMapVal)) {
                                                continue;
                                            }

                                            // A failing comparison only skips this rule
                                            try {
                                                // compare 0 is string equality; e.g. map "vip":"3"
                                                // passes with value "3" and drops with "4".
                                                if (compare == 0) {
                                                    String val = filterArrObj.optString("value");
                                                    if (!fileterMapVal.equals(val)) {
                                                        LogUtils.logWarnWithTag("limit_filter_android", "compare=" + compare + ",mapVal=" + fileterMapVal + ",not equals ignore");
                                                        return null;
                                                    }
                                                } else {
                                                    // compare 1 requires the map value >= value, and
                                                    // compare 2 requires <=; e.g. compare 1 with map "5"
                                                    // and value 10 gives 5 < 10, and the message is
                                                    // dropped.
                                                    if (compare == 1 || compare == 2) {
                                                        long longMapVal = Long.parseLong(fileterMapVal);
                                                        long longVal = filterArrObj.optLong("value");
                                                        if (compare == 1 && longMapVal < longVal) {
                                                            LogUtils.logWarnWithTag("limit_filter_android", "compare=" + compare + ",longMapVal=" + longMapVal + ",longVal=" + longVal + ",ignore");
                                                            return null;
                                                        }

                                                        if (compare == 2 && longMapVal > longVal) {
                                                            LogUtils.logWarnWithTag("limit_filter_android", "compare=" + compare + ",longMapVal=" + longMapVal + ",longVal=" + longVal + ",ignore");
                                                            return null;
                                                        }

                                                        continue;
                                                    }

                                                    // compare 3 requires the value string to contain the
                                                    // map value, and compare 4 drops the message when it
                                                    // does; e.g. value "1,2,3" with map "2" passes 3 and
                                                    // drops 4. An empty value string and any other
                                                    // compare code skip the rule.
                                                    if (compare == 3 || compare == 4) {
                                                        String valArr = filterArrObj.optString("value");
                                                        if (!TextUtils.isEmpty(valArr)) {
                                                            boolean isInclude = valArr.contains(fileterMapVal);
                                                            if (compare == 3) {
                                                                if (!isInclude) {
                                                                    LogUtils.logWarnWithTag("limit_filter_android", "compare=" + compare + ",valArr=" + valArr + ",mapVal=" + fileterMapVal + ",isInclude=" + isInclude + ",ignore");
                                                                    return null;
                                                                }
                                                            } else if (compare == 4 && isInclude) {
                                                                LogUtils.logWarnWithTag("limit_filter_android", "compare=" + compare + ",valArr=" + valArr + ",mapVal=" + fileterMapVal + ",isInclude=" + isInclude + ",ignore");
                                                                return null;
                                                            }


                                                            continue;
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            // Reached only when no rule dropped the message.
            return result;
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Any exception before or around the filter block drops the message.
        return null;
    }

    @Override
    public void onError(final String s) {
        if (this.messageHandler != null) {
            this.messageHandler.post3(-7, 0, s);
        }

    }

    @Override
    public void onPacket(int what, final JSONObject jsonObject) {
        if (this.messageHandler != null) {
            this.messageHandler.post3(-20, what, jsonObject);
        }

    }

    @Override
    public void onTimeSync(ServerTimeSync info) {
        // Saved before posting, so messages built after this carry the new sync.
        sessionInfo = info;
        if (this.messageHandler != null) {
            this.messageHandler.post3(-2, 0, info);
        }
    }

    @Override
    public void onClose() {
        if (this.messageHandler != null) {
            // Posts -1 with no payload.
            this.messageHandler.post3(-1, 0, null);
        }

    }

    @Override
    public void onMessage(JSONObject payload) {
        // Bypasses filtering and messageHandler and calls the listener directly on the calling
        // thread.
        if (this.listener != null) {
            this.listener.onPayload(payload);
        }

    }

    @Override
    public void onSend(JSONObject payload, boolean isBroadcast) {
        // buildPayload only ever returns a MessageResult or null, so this cast holds.
        final MessageDispatcher.MessageResult result = (MessageDispatcher.MessageResult) this.buildPayload(payload);
        if (result != null) {
            try {
                // 标记是否为广播消息，再交给处理器分发
                JSONObject obj = result.extra != null ? result.extra : (result.message == null ? result.data : result.message);
                if (obj != null) {
                    try {
                        obj.put("xiu_socket_on_broadcast", isBroadcast ? 1 : 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Null entries are skipped; an exception thrown by a dispatcher ends the walk for
                // this message.
                for (MessageDispatcher dispatcher : this.handlers) {
                    if (dispatcher != null && dispatcher.dispatch(result.msgType, result, this.messageHandler, this.session)) {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onEmit(final String s, final JSONObject bindData, final boolean isRecv) {
        // Returns false when there is no listener; otherwise the listener's answer.
        return this.listener != null && this.listener.onCustomEvent(s, bindData, isRecv);
    }


    /**
     * Returns this so calls can be chained; the order of calls sets the dispatch order.
     */
    public FilteredSocket addHandler(MessageDispatcher handler) {
        this.handlers.add(handler);
        return this;
    }

    /**
     * Delegates to the session and does nothing when there is none.
     */
    public void close() {
        LiveSocketSession session = this.getSession();
        if (session != null) {
            session.close();
        }
    }

    protected LiveSocketSession createSession(SocketClient transport) {
        return new LiveSocketClient(transport, "chat.chatHandler");
    }

    public LiveSocketSession getSession() {
        return this.session;
    }


    public void subscribe(String... topics) {
        if (this.transport != null) {
            this.transport.unsubscribe(topics);
        }
    }

    public int getStatus() {
        if (this.session != null) {
            return this.session.getRetryCount();
        }

        return -1;
    }

    public void setListener(SocketListener l) {
        this.listener = l;
    }

    /**
     * Returns fixed text instead of throwing when there is no session.
     */
    public String getSocketInfo() {
        if (this.session == null) {
            return "session is null!";
        }
        return this.session.socketInfo();
    }

    /**
     * A rule that reads one array-valued key from the filter object and compares it with a value
     * taken from the device.
     */
    private abstract static class FilterRule {
        boolean isExclude;
        List<String> filterValues;

        FilterRule() {
            this.isExclude = false;
            this.filterValues = null;
        }

        /**
         * Fields are reset on each call because the rule instances in filters are shared across
         * messages. Non-empty strings are collected, and an empty string in the first slot turns
         * the list into an exclusion list. With no collected values (key missing, array empty, or
         * every string empty) the rule passes.
         */
        boolean applyFilter(final JSONObject obj) {
            this.isExclude = false;
            this.filterValues = null;
            if (obj != null && obj.has(this.getFilterKey())) {
                final JSONArray array = obj.optJSONArray(this.getFilterKey());
                if (ObjectUtils.isNotEmpty(array)) {
                    this.filterValues = new ArrayList<String>();

                    for (int i = 0; i < array.length(); ++i) {
                        final String val = array.optString(i);
                        if (!TextUtils.isEmpty(val)) {
                            this.filterValues.add(val);
                        } else if (i == 0) {
                            this.isExclude = true;
                        }
                    }
                }
            }

            boolean removeMsg;
            if (this.filterValues != null) {
                removeMsg = this.filterValues.contains(this.getFilterValue());
            } else {
                removeMsg = true;
            }


            if (ObjectUtils.isNotEmpty(this.filterValues)) {
                // Include mode drops on a miss and exclude mode drops on a hit; e.g. ["a","b"]
                // with device "c": !false ^ false = true, drop; ["","a"] with device "a": !true ^
                // true = true, drop; with "c": !false ^ true = false, pass.
                removeMsg = !removeMsg ^ this.isExclude;
                if (removeMsg) {
                    LogUtils.logWarnWithTag("limit_filter_android", "FilterInclude return null name=" + this.getFilterKey());
                    return false;
                }
            }
            return true;
        }

        @NonNull
        abstract String getFilterKey();

        @NonNull
        abstract String getFilterValue();

    }

    /**
     * Callbacks the socket makes to its owner: event delivery, custom events, raw payloads, a hook
     * that sees each posted event first, and a check for whether a game is shown.
     */
    public interface SocketListener {

        void onText(final String s);

        void onEvent(int what, int count, Object obj);

        boolean onCustomEvent(String protocol, JSONObject obj, boolean isRecv);

        void onPayload(final JSONObject payload);

        /**
         * The listener gets the callback along with a prebuilt message; the event is sent on only
         * when the callback's onResult runs.
         */
        void onRequest(@NonNull ResultCallback2<Message> callback, final Message message, final int what, final int count, final Object obj);

        boolean isGameShown(int gameId);
    }

    public static class HandlerBridge extends WorkerHandler {
        public HandlerBridge() {
            super(true);
        }

        /**
         * Builds a message from what/count/obj when none is given; sendToTarget sends it to the
         * handler that message was obtained from, and any exception is printed.
         */
        protected void sendMessage3(Message message, int what, int count, Object obj) {
            try {
                if (message == null) {
                    message = createMessage(what, count, obj);
                }
                message.sendToTarget();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        protected Message createMessage(int what, int count, Object obj) {
            Message message = this.obtainMessage();
            message.what = what;
            message.arg1 = count;
            message.obj = obj;
            return message;
        }

        public void post3(int what, int count, Object obj) {
            this.sendMessage3(null, what, count, obj);
        }
    }
    /**
     * Routes posted events to the listener, with every one first passing through the listener's
     * onRequest.
     */
    protected HandlerBridge messageHandler = new HandlerBridge() {
        @Override
        public boolean handleMessage(Message message) {
            // Code -7 carries the error string to onText; every other code goes to onEvent with
            // arg1 and obj.
            if (message.what != -7) {
                if (FilteredSocket.this.listener != null) {
                    FilteredSocket.this.listener.onEvent(message.what, message.arg1, message.obj);
                }
            } else if (FilteredSocket.this.listener != null) {
                FilteredSocket.this.listener.onText((String) message.obj);
            }
            return super.handleMessage(message);
        }

        // Lets the listener handle the message first, then sends it on
        @Override
        public void post3(int what, int count, Object obj) {
            // With no listener the event is sent at once; otherwise sending waits for onResult,
            // and a null message there is rebuilt from the original what/count/obj.
            if (FilteredSocket.this.listener != null) {
                FilteredSocket.this.listener.onRequest(new ResultCallback<Message>() {
                    @Override
                    protected void onResult(boolean success, @Nullable Message message, int code, String msg) {
                        super.onResult(success, message, code, msg);
                        sendMessage3(message, what, count, obj);
                    }
                }, createMessage(what, count, obj), what, count, obj);
            } else {
                sendMessage3(null, what, count, obj);
            }
        }
    };

    /**
     * The package-name rule and then the channel rule, run in this order by buildPayload; both
     * instances are reused for every message.
     */
    final FilterRule[]  filters = new FilterRule[]{new FilterRule() {
        @Override
        @NonNull
        String getFilterKey() {
            return "packname";
        }

        @Override
        @NonNull
        String getFilterValue() {
            String pkgName = SdkUtils.getCurrentPackageName();
            return pkgName;
        }
    }, new FilterRule() {
        @Override
        @NonNull
        String getFilterKey() {
            return "channels";
        }

        @Override
        @NonNull
        String getFilterValue() {
            return DeviceInfo.getChannel2();
        }
    }};
}
