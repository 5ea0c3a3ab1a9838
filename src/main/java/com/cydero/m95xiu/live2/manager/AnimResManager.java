/*
 * Keeps a catalog of downloadable animation resources, fetched from the server, and downloads,
 * unzips and resolves entries on request. The singleton fetches the catalog, turns each entry of
 * the response's data object into a ResDataBean keyed by resource name, and builds a separate
 * banner gift list. It then notifies every caller waiting on that fetch, and a failed fetch
 * retries after a minute. The URL getters read the map directly. The load methods wrap an entry in
 * a ResVoBean and submit it to the inherited download queue. onItemFinish returns the unzip
 * directory, and a resolver turns that directory into a JsonAnimRes, falling back to bundled paths
 * when the result is not valid.
 */
package com.cydero.m95xiu.live2.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.bean.JsonAnimRes;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.download.DownloadQueue;
import com.welraro.android.sdk.download.DownloadTask;
import com.welraro.android.sdk.download.DownloadTaskUtils;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton that is both the download queue for catalog entries and a network listener. While no
 * catalog has loaded, lookups return null or default values and start a fetch.
 */
public class AnimResManager extends DownloadQueue<AnimResManager.ResVoBean> implements NetworkListener {
    private static final String logTag = AnimResManager.class.getSimpleName();
    private static AnimResManager instance;
    /**
     * Keys looked up in the catalog map; they must match the key names inside the server's data
     * object.
     */
    private static final String pkWinKey = "pk_win";
    private static final String pkFailKey = "pk_fail";
    private static final String pkWelfareKey = "pk_welfare";
    private static final String personalPkWinKey = "personal_pk_win";
    private static final String teamPkWinKey = "team_pk_win";
    private static final String teamPkFailKey = "team_pk_fail";
    private static final String teamPkStartKey = "team_pk_start";
    private static final String personalPkStartKey = "personal_pk_start";
    private static final String multiPkCountdownKey = "multi_pk_countdown";
    private static final String pkFirstKey = "pk_first";
    private static final String pkIceCardLeftKey = "pk_ice_card_left";
    private static final String pkIceCardRightKey = "pk_ice_card_right";
    private static final String pkSaveCardKey = "pk_save_card";
    private static final String pkSaveCardIngKey = "pk_save_card_ing";
    private static final String bigGiftKey = "big_gift";
    private static final String pk2WinKey = "pk2_win";
    private static final String pk2FailKey = "pk2_fail";
    private static final String pk2WinStreakKey = "pk2_win_streak";
    private static final String bannerGiftKey = "banner_gift";
    private static final String freeGiftExplodeKey = "free_gift_explode";
    private static final String freeGiftAppleKey = "free_gift_apple";
    private static final String freeGiftLv3AppleKey = "free_gift_lv3_apple";
    private static final String hourRankKey = "hour_rank";
    private static final String replaceToolKey = "replace_tool";
    private static final String effectKnightKey = "effect_knight";
    /**
     * loadBigGiftRes uses this key, while getBigGiftUrl reads the separate big_gift entry.
     */
    private static final String bigGiftAltKey = "biggift";


    private static final String groupGift520Key = "group_gift_520";
    private static final String groupGift999Key = "group_gift_999";
    private static final String groupGift1314Key = "group_gift_1314";
    private static final String groupGift3344Key = "group_gift_3344";
    private static final String groupGift9999Key = "group_gift_9999";

    /**
     * Set while a catalog request is in flight, so only one request runs at a time and later
     * callers just queue their callbacks.
     */
    private boolean refreshing;
    /**
     * Stays null until the first successful response, and getResBean uses that null to trigger a
     * fetch. It is replaced by a new map on each successful response.
     */
    @Nullable
    private Map<String, ResDataBean> resMap = null;
    /**
     * Callbacks waiting for the in-flight catalog request; all are notified and the set is cleared
     * when it completes. Being a set, the same callback instance added twice is notified once.
     */
    private final Set<ResultCallback2<Boolean>> pendingCallbacks = new HashSet<>();
    private List<BannerGiftBean> bannerGifts;
    /**
     * Catalog version from the last response's svga_version; it stays 0 until then, so
     * refreshIfNewer with any positive version triggers a fetch.
     */
    private int svgaVersion;
    /**
     * Whole last non-empty response, kept so ensureGroupGiftKey can rebuild a missing group gift
     * entry from its data object.
     */
    private JSONObject configJson;


