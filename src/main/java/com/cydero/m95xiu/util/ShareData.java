/*
 * Holds process-wide app state in a lazily created singleton: session and splash-screen settings
 * parsed from server JSON, upload and share settings, the headlines-gift time window, and a
 * per-day record of shown action dialogs. Parsing methods such as parseSession, parseUploadConfig
 * and parseGrayConfig fill fields that the getters later read, and parseSession also marks the
 * data initialized, which isReady checks together with skipSplash. Some values are written through
 * to PrefsUtils so they survive restarts, and a few caches are static rather than per instance. On
 * creation the instance subscribes to EventBus so it can drop a user from its caches when an order
 * finishes.
 */
package com.cydero.m95xiu.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.bean.BannerBean;
import com.cydero.m95xiu.bean.CityBean;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.DynamicBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ShareData {
    /**
     * Holds a copy of the last non-empty list passed to setLiveList; it is static, so it lives
     * outside the singleton.
     */
    private static List<DynamicBean> cachedLiveList;
    private static JSONArray cachedJsonArray;

    /**
     * Static field, so the array is shared process-wide and does not depend on getInstance.
     */
    public static void setCachedJsonArray(JSONArray jsonArray) {
        ShareData.cachedJsonArray = jsonArray;
    }

    public static JSONArray getCachedJsonArray() {
        return cachedJsonArray;
    }
    /**
     * onEventBlockUser removes the finished order's id from every list in this map and from
     * anchorCache.
     */
    private static Map<String, List<String>> blockedUserLists;
    private static Map<String, AnchorBean> anchorCache;
    /**
     * Created on the first putJsonCache; until then getCachedJson returns null.
     */
    private static Map<String, JSONObject> jsonCache;

    /**
     * Assigned once, inside getInstance.
     */
    private static ShareData instance = null;
    private String referrer;
    private BannerBean roomInfo;
    private String welcomeUrl;
    private SplashScreen splashScreen;
    private String shareUrl;
    private String shareContent;
    private String token;
    private SessionState sessionState;
    private int pendingCount;

    private int cancelUpdateVersion;
    private com.cydero.m95xiu.bean.DynamicBean upgradeInfo;
    private int welcomeGray;
    private int homeGray;
    private ActionDialogData actionDialogData;

    private String uploadKey;
    private String uploadUrl;
    /**
     * Bytes, derived from the megabyte value read in parseUploadConfig.
     */
    private long uploadMaxSize;
    private String timeUrl;

    private boolean initialized;
    /**
     * Read together with initialized by isReady and isNotReady.
     */
    private boolean skipSplash;
    /**
     * Whether the push token was registered. Until it is, live reminders come from the in-app
     * checker instead (isRemindEnabled).
     */
    private boolean tokenRegistered;

    private String title;
    private String illegalReportUrl;
    private int roomState;

    /**
     * Registering here means the singleton receives OrderResultEvent on the main thread for its
     * whole life; the action dialog record is restored from prefs so the once-a-day check holds
     * across restarts.
     */
    private ShareData() {
        EventBus.getDefault().register(this);
        sessionState = new SessionState();
        actionDialogData = loadActionDialogData();
    }

    /**
     * Lazily creates the single instance; the null check is repeated inside the lock so two
     * threads that both pass the first check still build only one.
     */
    public static ShareData getInstance() {
        if (instance == null) {
            synchronized (ShareData.class) {
                if (instance == null) {
                    instance = new ShareData();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the JSON that markActionDialogShown saves under show_action_date; an empty value
     * yields a fresh record with no dialogs.
     */
    private ActionDialogData loadActionDialogData() {
        String string = PrefsUtils.getStringDefault("show_action_date");
        if (!TextUtils.isEmpty(string)) {
            return JsonUtils.fromJson(string, ActionDialogData.class);
        } else {
            return new ActionDialogData();
        }
    }

    public BannerBean getRoomInfo() {
        return roomInfo;
    }

    @Nullable
    public SplashScreen getSplashScreen() {
        return splashScreen;
    }

    public JSONObject getCachedJson(String uid) {
        return jsonCache == null ? null : jsonCache.get(uid);
    }

    /**
     * Returns false when no record is loaded.
     */
    public boolean isActionIdShowToday2(int dialogId) {
        return actionDialogData != null ? actionDialogData.isActionIdShowToday(dialogId) : false;
    }

    /**
     * True only when parseSession or markInitialized has run and skipSplash is false.
     */
    public boolean isReady() {
        return initialized && !skipSplash;
    }

    public boolean isRoomLive() {
        return roomInfo != null && roomInfo.isValid();
    }

    /**
     * Returns true unless both initialized and skipSplash are set, so with initialized set and
     * skipSplash false both this and isReady return true.
     */
    public boolean isNotReady() {
        return !initialized || !skipSplash;
    }

    public boolean isSkipSplash() {
        return skipSplash;
    }

    /**
     * Decides whether the headlines gift should be offered now, using two windows, hours 12 to 13
     * and 20 to 21, and the status saveHeadlinesGiftStatus stores as "window,dayOfYear".
     * Logged-out users (uid 0) get false. With no saved status, or a saved day other than today,
     * either window gives true. Otherwise the saved window decides: after "12-13" only 20 to 21
     * gives true, after "20-21" only 12 to 13 does, and any other saved window allows either.
     */
    public Boolean shouldShowHeadlinesGift() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        if (UserManager.getInstance().getUser().getuId() == 0) {
            return false;
        }

        String headlinesGiftStatus = getHeadlinesGiftStatus();
        if (headlinesGiftStatus == null) {
            return (hour >= 20 && hour <= 21) ? true : ((hour >= 12 && hour <= 13) ? true : false);
        } else {
            // Example: status "12-13,45" on day 45 at 20:30 splits into ["12-13","45"], the day
            // matches, and the first window branch returns true; at 13:00 it returns false.
            String[] split = headlinesGiftStatus.split(",");
            if (split != null) {
                if (split.length >= 2) {
                    // A missing or unparsable day skips the new-day check and falls through to the
                    // window check below.
                    try {
                        int isSameDay = Integer.valueOf(split[1]);
                        //换天了返回对应的true
                        if (isSameDay != day) {
                            return ((hour >= 12 && hour <= 13) ? true : ((hour >= 20 && hour <= 21) ? true : false));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (split[0].equals("12-13")) {
                    return (hour >= 20 && hour <= 21) ? true : (!((hour >= 20 && hour <= 21)) ? false : true);
                } else if (split[0].equals("20-21")) {
                    return (hour >= 12 && hour <= 13) ? true : (!((hour >= 12 && hour <= 13)) ? false : true);
                } else {
                    return ((hour >= 12 && hour <= 13) ? true : ((hour >= 20 && hour <= 21) ? true : false));
                }

            }
            return false;
        }
    }

    public boolean hasIllegalReportUrl() {
        return !TextUtils.isEmpty(getIllegalReportUrl());
    }

    public boolean isSplashClicked() {
        return splashScreen != null && splashScreen.isClicked();
    }

    public boolean hasWelcomeUrl() {
        return !TextUtils.isEmpty(getSplashUrl());
    }

    /**
     * Without a splash URL the callback fails at once with code 0 and an empty message; otherwise
     * the bitmap loads asynchronously and is reported through the same callback. splashScreen is
     * non-null past the guard because getSplashUrl returns an empty string when it is null.
     */
    public void loadSplashScreenPoster(Context context, final ResultCallback2<Bitmap> callback) {
        if (!hasWelcomeUrl()) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }
        ImageHelper.loadBitmap(context, splashScreen.url, new ImageHelper.ImageLoadCallback() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                LogUtils.logWarnWithTag("loadSplashScreenPoster", "onLoadFailed!");
                if (callback != null) {
                    String message = "";
                    if (e != null) {
                        message = e.getMessage();
                    }
                    callback.onFail(0, message);
                }
                // The value handed back to the loader comes from the base callback, so this
                // override only adds logging and reporting.
                return super.onLoadFailed(e, model, target, isFirstResource);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                LogUtils.logWarnWithTag("loadSplashScreenPoster", "onLoadingComplete=" + bitmap);
                if (callback != null) {
                    callback.onSuccess(bitmap);
                }
            }

        });

    }

    /**
     * Ignores ids of 0 or below; each recorded id rewrites the whole record to prefs as JSON.
     */
    public void markActionDialogShown(int dialogId) {
        if (actionDialogData != null && dialogId > 0) {
            actionDialogData.putDialogId(dialogId);
            PrefsUtils.putStringDefault("show_action_date", JsonUtils.toJson(actionDialogData));
        }
    }

    /**
     * Stores the current window and day of year for shouldShowHeadlinesGift under a per-user key;
     * uid 0 saves nothing. Example: 12:40 on day 45 saves "12-13,45", while 9:10 saves "9-9,45",
     * which matches neither window.
     */
    public void saveHeadlinesGiftStatus(int uid) {
        if (uid == 0) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        String time = "";
        if (hour >= 12 && hour <= 13) {
            time = "12-13,";
        } else if (hour >= 20 && hour <= 21) {
            time = "20-21,";
        } else {
            time = hour + "-" + hour + ",";
        }
        PrefsUtils.putStringDefault("headlines_gift_status" + uid, time + day);
    }

    public void putJsonCache(String uId, JSONObject jsonObject) {
        if (jsonCache == null)
            jsonCache = new HashMap<>();
        jsonCache.put(uId, jsonObject);

    }

    /**
     * Null or empty input leaves the previous list in place; otherwise the cache is refilled with
     * the given elements, so later changes to the caller's list do not reach it.
     */
    public void setLiveList(List<DynamicBean> liveList) {
        if (liveList != null && !liveList.isEmpty()) {
            if (cachedLiveList == null) {
                cachedLiveList = new ArrayList<>();
            }
            cachedLiveList.clear();
            cachedLiveList.addAll(liveList);
        }
    }

    /**
     * Runs on the main thread for each OrderResultEvent posted to the default bus; only finished
     * orders clear the id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBlockUser(Event.OrderResultEvent event) {
        if (event.isOrderFinished()) {
            // 拉黑后从缓存中移除该用户
            if (blockedUserLists != null) {
                // An exception from any list is caught and printed, so the anchor cache below is
                // still updated.
                try {
                    for (Map.Entry<String, List<String>> entry : blockedUserLists.entrySet()) {
                        entry.getValue().remove(event.order.getId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (anchorCache != null)
                anchorCache.remove(event.order.getId());
        }
    }

    /**
     * Replaces the splash screen first, then loads its poster; the order matters because the
     * loader reads the new URL.
     */
    public void initSplashScreen(Context context, JSONObject jsonObject, ResultCallback2<Bitmap> callback) {
        createSplashScreen(jsonObject);
        loadSplashScreenPoster(context, callback);
    }

    public void createSplashScreen(JSONObject jsonObject) {
        // Always replaces the previous splash screen, which also resets its clicked flag to false.
        splashScreen = new SplashScreen(jsonObject);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Kept in memory and in prefs so getCancelUpdateVersion can restore it after a restart.
     */
    public void setCancelUpdateVersion(int cancelUpdateVersion) {
        this.cancelUpdateVersion = cancelUpdateVersion;
        PrefsUtils.putIntDefault("cancel_update_version_code", cancelUpdateVersion);
    }

    public void setUpgradeInfo(com.cydero.m95xiu.bean.DynamicBean upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    /**
     * Only welcome_gray is persisted, so getWelcomeGray can return it before the config arrives
     * again; home_gray stays in memory and is 0 until parsed.
     */
    public void parseGrayConfig(JSONObject common) {
        if (ObjectUtils.isNotEmpty(common)) {
            welcomeGray = common.optInt("welcome_gray", 0);
            homeGray = common.optInt("home_gray", 0);
            PrefsUtils.putIntDefault("welcome_gray", welcomeGray);
        }
    }

    public void parseIllegalReportUrl(JSONObject json) {
        JSONObject common = json.optJSONObject("common");
        if (ObjectUtils.isNotEmpty(common)) {
            illegalReportUrl = common.optString("illegal_report_url", "");
        }
    }

    public void setSkipSplash(boolean skipSplash) {
        this.skipSplash = skipSplash;

    }

    public void setWelcomeUrl(String welcomeUrl) {
        this.welcomeUrl = welcomeUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Does nothing for an empty object. maxSize is in megabytes: the default 20 becomes 20 × 1024
     * × 1024 = 20971520 bytes, computed in long so large values do not overflow int.
     */
    public void parseUploadConfig(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            timeUrl = json.optString("time_url");

            uploadUrl = json.optString("upload_url", "");
            uploadKey = json.optString("key", "");
            uploadMaxSize = json.optLong("maxSize", 20) * 1024 * 1024;
        }
    }

    public void markInitialized() {
        initialized = true;
    }

    /**
     * Takes the app-wide values out of the session response: the splash screen
     * (common.splash_screen) and the action banner (common.action_banner). The data counts as
     * initialized afterwards.
     */
    public void parseSession(JSONObject json) {
        // Runs even for a null json, leaving a splash screen with an empty URL and time 0.
        createSplashScreen(json);
        JSONObject common = json != null ? json.optJSONObject("common") : null;
        // roomInfo changes only when common is present, and becomes null if it has no
        // action_banner.
        if (ObjectUtils.isNotEmpty(common)) {
            JSONObject banner = common.optJSONObject("action_banner");
            roomInfo = banner != null ? new BannerBean(banner) : null;
        }
        markInitialized();
    }

    public void clearTokenState() {
        tokenRegistered = false;
    }

    public void setTokenRegistered(boolean tokenRegistered) {
        this.tokenRegistered = tokenRegistered;
    }

    /**
     * Reminders stay on exactly while no push token is registered; clearTokenState turns them back
     * on.
     */
    public boolean isRemindEnabled() {
        return !tokenRegistered;
    }

    /**
     * 0 is treated as unset, so prefs are read again on each call until a nonzero value is loaded
     * or set.
     */
    public int getCancelUpdateVersion() {
        if (cancelUpdateVersion == 0) {
            cancelUpdateVersion = PrefsUtils.getIntDefault("cancel_update_version_code");
        }
        return cancelUpdateVersion;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public int getRoomUserCount() {
        return roomInfo != null ? roomInfo.getId() : 0;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;

    }

    public com.cydero.m95xiu.bean.DynamicBean getUpgradeInfo() {
        return upgradeInfo;
    }

    /**
     * Has no effect before a splash screen exists, and the flag is lost whenever
     * createSplashScreen runs again.
     */
    public void setSplashClicked(boolean isClicked) {
        LogUtils.logWarnWithTag("SplashScreen_click", "setSplashScreenClicked=" + isClicked);
        if (splashScreen != null)
            splashScreen.setClicked(isClicked);
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public void setRoomState(int roomState) {
        this.roomState = roomState;
    }

    /**
     * Returns the saved "window,day" string, null when this user has none, or "noLogin" for uid 0.
     */
    public String getHeadlinesGiftStatus() {
        int uid = UserManager.getInstance().getUser().getuId();
        if (uid == 0) {
            return "noLogin";
        }
        return PrefsUtils.getStringDefaultOr("headlines_gift_status" + uid, null);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getHomeGray() {
        return homeGray;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getIllegalReportUrl() {
        return illegalReportUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setRoomInfo(BannerBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    public String getWelcomeUrl() {
        return welcomeUrl;
    }

    /**
     * Returns the cached list itself, not a copy, and null before the first non-empty setLiveList.
     */
    public List<DynamicBean> getLiveList() {
        return cachedLiveList;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getSplashUrl() {
        return splashScreen != null ? splashScreen.getUrl() : "";
    }

    /**
     * 5 is used only when no splash screen exists; a SplashScreen built without splash_screen data
     * reports 0.
     */
    public int getSplashTime() {
        return splashScreen != null ? splashScreen.getTime() : 5;
    }

    public String getTimeUrl() {
        return timeUrl;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public long getUploadMaxSize() {
        return uploadMaxSize;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public int getRoomState() {
        return roomState;
    }

    /**
     * The field is passed as the fallback to the prefs read, so the persisted value is preferred.
     */
    public int getWelcomeGray() {
        return PrefsUtils.getIntDefaultOr("welcome_gray", welcomeGray);
    }

    public String getToken() {
        return token;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Mutable holder for the current session's room, lists and flags, created once per singleton;
     * fields start null, false or 0 and change only through the setters and markTimestamp.
     */
    public static class SessionState {
        private CityBean currentRoom;
        private long timestamp = 0;
        private List<CityBean> roomList;
        private List<AnchorBean> anchors;
        private List<String> blockedAnchors;
        private List<String> blockedUsers;
        private boolean paused = false;
        private boolean loaded = false;
        private int count = 0;

        public SessionState() {
            currentRoom = null;
            roomList = null;
            anchors = null;
            blockedUsers = null;
            blockedAnchors = null;
        }

        public List<CityBean> getRoomList() {
            return roomList;
        }

        public CityBean getCurrentRoom() {
            return currentRoom;
        }

        public int getCount() {
            return count;
        }

        public List<AnchorBean> getAnchors() {
            return anchors;
        }

        public List<String> getBlockedUsers() {
            return blockedUsers;
        }

        public List<String> getBlockedAnchors() {
            return blockedAnchors;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isPaused() {
            return paused;
        }

        public boolean isLoaded() {
            return loaded;
        }

        public void setRoomList(List<CityBean> roomList) {
            this.roomList = roomList;
        }

        public void setCurrentRoom(CityBean currentRoom) {
            this.currentRoom = currentRoom;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setAnchors(List<AnchorBean> anchors) {
            this.anchors = anchors;
        }

        public void setBlockedUsers(List<String> blockedUsers) {
            this.blockedUsers = blockedUsers;
        }

        public void setBlockedAnchors(List<String> blockedAnchors) {
            this.blockedAnchors = blockedAnchors;
        }

        public void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        /**
         * Stores a time one minute ahead (now plus 60000 ms), not the current time.
         */
        public void markTimestamp() {
            this.timestamp = System.currentTimeMillis() + 60 * 1000;
        }
    }

    /**
     * Non-static, so each instance belongs to the ShareData that creates it. Fields keep their
     * defaults (empty strings, action and time 0) unless the response has common.splash_screen, in
     * which case a missing time becomes 5.
     */
    public class SplashScreen {
        private String url = "";
        private String target = "";
        private int action;

        private int time;
        private boolean clicked;

        public SplashScreen(JSONObject json) {
            if (ObjectUtils.isNotEmpty(json)) {
                JSONObject common = json.optJSONObject("common");
                if (ObjectUtils.isNotEmpty(common)) {
                    JSONObject splashScreen = common.optJSONObject("splash_screen");
                    if (splashScreen != null) {
                        url = splashScreen.optString("url", "");
                        target = splashScreen.optString("target", "");
                        action = splashScreen.optInt("action", 0);
                        time = splashScreen.optInt("time", 5);

                    }
                }
            }
        }

        public int getAction() {
            return action;
        }

        public String getTarget() {
            return target;
        }

        public int getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

        public boolean isClicked() {
            return clicked;
        }

        public void setClicked(boolean clicked) {
            this.clicked = clicked;
        }
    }

    @Keep
    public static class ActionDialogData {
        private Map<String, List<Integer>> mDialogData;
        private transient DateFormat DATA_FORMAT;

        {
            // The initializer runs with every constructor, giving a new record an empty map and a
            // formatter.
            DATA_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
            mDialogData = new HashMap<>();}

        /**
         * 删除过期数据
         */
        private void deleteInvalidData() {
            if (mDialogData != null) {
                String today = TimeUtils.getNowString(DATA_FORMAT);
                if (!TextUtils.isEmpty(today)) {
                    // 删除列表中非当天的活动数据
                    Iterator<String> iterator = mDialogData.keySet().iterator();
                    while (iterator != null && iterator.hasNext()) {
                        String next = iterator.next();
                        // Only today's key survives, so after pruning the map holds at most one
                        // date.
                        if (!today.equals(next)) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        public Map<String, List<Integer>> getmDialogData() {
            return mDialogData;
        }

        /**
         * Looks only at today's list, so ids shown on an earlier day count as not shown.
         */
        public boolean isActionIdShowToday(int dialogId) {
            if (mDialogData != null) {
                String today = TimeUtils.getNowString(DATA_FORMAT);
                List<Integer> integers = mDialogData.get(today);
                if (integers != null && integers.size() > 0) {
                    return integers.contains(dialogId);
                }
            }
            return false;
        }

        /**
         * Adds the id to today's list once, creating the list if needed, then prunes other dates.
         * Example: a record holding yesterday's [3] gets putDialogId(5) and ends holding only
         * today's [5].
         */
        public void putDialogId(int dialogId) {
            if (mDialogData != null) {
                String today = TimeUtils.getNowString(DATA_FORMAT);
                List<Integer> data = mDialogData.get(today);
                if (data == null) {
                    data = new ArrayList<>();
                    mDialogData.put(today, data);
                }
                if (!data.contains(dialogId)) {
                    data.add(dialogId);
                }
                deleteInvalidData();
            }
        }

        public void setmDialogData(Map<String, List<Integer>> mDialogData) {
            this.mDialogData = mDialogData;
        }
    }
}
