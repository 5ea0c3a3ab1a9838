/*
 * Keeps the live-room gift catalogue as a singleton that also acts as a worker handler and a
 * network listener. At construction it restores the last server gift JSON from preferences.
 * requestFetch then posts MSG_REQUEST_FETCH, handleMessage calls fetchGifts, and the HTTP callback
 * runs applyGiftJson on the worker, which clears and rebuilds lookup tables by id, name, type and
 * category plus many special-gift sets. MSG_LOADED then sets the static loaded flag, notifies
 * GiftListeners and queues the user's custom gift animations. getLoadedGift, getGiftByName,
 * getGiftTypes and getBackpackGifts give null or empty results until that flag is set. The class
 * also decides whether a gift can be sent, builds icon drawables through a weak cache and
 * delegates animation resources to GiftAnimLoader.
 */
package com.cydero.m95xiu.live2.manager;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteFullException;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.animation.rich.BaseDrawableSpan;
import com.welraro.android.sdk.animation.rich.RichCallback;
import com.welraro.android.sdk.animation.rich.RichIconFactory;
import com.welraro.android.sdk.animation.rich.RichImageSpan;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.task.RunState;
import com.welraro.android.sdk.task.TaskCallback;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.AppSettings;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.BackpackItemBean;
import com.cydero.library.user.bean.ToolUseBean;
import com.cydero.library.user.bean.ToolsBean;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.register.ToolManager;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.db.entity.PlayRecord;
import com.cydero.m95xiu.living.manager.GiftHistoryBeanManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.GiftListBean;
import com.cydero.m95xiu.live2.bean.SessionBean;
import com.cydero.m95xiu.live2.bean.SessionInfo;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftManager extends WorkerHandler implements NetworkListener {
    /**
     * Preference key for the new-gift tip window; applyGiftJson stores the server value multiplied
     * by 1000 under it, and isNewOnlineGift adds it to a gift's creation time.
     */
    public static final String NEW_GIFT_TIP_TIMES = "new_gift_tip_times";
    /**
     * Preference key for the new-tab tip window, stored by applyGiftJson with the same
     * multiplication by 1000.
     */
    public static final String NEW_TAB_TIP_TIMES = "new_tab_tip_times";
    public static final String GIFT_TYPE_UTIME = "giftType_utime";
    public static final String GIFT_TYPE_CLICKED = "giftType_clicked";
    public static final String BACKPACK_CLICKED = "backpack_clicked";
    public static final String GIFT_CLICKED = "gift_clicked";
    public static final String BPGIFT_MAX_ID = "bpgift_max_id";
    public static final String TOOL_MAX_ID = "tool_max_id";
    /**
     * Used when default_gift_id is missing, both when restoring the cached JSON and when handling
     * a fresh response.
     */
    private static final int DEFAULT_GIFT_ID_FALLBACK = 506;
    /**
     * Result codes from checkSendableDetailed: this one means no user is logged in; 0 means
     * refused, -1 means too few coins, 1 means a coin purchase may go ahead, RESULT_SEND_OK means
     * the backpack holds enough, and RESULT_PACKAGE_SHORT comes from the tool path when the tool
     * count is positive.
     */
    public static final int RESULT_NOT_LOGGED_IN = -2;
    /**
     * Message codes for handleMessage: this one starts fetchGifts, MSG_HIDE_LOADING tells
     * listeners the load failed, and MSG_LOADED marks the data as loaded; code 4 is posted when a
     * full SQLite store interrupts a fetch.
     */
    public static final int MSG_REQUEST_FETCH = -1;
    public static final int MSG_HIDE_LOADING = 0;
    public static final int MSG_LOADED = 1;
    public static final int RESULT_SEND_OK = 2;
    /**
     * Preference key under which the raw server response is kept, so the constructor can rebuild
     * the tables before any fetch returns.
     */
    private static final String GIFT_JSON_KEY = "gift_json_data";
    public static final int RESULT_PACKAGE_SHORT = 3;

    /**
     * Type id of the activity tab that parseGiftTypes appends; parseActiveGifts makes sure
     * giftsByType holds a list for it, and getGiftsForCategory fills it from the active lists.
     */
    public static final int TYPE_ALL = 10000;
    public static final int TYPE_ANCHOR = 10001;
    public static final int TYPE_ACTIVE = 10002;


    public static final int CATEGORY_NORMAL = 0;
    public static final int CATEGORY_SPECIAL = 1;
    public static final int CATEGORY_PACKAGE = 2;
    /**
     * giftsByCategory is keyed by display type, so getCategory1Gifts looks up display type 1 with
     * this value.
     */
    public static final int CATEGORY_ONE = 1;
    /**
     * Fallback for beauty_water_gift_id when the response has none.
     */
    public static final int BEAUTY_WATER_GIFT_ID = 1305;
    /**
     * Fallback for win_key_gift_id when the response has none.
     */
    public static final int WIN_KEY_GIFT_ID = 1306;

    /**
     * Evaluated once when the class loads, from LiveResourceManager's unzip directory; the gift
     * sub-directories below are all built on it.
     */
    public static final String GIFT_DIR = LiveResourceManager.getInstance().getGiftUnzipDir() + File.separator + "gifts" + File.separator;
    public static final String GIFT_JSON_DIR = GIFT_DIR + "json" + File.separator;
    public static final String BIG_GIFT_DIR = GIFT_DIR + "biggift" + File.separator;
    //骑士专用特效
    public static final String KNIGHT_EFFECT_DIR = GIFT_DIR + "effect" + File.separator + "knight" + File.separator;
    //PK 礼物
    public static final String PK_GIFT_DIR = GIFT_DIR + "pk" + File.separator;
    //PK 开场动画
    public static final String BLOW_OPEN_ANIM_DIR = "json_anim" + File.separator + "split_pk" + File.separator + "blow_open" + File.separator;
    /**
     * Like the PK opening path above, a relative path that is not rooted at GIFT_DIR.
     */
    public static final String FIRE_ANIM_DIR = "json_anim" + File.separator + "split_pk" + File.separator + "fire" + File.separator;
    /**
     * Source-retention marker annotation with no members, so it leaves no trace at run time.
     */
    @Retention (RetentionPolicy.SOURCE)
    public @interface GiftMarker {

    }
    /**
     * Created lazily by getInstance; the constructor registers listeners, so creating the instance
     * has side effects.
     */
    private static GiftManager instance = null;
    /**
     * Wall-clock time of the last applyGiftJson run, whether the data came from the cache or from
     * the server.
     */
    private long lastUpdateTime; // 上次更新时间
    /**
     * Read from free_gift_id, defaulting to 1 when absent.
     */
    private int freeGiftId; // 免费礼物ID
    private long cacheTime;
    /**
     * Static, so it is shared by all callers; the cached JSON sets it first, then each non-empty
     * server response overwrites it.
     */
    private static int defaultGiftId = DEFAULT_GIFT_ID_FALLBACK; // 默认送出的礼物ID
    private String simpleUrl;
    /**
     * Tab list rebuilt by parseGiftTypes; callers see it only through getGiftTypes once the data
     * is loaded.
     */
    private List<GiftType> giftTypes;
    /**
     * Notified in registration order by notifyListeners; addListener prevents duplicates.
     */
    private List<GiftListener> listeners;
    /**
     * Lists keyed by each gift's getGiftType, built in parseGiftData; parseActiveGifts adds an
     * empty TYPE_ALL list, and refreshLuckyGifts removes lucky gifts from type 10 and adds custom
     * gifts.
     */
    private SparseArray<ArrayList<GiftBean>> giftsByType; // 按类型id存放
    /**
     * Main index by gift id. parseActiveGifts and parsePhoneWeekGifts replace entries with
     * SessionBean or SessionInfo wrappers, so an id lookup can return a different object from the
     * one held in giftsByType or giftsByName.
     */
    private SparseArray<GiftBean> giftsById; // 按礼物id存放
    /**
     * Filled in parseGiftData; when two gifts share a name, the later one in the response wins.
     */
    private HashMap<String, GiftBean> giftsByName; // 按名字存放
    /**
     * Taken from simple_version and handed with simpleUrl to giftDownloader.updateVersion.
     */
    private int simpleVersion;
    /**
     * Static, and set to true only when MSG_LOADED is handled; nothing in this class sets it back
     * to false, so a later failed fetch keeps the catalogue marked as loaded.
     */
    private static boolean loaded = false;
    /**
     * Ids from dz_gift; replaced by each parse that finds that key and re-applied by
     * refreshLuckyGifts.
     */
    private List<Integer> luckyGiftIds;
    /**
     * Festival gift ids mapped to gifts; an id unknown to giftsById is still a key, with a null
     * value.
     */
    private SparseArray<GiftBean> festivalGifts;
    /**
     * Only os_active_gift entries whose active_type is 2; isOsActiveGift checks membership here.
     */
    private SparseArray<GiftBean> osActiveGifts;
    /**
     * Ids from tz_gift mapped to their gifts, or to null when unknown; this map is also handed to
     * AnchorDispatcher.restoreState.
     */
    private SparseArray<GiftBean> tzGifts;
    /**
     * Created on first use by parsePkTzGifts; only known ids are stored.
     */
    private SparseArray<GiftBean> pkTzGifts;
    /**
     * Enter-fans gift ids; getGiftsForCategory uses this map to filter type 10 gifts.
     */
    private SparseArray<GiftBean> enterFansGifts;
    /**
     * Filled only when markGiftsWithType runs with type 7; getGiftsForCategory removes these gifts
     * in PK mode.
     */
    private List<GiftBean> redpacketGifts;
    /**
     * Tagged gifts from os_active_gift, shown at the front of the activity tab in PK mode and
     * removed from it otherwise.
     */
    private List<GiftBean> osActiveList;
    /**
     * Tagged gifts from active_gift, shown at the front of the activity tab outside PK mode and
     * removed from it in PK mode.
     */
    private List<GiftBean> activeList;
    /**
     * Newly released gifts that have a positive ctime; isNewOnlineGift checks membership and age.
     */
    private SparseArray<GiftBean> newOnlineGifts;
    /**
     * Read from beauty_water_gift_id, with BEAUTY_WATER_GIFT_ID as the fallback.
     */
    private int beautyWaterGiftId;
    /**
     * Corner-mark id mapped to its label, built from gift_corner_mark_list on each apply;
     * getCornerMarks resolves a gift's mark ids through it.
     */
    private SparseArray<String> cornerMarks;

    /**
     * Keyed by final display type and limited to gifts of gift type 2 or 3; rebuilt at the end of
     * applyGiftJson.
     */
    private SparseArray<ArrayList<GiftBean>> giftsByCategory;
    /**
     * New-user offer list; getGiftPrice and hasNewUserGift read its items.
     */
    private GiftListBean newUserGift;
    private final static String ZIP_LOG_TAG = "zip_file_download_gift_zip";
    /**
     * Manages the gift animation zip archive; its current version goes into every fetch request
     * and into each parsed GiftBean through getAppVersion.
     */
    @NonNull
    private ZipFilesManager giftDownloader = new ZipFilesManager.Builder2()
            .setZipName(ZipFilesManager.GIFT_ANIM_DB_NAME)
            .setTag("礼物zip文件")
            .setDownloadPath(LiveResourceManager.getInstance().getGiftsZipPath())
            .setUnzipPath(LiveResourceManager.getInstance().getGiftUnzipDir())
            .setUnzipTagPath(LiveResourceManager.getInstance().getGiftMarkerPath())
            .build();
    /**
     * Checked together with giftDownloader by isZipReady.
     */
    @Nullable
    private ZipFilesManager zipTask;
    /**
     * Resolves, loads and reports animation resources for gifts; the animation and status methods
     * below delegate to it.
     */
    @NonNull
    private GiftAnimLoader loader = new GiftAnimLoader();
    /**
     * Read from win_key_gift_id, with WIN_KEY_GIFT_ID as the fallback.
     */
    private int winKeyGiftId;
    /**
     * Text from runway_content in the latest non-empty response.
     */
    private String runwayContent;
    /**
     * Set by requestFetch and cleared in the fetch callback; while it is true, further
     * requestFetch calls are ignored.
     */
    private boolean requesting;
    private boolean initialized = false;


    /**
     * Scratch list used only inside sortTopGifts and emptied before that method returns.
     */
    private final LinkedList<GiftBean> topGifts = new LinkedList<>();
    // 礼物图标缓存，key 为 图片地址_高度
    private final Map<String, WeakReference<Drawable>> drawableCache = new HashMap<>();

    /**
     * Registers for EventBus user events and for network changes, then queues a worker task that
     * restores the cached response. The restored data fills the tables but does not set loaded, so
     * getGiftById works right away while getLoadedGift still returns null until a fetch succeeds.
     */
    private GiftManager() {
        super(true);
        EventBus.getDefault().register(this);
        simpleUrl = "";
        giftTypes = new ArrayList<>();
        listeners = new ArrayList<>();

        giftsByType = new SparseArray<>();
        giftsById = new SparseArray<>();
        giftsByName = new HashMap<String, GiftBean>();
        luckyGiftIds = new ArrayList<>();
        festivalGifts = new SparseArray<>();

        tzGifts = new SparseArray<>();
        enterFansGifts = new SparseArray<>();
        redpacketGifts = new ArrayList<>();
        giftsByCategory = new SparseArray<>();
        // Installs an empty download callback; setDownloadOption can replace it later.
        giftDownloader.setCallback(new ZipFilesManager.Callback2<>());
        NetReceiver.addListener(this);
        run(new TaskCallback() {
            @Override
            public void onRun(RunState state) {
                // Restores only when nothing is loaded yet and the id index is empty, so older
                // cached data cannot overwrite a fetch that finished first.
                if (!isLoaded() && ObjectUtils.isEmpty(giftsById)) {
                    try {
                        final String lastData = PrefsUtils.getStringDefaultOr(GIFT_JSON_KEY, "");
                        LogUtils.logWarnWithTag(ZIP_LOG_TAG+"_gift_last_data", lastData);
                        if (!TextUtils.isEmpty(lastData)) {
                            final JSONObject json = new JSONObject(lastData);
                            // The default gift id is read from the cache before the tables are
                            // rebuilt, matching the order used for fresh responses.
                            defaultGiftId = json.optInt("default_gift_id", DEFAULT_GIFT_ID_FALLBACK);
                            LogUtils.logWarnWithTag(ZIP_LOG_TAG+"_gift_last_data", "CUR_DEFUALT_GIFT="+defaultGiftId);
                            applyGiftJson(json);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    // 请求拉取礼物信息
    private void fetchGifts() {
        // Runs from handleMessage after requestFetch has set requesting. The request sends the
        // user, the session and the current zip version, plus device and gift-player details.
        RequestParams p = new RequestParams();
        p.putString("uid", String.valueOf(UserManager.getInstance().getUser().getuId()));
        p.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        p.putInt("version", giftDownloader.getCurrentVersion());
        SdkUtils.addDeviceInfo(p);
        if (!DeviceInfo.isFlagSet()) {
            p.putInt("forceUseLowEffect", DeviceInfo.getFlag());
        }
        if (AppEnviron.isDebugMode()) {
            p.putInt("faceu_support", 1);
        }
        p.putString("player", FlavorConfig.getInstance().getGiftPlayerName());
        p.putString("player_v", FlavorConfig.getInstance().getGiftPlayerVersion());
        // Shares its endpoint and tag with checkSimpleVersion, but only this callback applies and
        // persists the response.
        HttpRequests.sendDefault("/gift/update_giftv6.php", p, new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "RQ_GET_GIFTS_INFOR_V6";
            }

            @Override
            public void onHttpListener(boolean statusCode, final JSONObject obj) {
                super.onHttpListener(statusCode, obj);
                // In a non-empty response, the header fields are updated at once on the callback,
                // and the full table rebuild is queued on the worker.
                if (ObjectUtils.isNotEmpty(obj)) {
                    defaultGiftId = obj.optInt("default_gift_id", DEFAULT_GIFT_ID_FALLBACK);
                    simpleVersion = obj.optInt("simple_version", 0);
                    runwayContent = obj.optString("runway_content");
                    simpleUrl = obj.optString("simple_url", "");
                    // The zip manager receives the new archive version and URL before the tables
                    // are rebuilt.
                    giftDownloader.updateVersion(simpleVersion, simpleUrl);
                    run(new TaskCallback() {
                        @Override
                        public void onRun(RunState state) {

                            // The task skips parsing when its state says it is no longer running.
                            if (state != null && state.isRunning()) {
                                try {
                                    // The response is saved only after applyGiftJson returns. A
                                    // SQLiteFullException from either step posts code 4 instead of
                                    // MSG_LOADED, so that response does not set loaded.
                                    applyGiftJson(obj);
                                    PrefsUtils.putStringDefault(GIFT_JSON_KEY, obj.toString());
                                } catch (SQLiteFullException e) {
                                    sendEmptyMessage(4);
                                    return;
                                }
                                sendEmptyMessage(1);
                            }
                        }
                    });


                } else {
                    // An empty or failed response posts MSG_HIDE_LOADING, so listeners receive
                    // false.
                    sendEmptyMessage(0);
                }

                // Cleared as soon as the callback returns, before the queued parse has finished,
                // so another requestFetch can start while the worker is still rebuilding.
                requesting = false;
            }
        });

    }

    /**
     * A non-forced fetch, so it only goes out under the conditions that requestFetch checks.
     */
    public void refreshGifts() {
        requestFetch(false);
    }

    /**
     * Iterates by index over the live listener list, calling each one with the load result.
     */
    private void notifyListeners(boolean isLoaded) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onDataChanged(isLoaded);
            }
        }
    }

    /**
     * Each entry with a non-zero active_type and an image_url lists gift ids. Each listed gift is
     * wrapped in a SessionBean carrying that tag and type, the wrapper replaces the entry in
     * giftsById, and it is added to the OS or normal active list. A null or empty array leaves the
     * lists as applyGiftJson cleared them.
     */
    private void parseActiveGifts(JSONArray array, boolean isOs) {
        if (array != null && array.length() > 0) {
            int size = array.length();
            if (isOs) {
                if (osActiveGifts != null) {
                    osActiveGifts.clear();
                } else {
                    osActiveGifts = new SparseArray<>();
                }

                if (osActiveList == null) {
                    osActiveList = new ArrayList<>();
                } else {
                    osActiveList.clear();
                }
            } else {
                if (activeList == null) {
                    activeList = new ArrayList<>();
                } else {
                    activeList.clear();
                }
            }

            // Gives the TYPE_ALL tab a base list, empty apart from what getGiftsForCategory adds,
            // so that category always resolves once loaded.
            if (giftsByType.get(TYPE_ALL) == null) {
                giftsByType.put(TYPE_ALL, new ArrayList<GiftBean>());
            }

            for (int i = 0; i < size; i++) {
                JSONObject type = array.optJSONObject(i);
                if (type == null) {
                    continue;
                }
                int tagId = type.optInt("active_type", 0);
                // The null fallback means an entry without image_url is skipped, just like one
                // with active_type 0.
                String tagUrl = type.optString("image_url", null);
                if (tagId != 0 && tagUrl != null) {
                    JSONArray ids = type.optJSONArray("gift_id");
                    if (ObjectUtils.isNotEmpty(ids)) {
                        int len_ = ids.length();
                        for (int j = 0; j < len_; j++) {
                            int id_ = ids.optInt(j);
                            GiftBean item = giftsById.get(id_);
                            SessionBean info = new SessionBean(item);
                            giftsById.put(id_, info);
                            info.setTagName(tagUrl);
                            info.setTagId(tagId);
                            if (isOs) {
                                osActiveList.add(info);
                                // Only active_type 2 goes into the OS lookup map, while every
                                // tagged OS entry still joins osActiveList.
                                if (tagId == 2) {
                                    osActiveGifts.put(info.getGiftIdInt(), info);
                                }
                            } else {
                                activeList.add(info);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the enter-fans set from the given key and sets display type -1 on each known gift;
     * unknown ids are skipped. Because this runs after fans_gift is marked, a gift listed under
     * both keys ends with -1, and isFansGift then returns false for it.
     */
    private void parseEnterFansGifts(JSONObject json, String key) {
        if (ObjectUtils.isEmpty(json) || TextUtils.isEmpty(key)) {
            return;
        }
        JSONArray array = json.optJSONArray(key);
        if (enterFansGifts != null) {
            enterFansGifts.clear();
        }
        if (ObjectUtils.isNotEmpty(array)) {
            if (enterFansGifts == null) {
                enterFansGifts = new SparseArray<>();
            }

            for (int i = 0; i < array.length(); i++) {
                int giftId = array.optInt(i);
                GiftBean gift = giftsById == null ? null : giftsById.get(giftId);
                if (gift != null) {
                    gift.setDisplayType(-1);
                    enterFansGifts.put(giftId, gift);
                }
            }
        }
    }

    /**
     * Clears tzGifts even when the key is absent. It sets display type 14 on each known gift and
     * keeps unknown ids with null values, then passes the map and tz_pairs to AnchorDispatcher
     * only when the array is non-empty.
     */
    private void parseTzGifts(JSONObject json, String key) {
        if (json == null) {
            return;
        }
        JSONArray array = json.optJSONArray(key);
        tzGifts.clear();
        if (ObjectUtils.isNotEmpty(array)) {

            for (int i = 0; i < array.length(); i++) {
                int giftId = array.optInt(i);
                GiftBean gift = null;
                if (giftsById != null) {
                    gift = giftsById.get(giftId);
                    if (gift != null) {
                        gift.setDisplayType(14);
                    }
                }

                tzGifts.put(giftId, gift);
            }
            AnchorDispatcher.getInstance().restoreState(tzGifts, json.optJSONArray("tz_pairs"));
        }


    }

    /**
     * Same pattern as the TZ parser, with display type 13 and no hand-off. Unknown ids stay in the
     * map with null values, and isFestivalGiftId still reports them as festival gifts.
     */
    private void parseFestivalGifts(JSONObject json, String key) {
        if (json == null) {
            return;
        }
        JSONArray array = json.optJSONArray(key);
        festivalGifts.clear();
        if (ObjectUtils.isNotEmpty(array)) {
            for (int i = 0; i < array.length(); i++) {
                int giftId = array.optInt(i);
                GiftBean gift = null;
                if (giftsById != null) {
                    gift = giftsById.get(giftId);
                    if (gift != null) {
                        gift.setDisplayType(13);
                    }
                }

                festivalGifts.put(giftId, gift);
            }
        }
    }

    /**
     * Keeps every parsed type except type id 6, and entries that GiftType.parse rejects are
     * dropped. The synthetic activity tab always goes last. A null or empty array leaves the list
     * empty, because applyGiftJson has already cleared it.
     */
    private void parseGiftTypes(JSONArray array) {
        if (array != null && array.length() > 0 && giftTypes != null) {
            giftTypes.clear();

            int length = array.length();
            for (int i = 0; i < length; i++) {
                GiftType type = GiftType.parse(array.optJSONObject(i));
                if (type != null && type.getTypeId() != 6) {
                    giftTypes.add(type);
                }
            }
            GiftType activeType = new GiftType();
            activeType.setTypeId(TYPE_ALL);
            activeType.setName("活动");
            giftTypes.add(activeType);
        }
    }

    /**
     * Runs last among the marking steps in applyGiftJson, so types 5 and 6 override any earlier
     * display type for the same ids.
     */
    private void parseHeadlines(JSONObject jsonObject) {
        if (jsonObject != null) {
            //充值活动礼物
            markGiftsWithType(jsonObject, "charge", 5);
            //免费礼物
            markGiftsWithType(jsonObject, "free", 6);

        }

    }

    //最新上线礼物
    private void parseNewOnlineGifts(JSONObject json, String key) {
        // Keeps only known gifts with a positive ctime and stores that ctime on the gift;
        // isNewOnlineGift later adds the tip window to it.
        if (ObjectUtils.isEmpty(json) || TextUtils.isEmpty(key)) {
            return;
        }
        JSONArray array = json.optJSONArray(key);
        if (newOnlineGifts != null) {
            newOnlineGifts.clear();
        }
        if (ObjectUtils.isNotEmpty(array)) {
            if (newOnlineGifts == null) {
                newOnlineGifts = new SparseArray<>();
            }

            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (ObjectUtils.isNotEmpty(obj)) {
                    int giftId = obj.optInt("gift_id");
                    long ctime = obj.optLong("ctime");
                    GiftBean gift = giftsById == null ? null : giftsById.get(giftId);
                    if (gift != null && ctime > 0) {
                        gift.setCreateTime(ctime);
                        newOnlineGifts.put(giftId, gift);
                    }
                }
            }
        }
    }

    //手机周星礼物
    private void parsePhoneWeekGifts(JSONObject json) {
        // For each known id it sets display type 11 and replaces the catalogue entry with a
        // SessionInfo whose tag is imageUrl. Unknown ids are skipped, and unlike the other parsers
        // no separate set is built.
        if (json == null) {
            return;
        }
        String imageUrl = json.optString("imageUrl");
        JSONArray array = json.optJSONArray("gift_id");
        for(int i =0;array != null && i<array.length();i++){
            int id = array.optInt(i);
            GiftBean gift = giftsById.get(id);
            if (gift == null) {
                continue;
            }
            gift.setDisplayType(11);
            SessionInfo info = new SessionInfo(gift);
            info.tagName = imageUrl;
            giftsById.put(id,info);
        }


    }

    /**
     * Records which known ids are PK TZ gifts without changing their display type; isPkTzGiftId
     * reads the map.
     */
    private void parsePkTzGifts(JSONObject json, String key) {
        if (ObjectUtils.isEmpty(json) || TextUtils.isEmpty(key)) {
            return;
        }
        JSONArray array = json.optJSONArray(key);
        if (pkTzGifts != null) {
            pkTzGifts.clear();
        }
        if (ObjectUtils.isNotEmpty(array)) {
            if (pkTzGifts == null) {
                pkTzGifts = new SparseArray<>();
            }

            for (int i = 0; i < array.length(); i++) {
                int giftId = array.optInt(i);
                GiftBean gift = giftsById == null ? null : giftsById.get(giftId);
                if (gift != null) {
                    pkTzGifts.put(giftId, gift);
                }
            }
        }
    }

    /**
     * Rebuilds the id, name and type indices from gift_data, keeping only gifts that pass
     * hasValidData. For a logged-in user, each gift's last-sent time comes from the play history
     * keyed by uid and gift id, and sortTopGifts uses it. A null or empty array leaves the indices
     * untouched.
     */
    private void parseGiftData(JSONArray array) {
        if (array != null && array.length() > 0 && giftsById != null) {
            int length = array.length();
            giftsById.clear();
            giftsByName.clear();
            giftsByType.clear();
            boolean isLogin = UserManager.getInstance().isLoggedIn();
            int uid = isLogin ? UserManager.getInstance().getUser().getuId() : 0;
            for (int i = 0; i < length; i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    // Each gift is built with the current zip version.
                    GiftBean gift = new GiftBean(getAppVersion(), object);
                    if (gift.hasValidData()) {
                        if (isLogin) {
                            PlayRecord history = GiftHistoryBeanManager.getInstance().load2(PlayRecord.buildKey(uid, gift.getGiftIdInt()));
                            if (history != null) {
                                gift.setLastTimeMillis(history.getLastTimeMillis());
                            }
                        }
                        giftsById.put(gift.getGiftIdInt(), gift);
                        giftsByName.put(gift.getGiftName(), gift);
                        ArrayList<GiftBean> list = giftsByType.get(gift.getGiftType());
                        if (list == null) {
                            giftsByType.put(gift.getGiftType(), list = new ArrayList<GiftBean>());
                        }
                        list.add(gift);
                    }
                }

            }
        }
    }

    /**
     * Replaces luckyGiftIds with the integers under the key, then refreshLuckyGifts marks them. If
     * the key is absent or no gifts were parsed, it returns early and keeps the previous list. A
     * non-integer element stops the read, so for 5, "x", 9 only 5 is kept.
     */
    private void parseDzGifts(JSONObject json, String key, int code) {
        JSONArray array = json.optJSONArray(key);
        if (array == null || giftsById.size() == 0) {
            return;
        }
        luckyGiftIds = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                int id = array.getInt(i);
                luckyGiftIds.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refreshLuckyGifts();
    }


    /**
     * Sets inType as the display type on every known id under the key. For type 7 it also collects
     * the gifts into redpacketGifts, clearing that list first even when the key is absent. A
     * non-integer element ends the loop, but gifts marked before it keep the new type.
     */
    private void markGiftsWithType(JSONObject json, String key, int inType) {
        if (inType == 7) {
            if(redpacketGifts != null){
                redpacketGifts.clear();
            }else {
                redpacketGifts = new ArrayList<>();
            }
        }
        JSONArray array = json.optJSONArray(key);
        if (array == null || giftsById.size() == 0) {
            return;
        }
        try {
            for (int i = 0; i < array.length(); i++) {
                int id = array.getInt(i);
                GiftBean info = giftsById.get(id);
                if (info != null) {
                    info.setDisplayType(inType);
                    if (inType == 7) {
                        redpacketGifts.add(info);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaced on every apply, even when the key is missing from the response.
     */
    private void parseNewUserGift(JSONObject json, String key){
        newUserGift= new GiftListBean(json.optJSONObject(key));
    }

    /**
     * Synchronized with refreshLuckyGifts. It clears the tables and then parses in a fixed order:
     * parseGiftData must come before every marking step, because they all look gifts up in
     * giftsById. Each step overwrites the display type, so the last writer wins; a gift in both
     * luck_gift and anchor_gift ends with 9, not 3. Every run ends by posting StartEvent,
     * including the cache restore in the constructor.
     */
    private synchronized void applyGiftJson(JSONObject json) throws SQLiteFullException {

        if (giftsByType != null) {
            giftsByType.clear();
        }

        if (giftsById != null) {
            giftsById.clear();
        }
        if(giftsByCategory != null){
            giftsByCategory.clear();
        }
        if (giftTypes != null) {
            giftTypes.clear();
        }
        if (pkTzGifts != null) {
            pkTzGifts.clear();
        }

        if (enterFansGifts != null) {
            enterFansGifts.clear();
        }

        if (redpacketGifts != null) {
            redpacketGifts.clear();
        }

        if (osActiveList != null) {
            osActiveList.clear();
        }

        if (osActiveGifts != null) {
            osActiveGifts.clear();
        }

        if (activeList != null) {
            activeList.clear();
        }

        // Recorded before parsing, so it marks when the apply started.
        lastUpdateTime = System.currentTimeMillis();
        freeGiftId = json.optInt("free_gift_id", 1);
        beautyWaterGiftId = json.optInt("beauty_water_gift_id", BEAUTY_WATER_GIFT_ID);

        winKeyGiftId = json.optInt("win_key_gift_id", WIN_KEY_GIFT_ID);
        parseGiftTypes(json.optJSONArray("gift_type"));
        parseGiftData(json.optJSONArray("gift_data"));
        markGiftsWithType(json, "luck_gift", 3); // 标记幸运礼物
        markGiftsWithType(json, "all_play_gift", 4);
        markGiftsWithType(json, "qs_gift", 8);
        parseDzGifts(json, "dz_gift", 12);
        parseFestivalGifts(json, "festival_gift");

        parseTzGifts(json, "tz_gift");
        parsePkTzGifts(json, "pk_tz_gift");
        markGiftsWithType(json, "fans_gift", 15);
        parseNewUserGift(json,"new_user_gift"); // 新用户专享礼物
        parseEnterFansGifts(json, "enter_fans_gift");

        parseNewOnlineGifts(json, "new_online_gift"); //最新上线礼物
        markGiftsWithType(json, "redpacket_gift", 7);

        markGiftsWithType(json, "bm_gift", 10);
        markGiftsWithType(json, "anchor_gift", 9);
        parsePhoneWeekGifts(json.optJSONObject("phone_week_gift"));
        parseActiveGifts(json.optJSONArray("os_active_gift"), true);
        parseActiveGifts(json.optJSONArray("active_gift"), false);
        parseHeadlines(json.optJSONObject("headlines_gift"));
        // Groups gifts of gift type 2 or 3 by their final display type, iterating giftsById, so
        // any wrappers go in rather than the originals. For example, a type 3 gift listed in
        // anchor_gift lands in getCategory9Gifts.
        giftsByCategory.clear();
        for (int i = 0; i < giftsById.size(); i++) {
            GiftBean bean = giftsById.get(giftsById.keyAt(i));
            if(bean != null){
                int level = bean.getGiftType();
                if (level == 2 || level == 3) {
                    int displayType = bean.getDisplayType();
                    ArrayList<GiftBean> gifts = giftsByCategory.get(displayType);
                    if(gifts == null){
                        giftsByCategory.put(displayType,gifts = new ArrayList<>());
                    }
                    gifts.add(bean);
                }
            }
        }
        // The server value is multiplied by 1000 and a missing key gives 0; for example, 86400 is
        // stored as 86,400,000.
        long newTabTipTime = (long) json.optLong(NEW_TAB_TIP_TIMES) * 1000;
        AppSettings.getInstance().putLong(NEW_TAB_TIP_TIMES, newTabTipTime);

        long newGiftTipTime = (long) json.optLong(NEW_GIFT_TIP_TIMES) * 1000;
        AppSettings.getInstance().putLong(NEW_GIFT_TIP_TIMES, newGiftTipTime);
        // A fresh map on each apply, so marks from an earlier response do not linger.
        cornerMarks = new SparseArray<>();
        JSONObject markObj = json.optJSONObject("gift_corner_mark_list");
        if (markObj != null) {
            Iterator<String> iter = markObj.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String val = markObj.optString(key);
                // A non-numeric key is logged and its label is stored under 0, so several bad keys
                // overwrite one another there.
                int k = 0;
                try{
                    k = Integer.parseInt(key);
                }catch (Exception e){
                    e.printStackTrace();
                }
                cornerMarks.put(k, val);
            }
        }
        EventBus.getDefault().post(new LiveEvents.StartEvent());
    }

    /**
     * Creates the singleton on first call, inside a lock on the class; that first call also
     * triggers the constructor's registrations and cache restore.
     */
    public static GiftManager getInstance() {
        if (null == instance) {
            synchronized (GiftManager.class) {
                if (null == instance) {
                    instance = new GiftManager();
                }
            }
        }
        return instance;
    }



    /**
     * 检查是否可以赠送礼物
     */

    public static int checkSendable(@Nullable AnchorBean anchor, boolean isFromBackpack, int giftId,
                                    int num, int currentAnchorId) {
        // Passes isFromBackpack on as the isGift flag, with the tool-set path turned off.
        return checkSendableDetailed(anchor, isFromBackpack, giftId, num, currentAnchorId, false);
    }

    /**
     * Checks are made in order: login; the tool path; whether the gift is loaded; for display
     * types 8 and 10, whether the target is the current anchor; backpack count; coin balance; then
     * knight type. Knight types 2 and 3 may send gifts of both types, knight type 1 only type 8,
     * and any other user neither; each refusal shows a message.
     */
    public static int checkSendableDetailed(@Nullable AnchorBean anchor, boolean isGift, int giftId, int num, int currentAnchorId, boolean isFromToolSet) {
        if (!UserManager.getInstance().isLoggedIn()) {
            // 未登录
            return RESULT_NOT_LOGGED_IN;
        }
        // Returns RESULT_PACKAGE_SHORT when the user holds the tool with a positive datavalue.
        // When the tool record exists but is empty, it shows the not-enough message and returns 0;
        // when there is no record, it returns 0 silently.
        if (isFromToolSet) {
            if (ToolManager.getInstance().userTools.get(giftId) != null) {
                if (ToolManager.getInstance().userTools.get(giftId).datavalue > 0) {
                    return RESULT_PACKAGE_SHORT;
                }
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_tool_not_enough));
            }
            return 0;
        }
        GiftBean gift = getInstance().getLoadedGift(giftId);
        if (gift == null) {
            return 0;
        }
        int msgId;
        // By operator precedence this branch runs when the gift is neither type 8 nor 10, when no
        // anchor is given, or when the anchor is the current one. Otherwise control falls through
        // to the live_knight_gift message.
        if (gift.getDisplayType() != 8 && gift.getDisplayType() != 10 || anchor == null
                || currentAnchorId == anchor.getAnchorId()) {
            if (isGift) {
                // For example, holding 3 and sending 5 shows the not-enough message with 3 and
                // returns 0. A gift absent from the backpack returns 0 without any message.
                BackpackItemBean backpackItemBean = UserManager.getInstance().getUser().getBackPkgGiftBean(giftId);
                if (backpackItemBean != null) {
                    if (backpackItemBean.getCount() >= num) {
                        return RESULT_SEND_OK;
                    }
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_package_gift_not_enough) + backpackItemBean.getCount());
                }
                return 0;
            }
            // Uses getGiftPrice, so a new user pays the sale price; for example, 100 coins with
            // price 30 and num 4 gives 100 - 120 < 0, which returns -1.
            if (UserManager.getInstance().getUser().getuCoin() - getInstance().getGiftPrice(gift) * num < 0) {
                // 钻石不足的情况
                SdkUtils.showDefaultMessage(ResourceText.getText(R.string.common_coin_not_enough));
                return -1;
            }
            if (gift.getDisplayType() != 8 && gift.getDisplayType() != 10) {
                return 1;
            }
            int knightType = UserManager.getInstance().getUser().getKnightType();
            if (knightType != 1) {
                if (knightType != 2 && knightType != 3) {
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(gift.getDisplayType() == 10
                            ? R.string.live_king_only_gift : R.string.live_knight_only_gift));
                    return 0;
                }
                return 1;
            }
            if (gift.getDisplayType() != 10) {
                return 1;
            }
            msgId = R.string.live_king_only_gift;
        } else {
            msgId = R.string.live_knight_gift;
        }
        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(msgId));
        return 0;
    }


    /**
     * No anchor is passed, so the anchor check is skipped and the knight-type checks still apply.
     */
    public static int checkSendableSimple(boolean isFromBackpack, int giftId,
                                          int num) {
        return checkSendable(null, isFromBackpack, giftId, num, 0);
    }

    public boolean isGiftAvailableById(int giftId) {
        return isGiftAvailable(getLoadedGift(giftId));
    }

    /**
     * True while either zip manager reports that it is running.
     */
    public boolean isZipReady() {
        return (zipTask != null && zipTask.isRunning()) || (giftDownloader != null && giftDownloader.isRunning());
    }

    /**
     * Fetches when forced, when not yet loaded, or when no zip task is running and resources are
     * unsupported; never while a fetch is in flight. For example, once loaded and with a zip
     * running, an unforced call does nothing.
     */
    public void requestFetch(boolean force) {
        if ((force || isLoaded() == false || !isZipReady() && !LiveResourceManager.getInstance().isSupported()) && !requesting) {
            requesting = true;
            sendEmptyMessage(MSG_REQUEST_FETCH); // 拉取礼物信息
        }
    }

    /**
     * Does nothing; onNetworkChanged calls it instead of refreshing once the data is loaded.
     */
    public void onNetworkRecovered() {
    }

    /**
     * Acts only on a real change while connected: before the first load it retries the fetch, and
     * after it it calls onNetworkRecovered.
     */
    @Override
    public void onNetworkChanged(int netType, boolean changed, boolean wifi, boolean mobile, boolean initial) {
        if (!NetReceiver.refreshNetworkConnected()) {
            return;
        }
        if (changed) {
            LogUtils.logWarnWithTag(ZIP_LOG_TAG, "--------网络变化了");
            if (getInstance().isLoaded()) {
                getInstance().onNetworkRecovered();
            } else {
                getInstance().refreshGifts();
            }
        }
    }

    /**
     * Every message is reported as handled, including unknown codes.
     */
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case MSG_REQUEST_FETCH:
                fetchGifts();
                break;
            case MSG_HIDE_LOADING:
                notifyListeners(false);
                break;
            case MSG_LOADED:
                LogUtils.logWarnWithTag(ZIP_LOG_TAG, "gift  msg.what == 1 : " + giftDownloader.getDownloadRecord());
                // The flag is set before listeners are notified, so their calls to getLoadedGift
                // already succeed.
                loaded = true;
                notifyListeners(true);
                loadUserCustomGifts();
                break;
            case 4:
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_sd_limit));
                break;
            default:
                break;
        }
        return true;
    }

    // 缓存用户自定义礼物
    public void loadUserCustomGifts() {
        // Runs after each successful load and on user-info events; each non-null id in the user's
        // custom list is queued on the loader as a resource task.
        List<Long> gifts = UserManager.getInstance().getUser().getmUserCusGifts();
        if (ObjectUtils.isNotEmpty(gifts)) {
            for (Long gi : gifts) {
                if (gi != null)
                    loader.submitItems(new GiftAnimLoader.GiftResTask(getLoadedGift(gi.intValue())));
            }
        }
    }

    /**
     * True while the gift is in the new-online map and the current time is before its ctime plus
     * the stored window. For example, a server value of 86400 gives a window of 86,400,000 that is
     * added to ctime as it stands.
     */
    public boolean isNewOnlineGift(GiftBean gift) {
        return newOnlineGifts != null && newOnlineGifts.indexOfKey(gift.getGiftIdInt()) > -1 && System.currentTimeMillis() < (newOnlineGifts.get(gift.getGiftIdInt()).getCreateTime() + (AppSettings.getInstance().getLong(NEW_GIFT_TIP_TIMES)));
    }


    /**
     * Scans the new-user offer list linearly for the id.
     */
    public boolean hasNewUserGift(int giftId){
        GiftListBean newUserGift = getNewUserGift();
        boolean has = false;
        if(newUserGift != null && newUserGift.getGifts() != null && newUserGift.getGifts().size() > 0){
            for(GiftListBean.GiftItem item : newUserGift.getGifts()){
                if(item.getId() == giftId){
                    has = true;
                    break;
                }
            }
        }
        return has;
    }

    /**
     * A new list in key order taken from the id index regardless of the loaded flag; the list is
     * separate, but its elements are the cached gift objects.
     */
    public List<GiftBean> getAllGifts() {
        List<GiftBean> list = new ArrayList<>();
        if (giftsById != null) {
            for (int i = 0; i < giftsById.size(); i++) {
                list.add(giftsById.get(giftsById.keyAt(i)));
            }
        }
        return list;
    }


    public interface GiftListener {
        public void onDataChanged(boolean isSuccess);
    }


    /**
     * Membership test on the enter-fans map by gift id.
     */
    public boolean isEnterFansGift(GiftBean gift) {
        return gift != null && ObjectUtils.isNotEmpty(enterFansGifts) && enterFansGifts.indexOfKey(gift.getGiftIdInt()) > -1;
    }

    public boolean isEnterFansGiftById(int giftId) {
        return isEnterFansGift(giftsById.get(giftId));
    }

    /**
     * Membership in the list from the last dz_gift parse.
     */
    public boolean isLuckyGiftId(int id) {
        return ObjectUtils.isNotEmpty(luckyGiftIds) && luckyGiftIds.contains(id);
    }

    public boolean isLuckyGift(GiftBean gift) {
        return gift != null && isLuckyGiftId(gift.getGiftIdInt());
    }

    /**
     * True when the id was listed under festival_gift or the gift has a festival URL; it does not
     * check the loaded flag.
     */
    public boolean isFestivalGiftId(int id) {
        GiftBean gift = getGiftById(id);
        return (festivalGifts != null && festivalGifts.indexOfKey(id) > -1)
                || (gift != null && gift.hasFestivalUrl());
    }

    public boolean isTzGiftById(int id) {
        return isTzGift(getLoadedGift(id));
    }

    /**
     * Tests display type 14 rather than membership in tzGifts, so a TZ gift whose type a later
     * step overwrote reports false.
     */
    public boolean isTzGift(GiftBean gift) {
        return gift != null && tzGifts != null && gift.getDisplayType() == 14;
    }

    /**
     * Membership in the PK TZ map; false before that map is created or while it is empty.
     */
    public boolean isPkTzGiftId(int id) {
        return ObjectUtils.isNotEmpty(pkTzGifts) && pkTzGifts.indexOfKey(id) > -1;
    }

    public boolean isPkTzGift(GiftBean gift) {
        return gift != null && isPkTzGiftId(gift.getGiftIdInt());
    }

    public boolean isFansGiftById(int id) {
        return isFansGift(giftsById.get(id));
    }

    /**
     * Display type 15 is set by the fans_gift step; parseEnterFansGifts or later marking steps can
     * overwrite it.
     */
    public boolean isFansGift(GiftBean gift) {
        return gift != null && gift.getDisplayType() == 15;
    }

    @NonNull
    public RenderAnimRes getGiftStatus(GiftBean gift) {
        return loader.toAnimRes(gift);
    }

    @NonNull
    public RenderAnimRes getGiftStatusById(int giftId) {
        return loader.getAnimRes(giftId);
    }

    /**
     * Delegates loading and playback resolution to GiftAnimLoader, which reports back through the
     * callback.
     */
    public void playGiftAnimation(GiftBean gift, RenderAnimData.Gift circleMark,
                                  ResultCallback2<RenderAnimRes> callback) {
        loader.loadAnim(gift, circleMark, callback);
    }

    /**
     * Ignores a listener that is already registered.
     */
    public void addListener(GiftListener listener) {
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(GiftListener listener) {
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Wraps each backpack entry that has a positive count, and only once loaded; otherwise the
     * list is empty. When the gift is not loaded, the wrapper's giftId2 is -1 and the entry is
     * skipped. An exception for one entry is logged, and the loop goes on.
     */
    public ArrayList<GiftBean> getBackpackGifts() {
        ArrayList<GiftBean> gifts = new ArrayList<>();
        SparseArray<BackpackItemBean> bagMaps = UserManager.getInstance().getUser().getBackpackItemMap();
        if (ObjectUtils.isEmpty(bagMaps)) {
            return gifts;
        }

        if (isLoaded()) {
            for (int i = 0; i < bagMaps.size(); i++) {
                try {
                    BackpackItemBean bagBean = bagMaps.get(bagMaps.keyAt(i));
                    if (bagBean != null && bagBean.getCount() > 0) {
                        BackpackGift gift = new BackpackGift(bagBean.getCount(), getLoadedGift(bagBean.getGid()));
                        if (gift.getGiftId2() > 0) {
                            gifts.add(gift);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return gifts;
    }


    /**
     * Null until loaded, or when the default id is not in the catalogue.
     */
    public GiftBean getDefaultGift() {
        return getLoadedGift(getDefaultGiftId());
    }

    /**
     * Users who have already sent a gift pay the list price. Others pay the sale price when the
     * gift is in the new-user offer; for example, a list price of 100 with a sale price of 10
     * charges a first-time sender 10.
     */
    public int getGiftPrice(@NonNull GiftBean gift) {
        if(UserManager.getInstance().getUser().isHasSendGift()){
            return gift.getPrice();
        }
        GiftListBean newUserGift = getNewUserGift();
        if (newUserGift != null && newUserGift.getGifts() != null) {
            for (GiftListBean.GiftItem item : newUserGift.getGifts()) {
                if (item.getId() == gift.getGiftIdInt()) {
                    return item.getSalePrice();
                }
            }
        }
        return gift.getPrice();
    }

    public ArrayList<GiftBean> getCategory1Gifts(){
        return getGiftsOfCategory(CATEGORY_ONE);
    }

    /**
     * Gifts whose final display type is 8.
     */
    public ArrayList<GiftBean> getCategory8Gifts(){return getGiftsOfCategory(8);}

    /**
     * Gifts whose final display type is 9.
     */
    public ArrayList<GiftBean> getCategory9Gifts(){return getGiftsOfCategory(9);}

    /**
     * Returns the cached list itself, so a caller that changes it changes the cache; a missing
     * category gives a new empty list.
     */
    public ArrayList<GiftBean> getGiftsOfCategory(int category) {
        ArrayList<GiftBean> gifts = giftsByCategory.get(category);
        if(gifts == null){
            gifts = new ArrayList<>();
        }
        return gifts;
    }

    /**
     * Builds a BackpackGift for each displayed tool that the user holds with a positive datavalue.
     * The tool id doubles as gift id, second id and display type, which the lint suppression
     * covers.
     */
    @SuppressLint ("WrongConstant")
    public ArrayList<GiftBean> getToolItems() {
        ArrayList<GiftBean> items = new ArrayList<GiftBean>();
        List<ToolsBean> tools = ToolManager.getInstance().getDisplayTools();
        SparseArray<ToolUseBean> userTools = ToolManager.getInstance().getUserTools();
        if (ObjectUtils.isNotEmpty(tools)) {
            for (int i = 0; i < tools.size(); i++) {
                ToolsBean tool = tools.get(i);
                ToolUseBean item = userTools.get(tool.getTool_id());
                if (ObjectUtils.isNotEmpty(userTools) && item != null && item.datavalue > 0) {
                    BackpackGift newGift = new BackpackGift();
                    newGift.setPrefetched(true);
                    newGift.setGiftId((long) tool.getTool_id());
                    newGift.setGiftId2(tool.getTool_id());
                    newGift.setGiftImage(tool.getTool_image());
                    newGift.setGiftName(tool.getTool_name());
                    newGift.setDisplayType(tool.getTool_id());
                    newGift.setDescription(tool.getDescription());
                    newGift.setCount(item.datavalue);
                    items.add(newGift);
                }
            }
        }
        return items;
    }

    /**
     * Runs on the main thread. A fresh, non-cached user update while logged in forces a fetch, and
     * every event re-marks lucky and custom gifts and queues custom animations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        if (!event.fromCache && UserManager.getInstance().isLoggedIn()) {
            requestFetch(true);
        }
        refreshLuckyGifts();
        loadUserCustomGifts();
    }

    // 最近送过的礼物（最多4个）排到最前
    public ArrayList<GiftBean> sortTopGifts(ArrayList<GiftBean> gifts) {
        // Inserts each recently sent gift into topGifts by descending last-send time, keeping at
        // most four, then moves those four to the front in that order. For times A5, B9, C0, D7,
        // E3, F8 the result is B, F, D, A, C, E. The list passed in is changed in place and
        // returned.
        if (gifts != null) {
            for (int i = 0; i < gifts.size(); i++) {
                GiftBean gift = gifts.get(i);
                if (gift.getLastTimeMillis() <= 0) {
                    continue;
                }
                boolean replace = false;
                for (int j = 0; j < topGifts.size(); j++) {
                    GiftBean item = topGifts.get(j);
                    long l = gift.getLastTimeMillis();
                    if (l > item.getLastTimeMillis()) {
                        topGifts.add(j, gift);
                        replace = true;
                        if (topGifts.size() > 4) {
                            topGifts.remove(4);
                        }
                        break;
                    }

                }
                // A gift that is no newer than any held entry is appended only while fewer than
                // four are held; on equal times the gift seen first stays ahead.
                if (replace == false && topGifts.size() < 4) {
                    topGifts.add(gift);
                }
            }

            for (GiftBean gift : topGifts) {
                // Removal uses equals, so each top gift is taken out once before the four are put
                // back at the front.
                gifts.remove(gift);
            }
            gifts.addAll(0, topGifts);
            topGifts.clear();
            return gifts;
        }
        return gifts;
    }

    /**
     * A gift is pinned while it is among the recently sent gifts that sortTopGifts moves to the
     * front of the list.
     */
    public boolean isPinned(int giftId) {
        // Ranks against the whole catalogue, so a gift at the front of one tab's list can still
        // report false when four more recent gifts exist in other tabs.
        GiftBean gift = getGiftById(giftId);
        if (gift == null || gift.getLastTimeMillis() <= 0) {
            return false;
        }
        int rank = sortTopGifts(new ArrayList<>(getAllGifts())).indexOf(gift);
        return rank >= 0 && rank < 4;
    }

    public boolean isGiftReady(int giftId) {
        return isGiftAvailableById(giftId);
    }

    /**
     * Null until MSG_LOADED, even when the constructor has already restored cached data.
     */
    @Nullable
    public GiftBean getLoadedGift(int giftId) {
        return isLoaded() ? getGiftById(giftId) : null;
    }


    /**
     * Null until loaded, and for names not in the index.
     */
    @Nullable
    public GiftBean getGiftByName(String name) {
        return isLoaded() ? giftsByName.get(name) : null;
    }

    /**
     * Synchronized with applyGiftJson, so it never runs during a rebuild. Lucky ids get display
     * type 12 and sort order 0 and are removed from the type 10 list; custom gifts get type 12 and
     * sort order 10 and are added to their type list if missing. For example, lucky id 42 in the
     * type 10 list leaves that tab.
     */
    public synchronized void refreshLuckyGifts() {
        if (ObjectUtils.isNotEmpty(luckyGiftIds)) {
            for (int i = 0; i < luckyGiftIds.size(); i++) {
                Integer id = luckyGiftIds.get(i);
                if (id != null) {
                    GiftBean gift = giftsById.get(id.intValue());
                    if (gift != null) {
                        gift.setDisplayType(12);
                        gift.setSortOrder(0);
                    }
                }
            }
            // This pass works on the list objects themselves, which can differ from wrapped
            // entries in giftsById, so those objects are marked here too.
            ArrayList<GiftBean> list = giftsByType.get(10);
            if (list != null && !list.isEmpty() && luckyGiftIds != null && !luckyGiftIds.isEmpty()) {
                ArrayList<GiftBean> removed = new ArrayList<>();
                for (GiftBean gift : list) {
                    if (gift != null && luckyGiftIds.contains(gift.getGiftIdInt())) {
                        gift.setDisplayType(12);
                        gift.setSortOrder(0);
                        removed.add(gift);
                    }
                }
                if (!removed.isEmpty()) {
                    list.removeAll(removed);
                }
            }
        }
        List<Long> customGifts = UserManager.getInstance().getUser().getmUserCusGifts();
        if (ObjectUtils.isNotEmpty(customGifts)) {
            for (int i = 0; i < customGifts.size(); i++) {
                Long id = customGifts.get(i);
                if (id != null) {
                    GiftBean gift = giftsById.get(id.intValue());
                    if (gift != null) {
                        gift.setDisplayType(12);
                        gift.setSortOrder(10);
                        if (!giftsByType.get(gift.getGiftType()).contains(gift)) {
                            giftsByType.get(gift.getGiftType()).add(gift);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the static flag, so every caller sees the same state.
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Returns the live tab list once loaded, otherwise a new empty list.
     */
    public List<GiftType> getGiftTypes() {
        return isLoaded() ? giftTypes : new ArrayList<>();
    }

    /**
     * The zip archive's current version, which is also passed to each GiftBean as it is parsed.
     */
    public int getAppVersion() {
        return giftDownloader.getCurrentVersion();
    }

    public GiftDrawable getGiftDrawableById(int giftId) {
        return getGiftDrawable(getGiftById(giftId));
    }


    public boolean isGiftDownloaded(GiftBean gift) {
        return loader.hasResAsFile(gift);
    }

    /**
     * Type 14 is shown only in PK mode or when LiveConfig enables gifts. Play-all mode also hides
     * types 14, 8, 10, 9 and the activity tab. For example, outside PK mode, with gifts disabled
     * and play-all off, every tab except 14 is kept.
     */
    public List<GiftType> filterGiftTypes(boolean isPkModel, boolean isPlayAll) {
        List<GiftType> list = new ArrayList<>();
        int size = getGiftTypes().size();
        for (int i = 0; i < size; i++) {
            GiftType giftType = getGiftTypes().get(i);
            if (isPkModel|| LiveConfig.getInstance().isGiftEnabled() || giftType.getTypeId() != 14) {
                if (isPlayAll && (giftType.getTypeId() == 14 || giftType.getTypeId() == 8 || giftType.getTypeId() == 10 || giftType.getTypeId() == 9 || giftType.getTypeId() == TYPE_ALL)) {
                    // 这些类型在该模式下不显示
                } else {
                    list.add(giftType);
                }
            }
        }
        return list;
    }

    /**
     * Starts from a copy of the type list, which is empty before loading. PK mode drops red-packet
     * gifts. The activity tab removes one active list and prepends the other, depending on PK
     * mode. Type 10 filters fans gifts unless the debug flag blocks it. Every result then passes
     * through sortTopGifts.
     */
    public ArrayList<GiftBean> getGiftsForCategory(int category, boolean containsFans, boolean isPkModel, boolean isPlayAll) {
        ArrayList<GiftBean> theGifts = this.giftsByType.get(category);
        ArrayList<GiftBean> tempGifts = new ArrayList<GiftBean>();
        if (isLoaded() && theGifts != null) {
            tempGifts.addAll(theGifts);
        }
        if (isPkModel && ObjectUtils.isNotEmpty(redpacketGifts)) {
            tempGifts.removeAll(redpacketGifts);
        }

        if (category == TYPE_ALL) {
            if (!isPkModel) {
                if (ObjectUtils.isNotEmpty(osActiveList)) {
                    tempGifts.removeAll(osActiveList);
                }

                if (ObjectUtils.isNotEmpty(activeList)) {
                    // Active gifts go at the front here, and sortTopGifts then moves recently sent
                    // gifts ahead of them.
                    tempGifts.addAll(0, activeList);
                }
            } else {
                if (ObjectUtils.isNotEmpty(activeList)) {
                    tempGifts.removeAll(activeList);
                }
                if (ObjectUtils.isNotEmpty(osActiveList)) {
                    tempGifts.addAll(0, osActiveList);
                }
            }
        }

        if (category == 10) {
            if (!DebugDispatcher.getInstance().isAdBlocked()) {
                ArrayList<GiftBean> fakeList = new ArrayList<>(tempGifts);
                ArrayList<GiftBean> list = null;
                for (int i = 0; i < fakeList.size(); i++) {
                    GiftBean gift = fakeList.get(i);
                    if (gift != null) {
                        // By precedence, enter-fans gifts are removed when containsFans or
                        // isPlayAll is set, and type-15 fans gifts only in play-all mode. For
                        // example, with containsFans on and play-all off, enter-fans gifts go but
                        // fans gifts stay.
                        if ((containsFans || isPlayAll) && enterFansGifts.indexOfKey(gift.getGiftIdInt()) > -1
                                || isPlayAll
                                && isFansGift(gift)) {
                            if (list == null) {
                                list = new ArrayList<GiftBean>();
                            }
                            list.add(gift);
                        }
                    }
                }
                if (ObjectUtils.isNotEmpty(list)) {
                    fakeList.removeAll(list);
                }
                return sortTopGifts(fakeList);
            } else {
                return sortTopGifts(tempGifts);
            }
        }
        return sortTopGifts(tempGifts);
    }

    /**
     * Uses the small chat icon height.
     */
    public GiftDrawable getGiftDrawable(@Nullable GiftBean gift) {
        return createGiftDrawable(gift, LiveChatSizes.giftSmallIconSize);
    }

    /**
     * The cache key is the image URL plus the height, so URL U at 40 gives U_40. A hit shares the
     * cached drawable and skips re-scaling. A miss builds a RichIconFactory with the default
     * placeholder and a load delay of 500, or 0 when the URL is empty.
     */
    public GiftDrawable createGiftDrawable(@Nullable GiftBean gift, int drawHeight) {
        String url;
        if (gift != null) {
            url = gift.getGiftImage();
        } else {
            url = "";
        }
        String key = url + "_" + drawHeight;
        WeakReference<Drawable> reference = drawableCache.get(key);
        if (reference != null) {
            Drawable cached = reference.get();
            if (cached != null) {
                return new GiftDrawable(cached, drawHeight, true);
            }
        }
        RichIconFactory icon = new RichIconFactory.Builder()
                .setPlaceholder(ResourcesCompat.getDrawable(DobyApp.app().getResources(), R.drawable.show_result_gift_default, null))
                .setUrl(url).setDescription("礼物<图片>").setLoadDelay(TextUtils.isEmpty(url) ? 0L : 500L).build();
        // The whole cache is dropped once it holds more than 200 keys. This happens before the
        // put, so the new entry survives, and weak references can empty entries sooner.
        if (drawableCache.size() > 200) {
            drawableCache.clear();
        }
        drawableCache.put(key, new WeakReference<>(icon));
        return new GiftDrawable(icon, drawHeight, false);
    }

    /**
     * Replaces the zip download callback installed by the constructor.
     */
    public void setDownloadOption(ZipFilesManager.Callback2<?> callback) {
        giftDownloader.setCallback(callback);
    }

    public int getFreeGiftId() {
        return freeGiftId;
    }

    public int getDefaultGiftId() {
        return defaultGiftId;
    }

    public String getRunwayContent() {
        return runwayContent;
    }

    /**
     * Queries the same endpoint only for simple_version and leaves every table untouched. The
     * callback fires only on success with a non-empty object, so a failure never reaches it.
     */
    public void checkSimpleVersion(final GiftVersionCallback callback) {
        RequestParams p = new RequestParams();
        p.putString("uid", String.valueOf(UserManager.getInstance().getUser().getuId()));
        p.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        p.putInt("version", giftDownloader.getCurrentVersion());
        SdkUtils.addDeviceInfo(p);
        if (!DeviceInfo.isFlagSet()) {
            p.putInt("forceUseLowEffect", DeviceInfo.getFlag());
        }
        HttpRequests.sendDefault("/gift/update_giftv6.php", p, new BaseHttpCallback<JSONObject>() {

            @Override
            protected String getTag() {
                return "RQ_GET_GIFTS_INFOR_V6";
            }

            @Override
            public void onHttpListener(boolean statusCode, final JSONObject obj) {
                super.onHttpListener(statusCode, obj);
                if (statusCode && obj != null && !obj.toString().equals("{}")) {
                    int version = obj.optInt("simple_version", 0);
                    if (callback != null) {
                        callback.onVersionChecked(version);
                    }
                }
            }
        });
    }

    public int getBeautyWaterGiftId() {
        return beautyWaterGiftId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getSimpleUrl() {
        return simpleUrl;
    }

    /**
     * True when the unzip marker file written for the gift archive exists.
     */
    public boolean isSimpleZipExists() {
        return FileHelper.isFileExists(LiveResourceManager.getInstance().getGiftMarkerPath());
    }

    public boolean hasImageById(int giftId) {
        return hasImage(getLoadedGift(giftId));
    }

    /**
     * A gift counts as having an image when its player URL is non-empty.
     */
    public boolean hasImage(GiftBean gift) {
        return gift != null && !TextUtils.isEmpty(gift.getPlayerUrl());
    }

    /**
     * Returns an array twice the catalogue size: ids first, names second. For two gifts it gives
     * id1, id2, name1, name2, and an empty name leaves a null slot. It returns null when the
     * catalogue is empty or an exception occurs.
     */
    public String[] getGiftNames() {
        try {
            if (giftsById != null && giftsById.size() > 0) {
                String val[] = new String[giftsById.size() * 2];
                for (int i = 0; i < giftsById.size(); i++) {
                    val[i] = "" + giftsById.valueAt(i).getGiftId();
                }
                for (int i = 0; i < giftsById.size(); i++) {
                    if (!TextUtils.isEmpty(giftsById.valueAt(i).getGiftName())) {
                        val[giftsById.size() + i] = giftsById.valueAt(i).getGiftName();
                    }
                }
                return val;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Readiness is decided by GiftAnimLoader.
     */
    public boolean isGiftAvailable(GiftBean gift) {
        return loader.isResReady(gift);
    }

    /**
     * Reads the index directly, without checking the loaded flag, so it can return cache-restored
     * or wrapped entries.
     */
    public GiftBean getGiftById(int giftId) {
        return giftsById.get(giftId);
    }

    /**
     * Maps each of the gift's mark ids to its label; an id with no label gives a null entry, so
     * marks 3 and 7 with only 3 known give the label for 3 and null. It returns null when the gift
     * has no marks or no map exists.
     */
    public List<String> getCornerMarks(GiftBean gift) {
        if (gift != null && this.cornerMarks != null) {
            int[] marks = gift.getCornerMarks();
            if (marks != null && marks.length > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < marks.length; i++) {
                    list.add(this.cornerMarks.get(marks[i]));
                }
                return list;
            }
        }

        return null;
    }

    public int getWinKeyGiftId() {
        return winKeyGiftId;
    }


    /**
     * Only OS active entries with active_type 2 count.
     */
    public boolean isOsActiveGift(GiftBean gift) {
        return gift != null && osActiveGifts != null && osActiveGifts.indexOfKey(gift.getGiftIdInt()) > -1;
    }

    public interface GiftVersionCallback {
        public void onVersionChecked(int version);
    }

    public interface BitmapsCallback {
        public void onBitmapsLoaded(List<Bitmap> bitmaps);
    }

    /**
     * Runs on the worker. When the gift is not loaded or resources are unsupported, the callback
     * is never invoked. Otherwise it loads one bitmap per animation frame key, drops frames that
     * fail or come back null, and passes the rest to the callback.
     */
    public void requestBitmaps(final int giftId, final BitmapsCallback callback) {
        run(new TaskCallback() {
            @Override
            public void onRun(RunState state) {
                if (state != null && state.isRunning()) {
                    GiftBean gift = getLoadedGift(giftId);
                    if (gift != null && LiveResourceManager.getInstance().isSupported()) {
                        List<Bitmap> bitmaps = new ArrayList<>();
                        String[] keys = LiveResourceManager.getInstance().getGiftIdKeys(giftId, gift.getAnimCount());
                        for (int i = 0; i < gift.getAnimCount(); i++) {
                            try {
                                Bitmap bitmap = LiveResourceManager.getInstance().loadGiftBitmap(giftId, keys[i]);
                                if (bitmap != null) {
                                    bitmaps.add(bitmap);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        callback.onBitmapsLoaded(bitmaps);
                    }
                }
            }
        });
    }

    /**
     * Splits the comma-separated intervals and drops pieces that are not numbers, so 100,abc,200
     * gives 100 and 200. Returns null when the gift is not loaded.
     */
    public List<Integer> getGiftIntervals(int giftId) {
        GiftBean gift = getLoadedGift(giftId);
        if (gift != null) {
            LogUtils.logWarnWithTag(ZIP_LOG_TAG, "间隔时间：" + gift.getAnimIntervals());
            String[] intervals = gift.getAnimIntervals().split(",");
            if (intervals.length > 0) {
                List<Integer> list = new ArrayList<>();
                for (String i : intervals
                        ) {
                    try {
                        int r = Integer.valueOf(i);
                        list.add(r);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
                return list;
            }
        }


        return null;
    }

    public GiftListBean getNewUserGift() {
        return newUserGift;
    }

    /**
     * Wraps an icon drawable for use in text. A drawable not taken from the cache is scaled to the
     * requested height, keeping its aspect ratio.
     */
    public static class GiftDrawable {

        @NonNull
        Drawable drawable;

        public GiftDrawable(@NonNull Drawable drawable, int drawHeight, boolean byResize) {
            this.drawable = drawable;
            if (!byResize) {
                // For example, an intrinsic size of 60 by 30 drawn at height 20 gives a scale of
                // 0.667 and bounds 0, 0, 40, 20.
                float scale = (float) drawHeight / drawable.getIntrinsicHeight();
                int width = Float.valueOf(drawable.getIntrinsicWidth() * scale).intValue();
                drawable.setBounds(0, 0, width, drawHeight);
            }
        }

        /**
         * RichCallback drawables get a RichImageSpan, and all others a BaseDrawableSpan; both are
         * aligned to the baseline.
         */
        @NonNull
        public ImageSpan getImageSpan() {
            if (getDrawable() instanceof RichCallback) {
                return new RichImageSpan((RichCallback) getDrawable(), DynamicDrawableSpan.ALIGN_BASELINE);
            }
            return new BaseDrawableSpan(getDrawable(), DynamicDrawableSpan.ALIGN_BASELINE);
        }

        @NonNull
        public SpannableString toSpannableString() {
            // The span covers the first seven characters, so the icon replaces the word and the
            // trailing space stays as text after it.
            SpannableString str = new SpannableString("giftImg ");
            str.setSpan(getImageSpan(), 0, str.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return str;
        }

        @NonNull
        public Drawable getDrawable() {
            return drawable;
        }
    }

    /**
     * A gift tab as parsed from gift_type, or the synthetic activity tab.
     */
    public static class GiftType {
        private int typeId;
        private String name;
        private long utime;
        private boolean visible;

        /**
         * Returns null for a null, empty or {} object and for a type_id of 0; the name may be
         * null.
         */
        public static GiftType parse(JSONObject json) {
            if (json == null || TextUtils.isEmpty(json.toString()) || json.toString().equals("{}")) {
                return null;
            }
            final int typeId = json.optInt("type_id", 0);
            final String name = json.optString("name", null);
            final long utime = json.optLong("utime", 0);
            GiftType type = null;
            if (typeId != 0) {
                type = new GiftType();
                type.setTypeId(typeId);
                type.setName(name);
                type.setUtime(utime);
            }
            return type;
        }

        /**
         * The stored utime multiplied by 1000.
         */
        public long getUtimeMillis() {
            return utime * 1000;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getName() {
            return name;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Counts an Integer equal to typeId as equal when this object's equals is the one called;
         * any other argument falls back to Object equality.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Integer) {
                return typeId == (Integer) obj;
            }
            return super.equals(obj);
        }
    }

    /**
     * A gift wrapper for backpack and tool entries that adds a second id, a count and a
     * description; two wrappers are equal when their second ids match.
     */
    public static class BackpackGift extends GiftBean {
        private int giftId2;
        private String description;
        private int count;

        /**
         * Used for tool items, where getToolItems fills every field through setters.
         */
        public BackpackGift() {
            setAnimated(true);
        }

        public BackpackGift(int count, GiftBean bean) {
            this(bean);
            this.count = count;
        }

        /**
         * The second id is -1 when no gift is given, which getBackpackGifts relies on to skip the
         * entry.
         */
        public BackpackGift(GiftBean bean) {
            super(bean);
            setGiftId2(bean == null ? -1 : bean.getGiftIdInt());
            setAnimated(true);
        }

        public int getCount() {
            return count;
        }

        public String getDescription() {
            return description;
        }

        public int getGiftId2() {
            return giftId2;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGiftId2(int giftId) {
            this.giftId2 = giftId;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof BackpackGift) {
                return giftId2 == ((BackpackGift) obj).giftId2;
            }
            return super.equals(obj);
        }

        /**
         * Ignores the corner-mark map and uses the description as the label.
         */
        @Override
        public String resolveLabel(Map<Integer, String> cornerMarkList) {
            return getDescription();
        }
    }
}