    /**
     * Registering here means every network-available event calls refresh for the lifetime of the
     * singleton.
     */
    private AnimResManager() {
        NetReceiver.addListener(this);
    }

    /**
     * Catalog entry with the wealth level it requires; a missing wealth_level reads as 0.
     */
    public static class BannerGiftBean extends ResDataBean {
        private int wealthLevel;

        public BannerGiftBean(JSONObject json) {
            super(json);
            if (ObjectUtils.isNotEmpty(json)) {
                wealthLevel = json.optInt("wealth_level");
            }
        }

        public int getWealthLevel() {
            return wealthLevel;
        }

        @Override
        public String toString() {
            return "BannerGiftDataBean{" +
                    "wealthLevel=" + wealthLevel +
                    "}\n" + super.toString();
        }
    }

    /**
     * Adapts one catalog entry to the DownloadTask contract. The key name fixes the download,
     * unzip and tag locations, so two tasks with the same key share them. The optional callback
     * receives the unzip directory from onItemFinish.
     */
    protected static class ResVoBean implements DownloadTask {
        private String keyName;
        private ResDataBean resBean;
        @Nullable
        private ResultCallback2<String> callback;

        public ResVoBean(String keyName, ResDataBean resBean) {
            this.keyName = keyName;
            this.resBean = resBean;
        }

        public ResVoBean(String keyName, ResDataBean resBean, @Nullable ResultCallback2<String> callback) {
            this(keyName, resBean);
            this.callback = callback;
        }

        @Nullable
        public ResultCallback2<String> getCallback() {
            return callback;
        }

        /**
         * A null bean gives id 0, an empty URL and version 0, and makes isValid false.
         */
        public int getResId() {
            return resBean != null ? resBean.getId() : 0;
        }

        public String getKeyName() {
            return keyName;
        }

        @Override
        public String getDbName() {
            return ZipFilesManager.buildRemoteDbName(keyName);
        }

        @Override
        public String getDownloadUrl() {
            return resBean != null ? resBean.getDownUrl() : "";
        }

        @Override
        public String getTagName() {
            return keyName;
        }

        @Override
        public int getVersion() {
            return resBean != null ? resBean.getVersion3() : 0;
        }

        /**
         * Identity comparison, so only the exact ResDataBean instance given to the constructor
         * matches.
         */
        @Override
        public boolean isThisBean(Object obj) {
            return resBean == obj;
        }

        @Override
        public boolean isValid() {
            return resBean != null && !TextUtils.isEmpty(resBean.getDownUrl());
        }

        /**
         * True selects the downloaded zip path; false selects the per-key unzip directory, which
         * is also what callbacks receive on success.
         */
        @Override
        public String getPathWith(boolean zip) {
            if (!zip) {
                return LiveResourceManager.getInstance().getRemoteUnzipItemDir(keyName);
            } else {
                return LiveResourceManager.getInstance().getRemoteZipPath(keyName);
            }
        }

        @Override
        public String getFileName() {
            return DownloadTaskUtils.getFileName(this);
        }

        @Override
        public String getFileBase() {
            return keyName;
        }

        @Override
        public boolean isSkipUnzip() {
            return DownloadTaskUtils.isNotZip(this);
        }

        @Override
        public boolean isFolderTask() {
            return DownloadTaskUtils.hasThirdSuffix(this);
        }

        @Override
        public boolean isJsonTask() {
            return DownloadTaskUtils.hasSecondSuffix(this);
        }

        @Override
        public String getName2() {
            return DownloadTaskUtils.getUrlFileName(this);
        }

        @Override
        public String getNameWith(Object obj) {
            return DownloadTaskUtils.buildName(this, obj);
        }

        @NonNull
        @Override
        public String getDefaultName() {
            return DownloadTaskUtils.getSuffix(this);
        }

