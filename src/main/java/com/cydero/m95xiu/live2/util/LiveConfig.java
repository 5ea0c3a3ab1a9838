/*
 * Holds live-room settings in one lazily created LiveConfig, shared through getInstance, and
 * answers queries about them for room UI code. The parse methods take sections of server config
 * JSON and fill fields. Some of them also write to default preferences: stream domains, pull
 * stream info, free gift limits and share settings. The matching getters reload from those
 * preferences when the in-memory copy is empty, or read the preferences directly. The nested
 * LiveActivityHelper looks up the current LiveActivity through RoomJumper to report carousel and
 * studio state and the anchor id, and it throttles calls to one per second. The constructor
 * registers the instance on the default EventBus, so a RestartAppEvent clears the helper's stored
 * view.
 */
package com.cydero.m95xiu.live2.util;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.bean.event.RestartAppEvent;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.google.gson.reflect.TypeToken;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.ActivityBanner;
import com.cydero.m95xiu.live2.bean.ActivityEntryBean;
import com.cydero.m95xiu.live2.bean.ActivityEntryBean2;
import com.cydero.m95xiu.live2.bean.BaseAnchorBean;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BeautyParametersBean;
import com.cydero.m95xiu.live2.bean.ContentVisibility;
import com.cydero.m95xiu.live2.bean.CountBean;
import com.cydero.m95xiu.live2.bean.LevelLimitBean;
import com.cydero.m95xiu.live2.bean.LinkMicPermissionBean;
import com.cydero.m95xiu.live2.bean.LiveEntranceConfig;
import com.cydero.m95xiu.live2.bean.NoticeBean;
import com.cydero.m95xiu.live2.bean.PullConfig;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.pk.view.PkStudioView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveConfig {

    /**
     * Static helpers that fetch the current live page again on every call and check isAlive, so a
     * missing or finished page gives the fallback result (0, false or null) instead of stale data.
     */
    public static class LiveActivityHelper {

        /**
         * elapsedRealtime in milliseconds of the last call that passed isIntervalPassed. It starts
         * at 0, so the first call passes once the device has been up for more than one second.
         */
        private static long lastThrottleTime;
        /**
         * Set through setLiveView and reset to null by onEventRestartApp when the app restarts.
         */
        private static LivePlayingView liveView;

        public static int getCarouselRoomId() {
            // A null anchor bean or any other exception from the view model ends in the fallback 0
            // below rather than reaching the caller.
            try {
                LiveActivity page = getCurrentLiveActivity();
                if (page != null && page.isAlive() && page.getViewModel().isCarouselMode()) {
                    AnchorBean anchor = page.getViewModel().getAnchorBean();
                    return anchor.getCarouselRoomId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 0 stands for no live page, a page that is not alive, a page not in carousel mode, or
            // a failed lookup.
            return 0;
        }

        public static boolean isCarouselRoom() {
            LiveActivity page = getCurrentLiveActivity();
            return page != null && page.isAlive() && page.getViewModel().isCarouselMode();
        }

        /**
         * Unlike getCarouselRoomId this checks the anchor for null itself, so it needs no try
         * block. It returns 0 when there is no live page, the page is not alive, or no anchor bean
         * is set.
         */
        public static int getAnchorId() {
            LiveActivity page = getCurrentLiveActivity();
            if (page != null && page.isAlive()) {
                BaseAnchorBean anchor = page.getViewModel().getAnchorBean();
                return anchor != null ? anchor.getAnchorId() : 0;
            }
            return 0;
        }

        /**
         * Returns the current live view only when it is a PkStudioView and still alive. In every
         * other case it returns null, so callers must check the result.
         */
        public static PkStudioView getCurrentPage() {
            MvvmView view = getCurrentLiveView();
            if (view instanceof PkStudioView && view.isAlive()) {
                return (PkStudioView) view;
            }
            return null;
        }

        @Nullable
        public static LiveActivity getCurrentLiveActivity() {
            return RoomJumper.getLiveActivity();
        }

        /**
         * Returns the same object as getCurrentLiveActivity, typed as a LivePlayingView.
         */
        @Nullable
        public static LivePlayingView getCurrentLiveView() {
            return RoomJumper.getLiveActivity();
        }

        /**
         * 距上次通过超过1秒时返回true并记录本次时间
         */
        public static boolean isIntervalPassed() {
            // The test is strict. If the last pass was at 5000 ms, a call at 6000 gives 1000,
            // which is not greater than 1000, so it fails and the stored time is left alone. A
            // call at 6001 passes. Time is read a second time for storage, so the saved value can
            // be slightly later than the one tested.
            boolean ok = SystemClock.elapsedRealtime() - lastThrottleTime > 1000;
            if (ok) {
                lastThrottleTime = SystemClock.elapsedRealtime();
            }
            return ok;
        }

        /**
         * Reads the studio state from the live page itself, while the instance method isStudioRoom
         * reads the studioFlag field; the two can disagree.
         */
        public static boolean isStudioRoom() {
            LiveActivity page = getCurrentLiveActivity();
            return page != null && page.isAlive() && page.isStudio();
        }

        public static void setLiveView(LivePlayingView view) {
            LiveActivityHelper.liveView = view;
        }
    }

    /**
     * Range used by getBeautyLevel to clamp the saved level; saveBeautyLevel stores values without
     * checking them.
     */
    public static final int MIN_BEAUTY_LEVEL = 0;
    public static final int MAX_BEAUTY_LEVEL = 5;
    /**
     * Created once by getInstance and kept for the life of the process.
     */
    private static LiveConfig instance;
    /**
     * Preference key for the raw JSON of the stream host map. saveStreamDomains writes it and
     * getDomains reads it back when the maps are not yet loaded.
     */
    private final static String STREAM_DOMAINS_KEY = "key_stream_domains";
    private String liveRoomSession;
    /**
     * linkMicSupport starts at -1, meaning not yet read from preferences; isLinkMicSupported loads
     * it on first use and keeps it.
     */
    private int liveLevel, linkMicSupport = -1;
    private String danmuColor, liveTitle, liveSubtitle;
    private CountBean roomInfo;
    /**
     * Stays null until parseEggMap receives a non-empty array.
     */
    private SparseArray<Integer> eggMap = null;
    private int pageIndex = 0;
    private int pageType;
    private BeautyParametersBean beautyParams, beautyParamsCopy;
    private LiveEntranceConfig entranceConfig;
    private long giftGapTime = 0L;
    private String hostUrl;
    private LinkMicPermissionBean roomSession;
    private String freeGiftUrl, freeGiftGreyUrl, roomShareUrl;
    private boolean danmuDisabled = false, stateFlag, linkMicOn, studioFlag;
    private boolean roomScreenshotDisabled, gameScreenshotDisabled, studioScreenshotDisabled;
    private ActivityEntryBean anchorInfo;
    private LevelLimitBean seatInfo;
    private ContentVisibility shareInfo;
    /**
     * Each list stays null until a parse call adds its first element. Later parses clear and
     * refill the same list object, so a list a caller holds sees the new contents.
     */
    private List<NoticeBean> giftRooms, carouselRooms, gameRooms;
    private ActivityEntryBean2 rankInfo;
    private ActivityBanner anchorStatus;
    /**
     * Pull stream configs keyed by CDN type, filled by parsePullStreamInfo.
     */
    private SparseArray<PullConfig> pullStreamConfigs;
    private String webUrl;
    private boolean forceDebugOn;
    /**
     * playDomains and pubDomains are keyed by the integer value of the JSON keys. While either is
     * null, getDomains reloads both from preferences.
     */
    private SparseArray<String> playDomains;
    private SparseArray<String> pubDomains;
    private List<BeautyParametersBean> beautyParamsList;
    /**
     * Defaults used until parseAppleConfig runs; appleTime is in milliseconds.
     */
    private int appleNum = 10;
    private long appleTime = 120000L;
    private int liangWeekNum = 20, liangWeekEndNum = 40;
    private long heartbeatTime;
    private int chatLevelLimit, chatVipLimit;

    private int freeGiftLvLimit, freeGiftExitTipTimes;
    private boolean eventFlag = false;
    private boolean giftEnabled;

    private int noVipGapTime, noVipTextLength, vipTextLength, svipTextLength, dvipTextLength;
    private int broadcastTextLength, broadcastPrice, emojiVipLimit;

    /**
     * The constructor is private so that only getInstance creates an instance. Registering here is
     * what lets onEventRestartApp receive events.
     */
    private LiveConfig() {
        EventBus.getDefault().register(this);
    }

    /**
     * Both maps are cleared first, so afterwards they hold only what root contains. Each key is
     * parsed with Integer.parseInt inside the try, so a non-numeric key throws and only that entry
     * is skipped. For example, {"2":{"play":"a","pub":""}} puts 2 to "a" in playDomains and adds
     * nothing to pubDomains, because empty strings are skipped.
     */
    private void parseDomains(JSONObject root) {
        if (playDomains == null) {
            playDomains = new SparseArray<>();
        }
        if (pubDomains == null) {
            pubDomains = new SparseArray<>();
        }
        playDomains.clear();
        pubDomains.clear();
        Iterator<String> it = root.keys();
        while (it.hasNext()) {
            try {
                String key = it.next();
                int keyInt = Integer.parseInt(key);
                if (!TextUtils.isEmpty(key)) {
                    JSONObject objectRoot = root.optJSONObject(key);
                    if (objectRoot != null) {
                        if (objectRoot.has("play")) {
                            String play = objectRoot.optString("play");
                            if (!TextUtils.isEmpty(play)) {
                                playDomains.put(keyInt, play);
                            }
                        }
                        if (objectRoot.has("pub")) {
                            String pub = objectRoot.optString("pub");
                            if (!TextUtils.isEmpty(pub)) {
                                pubDomains.put(keyInt, pub);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Internal builds log both maps after each parse, through the same text helpers used for
        // debug display.
        if (AppEnviron.isInternalBuild()) {
            LogUtils.logWarnWithTag("stream_domains", "play_domains:\n" + getPlayDomainsText());
            LogUtils.logWarnWithTag("stream_domains", "pub_domains:\n" + getPubDomainsText());
        }
    }

    /**
     * Both maps are replaced with empty ones before parsing. If o has no live_steam_host object,
     * the maps stay empty but non-null, an empty string is saved, and getDomains will not try to
     * reload from preferences.
     */
    public void saveStreamDomains(JSONObject o) {
        playDomains = new SparseArray<>();
        pubDomains = new SparseArray<>();
        String info = "";
        if (ObjectUtils.isNotEmpty(o)) {
            JSONObject objectRoot = o.optJSONObject("live_steam_host");
            if (ObjectUtils.isNotEmpty(objectRoot)) {
                // The saved text is the JSON form of the host object, which getDomains later
                // passes to new JSONObject.
                info = info + objectRoot;
                parseDomains(objectRoot);
            }
        }
        PrefsUtils.putStringDefault(STREAM_DOMAINS_KEY, info);
    }

    /**
     * Double-checked locking on the class object, so the common path after creation takes no lock.
     */
    public static LiveConfig getInstance() {
        if (instance == null) {
            synchronized (LiveConfig.class) {
                if (instance == null) {
                    instance = new LiveConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Loads from preferences only while a map is null, that is, before saveStreamDomains has run
     * in this process. If the stored text is not valid JSON, the JSONException is caught and empty
     * maps are created below, so the result is never null. When acquire is true it returns the
     * play map, otherwise the pub map.
     */
    @NonNull
    private SparseArray<String> getDomains(boolean acquire) {
        if (playDomains == null || pubDomains == null) {
            String info = PrefsUtils.getStringDefault(STREAM_DOMAINS_KEY);
            try {
                parseDomains(new JSONObject(info));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (playDomains == null) {
            playDomains = new SparseArray<>();
        }
        if (pubDomains == null) {
            pubDomains = new SparseArray<>();
        }
        return acquire ? playDomains : pubDomains;
    }

    /**
     * True in an internal build with UI debugging switched on, or whenever forceDebugOn has been
     * set, whatever the build.
     */
    public boolean isDebugOrPlaying() {
        return (AppEnviron.isInternalBuild()
                && DebugDispatcher.getInstance().isUiDebug()) || forceDebugOn;
    }

    public boolean isStudioRoom() {
        return studioFlag;
    }

    /**
     * The agreement dialog is asked for when the flavour's agreement flow has confirmations and the
     * protocol is not agreed yet (only market packages start out not agreed).
     */
    public boolean needShowAgreement() {
        return FlavorConfig.getInstance().getAgreementConfirmCount() > 0
                && !com.cydero.library.user.UserManager.getInstance().getProtocol().isAgreed();
    }

    public void setStudioFlag(boolean b) {
        studioFlag = b;
    }

    /**
     * Stored in preferences under "danmu" and read by isDanmuEnabled. It is separate from the
     * in-memory danmuDisabled flag set by setDanmuDisabled.
     */
    public void setDanmuEnabled(boolean b) {
        PrefsUtils.putBooleanDefault("danmu", b);
    }

    public void setRoomState(boolean open) {
        stateFlag = open;
    }

    public boolean isRoomStateOpened() {
        return stateFlag;
    }

    /**
     * Debug and debugger builds always allow screenshots. Otherwise they are allowed unless
     * parseScreenshotFlags marked them disabled. The flags start false, so screenshots are allowed
     * before any config arrives.
     */
    public boolean isRoomScreenshotEnabled() {
        return AppEnviron.isDebugOrDebugger() || !roomScreenshotDisabled;
    }

    public boolean isGameScreenshotEnabled() {
        return AppEnviron.isDebugOrDebugger() || !gameScreenshotDisabled;
    }

    public boolean isStudioScreenshotEnabled() {
        return AppEnviron.isDebugOrDebugger() || !studioScreenshotDisabled;
    }

    public void setDanmuColor(String danmuColor) {
        this.danmuColor = danmuColor;
    }

    public void setLiveTitle(String title) {
        liveTitle = title;
    }

    public void setLiveSubtitle(String subtitle) {
        liveSubtitle = subtitle;
    }

    public void setDanmuDisabled(boolean b) {
        danmuDisabled = b;
    }

    public void setForceDebugOn(boolean b) {
        forceDebugOn = b;
    }

    /**
     * Compares the id with the value held in roomInfo; the result is false while no room info has
     * been set.
     */
    public boolean isAnchorOfRoom(int anchorId) {
        CountBean countBean = getRoomInfo();
        return countBean != null && anchorId == countBean.getValue();
    }

    /**
     * Counts as visible when no share info has been set, and follows the bean's flag once one has.
     */
    public boolean isContentVisible() {
        ContentVisibility visibility = getShareInfo();
        return visibility == null || visibility.isVisible();
    }

    public void setLiveLevel(int level) {
        liveLevel = level;
    }

    public int getLiveLevel() {
        return liveLevel;
    }

    public void setRoomInfo(CountBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    public CountBean getRoomInfo() {
        return roomInfo;
    }

    public void setLiveRoomSession(String liveRoomSession) {
        this.liveRoomSession = liveRoomSession;
    }

    public String getLiveRoomSession() {
        return liveRoomSession;
    }

    public void setEntranceConfig(LiveEntranceConfig configBean) {
        entranceConfig = configBean;
    }

    public LiveEntranceConfig getEntranceConfig() {
        return entranceConfig;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public String getDanmuColor() {
        return danmuColor;
    }

    public void setShareInfo(ContentVisibility shareInfo) {
        this.shareInfo = shareInfo;
    }

    public ContentVisibility getShareInfo() {
        return shareInfo;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getLiveSubtitle() {
        return liveSubtitle;
    }

    public void setBeautyParams(BeautyParametersBean beautyParamsBean) {
        beautyParams = beautyParamsBean;
    }

    /**
     * If parsing fails, including when jsonArray is null, the exception is caught and
     * beautyParamsList keeps its previous value.
     */
    public void parseBeautyParamsList(JSONArray jsonArray) {
        try {
            beautyParamsList = JsonUtils.fromJsonType(jsonArray.toString(), new TypeToken<List<BeautyParametersBean>>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<BeautyParametersBean> getBeautyParamsList() {
        return beautyParamsList;
    }

    /**
     * Parsing the same text twice gives two independent beans, so changes to beautyParams do not
     * show in beautyParamsCopy. On any failure both are reset to fresh default beans.
     */
    public void parseBeautyParams(JSONObject config) {
        try {
            beautyParams = JsonUtils.fromJsonClass(config.toString(), BeautyParametersBean.class);
            beautyParamsCopy = JsonUtils.fromJsonClass(config.toString(), BeautyParametersBean.class);
        } catch (Exception e) {
            beautyParams = new BeautyParametersBean();
            beautyParamsCopy = new BeautyParametersBean();
            e.printStackTrace();
        }
    }

    /**
     * Never returns null; a default bean is created and kept on first access if none was parsed or
     * set.
     */
    public BeautyParametersBean getBeautyParams() {
        if (beautyParams == null) {
            beautyParams = new BeautyParametersBean();
        }
        return beautyParams;
    }

    public BeautyParametersBean getBeautyParamsCopy() {
        if (beautyParamsCopy == null) {
            beautyParamsCopy = new BeautyParametersBean();
        }
        return beautyParamsCopy;
    }

    public void saveBeautyLevel(int beautyLevel) {
        PrefsUtils.putIntDefault("PhiveStudioBeauty", beautyLevel);
    }

    /**
     * Defaults to 3 when nothing has been saved. Out-of-range values are clamped, for example a
     * saved 7 reads back as 5 and -1 as 0.
     */
    public int getBeautyLevel() {
        int beautyLevel = PrefsUtils.getIntDefaultOr("PhiveStudioBeauty", 3);
        if (beautyLevel < MIN_BEAUTY_LEVEL) {
            beautyLevel = MIN_BEAUTY_LEVEL;
        } else if (beautyLevel > MAX_BEAUTY_LEVEL) {
            beautyLevel = MAX_BEAUTY_LEVEL;
        }
        return beautyLevel;
    }

    /**
     * Only runs when the config has a "common" object. Each missing key stores its default, so
     * after this call the getters read saved values rather than their own fallbacks.
     */
    public void saveShareConfig(JSONObject config) {
        if (ObjectUtils.isNotEmpty(config)) {
            JSONObject shareConfig = config.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(shareConfig)) {
                PrefsUtils.putStringDefault("room_share_url", shareConfig.optString("room_share_url", defaultRoomShareUrl()));
                PrefsUtils.putStringDefault("short_video_share_url", shareConfig.optString("short_video_share_url", defaultShortVideoShareUrl()));
                PrefsUtils.putStringDefault("share_des", shareConfig.optString("share_des", "点击开启甜蜜互动！"));
            }
        }
    }

    public void setRoomShareUrl(String roomShareUrl) {
        this.roomShareUrl = roomShareUrl;
    }

    /**
     * Returns only the in-memory value from setRoomShareUrl, whereas getRoomShareUrl reads the
     * value saved by saveShareConfig.
     */
    public String getRoomShareUrlValue() {
        return roomShareUrl;
    }

    public void setAnchorInfo(ActivityEntryBean listEntryBean) {
        anchorInfo = listEntryBean;
    }

    public ActivityEntryBean getAnchorInfo() {
        return anchorInfo;
    }

    public void setSeatInfo(LevelLimitBean seatInfo) {
        this.seatInfo = seatInfo;
    }

    public LevelLimitBean getSeatInfo() {
        return seatInfo;
    }

    public void setAnchorStatus(ActivityBanner anchorStatus) {
        this.anchorStatus = anchorStatus;
    }

    public ActivityBanner getAnchorStatus() {
        return anchorStatus;
    }

    public void setRankInfo(ActivityEntryBean2 listEntryBean2) {
        rankInfo = listEntryBean2;
    }

    public ActivityEntryBean2 getRankInfo() {
        return rankInfo;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * pageType starts at 0, so this is true until setPageType sets another value.
     */
    public boolean isFirstPage() {
        return pageType == 0;
    }

    /**
     * Starts from a default config. If the map is empty, it is rebuilt from the "pull_stream_info"
     * preference, and invalid stored JSON just leaves it empty. It returns the entry for cdnType
     * when one exists, otherwise the default, and logs the result on every call.
     */
    public PullConfig getPullConfig(int cdnType) {
        PullConfig defaultPullConfig = PullConfig.createDefault();
        if (ObjectUtils.isEmpty(pullStreamConfigs)) {
            String result = PrefsUtils.getStringDefault("pull_stream_info");
            try {
                JSONArray array = new JSONArray(result);
                parsePullStreamInfo(array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (ObjectUtils.isNotEmpty(pullStreamConfigs) && pullStreamConfigs.get(cdnType) != null) {
            defaultPullConfig = pullStreamConfigs.get(cdnType);
        }
        LogUtils.logWarnWithTag("getPullConfig", "" + defaultPullConfig);
        return defaultPullConfig;
    }

    /**
     * A null or empty array is ignored and earlier configs stay. Otherwise the raw array is saved
     * and the map is rebuilt. Each non-empty string element becomes a PullConfig, and if two share
     * a CDN type the later one replaces the earlier.
     */
    public void parsePullStreamInfo(JSONArray array) {
        if (ObjectUtils.isNotEmpty(array)) {
            PrefsUtils.putStringDefault("pull_stream_info", array.toString());
            if (pullStreamConfigs != null) {
                pullStreamConfigs.clear();
            }
            for (int i = 0; i < array.length(); i++) {
                String cur = array.optString(i, "");
                if (ObjectUtils.isNotEmpty(cur)) {
                    final PullConfig tmp = new PullConfig(cur);
                    if (pullStreamConfigs == null) {
                        pullStreamConfigs = new SparseArray<>();
                    }
                    pullStreamConfigs.put(tmp.getCdnType(), tmp);
                }
            }
        }
    }

    /**
     * data must be non-null, since optJSONObject is called on it directly. When "gift_gap_time" is
     * missing, the previous value is kept.
     */
    public void parseGiftGapTime(JSONObject data) {
        JSONObject common = data.optJSONObject("common");
        if (common != null) {
            giftGapTime = common.optLong("gift_gap_time", giftGapTime);
            LogUtils.logWarnWithTag("gift_gap_time", "time=" + giftGapTime);
        }
    }

    /**
     * Unlike parseGiftGapTime, a missing "heartbit_time" key resets the value to 0 instead of
     * keeping the old one.
     */
    public void parseHeartbeatTime(JSONObject config) {
        if (ObjectUtils.isNotEmpty(config)) {
            heartbeatTime = config.optLong("heartbit_time", 0);
        }
    }

    /**
     * Each element is a "key:value" string. "3:20" maps 3 to 20, and "3:20:9" also maps 3 to 20
     * because extra parts are ignored. A part that is not a number throws, and that element is
     * caught and skipped. A non-empty array starts a new map, so old entries are dropped; an empty
     * or null array keeps the old map.
     */
    public void parseEggMap(JSONArray array) {
        if (ObjectUtils.isNotEmpty(array)) {
            eggMap = new SparseArray<>();
            for (int i = 0; i < array.length(); i++) {
                String temp = array.optString(i);
                if (!TextUtils.isEmpty(temp)) {
                    String[] s = temp.split(":");
                    if (ObjectUtils.isNotEmpty(s) && s.length > 1) {
                        try {
                            int key = Integer.parseInt((s[0]));
                            Integer value = new Integer((s[1]));
                            eggMap.put(key, value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Missing keys become 0 and are saved like real values. The getters read preferences first and
     * use these fields only when nothing is stored.
     */
    public void parseFreeGiftLimits(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            freeGiftLvLimit = jsonObject.optInt("free_gift_lv_limit", 0);
            freeGiftExitTipTimes = jsonObject.optInt("free_gift_exit_tip_times", 0);
            PrefsUtils.putIntDefault("free_gift_lv_limit", freeGiftLvLimit);
            PrefsUtils.putIntDefault("free_gift_exit_tip_times", freeGiftExitTipTimes);
        }
    }

    /**
     * A null or empty array keeps the previous list. Elements that are not JSON objects are
     * skipped, and if none are usable and no list existed, the field and getGameRooms stay null.
     */
    public void parseGameRooms(JSONArray array) {
        if (ObjectUtils.isNotEmpty(array)) {
            if (gameRooms != null) {
                gameRooms.clear();
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject temp = array.optJSONObject(i);
                if (ObjectUtils.isNotEmpty(temp)) {
                    final NoticeBean cur = new NoticeBean(temp);
                    if (gameRooms == null) {
                        gameRooms = new ArrayList<>();
                    }
                    gameRooms.add(cur);
                }
            }
        }
    }

    /**
     * Follows the same rules as parseGameRooms, for the carousel room list.
     */
    public void parseCarouselRooms(JSONArray array) {
        if (ObjectUtils.isNotEmpty(array)) {
            if (carouselRooms != null) {
                carouselRooms.clear();
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject temp = array.optJSONObject(i);
                if (ObjectUtils.isNotEmpty(temp)) {
                    final NoticeBean cur = new NoticeBean(temp);
                    if (carouselRooms == null) {
                        carouselRooms = new ArrayList<>();
                    }
                    carouselRooms.add(cur);
                }
            }
        }
    }

    /**
     * Follows the same rules as parseGameRooms, for the gift room list.
     */
    public void parseGiftRooms(JSONArray array) {
        if (ObjectUtils.isNotEmpty(array)) {
            if (giftRooms != null) {
                giftRooms.clear();
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject temp = array.optJSONObject(i);
                if (ObjectUtils.isNotEmpty(temp)) {
                    final NoticeBean cur = new NoticeBean(temp);
                    if (giftRooms == null) {
                        giftRooms = new ArrayList<>();
                    }
                    giftRooms.add(cur);
                }
            }
        }
    }

    /**
     * Besides the two icon URLs, which default to empty strings, the "expressions" array from the
     * same "res" object is passed to EmoManager. Nothing changes when data or "res" is absent.
     */
    public void parseFreeGiftUrls(JSONObject data) {
        if (data != null) {
            JSONObject res = data.optJSONObject("res");
            if (res != null) {
                freeGiftUrl = res.optString("free_gift", "");
                freeGiftGreyUrl = res.optString("free_gift_grey", "");
                EmoManager.getInstance().parseExpressions(res.optJSONArray("expressions"));
                LogUtils.logWarnWithTag("free_gift_session", "freeGiftUrl=" + freeGiftUrl);
            }
        }
    }

    public String getHistoryExpressions() {
        return PrefsUtils.getStringDefaultOr("history_expressions", "");
    }

    public List<NoticeBean> getGiftRooms() {
        return giftRooms;
    }

    public List<NoticeBean> getCarouselRooms() {
        return carouselRooms;
    }

    public List<NoticeBean> getGameRooms() {
        return gameRooms;
    }

    /**
     * An unsupported device always gets false. Otherwise the flag is read from preferences once,
     * with 0 as default, cached in linkMicSupport, and true when positive or when
     * AppEnviron.isUnsupported() is true.
     */
    public boolean isLinkMicSupported() {
        if (!DeviceInfo.isSupportedDevice()) {
            return false;
        }
        if (linkMicSupport == -1) {
            linkMicSupport = PrefsUtils.getIntDefaultOr("live_phone_linkmic_support", 0);
        }
        return (linkMicSupport > 0) || AppEnviron.isUnsupported();
    }

    public void setLinkMicOn(boolean on) {
        linkMicOn = on;
    }

    /**
     * Saved only on supported devices; writes preferences but not the cached linkMicSupport field.
     */
    public void saveLinkMicSupport(int flag) {
        if (DeviceInfo.isSupportedDevice()) {
            PrefsUtils.putIntDefault("live_phone_linkmic_support", flag);
        }
    }

    public boolean isLinkMicOn() {
        return linkMicOn;
    }

    public void setRoomSession(LinkMicPermissionBean roomSession) {
        this.roomSession = roomSession;
    }

    @Nullable
    public String getFreeGiftUrl() {
        return freeGiftUrl;
    }

    @Nullable
    public String getFreeGiftGreyUrl() {
        return freeGiftGreyUrl;
    }

    /**
     * Falls back to a resource URL chosen by the debug switch when nothing, or an empty string,
     * has been saved.
     */
    public String getRoomShareUrl() {
        String temp = PrefsUtils.getStringDefault("room_share_url");
        return TextUtils.isEmpty(temp) ? defaultRoomShareUrl() : temp;
    }

    private String defaultRoomShareUrl() {
        return ResourceText.getRequestUrl(AppEnviron.isDebugSwitchOn() ? R.string.share_url_95xiu_test : R.string.share_url_95xiu);
    }

    public String getShortVideoShareUrl() {
        String temp = PrefsUtils.getStringDefault("short_video_share_url");
        return TextUtils.isEmpty(temp) ? defaultShortVideoShareUrl() : temp;
    }

    private String defaultShortVideoShareUrl() {
        return ResourceText.getRequestUrl(AppEnviron.isDebugSwitchOn() ? R.string.share_short_video_95xiu_test : R.string.share_short_video_95xiu);
    }

    public String getShareDes() {
        return PrefsUtils.getStringDefaultOr("share_des", "");
    }

    public int getFreeGiftLvLimit() {
        return PrefsUtils.getIntDefaultOr("free_gift_lv_limit", freeGiftLvLimit);
    }

    public int getFreeGiftExitTipTimes() {
        return PrefsUtils.getIntDefaultOr("free_gift_exit_tip_times", freeGiftExitTipTimes);
    }

    public long getGiftGapTime() {
        return giftGapTime;
    }

    public long getHeartbeatTime() {
        return heartbeatTime;
    }

    public boolean isDanmuDisabled() {
        return danmuDisabled;
    }

    public String getHitEggRequestIds() {
        return PrefsUtils.getStringDefaultOr("hit_egg_request_ids", "");
    }

    public void addHitEggRequestId(String id) {
        // An empty id clears the stored list. Otherwise ids are joined with commas, e.g. "a,b"
        // plus "c" is saved as "a,b,c", and an id already in the list is not added again.
        if (TextUtils.isEmpty(id)) {
            PrefsUtils.putStringDefault("hit_egg_request_ids", "");
        } else {
            final String hitEggRequestIds = getHitEggRequestIds();
            if (!TextUtils.isEmpty(hitEggRequestIds)) {
                if (SdkUtils.containsId(hitEggRequestIds, id)) {
                    return;
                } else {
                    id = hitEggRequestIds + "," + id;
                }
            }
            PrefsUtils.putStringDefault("hit_egg_request_ids", id);
        }
    }

    public String getHitEggPlayIds() {
        return PrefsUtils.getStringDefaultOr("hit_egg_play_ids", "");
    }

    /**
     * Follows the same rules as addHitEggRequestId, for the "hit_egg_play_ids" list.
     */
    public void addHitEggPlayId(String id) {
        if (TextUtils.isEmpty(id)) {
            PrefsUtils.putStringDefault("hit_egg_play_ids", "");
        } else {
            final String hitEggPlayIds = getHitEggPlayIds();
            if (!TextUtils.isEmpty(hitEggPlayIds)) {
                if (SdkUtils.containsId(hitEggPlayIds, id)) {
                    return;
                } else {
                    id = hitEggPlayIds + "," + id;
                }
            }
            PrefsUtils.putStringDefault("hit_egg_play_ids", id);
        }
    }

    /**
     * 保存今天是第几天
     */
    public void saveHitEggRequestDate() {
        // Stores month times 100 plus day, with the month counted from 0. March 5 gives 2 * 100 +
        // 5 = 205.
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);      //从0开始
        int day = cal.get(Calendar.DATE);    //当天的日
        int value = month * 100 + day;
        PrefsUtils.putIntDefault("hit_egg_request_data", value);
    }

    /**
     * 今天是否已保存过请求日期
     */
    public boolean isHitEggToday() {
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);      //从0开始
        int day = cal.get(Calendar.DATE);    //当天的日
        // The fallback 0 can never match today, since the day of month is at least 1, so an empty
        // store means not yet today.
        int hitToday = PrefsUtils.getIntDefaultOr("hit_egg_request_data", 0);
        LogUtils.logWarnWithTag("hit_test", "--月--" + month + "---天---" + day);
        LogUtils.logWarnWithTag("hit_test", "---------上一次访问的时间" + hitToday);
        return hitToday == month * 100 + day;
    }

    public void setHistoryExpressions(String expressions) {
        PrefsUtils.putStringDefault("history_expressions", expressions);
    }

    public int getVipTextLength() {
        return vipTextLength;
    }

    public int getSvipTextLength() {
        return svipTextLength;
    }

    public int getDvipTextLength() {
        return dvipTextLength;
    }

    /**
     * Gives "null" while parseEggMap has not built a map.
     */
    public String getEggMapText() {
        return "" + eggMap;
    }

    /**
     * Returns null either when no map exists or when the key is absent, so callers must check
     * before unboxing.
     */
    public Integer getEggValue(int key) {
        return eggMap != null ? eggMap.get(key) : null;
    }

    public void parseAppleConfig(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            appleNum = jsonObject.optInt("apple_num", appleNum);
            // The JSON gives seconds while the field holds milliseconds. With no key, the current
            // 120000 becomes 120 and is multiplied back to 120000. A JSON value of 90 becomes
            // 90000.
            appleTime = jsonObject.optInt("apple_time", Long.valueOf(appleTime / 1000).intValue());
            appleTime *= 1000;
            liangWeekNum = jsonObject.optInt("liangweeknum", liangWeekNum);
            liangWeekEndNum = jsonObject.optInt("liangweekendnum", liangWeekEndNum);
        }
    }

    public long getAppleTime() {
        return appleTime;
    }

    public int getLiangWeekNum() {
        return liangWeekNum;
    }

    public int getLiangWeekEndNum() {
        return liangWeekEndNum;
    }

    /**
     * Builds text such as "room_cdn:3,config:..." for the current page. It gives "room_cdn:null"
     * without a config when the anchor bean is null, and an empty string when there is no live
     * activity or view model.
     */
    public String getStreamDebugInfo() {
        String temp = "";
        LiveActivity activity = LiveActivityHelper.getCurrentLiveActivity();
        if (activity != null) {
            LiveViewModel viewModel = activity.getViewModel();
            if (viewModel != null) {
                BaseAnchorBean anchorBean = viewModel.getAnchorBean();
                Object obj = anchorBean != null ? anchorBean.getCDN() : "null";
                temp += "room_cdn:" + obj;
                if (anchorBean != null) {
                    temp += ",config:" + getPullConfig(anchorBean.getCDN());
                }
            }
        }
        return temp;
    }

    public String getPullConfigText() {
        // Called only for its side effect of reloading the map from preferences when it is empty;
        // the returned config is not used.
        getPullConfig(0);
        String temp = "";
        if (ObjectUtils.isNotEmpty(pullStreamConfigs)) {
            for (int i = 0; i < pullStreamConfigs.size(); i++) {
                int key = pullStreamConfigs.keyAt(i);
                PullConfig pullConfig = pullStreamConfigs.get(key);
                temp += "\n" + pullConfig;
            }
        }
        return temp;
    }

    /**
     * Returns text only in internal builds, one "key=1,value=..." line per entry joined by
     * newlines. It reads the field directly and does not reload from preferences as getDomains
     * does.
     */
    public String getPlayDomainsText() {
        if (!AppEnviron.isInternalBuild()) {
            return "is not debug";
        }
        if (playDomains == null) {
            return "container is null";
        }
        if (playDomains.size() == 0) {
            return "size is 0";
        }
        String text = "";
        for (int i = 0; i < playDomains.size(); i++) {
            int key = playDomains.keyAt(i);
            String value = playDomains.get(key);
            if (!TextUtils.isEmpty(text)) {
                text += "\n";
            }
            text += "key=" + key + ",value=" + value;
        }
        return text;
    }

    public String getPubDomainsText() {
        if (!AppEnviron.isInternalBuild()) {
            return "is not debug";
        }
        if (pubDomains == null) {
            return "container is null";
        }
        if (pubDomains.size() == 0) {
            return "size is 0";
        }
        String text = "";
        for (int i = 0; i < pubDomains.size(); i++) {
            int key = pubDomains.keyAt(i);
            String value = pubDomains.get(key);
            if (!TextUtils.isEmpty(text)) {
                text += "\n";
            }
            text += "key=" + key + ",value=" + value;
        }
        return text;
    }

    /**
     * Never null, since getDomains creates empty maps when none can be loaded.
     */
    @NonNull
    public SparseArray<String> getDomainsForPlay() {
        return getDomains(true);
    }

    public SparseArray<String> getDomainsForPub() {
        return getDomains(false);
    }

    public int getNoVipGapTime() {
        return noVipGapTime;
    }

    public int getNoVipTextLength() {
        return noVipTextLength;
    }

    public int getEmojiVipLimit() {
        return emojiVipLimit;
    }

    public int getChatLevelLimit() {
        return chatLevelLimit;
    }

    public int getChatVipLimit() {
        return chatVipLimit;
    }

    /**
     * Every missing key takes the default written beside it, not the previous value. Before the
     * first call all these limits are 0.
     */
    public void parseVipLimits(JSONObject vipLimit) {
        if (ObjectUtils.isNotEmpty(vipLimit)) {
            noVipGapTime = vipLimit.optInt("no_vip_gap_time", 10);
            noVipTextLength = vipLimit.optInt("no_vip_text_length", 10);
            vipTextLength = vipLimit.optInt("vip_text_length", 30);
            svipTextLength = vipLimit.optInt("svip_text_length", 50);
            dvipTextLength = vipLimit.optInt("dvip_text_length", 50);
            broadcastTextLength = vipLimit.optInt("broatcast_text_length", 50);
            broadcastPrice = vipLimit.optInt("broatcast_price", 600);
            emojiVipLimit = vipLimit.optInt("emoji_vip_limit", 3);
            chatLevelLimit = vipLimit.optInt("chat_level_limit", 3);
            chatVipLimit = vipLimit.optInt("chat_vip_limit", 0);
        }
    }

    public int getBroadcastTextLength() {
        return broadcastTextLength;
    }

    public int getBroadcastPrice() {
        return broadcastPrice;
    }

    /**
     * Defaults to true when nothing has been saved. Preferences are read twice, once for the log
     * line and once for the result.
     */
    public boolean isDanmuEnabled() {
        LogUtils.logWarnWithTag("danmu", "------弹幕状态 " + PrefsUtils.getBooleanDefaultOr("danmu", true));
        return PrefsUtils.getBooleanDefaultOr("danmu", true);
    }

    public boolean isEventFlag() {
        return eventFlag;
    }

    public void setEventFlag(boolean b) {
        eventFlag = b;
    }

    public boolean isGiftEnabled() {
        return giftEnabled;
    }

    public void setGiftEnabled(boolean b) {
        giftEnabled = b;
    }

    /**
     * A value of 0 disables screenshots for that area, and a missing key defaults to 1, which
     * allows them. Without a "screenshot" object the previous flags are kept.
     */
    public void parseScreenshotFlags(JSONObject data) {
        if (ObjectUtils.isNotEmpty(data)) {
            JSONObject screenshot = data.optJSONObject("screenshot");
            if (ObjectUtils.isNotEmpty(screenshot)) {
                roomScreenshotDisabled = screenshot.optInt("room", 1) == 0;
                gameScreenshotDisabled = screenshot.optInt("game", 1) == 0;
                studioScreenshotDisabled = screenshot.optInt("studio", 1) == 0;
            }
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * True only when the flavor has user link-mic on and a room session has been set whose
     * link-mic switch is on.
     */
    public boolean isLiveRoomOpen() {
        return FlavorConfig.getInstance().isUserLinkmicOn() && (roomSession != null) && roomSession.isLinkMicSwitch();
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so the helper's view is cleared there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRestartApp(RestartAppEvent event) {
        LiveActivityHelper.setLiveView(null);
    }
}