        @NonNull
        @Override
        public RenderAnimRes createBean() {
            return DownloadTaskUtils.createBean(this);
        }

        @Override
        public boolean isDataTask() {
            return DownloadTaskUtils.hasFourthSuffix(this);
        }

        @Override
        public boolean isBeanTask() {
            return DownloadTaskUtils.hasFirstSuffix(this);
        }

        @Override
        public String toString() {
            return "VoBean{" +
                    "keyName='" + keyName + '\'' +
                    ", bean=" + resBean +
                    ", callBack=" + callback +
                    '}';
        }
    }

    /**
     * One server catalog entry.
     */
    public static class ResDataBean {
        public static final int DEFAULT_MAX_STAR = 5;
        private String downUrl = "";
        private int id;
        private int version;
        private int maxStar;

        /**
         * A null or empty json leaves id, version and maxStar at 0 and downUrl empty.
         * DEFAULT_MAX_STAR applies only when the object exists but has no max_star. Catalog values
         * that are not objects, such as the banner_gift array, reach here as null through
         * optJSONObject.
         */
        public ResDataBean(JSONObject json) {
            if (ObjectUtils.isNotEmpty(json)) {
                this.id = json.optInt("id");
                this.downUrl = json.optString("down_url", "");
                this.version = json.optInt("version");
                this.maxStar = json.optInt("max_star", DEFAULT_MAX_STAR);
            }
        }

        public int getId() {
            return id;
        }

        public int getMaxStar() {
            return maxStar;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public int getVersion3() {
            return version;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", url='" + downUrl + '\'' +
                    ", version=" + version +
                    ", maxStar=" + maxStar +
                    '}';
        }
    }


    /**
     * Returns the cached entry without any network call. An empty key returns null. A catalog that
     * has never loaded also returns null but first starts a fetch, so the caller can retry later.
     */
    private @Nullable
    ResDataBean getResBean(String key) {
        String resKey = key;
        if (resMap != null && !TextUtils.isEmpty(resKey)) {
            return resMap.get(resKey);
        }
        if (resMap == null) {
            refresh();
        }
        return null;
    }

    /**
     * Scans from the end of the list and returns the first entry whose required level is at most
     * the given level. With list levels [0, 10, 20] and wealthLevel 15, index 2 fails because 15 <
     * 20, and index 1 matches, giving the level-10 URL. It returns null when the list is unloaded,
     * empty, or every entry needs a higher level.
     */
    public String getBannerGiftUrl(int wealthLevel) {
        BannerGiftBean resDataBean = null;
        if (bannerGifts != null) {//从列表末尾向前查找第一个满足壕气值的礼物
            for (int i = bannerGifts.size() - 1; i >= 0; i--) {
                resDataBean = bannerGifts.get(i);
                if (wealthLevel >= resDataBean.getWealthLevel()) {
                    break;
                }
                // Reset so that a loop ending without a match returns null rather than the last
                // entry it checked.
                resDataBean = null;
            }
        }
        // The stored URL is returned as is.
        return resDataBean != null ? resDataBean.getDownUrl() : null;
    }

    public String getReplaceToolUrl() {
        return getDownUrl(replaceToolKey);
    }

    public String getHourRankUrl() {
        return getDownUrl(hourRankKey);
    }

    public String getFreeGiftAppleUrl() {
        return getDownUrl(freeGiftAppleKey);
    }

    public String getFreeGiftLv3AppleUrl() {
        return getDownUrl(freeGiftLv3AppleKey);
    }

    public String getFreeGiftExplodeUrl() {
        return getDownUrl(freeGiftExplodeKey);
    }

    public String getPkSaveCardIngUrl() {
        return getDownUrl(pkSaveCardIngKey);
    }

    public String getPkSaveCardUrl() {
        return getDownUrl(pkSaveCardKey);
    }

    public String getPkIceCardRightUrl() {
        return getDownUrl(pkIceCardRightKey);
    }

    public String getPkIceCardLeftUrl() {
        return getDownUrl(pkIceCardLeftKey);
    }

    public String getPkFirstUrl() {
        return getDownUrl(pkFirstKey);
    }

    public String getMultiPkCountdownUrl() {
        return getDownUrl(multiPkCountdownKey);
    }

    public String getTeamPkStartUrl() {
        return getDownUrl(teamPkStartKey);
    }

    public String getPersonalPkStartUrl() {
        return getDownUrl(personalPkStartKey);
    }

    public String getPersonalPkWinUrl() {
        return getDownUrl(personalPkWinKey);
    }

    public String getTeamPkWinUrl() {
        return getDownUrl(teamPkWinKey);
    }

    public String getTeamPkFailUrl() {
        return getDownUrl(teamPkFailKey);
    }

    public String getPkWinUrl() {
        return getDownUrl(pkWinKey);
    }

    /**
     * Falls back to DEFAULT_MAX_STAR (5) when the entry is missing, whereas an entry without
     * max_star in its JSON also yields 5.
     */
    public int getPkWinMaxStar() {
        return getMaxStar(pkWinKey);
    }

    public String getPkFailUrl() {
        return getDownUrl(pkFailKey);
    }

    public int getPkFailMaxStar() {
        return getMaxStar(pkFailKey);
    }

    public String getPkWelfareUrl() {
        return getDownUrl(pkWelfareKey);
    }


    /**
     * A missing entry yields an empty string rather than null, unlike getBannerGiftUrl.
     */
    private String getDownUrl(String key) {
        ResDataBean resBean = getResBean(key);
        return resBean != null ? resBean.getDownUrl() : "";
    }

    public String getBigGiftUrl() {
        return getDownUrl(bigGiftKey);
    }

    private int getMaxStar(String key) {
        ResDataBean resBean = getResBean(key);
        return resBean != null ? resBean.getMaxStar() : ResDataBean.DEFAULT_MAX_STAR;
    }

    /**
     * Strictly greater: an equal version does nothing, and refresh itself does nothing if a fetch
     * is already running.
     */
    public void refreshIfNewer(int version) {
        if (version > svgaVersion) {
            refresh();
        }
    }

    /**
     * Lazily creates the singleton. The constructor's listener registration happens at that
     * moment.
     */
    public static AnimResManager getInstance() {
        if (instance == null) {
            synchronized (AnimResManager.class) {
                if (instance == null) {
                    instance = new AnimResManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches whenever the network is reported available, not only on the change to available; the
     * refreshing flag keeps repeated events from sending parallel requests.
     */
    @Override
    public void onNetworkChanged(int type, boolean available, boolean changToAvailable, boolean isWifi, boolean isMobile) {
        if (available) {
            refresh();
        }
    }


    /**
     * Shared download path for the JSON-based animations. It looks up the entry, submits a
     * download task, and when the task finishes passes the unzip directory (or null on failure)
     * through the resolver before calling back.
     */
    private void loadAnimRes(@NonNull String key, @Nullable final ResultCallback2<JsonAnimRes> callback, final @NonNull AnimResolver resolver) {
        ResDataBean resBean = getResBean(key);
        // A missing entry fails right away with code 0, and this lookup may also start a catalog
        // fetch.
        if (resBean == null) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }
        ResVoBean vo = new ResVoBean(key, resBean, new ResultCallback<String>() {
            @Override
            public void onResult(boolean isSuccessed, @Nullable String result, int errCode, String errMsg) {
                super.onResult(isSuccessed, result, errCode, errMsg);
                if (callback != null) {
                    // The resolver runs only when someone is listening, and it receives a null or
                    // empty result when the download failed.
                    JsonAnimRes animRes = resolver.resolve(isSuccessed, result);
                    // A valid result is accepted if it is remote, lies under the gift unzip
                    // directory, or came from a successful download. A failed download with a
                    // bundled fallback outside that directory and not remote is reported as a
                    // failure.
                    if (animRes.isValid() && (animRes.isRemote() || animRes.getParentPath().startsWith(LiveResourceManager.getInstance().getGiftUnzipDir()) || isSuccessed)) {
                        callback.onSuccess(animRes);
                    } else {
                        callback.onFail(errCode, errMsg);
                    }
                }
            }
        });
        // Queued on the inherited DownloadQueue; its completion comes back through onItemFinish.
        submitItems(vo);
    }

    public void loadBigGiftRes(@Nullable final ResultCallback2<JsonAnimRes> callback) {
        // Unlike the base resolver, images come from an images subfolder of the unzip directory.
        loadAnimRes(bigGiftAltKey, callback, new AnimResolver("android_biggift.json") {
            @Override
            @NonNull
            JsonAnimRes resolve(boolean isSuccess, @NonNull String result) {
                JsonAnimRes animRes;
                if (TextUtils.isEmpty(result)) {
                    animRes = JsonAnimRes.empty();
                } else {
                    animRes = new JsonAnimRes(result, result + File.separator + jsonName, result + File.separator + "images" + File.separator);
                }
                if (!animRes.isValid()) {
                    // The file and folder names are appended to BIG_GIFT_DIR with no separator
                    // added, so the resulting paths are only well formed if that constant ends
                    // with a separator.
                    String pPath = GiftManager.BIG_GIFT_DIR;
                    String jsonPath = pPath.concat(jsonName);
                    String imageDir = GiftManager.BIG_GIFT_DIR.concat("images").concat(File.separator);
                    LogUtils.logWarnWithTag(logTag, "getBigGift.def" + ",pPath=" + pPath
                            + ",jsonPath=" + jsonPath
                            + ",imagePath=" + imageDir);
                    return new JsonAnimRes(pPath, jsonPath, imageDir);
                } else {
                    LogUtils.logWarnWithTag(logTag, "getBigGift,animRes=" + animRes);
                    return animRes;
                }
            }
        });
    }

    /**
     * A win loads the win streak entry with win_streak.json; a loss loads the fail entry with
     * fail.json.
     */
    public void loadPk2Res(boolean isWin, @Nullable final ResultCallback2<JsonAnimRes> callback) {
        loadAnimRes(isWin ? pk2WinStreakKey : pk2FailKey, callback, new AnimResolver(isWin ? "win_streak.json" : "fail.json") {
            @Override
            @NonNull
            JsonAnimRes resolve(boolean isSuccess, @NonNull String result) {
                JsonAnimRes animRes = super.resolve(isSuccess, result);
                if (!animRes.isValid()) {
                    // Fallback directory is PK_GIFT_DIR plus a separator and win_streak or fail;
                    // the JSON sits inside it and images are read from the same directory.
                    String pPath = GiftManager.PK_GIFT_DIR.concat(File.separator).concat(isWin ? "win_streak" : "fail");
                    String jsonPath = pPath.concat(File.separator).concat(jsonName);
                    LogUtils.logWarnWithTag(logTag, "getPk2.def" + ",pPath=" + pPath
                            + ",jsonPath=" + jsonPath);
                    return new JsonAnimRes(pPath, jsonPath, pPath);
                } else {
                    LogUtils.logWarnWithTag(logTag, "getPk2,animRes=" + animRes);
                    return animRes;
                }
            }
        });
    }

    /**
     * Resolves from whatever is already unzipped for this count and never downloads. isSuccess is
     * passed as true and the validity of the paths decides between them and the bundled fallback.
     */
    public JsonAnimRes getComposeRes(String count) {
        String resKey = ensureGroupGiftKey(count);
        if (TextUtils.isEmpty(resKey)) {
            return JsonAnimRes.empty();
        }
        String keyDir = LiveResourceManager.getInstance().getRemoteUnzipItemDir(resKey);
        // For count "520" this resolves the group_gift_520 unzip directory plus 520.json, or
        // GIFT_JSON_DIR/520/520.json if that is not valid.
        return new ComposeResolver(count).resolve(true, keyDir);
    }

    /**
     * An unknown count fails with code 0 before any download is submitted.
     */
    public void loadComposeRes(String count, @Nullable final ResultCallback2<JsonAnimRes> callback) {
        String resKey = ensureGroupGiftKey(count);
        if (TextUtils.isEmpty(resKey)) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }
        loadAnimRes(resKey, callback, new ComposeResolver(count));
    }

    /**
     * Builds the group gift key from the count, for example "999" gives group_gift_999. It returns
     * the key if the map has it, or if the entry can be restored from the saved response;
     * otherwise it returns an empty string.
     */
    private String ensureGroupGiftKey(String count) {
        String resKey = "group_gift_" + count;
        ResDataBean resDataBean = getResBean(resKey);
        if (resDataBean != null) { //已获取接口数据
            return resKey;
        } else if (configJson != null) { //备用数据
            JSONObject jsonObject = configJson.optJSONObject("data");
            if (jsonObject != null && jsonObject.has(resKey)) {
                // A null map means no catalog has loaded, so nothing is cached and the method
                // falls through to the empty string.
                if (resMap != null) {
                    resMap.put(resKey, new ResDataBean(jsonObject.optJSONObject(resKey)));
                    return resKey;
                }
            }
        }
        return "";
    }

    /**
     * Like getComposeRes, this only resolves the local unzip directory and never downloads,
     * falling back to KNIGHT_EFFECT_DIR with knight.json.
     */
    @NonNull
    public JsonAnimRes getKnightRes() {
        String keyDir = LiveResourceManager.getInstance().getRemoteUnzipItemDir(effectKnightKey);
        return new KnightResolver().resolve(true, keyDir);
    }

    public void loadKnightRes(@Nullable final ResultCallback2<JsonAnimRes> callback) {
        loadAnimRes(effectKnightKey, callback, new KnightResolver());
    }

    /**
     * Completion hook for every submitted ResVoBean. On success the callback gets the per-key
     * unzip directory, which loadAnimRes and fetchResUrl then interpret. On failure it gets code 0
     * with an empty message.
     */
    @Override
    protected void onItemFinish(boolean isSuccessed, ZipBean zipBean, ResVoBean bean) {
        LogUtils.logWarnWithTag(logTag, "onUnZipSuccessed, isSuccessed=" + isSuccessed + ",zipBean=" + zipBean + ",bean=" + bean);
        if (bean != null && bean.getCallback() != null) {
            if (isSuccessed) {
                bean.getCallback().onSuccess(LiveResourceManager.getInstance().getRemoteUnzipItemDir(bean.keyName));
            } else {
                bean.getCallback().onFail(0, "");
            }
        }
    }

    public void refresh() {
        fetchRemoteRes(null);
    }

    /**
     * Requests the catalog unless a request is already running. In that case the callback is only
     * queued and is notified when the running request completes.
     */
    public void fetchRemoteRes(ResultCallback2<Boolean> callback) {
        // Added before the refreshing check so callers arriving during an in-flight request still
        // get its outcome.
        if (callback != null) {
            pendingCallbacks.add(callback);
        }
        if (refreshing) {
            return;
        }
        refreshing = true;
        HttpClient.RequestParams requestParams = new HttpClient.RequestParams();
        SdkUtils.addDeviceInfo(requestParams);
        // The low-effect flag is sent only while it is not already set, and the extra capability
        // flag only in debug mode.
        if (!DeviceInfo.isFlagSet()) {
            requestParams.putInt("forceUseLowEffect", DeviceInfo.getFlag());
        }
        if (AppEnviron.isDebugMode()) {
            requestParams.putInt("faceu_support", 1);
        }
        requestParams.putString("player", FlavorConfig.getInstance().getGiftPlayerName());
        requestParams.putString("player_v", FlavorConfig.getInstance().getGiftPlayerVersion());
        // Silent request; the response comes back through onHttpListener on the callback below.
        HttpRequests.sendDefault("/app/svga_resources/svga_down.php", requestParams, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "REMOTE_ANIM_RES";
            }

            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onHttpListener(boolean success, JSONObject result) {
                super.onHttpListener(success, result);
                // Cleared first so that a refresh started by a pending callback, or the retry
                // below, can send a new request.
                refreshing = false;
                // httpResult is the success flag that the base callback set from the response.
                if (httpResult) {
                    if (resMap != null) {
                        resMap.clear();
                    }
                    // A fresh map is installed even when the response is empty, so after any
                    // successful response getResBean stops triggering fetches and just returns
                    // null for unknown keys.
                    resMap = new HashMap<>();
                    if (bannerGifts == null) {
                        bannerGifts = new ArrayList<>();
                    } else {
                        bannerGifts.clear();
                    }
                    if (ObjectUtils.isNotEmpty(result)) {
                        JSONObject data = result.optJSONObject("data");
                        if (ObjectUtils.isNotEmpty(data)) {
                            Iterator<String> keys = data.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                try {
                                    // Every key in data becomes an entry, including non-object
                                    // values such as banner_gift and svga_version, which become
                                    // beans with default fields.
                                    ResDataBean resDataBean = new ResDataBean(data.optJSONObject(key));
                                    resMap.put(key, resDataBean);
                                } catch (Exception ignore) {
                                }
                            }
                            JSONArray bannerGiftArray = data.optJSONArray("banner_gift");
                            if (ObjectUtils.isNotEmpty(bannerGiftArray)) {
                                for (int i = 0; i < bannerGiftArray.length(); i++) {
                                    bannerGifts.add(new BannerGiftBean(bannerGiftArray.optJSONObject(i)));
                                }
                            }
                            // svgaVersion and configJson keep their previous values when the
                            // response or its data object is empty.
                            svgaVersion = data.optInt("svga_version", 0);
                        }
                        configJson = result;
                    }
                    if (AppEnviron.isInternalBuild()) {
                        for (Map.Entry<String, ResDataBean> entry : resMap.entrySet()) {
                            LogUtils.logWarnWithTag(logTag, entry.getKey() + "----------->" + entry.getValue());
                        }
                    }
                    // Waiters get true even if the response carried no data, so they must check
                    // the map themselves.
                    for (ResultCallback2<Boolean> pendingCallback : pendingCallbacks) {
                        pendingCallback.onSuccess(true);
                    }
                } else {
                    LogUtils.logWarnWithTag(logTag, "load fail,httpResult=" + httpResultInt);
                    for (ResultCallback2<Boolean> pendingCallback : pendingCallbacks) {
                        pendingCallback.onFail(httpResultInt, "load fail,httpResult=" + httpResultInt);
                    }
                    // After a failure the catalog is requested again in 60000 ms (one minute), and
                    // this repeats for as long as requests keep failing.
                    AnimResManager.this.postDelayed(() -> refresh(), 60000L);
                }
                // Cleared in both branches so each callback is notified only once.
                pendingCallbacks.clear();
            }
        });
    }

    /**
     * 检查版本 后获取bean
     *
     * @param clientVersion 客户端资源版本信息
     */
    private void checkVersionThenLoad(@NonNull final String name, final int clientVersion, @Nullable final ResultCallback2<ResDataBean> callback) {
        // The version must match exactly, not merely be newer. With clientVersion 3 and a cached
        // version of 2, a fetch runs, and success is reported only if the new catalog says 3.
        // Otherwise the method fails with a message naming the key and version.
        ResDataBean resBean = getResBean(name);
        if (resBean == null || clientVersion != resBean.getVersion3()) {
            fetchRemoteRes(new ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean extraData) {
                    ResDataBean resBean = getResBean(name);
                    if (resBean == null || clientVersion != resBean.getVersion3()) { //重新获取远程资源版本号 有效则继续 否则回调下载失败
                        if (callback != null) {
                            callback.onFail(0, "recheck success and also cannot get DataBean for " + name + ":" + clientVersion);
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onSuccess(resBean);
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    if (callback != null) {
                        callback.onFail(errorCode, errorMsg);

                    }
                }


            });
        } else if (callback != null) {
            callback.onSuccess(resBean);
        }
    }

    /**
     * 拉接口检查版本 然后拉其对应资源 获取下载完成后的路径
     *
     * @param name     资源名称
     * @param callback 按需使用
     */
    public void fetchResUrl(@NonNull final String name, final int clientVersion, @Nullable final ResultCallback2<String> callback) {
        // Three steps run in order: check the version (refetching if needed), submit the download,
        // then report the unzip directory from onItemFinish.
        checkVersionThenLoad(name, clientVersion, new ResultCallback<ResDataBean>() {
            @Override
            public void onSuccess(ResDataBean extraData) {
                ResVoBean resVoBean = new ResVoBean(name, extraData, new ResultCallback<String>() {
                    @Override
                    protected void onResult(boolean isSuccessed, @Nullable String result, int errCode, String errMsg) {
                        super.onResult(isSuccessed, result, errCode, errMsg);
                        if (callback != null) {
                            // An empty directory counts as a failure even when the task itself
                            // reports success.
                            if (isSuccessed && !TextUtils.isEmpty(result)) {
                                callback.onSuccess(result);
                            } else {
                                callback.onFail(errCode, errMsg);
                            }
                        }
                    }
                });
                submitItems(resVoBean);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ZipFilesManager createDownloader(@NonNull ResVoBean bean) {
        // Every location comes from the key name through LiveResourceManager, while the zip and
        // tag names carry the key and resource id.
        return new ZipFilesManager.Builder2()
                .setSkipUnzip(bean.isSkipUnzip())
                .setZipName(bean.getDbName())
                .setTag("zipFile_tag远程资源：" + bean.getKeyName() + "(" + bean.getResId() + ")")
                .setDownloadPath(LiveResourceManager.getInstance().getRemoteZipPath(bean.getKeyName()))
                .setUnzipPath(LiveResourceManager.getInstance().getRemoteUnzipItemDir(bean.getKeyName()))
                .setUnzipTagPath(LiveResourceManager.getInstance().getRemoteTagPath(bean.getKeyName()))
                .build();
    }

    /**
     * Turns an unzip directory into a JsonAnimRes: the directory is the parent path and the image
     * directory, and the JSON path is the directory plus jsonName. An empty or null result gives
     * JsonAnimRes.empty().
     */
    private static class AnimResolver {
        String jsonName;

        public AnimResolver() {
        }

        public AnimResolver(String jsonName) {
            this();
            this.jsonName = jsonName;
        }

        @NonNull
        JsonAnimRes resolve(boolean isSuccess, String result) {
            if (TextUtils.isEmpty(result)) {
                return JsonAnimRes.empty();
            }
            return new JsonAnimRes(result, result + File.separator + jsonName, result);
        }
    }

    private static class ComposeResolver extends AnimResolver {
        String count;

        public ComposeResolver(String count) {
            // The JSON file is named after the count, for example 1314.json.
            super(count + ".json");
            this.count = count;
        }

        @Override
        @NonNull
        JsonAnimRes resolve(boolean isSuccess, @NonNull String result) {
            JsonAnimRes animRes = super.resolve(isSuccess, result);
            // Validity is decided by JsonAnimRes; an invalid result is replaced by the bundled
            // directory for this count under GIFT_JSON_DIR.
            if (!animRes.isValid()) {
                String pPath = GiftManager.GIFT_JSON_DIR.concat(count).concat(File.separator);
                String jsonPath = pPath.concat(jsonName);
                LogUtils.logWarnWithTag(logTag, "getCompose.def,count=" + count + ",pPath=" + pPath
                        + ",jsonPath=" + jsonPath);
                return new JsonAnimRes(pPath, jsonPath, pPath);
            } else {
                LogUtils.logWarnWithTag(logTag, "getCompose,count=" + count + ",animRes=" + animRes);
                return animRes;
            }
        }
    }

    private static class KnightResolver extends AnimResolver {
        final String defaultJson = "knight.json";

        public KnightResolver() {
            // Set in the constructor because the no-argument base constructor leaves jsonName
            // unset.
            this.jsonName = defaultJson;
        }

        @Override
        @NonNull
        JsonAnimRes resolve(boolean isSuccess, @NonNull String result) {
            JsonAnimRes animRes = super.resolve(isSuccess, result);
            // An invalid result is replaced by knight.json under KNIGHT_EFFECT_DIR, appended with
            // no separator added.
            if (!animRes.isValid()) {
                String pPath = GiftManager.KNIGHT_EFFECT_DIR;
                String jsonPath = pPath.concat(jsonName);
                LogUtils.logWarnWithTag(logTag, "getKnight.def,pPath=" + pPath
                        + ",jsonPath=" + jsonPath);
                return new JsonAnimRes(pPath, jsonPath, pPath);
            } else {
                LogUtils.logWarnWithTag(logTag, "getKnight,animRes=" + animRes);
                return animRes;
            }
        }
    }
}
