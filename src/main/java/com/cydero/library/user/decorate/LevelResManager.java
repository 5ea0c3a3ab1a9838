/*
 * Loads and caches the server's wealth and star level configuration and turns it into level badges
 * and upgrade effects for display in text. fetchConfig pulls the config once, keeps the level
 * tables in SparseArrays keyed by level, and mirrors them into the WealthStarManager database
 * under a saved version number. Level lookups try memory first, then the database, then a blank
 * bean. loadDrawable builds a cached drawable for one level, trying a Lottie animation, then a
 * remote image, then a bitmap rendered from a TextView, and wraps it in a DrawableProxy that
 * produces spans. A load callback writes the measured badge size back to the bean and database,
 * and createLevelBadge later uses that size to size its bitmap.
 */
package com.cydero.library.user.decorate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.animation.rich.BaseDrawableSpan;
import com.welraro.android.sdk.animation.rich.LottieRichDrawable;
import com.welraro.android.sdk.animation.rich.RichCallback;
import com.welraro.android.sdk.animation.rich.RichDrawableSpan;
import com.welraro.android.sdk.animation.rich.RichHost;
import com.welraro.android.sdk.animation.rich.RichIconFactory;
import com.welraro.android.sdk.animation.rich.RichImageSpan;
import com.welraro.android.sdk.animation.rich.RichUtil;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.bean.SvgaAnimRes;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.download.DownloadTask;
import com.welraro.android.sdk.download.DownloadTaskUtils;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient.RequestParams;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.CrashLogWriter;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.user.R;
import com.cydero.library.user.bean.UserUpgradeEffectBean;
import com.cydero.library.user.bean.WealthAndStarBean;
import com.cydero.library.user.database.manager.WealthStarManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class LevelResManager extends WorkerHandler implements NetworkListener {
    /**
     * When drawableCache holds more than this many entries, it is emptied in one go before the
     * next insert rather than trimmed entry by entry.
     */
    private static final int MAX_CACHE_SIZE = 100;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile LevelResManager instance = null;
    public static final int TYPE_WEALTH = 1;
    public static final int TYPE_STAR = 2;
    private static final String VERSION_KEY = "version";
    private static final String TAG = LevelResManager.class.getSimpleName();
    /**
     * Matches tokens such as [wLev:12], with the level digits in group 1. fetchConfig may replace
     * the live value in wealthRegex with a server-supplied pattern.
     */
    private static final String WEALTH_REG_DEFAULT = "\\[wLev:(\\d+)\\]";
    private static final String STAR_REG_DEFAULT = "\\[aLev:(\\d+)\\]";
    /**
     * Captures everything between "[avatarImg:" and the final "}]" greedily. Two such tokens on
     * one line would be captured as a single match.
     */
    private static final String AVATAR_REG_DEFAULT = "\\[avatarImg:([\\s\\S]*)\\}\\]";
    private static final String GIFT_REG_DEFAULT = "\\[gift:(\\d+)\\]";
    private static final String CAR_REG_DEFAULT = "\\[car:(\\d+)\\]";
    /**
     * Preferences file that stores the config version last written to the database.
     */
    private static final String PREF_NAME = "user_res_file";
    /**
     * These five patterns start at the defaults and are overwritten on each successful config
     * fetch. A missing key in the response falls back to the default.
     */
    private String wealthRegex = WEALTH_REG_DEFAULT;
    private String starRegex = STAR_REG_DEFAULT;
    private String avatarRegex = AVATAR_REG_DEFAULT;
    private String giftRegex = GIFT_REG_DEFAULT;
    private String carRegex = CAR_REG_DEFAULT;
    /**
     * Level tables keyed by level number. They stay null until a fetch returns a non-empty array,
     * and lookups fall back to the database in that case.
     */
    private SparseArray<WealthAndStarBean> wealthLevels;
    private SparseArray<WealthAndStarBean> starLevels;
    /**
     * Upgrade effect entries, each covering a min..max level range. They are scanned in order and
     * the first entry whose range contains the level wins.
     */
    private List<UserUpgradeEffectBean> wealthUpgradeEffects;
    private List<UserUpgradeEffectBean> starUpgradeEffects;
    /**
     * Downloads and unzips upgrade effect packages, and answers the unzip path and downloaded
     * state for an effect name.
     */
    private UpgradeResourceTask loader;


    /**
     * Clamps a level into 0..max. Max is the last index of the in-memory map, or the stored count
     * less one when the map is not loaded. For example, with 31 wealth levels (0..30), 45 becomes 30 and -3
     * becomes 0. This assumes levels are keyed 0..n-1 with no gaps.
     */
    private int clampLevel(int type, int level) {
        int currentMax, maxLevel = Math.max(0, level);
        // Any type other than TYPE_STAR is clamped against the wealth table. The database count is
        // used only while the in-memory table is null or empty.
        if (type != LevelResManager.TYPE_STAR) {
            //财富
            if (!ObjectUtils.isNotEmpty(wealthLevels))
                currentMax = Math.max(0, WealthStarManager.getInstance().countByType(type) - 1);
            else currentMax = wealthLevels.size() - 1;
        } else {
            if (!ObjectUtils.isNotEmpty(starLevels))
                currentMax = Math.max(0, WealthStarManager.getInstance().countByType(type) - 1);
            else currentMax = starLevels.size() - 1;
        }
        // maxLevel already holds the lower bound of 0, so this min finishes the clamp.
        return Math.min(currentMax, maxLevel);
    }

    /**
     * Set from the response's hardware_grade, defaulting to the device flag. It gates the Lottie
     * path in loadDrawable.
     */
    private boolean hardwareEnabled;

    /**
     * Registering for network changes lets a lost or failed config fetch be retried once
     * connectivity returns.
     */
    private LevelResManager() {
        NetReceiver.addListener(this);
        loader = new UpgradeResourceTask();
    }

    /**
     * Every call after the first also triggers refresh. That call is a no-op once the config has
     * loaded or while a request is in flight.
     */
    public static LevelResManager getInstance() {
        if (instance == null) {
            synchronized (LevelResManager.class) {
                if (instance == null) {
                    instance = new LevelResManager();
                }
            }
        } else instance.refresh();
        return instance;
    }

    public static LevelResOptions createRequest(Context context) {
        return new LevelResOptions(context);
    }

    /**
     * Keyed by LevelResOptions.toCacheKey(). The values are weak, so a drawable no longer held
     * elsewhere can be collected. Cleared references are pruned on each loadDrawable call.
     */
    private final Map<String, WeakReference<Drawable>> drawableCache = new HashMap<>();

    /**
     * Set only after a successful, non-empty response. A failed fetch therefore leaves it false,
     * and the next refresh tries again.
     */
    private boolean isConfigLoaded;
    /**
     * Keeps a second request from starting while one is in flight, even when forced. It is cleared
     * in the response callback whatever the outcome.
     */
    private boolean isRequesting;

    public void refresh() {
        fetchConfig(false);
    }

    /**
     * When forced is true, the request runs even if the config has already loaded. When forced is
     * false, it runs only until the first success.
     */
    public void fetchConfig(boolean forced) {
        if (!forced && isConfigLoaded)
            return;
        if (isRequesting) return;
        isRequesting = true;
        RequestParams params = new RequestParams();
        SdkUtils.addDeviceInfo(params);
        HttpRequests.sendDefault("/app/user/level_config.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            protected String getTag() {
                return "LEVEL_RES";
            }

            @Override
            public void onHttpListener(boolean success, JSONObject result) {
                super.onHttpListener(success, result);
                isRequesting = false;
                // httpResult is read from the base callback after super.onHttpListener has run. On
                // failure or an empty body the existing tables and regexes stay untouched.
                if (!httpResult || !ObjectUtils.isNotEmpty(result))
                    return;
                isConfigLoaded = true;
                hardwareEnabled = result.optInt("hardware_grade", DeviceInfo.getFlag()) > 0 ? true : false;
                wealthRegex = result.optString("wealth_reg", WEALTH_REG_DEFAULT);
                starRegex = result.optString("star_reg", STAR_REG_DEFAULT);
                avatarRegex = result.optString("avatar_reg", AVATAR_REG_DEFAULT);
                giftRegex = result.optString("gift_reg", GIFT_REG_DEFAULT);
                carRegex = result.optString("car_reg", CAR_REG_DEFAULT);
                // Collects every parsed wealth and star bean in order. The list is what gets
                // written to the database, and its last element supplies the next bean's starting
                // integral.
                List<WealthAndStarBean> beans = new ArrayList<>();
                JSONArray wealthArr = result.optJSONArray("wealth_levels");
                if (ObjectUtils.isNotEmpty(wealthArr)) {
                    if (wealthLevels == null) wealthLevels = new SparseArray<>();
                    else wealthLevels.clear();
                    for (int i = 0; i < wealthArr.length(); i++) {
                        // The third argument is the level's starting integral: 0 for the first
                        // entry, otherwise the previous bean's end integral plus one. For example,
                        // if level 0 ends at 99, level 1 starts at 100.
                        WealthAndStarBean trueBean = new WealthAndStarBean(LevelResManager.TYPE_WEALTH, wealthArr.optJSONObject(i),
                                i == 0 ? 0 : beans.get(beans.size() - 1).getEIntegral() + 1);
                        // The key is the bean's own level field, not the array index. Gaps or
                        // duplicates in the server's levels therefore change the table size that
                        // clampLevel and isMaxLevel rely on.
                        wealthLevels.put(trueBean.getLevel(), trueBean);
                        beans.add(trueBean);
                    }
                }

                JSONArray starArr = result.optJSONArray("star_levels");
                if (ObjectUtils.isNotEmpty(starArr)) {
                    if (starLevels == null) starLevels = new SparseArray<>();
                    else starLevels.clear();
                    for (int i = 0; i < starArr.length(); i++) {
                        // The start integral is taken from the last bean in the shared list. For
                        // the first star entry (i == 0) it is forced to 0.
                        WealthAndStarBean trueBean = new WealthAndStarBean(LevelResManager.TYPE_STAR, starArr.optJSONObject(i),
                                i == 0 ? 0 : beans.get(beans.size() - 1).getEIntegral() + 1);
                        starLevels.put(trueBean.getLevel(), trueBean);
                        beans.add(trueBean);
                    }
                }
                int version = result.optInt(VERSION_KEY, 0);
                int saved = getSavedVersion();
                long count = WealthStarManager.getInstance().count2();
                // The database is rewritten only when the server version differs from the saved
                // one or the table is empty. Otherwise the stored rows, with their measured sizes,
                // are kept as they are.
                if (version != saved || count == 0) {
                    // Existing rows are read before deleteAll2. The badge width and height
                    // measured in earlier sessions can then be copied onto the fresh beans instead
                    // of being lost in the rewrite.
                    List<WealthAndStarBean> list = WealthStarManager.getInstance().loadAll2();
                    if (ObjectUtils.isNotEmpty(list)) {
                        //将宽高的值copy
                        SparseArray<WealthAndStarBean> wealth = new SparseArray<>();
                        SparseArray<WealthAndStarBean> star = new SparseArray<>();
                        for (int i = 0; i < list.size(); i++) {
                            WealthAndStarBean temp = list.get(i);
                            if (temp != null) {
                                // Any type other than TYPE_WEALTH is filed as star.
                                if (temp.getType() == TYPE_WEALTH) wealth.put(temp.getLevel(), temp);
                                else star.put(temp.getLevel(), temp);
                            }
                        }
                        if (ObjectUtils.isNotEmpty(wealthLevels)) {
                            for (int i = 0; i < wealthLevels.size(); i++) {
                                int key = wealthLevels.keyAt(i);
                                WealthAndStarBean temp = wealthLevels.get(key);
                                WealthAndStarBean old = wealth.get(key);
                                if (temp != null && old != null) {
                                    temp.setWidth(old.getWidth());
                                    temp.setHeight(old.getHeight());
                                }
                            }
                        }
                        if (ObjectUtils.isNotEmpty(starLevels)) {
                            for (int i = 0; i < starLevels.size(); i++) {
                                int key = starLevels.keyAt(i);
                                WealthAndStarBean temp = starLevels.get(key);
                                WealthAndStarBean old = star.get(key);
                                if (temp != null && old != null) {
                                    temp.setWidth(old.getWidth());
                                    temp.setHeight(old.getHeight());
                                }
                            }
                        }

                    }
                    // Delete-then-insert replaces the whole table. The version is saved only after
                    // the insert, so an interrupted rewrite is retried on the next successful
                    // fetch.
                    WealthStarManager.getInstance().deleteAll2();
                    WealthStarManager.getInstance().insertOrReplaceAll(beans, true);
                    saveVersion(version);
                }
                JSONArray wealthEffectArr = result.optJSONArray("wealth_upgrade_effects");
                if (ObjectUtils.isNotEmpty(wealthEffectArr)) {
                    if (wealthUpgradeEffects == null)
                        wealthUpgradeEffects = new ArrayList<>();
                    else wealthUpgradeEffects.clear();
                    for (int i = 0; i < wealthEffectArr.length(); i++) {
                        // Each array element is parsed separately through its string form into a
                        // UserUpgradeEffectBean.
                        UserUpgradeEffectBean upgradeEffectBean = JsonUtils.fromJson(wealthEffectArr.optString(i),
                                UserUpgradeEffectBean.class);
                        upgradeEffectBean.setType(TYPE_WEALTH);
                        // The name doubles as the effect's file and folder name. For example,
                        // level_up 3 gives "level_up_3", and getSvgaInfo then looks for
                        // "level_up_3.svga".
                        upgradeEffectBean.setName("level_up_" + upgradeEffectBean.getLevel_up());
                        wealthUpgradeEffects.add(upgradeEffectBean);
                    }
                }
                JSONArray starEffectArr = result.optJSONArray("star_upgrade_effects");
                if (ObjectUtils.isNotEmpty(starEffectArr)) {
                    if (starUpgradeEffects == null)
                        starUpgradeEffects = new ArrayList<>();
                    else starUpgradeEffects.clear();
                    for (int i = 0; i < starEffectArr.length(); i++) {
                        UserUpgradeEffectBean upgradeEffectBean = JsonUtils.fromJson(starEffectArr.optString(i),
                                UserUpgradeEffectBean.class);
                        upgradeEffectBean.setType(TYPE_STAR);
                        upgradeEffectBean.setName("level_up_" + upgradeEffectBean.getLevel_up());
                        starUpgradeEffects.add(upgradeEffectBean);
                    }
                }
            }
        });
    }

    /**
     * Triggers refresh on any change that reports a connection. refresh does nothing once the
     * config has loaded.
     */
    @Override
    public void onNetworkChanged(int networkType, boolean networkConnected, boolean wifiConnected, boolean mobileConnected, boolean ethernetConnected) {
        if (networkConnected) {
            refresh();
        }
    }


    /**
     * Each effect entry whose range contains the level gets its own download task. If the effect
     * list is null or no range matches, nothing is submitted and the callback is never invoked.
     */
    public void loadEffectSvga(int type, int level, @NonNull final ResultCallback2<SvgaAnimRes> callback) {
        ZipFilesManager.Callback2<UpgradeEffectTask> callback2 = new ZipFilesManager.Callback2<UpgradeEffectTask>() {
            @Override
            public void onFinish(boolean success, ZipBean bean, UpgradeEffectTask upgradeEffectTask) {
                super.onFinish(success, bean, upgradeEffectTask);
                // On success the path is resolved again through getSvgaInfo, so the result
                // reflects the first matching entry, not necessarily the task that finished.
                if (success && upgradeEffectTask != null)
                    callback.onSuccess(getSvgaInfo(type, level));
                else callback.onFail(0, "");
            }
        };
        if (type == TYPE_WEALTH) {
            if (wealthUpgradeEffects != null) {
                for (int i = 0; i < wealthUpgradeEffects.size(); i++) {
                    if (wealthUpgradeEffects.get(i).getMin_level() <= level && wealthUpgradeEffects.get(i).getMax_level() >= level) {
                        loader.submitItems(new UpgradeEffectTask[]{new UpgradeEffectTask(wealthUpgradeEffects.get(i), callback2)});
                    }
                }
            }
        } else if (type == TYPE_STAR) {
            if (starUpgradeEffects != null) {
                for (int i = 0; i < starUpgradeEffects.size(); i++) {
                    if (starUpgradeEffects.get(i).getMin_level() <= level && starUpgradeEffects.get(i).getMax_level() >= level) {
                        loader.submitItems(new UpgradeEffectTask[]{new UpgradeEffectTask(starUpgradeEffects.get(i), callback2)});
                    }
                }
            }
        }
    }


    @NonNull
    public WealthAndStarBean getWealthLevelBean(int currentLevel) {
        return getLevelBean(1, currentLevel);
    }


    @NonNull
    public WealthAndStarBean getStarLevelBean(int currentLevel) {
        return getLevelBean(2, currentLevel);
    }

    @NonNull
    public WealthAndStarBean getLevelBeanOf(boolean isStar, int currentLevel) {
        return isStar ? getStarLevelBean(currentLevel) : getWealthLevelBean(currentLevel);
    }

    /**
     * Resolves a level bean in three steps: clamp the level, look it up in the in-memory table,
     * then fall back to the database. The result is never null.
     */
    @NonNull
    private WealthAndStarBean getLevelBean(int type, int currentLevel) {
        currentLevel = clampLevel(type, currentLevel);
        WealthAndStarBean source = null;
        if (type == TYPE_STAR) {
            if (ObjectUtils.isNotEmpty(starLevels)) source = starLevels.get(currentLevel);
        } else {
            // Unknown types are rewritten to TYPE_WEALTH so the database lookup and the blank bean
            // below both use the wealth type.
            if (type != TYPE_WEALTH)//其余按照财富取数据
                type = TYPE_WEALTH;
            if (ObjectUtils.isNotEmpty(wealthLevels)) source = wealthLevels.get(currentLevel);
        }
        //取不到数据,则从sql取
        if (source == null)
            source = WealthStarManager.getInstance().findByTypeAndLevel(type, currentLevel);
        if (source == null) {//防止出错,后面出现空指针,所以设置一个空的初始化
            // The blank bean has no image or animation. Callers still get a type and name to
            // render a plain text badge.
            source = new WealthAndStarBean();
            source.setType(type);
            source.setLevelName(type == TYPE_WEALTH ? "财富" : "");
        }
        return source;
    }


    @NonNull
    private SvgaAnimRes getSvgaInfo(int type, int level) {
        if (type == TYPE_WEALTH) {
            if (wealthUpgradeEffects != null) {
                for (int i = 0; i < wealthUpgradeEffects.size(); i++) {
                    if (wealthUpgradeEffects.get(i).getMin_level() <= level && wealthUpgradeEffects.get(i).getMax_level() >= level) {
                        String dir = loader.getUnzipPath(type, wealthUpgradeEffects.get(i).getName());
                        return new SvgaAnimRes(dir, dir + File.separator + wealthUpgradeEffects.get(i).getName() + ".svga");
                    }
                }
            }
        } else if (type == TYPE_STAR) {
            if (starUpgradeEffects != null) {
                for (int i = 0; i < starUpgradeEffects.size(); i++) {
                    if (starUpgradeEffects.get(i).getMin_level() <= level && starUpgradeEffects.get(i).getMax_level() >= level) {
                        String dir = loader.getUnzipPath(type, starUpgradeEffects.get(i).getName());
                        return new SvgaAnimRes(dir, dir + File.separator + starUpgradeEffects.get(i).getName() + ".svga");
                    }
                }
            }
        }
        return new SvgaAnimRes("");
    }


    /**
     * Uses the same first-match range scan as getSvgaInfo. An empty string means no effect covers
     * the level.
     */
    private String getEffectName(int type, int level) {
        if (type == TYPE_WEALTH) {
            if (wealthUpgradeEffects != null) {
                for (int i = 0; i < wealthUpgradeEffects.size(); i++) {
                    if (wealthUpgradeEffects.get(i).getMin_level() <= level && wealthUpgradeEffects.get(i).getMax_level() >= level) {
                        return wealthUpgradeEffects.get(i).getName();
                    }
                }
            }
        } else if (type == TYPE_STAR) {
            if (starUpgradeEffects != null) {
                for (int i = 0; i < starUpgradeEffects.size(); i++) {
                    if (starUpgradeEffects.get(i).getMin_level() <= level && starUpgradeEffects.get(i).getMax_level() >= level) {
                        return starUpgradeEffects.get(i).getName();
                    }
                }
            }
        }
        return "";
    }

    private int getSavedVersion() {
        return PrefsUtils.getInt2(PREF_NAME, VERSION_KEY);
    }

    private void saveVersion(int versionCode) {
        PrefsUtils.putInt(PREF_NAME, VERSION_KEY, versionCode);
    }

    /**
     * Created lazily by getResCache and not otherwise read in this class.
     */
    private LevelResourceTask resCache;

    @NonNull
    private LevelResourceTask getResCache() {
        if (resCache == null) resCache = new LevelResourceTask();
        return resCache;
    }

    @NonNull
    public Drawable createLevelBadge(Context context, int expHeight, @NonNull WealthAndStarBean bean) {
        boolean isStarType = bean.getType() == TYPE_STAR;
        TextView textView = new TextView(context);
        textView.setDrawingCacheEnabled(true);
        textView.setBackgroundResource(isStarType ? R.drawable.star_level_0 :
                R.drawable.bg_level_bedage_default);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        int height = expHeight;
        // A non-positive expHeight falls back to 15dp.
        if (height <= 0) height = SizeUtils.dp2px(15);
        textView.setHeight(height);
        int originWidth = 0, originHeight = 0;
        // Stored sizes are trusted only on a bean already marked selected, which loadDrawable's
        // load callback sets after measuring. Otherwise the database copy is checked.
        if (bean.isSelected()) {
            originWidth = bean.getWidth();
            originHeight = bean.getHeight();
        }
        if (originWidth == 0 || originHeight == 0) {
            WealthAndStarBean beanFromDb = WealthStarManager.getInstance().findByTypeAndLevel(bean.getType(), bean.getLevel());
            if (beanFromDb != null) {
                originWidth = beanFromDb.getWidth();
                originHeight = beanFromDb.getHeight();
            }
        }
        if (originWidth > 0 && originHeight > 0) {
            if (isStarType) textView.setPadding(0, 0, SizeUtils.dp2px(1), 0);
            // Keeps the measured aspect ratio at the requested height. For example, a stored 60x20
            // badge drawn at 45px height gives rate 2.25 and a width of 135.
            float rate = height * 1f / originHeight;
            Integer result = Float.valueOf(originWidth * rate).intValue();
            textView.setWidth(result);
            LogUtils.logWarnWithTag("level_w_h", "set this type=" + bean.getType() +
                    ",level=" + bean.getLevel() + ",r=" + rate + ",setWidth=" + result + ",width=" + originWidth
                    + ",height=" + originHeight);
        } else {
            // With no known size, padding alone shapes the badge: 3dp on both sides for wealth, or
            // 1dp on the right only for star.
            int padding = SizeUtils.dp2px(isStarType ? 1 : 3);
            textView.setPadding(isStarType ? 0 : padding, 0, padding, 0);
        }
        if (isStarType) {
            textView.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setShadowLayer(3f, 0f, 0f, Color.BLACK);
            textView.setIncludeFontPadding(false);
            textView.setText(bean.getLevel() + "");
        } else {
            textView.setGravity(Gravity.CENTER);
            textView.setText(bean.getLevel() + " " + bean.getLevelName());
        }
        // Measuring and laying out by hand is needed because the view is never attached to a
        // window. Without it the drawing cache would have no size.
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textView.layout(0, 0, textView.getMeasuredWidth(),
                textView.getMeasuredHeight());
        // The pixels are copied out of the drawing cache before the cache is destroyed below, so
        // the returned bitmap outlives the TextView.
        Bitmap bitmap = Bitmap.createBitmap(textView.getDrawingCache(), 0, 0,
                textView.getMeasuredWidth(), textView.getMeasuredHeight());

        textView.setDrawingCacheEnabled(false);
        textView.destroyDrawingCache();
        return new BitmapDrawable(context.getResources(), bitmap);
    }


    /**
     * Describes one upgrade effect package download for ZipFilesManager. Most naming and type
     * questions are delegated to DownloadTaskUtils, and the bean supplies the URL, version and
     * database name.
     */
    public static class UpgradeEffectTask implements DownloadTask {
        UserUpgradeEffectBean bean;
        ZipFilesManager.Callback2<UpgradeEffectTask> callback;

        public UpgradeEffectTask(UserUpgradeEffectBean bean,
                                 ZipFilesManager.Callback2<UpgradeEffectTask> callback) {
            this.bean = bean;
            this.callback = callback;
        }

        @Override
        public String getName2() {
            return DownloadTaskUtils.getUrlFileName(this);
        }


        @Override
        public boolean isThisBean(Object tempBean) {
            // Compares by reference, so only the very UserUpgradeEffectBean instance passed to the
            // constructor counts as a match.
            return tempBean == bean;
        }

        @NonNull
        @Override
        public RenderAnimRes createBean() {
            return DownloadTaskUtils.createBean(this);
        }

        @NonNull
        @Override
        public String getDefaultName() {
            return DownloadTaskUtils.getSuffix(this);
        }


        @Override
        public boolean isValid() {
            // A task without a bean or without an svga download URL is invalid.
            return bean != null && !TextUtils.isEmpty(bean.getSvga_down_url());
        }

        @Override
        public boolean isDataTask() {
            return DownloadTaskUtils.hasFourthSuffix(this);
        }

        @Override
        public String getNameWith(Object name) {
            return DownloadTaskUtils.buildName(this, name);
        }

        @Override
        public boolean isJsonTask() {
            return DownloadTaskUtils.hasSecondSuffix(this);
        }

        @Override
        public boolean isBeanTask() {
            return DownloadTaskUtils.hasFirstSuffix(this);
        }

        @Override
        public boolean isFolderTask() {
            return DownloadTaskUtils.hasThirdSuffix(this);
        }

        @Override
        public String getFileName() {
            return DownloadTaskUtils.getFileName(this);
        }

        @Override
        public boolean isSkipUnzip() {
            return DownloadTaskUtils.isNotZip(this);
        }

        @Override
        public String getTagName() {
            return DownloadTaskUtils.getBlankPath(this);
        }

        @Override
        public String getPathWith(boolean isWithName) {
            return DownloadTaskUtils.getBlankPathFlagged(this, isWithName);
        }

        @Override
        public String getFileBase() {
            return DownloadTaskUtils.getPlaceholder(this);
        }

        @Override
        public String getDbName() {
            return bean != null ? ZipFilesManager.buildUpgradeDbName(bean.getName(), bean.getType()) : "";
        }

        @Override
        public String getDownloadUrl() {
            return bean != null ? bean.getSvga_down_url() : "";
        }

        @Override
        public int getVersion() {
            return bean != null ? bean.getVersion() : 0;
        }

        public ZipFilesManager.Callback2<UpgradeEffectTask> getCallback() {
            return callback;
        }

        public UserUpgradeEffectBean getBean() {
            return bean;
        }
    }


    public boolean isStarMaxLevel(int currentLevel) {
        return isMaxLevel(2, currentLevel);
    }

    public boolean isWealthMaxLevel(int currentLevel) {
        return isMaxLevel(1, currentLevel);
    }

    public boolean isMaxLevelOf(boolean isStar, int currentLevel) {
        return isStar ? isStarMaxLevel(currentLevel) : isWealthMaxLevel(currentLevel);
    }

    /**
     * With an in-memory table, the check is whether the level equals the last index. For example,
     * with levels 0..30 only 30 is the max. Without one, the database decides.
     */
    private boolean isMaxLevel(int type, int currentLevel) {
        if (type == TYPE_STAR) {
            if (ObjectUtils.isNotEmpty(starLevels)) return currentLevel == starLevels.size() - 1;
        } else {
            if (ObjectUtils.isNotEmpty(wealthLevels)) return currentLevel == wealthLevels.size() - 1;
        }
        return WealthStarManager.getInstance().isLastLevel(type, currentLevel);
    }

    public boolean hasEffect(int type, int currentLevel) {
        // An empty effect name, when no range covers the level, is passed through to the loader as
        // is.
        return loader.isDownloaded(type, getEffectName(type, currentLevel));
    }


    public int getNextWealthLevel(int currentLevel) {
        return getNextLevel(1, currentLevel);
    }

    public int getNextStarLevel(int currentLevel) {
        return getNextLevel(2, currentLevel);
    }

    private int getNextLevel(int type, int currentLevel) {
        // Steps one level up and clamps, so the max level's next level is itself. For example,
        // with levels 0..30, 30 maps to 30.
        return clampLevel(type, currentLevel + 1);
    }


    private int getNextLevelOf(boolean isStar, int currentLevel) {
        return isStar ? getNextStarLevel(currentLevel) : getNextWealthLevel(currentLevel);
    }

    @NonNull
    private WealthAndStarBean getNextLevelBeanOf(boolean isStar, int currentLevel) {
        return isStar ? getNextStarLevelBean(currentLevel) : getNextWealthLevelBean(currentLevel);
    }

    @NonNull
    public WealthAndStarBean getNextWealthLevelBean(int currentLevel) {
        return getNextLevelBean(1, currentLevel);
    }

    @NonNull
    public WealthAndStarBean getNextStarLevelBean(int currentLevel) {
        return getNextLevelBean(2, currentLevel);
    }

    @NonNull
    private WealthAndStarBean getNextLevelBean(int type, int currentLevel) {
        // clampLevel is applied here and again inside getLevelBean. The second call leaves the
        // already clamped level unchanged.
        return getLevelBean(type, clampLevel(type, currentLevel + 1));
    }

    public int clampStarLevel(int level) {
        return clampLevel(2, level);
    }

    public int clampWealthLevel(int level) {
        return clampLevel(1, level);
    }

    @NonNull
    DrawableProxy loadDrawable(@NonNull LevelResOptions options) {

        LogUtils.logWarnWithTag("LevelResManager_getDrawable", "get from " + options);
        final String cacheKey = options.toCacheKey();
        final WealthAndStarBean levelBean = getLevelBean(options.getResType(), options.getLevel());
        RichUtil.clearReleased(drawableCache);
        // The key is built from the resolved bean, not from the options. Requests that differ only
        // in height or mode still share the Lottie and image caches in the rich drawables.
        String uniqueCacheKey = "levelRes-" + levelBean.getType() + "-" + levelBean.getLevel()
                + "-" + levelBean.getLevelName();
        // Legacy requests bypass the cache for both reading and writing.
        WeakReference<Drawable> reference = options.isLegacy() || drawableCache == null ? null : drawableCache.get(cacheKey);
        Drawable drawableNext = reference != null ? reference.get() : null;
        final boolean isCacheAlive = drawableNext != null;
        // The text badge is built only on a cache miss. It then serves as the placeholder for the
        // async drawables and as the last fallback.
        Drawable drawable = !isCacheAlive ? createLevelBadge(options.getContext(), options.getHeight(), levelBean) : null;
        // The Lottie path is taken only when isEnabled() is false, the bean is valid and
        // hardwareEnabled was set by the config.
        if (drawableNext == null && !options.isEnabled() && levelBean.isValid() && hardwareEnabled) {
            drawableNext = new LottieRichDrawable.Builder()
                    .placeholder(drawable).cacheKey(uniqueCacheKey).duration(options.getDuration())
                    .tag(levelBean.getType() + "-" + levelBean.getLevel())
                    .loader(new LottieRichDrawable.Loader() {
                        // On a Lottie failure, the static image is loaded on a worker thread and
                        // reported as a success. The drawable may be null if that load threw.
                        private void notifyFail(@NonNull final ResultCallback2<LottieRichDrawable.Result> resultCallback, int code, String msg) {
                            LogUtils.logWarnWithTag(TAG, "notifyFail code=" + code + ",msg=" + msg);

                            ThreadPool.getExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    Drawable drawable = null;
                                    try {
                                        drawable = ImageHelper.loadDrawableSync(options.getContext(), levelBean.getImage());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    resultCallback.onSuccess(new LottieRichDrawable.Result(drawable));
                                }
                            });
                        }

                        private void notifySuccess(@NonNull final ResultCallback2<LottieRichDrawable.Result> resultCallback, LottieComposition result) {
                            resultCallback.onSuccess(new LottieRichDrawable.Result(result));
                        }

                        @Override
                        public void load(final ResultCallback2<LottieRichDrawable.Result> resultCallback,
                                         final LottieRichDrawable target) {
                            try {
                                LottieCompositionFactory.fromUrl(options.getContext(), levelBean.getAnimJson())
                                        .addListener(new LottieListener<LottieComposition>() {
                                            @Override
                                            public void onResult(LottieComposition result1) {
                                                LogUtils.logWarnWithTag("3-3-3", "fromJsonInputStream,result=" + result1
                                                        + ",drawable=" + target);
                                                if (result1 != null) {
                                                    notifySuccess(resultCallback, result1);
                                                } else
                                                    notifyFail(resultCallback, 0, "");
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                                notifyFail(resultCallback, 0, e.getMessage());
                            }

                        }
                    }).build();
        }
        // The second choice is a remote image icon, used when Lottie was skipped and the bean has
        // an image URL.
        if (drawableNext == null && !TextUtils.isEmpty(levelBean.getImage())) {
            drawableNext = new RichIconFactory.Builder()
                    .setPlaceholder(drawable)
                    .setUrl(levelBean.getImage())
                    .cacheKey(uniqueCacheKey)
                    .setLoadDelay(options.getDuration())
                    .build();
        }

        if (drawableNext == null)
            drawableNext = drawable;
        //保存到缓存
        if (!options.isLegacy() && drawableNext != drawable && drawableCache != null) {
            if (drawableCache.size() > MAX_CACHE_SIZE)
                drawableCache.clear();
            drawableCache.put(cacheKey, new WeakReference<>(drawableNext));
        }
        // fromCache tells the proxy to skip rescaling a drawable already sized by an earlier
        // proxy.
        final DrawableProxy proxy = new DrawableProxy(options, drawableNext, isCacheAlive);
        if (drawableNext instanceof RichCallback)
            ((RichCallback) drawableNext).setLoadCallback(new ResultCallback<Drawable>() {
                @Override
                public void onSuccess(Drawable drawable) {
                    super.onSuccess(drawable);
                    proxy.setLoad(true);
                    // The first successful load with non-empty bounds records the size on the bean
                    // and the stored row. createLevelBadge can then size future placeholders to
                    // match.
                    if (drawable != null && !levelBean.isSelected()) {
                        Rect rect = drawable.getBounds();
                        if (rect.width() > 0 && rect.height() > 0) {
                            levelBean.setSelected(true);
                            levelBean.setWidth(rect.width());
                            levelBean.setHeight(rect.height());
                            WealthAndStarBean saved = WealthStarManager.getInstance()
                                    .findByTypeAndLevel(levelBean.getType(), levelBean.getLevel());
                            if (saved != null) {
                                saved.setWidth(rect.width());
                                saved.setHeight(rect.height());
                                WealthStarManager.getInstance().update2(saved);
                                LogUtils.logWarnWithTag("level_w_h", "save this type=" + saved.getType() +
                                        ",level=" + saved.getLevel() + ",width=" + rect.width()
                                        + ",height=" + rect.height());
                            }
                        }
                    }
                    if (options.getCallback() != null)
                        options.getCallback().onSuccess(proxy);
                }

                @Override
                public void onFail(int code, String msg) {
                    super.onFail(code, msg);
                    proxy.setLoad(true);
                    if (options.getCallback() != null)
                        options.getCallback().onSuccess(proxy);
                }
            });
        else if (options.getCallback() != null) {
            options.getCallback().onSuccess(proxy);
        }
        return proxy;
    }

    @NonNull
    public List<DrawableProxy> loadDrawables(final ResultCallback2<List<DrawableProxy>> callback,
                                             LevelResOptions... optionsArr) {
        final List<DrawableProxy> proxies = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(optionsArr)) {
            // Shared by all option callbacks, so the aggregate callback fires at most once, for
            // success or failure.
            final AtomicBoolean callbackDone = new AtomicBoolean(false);
            for (LevelResOptions options : optionsArr) {
                options.setCallback(new ResultCallback<DrawableProxy>() {
                    @Override
                    public void onSuccess(final DrawableProxy bean) {
                        super.onSuccess(bean);
                        if (callback == null) return;

                        // The check is posted to a handler. A synchronous onSuccess, which fires
                        // inside loadDrawable before proxies.add, is then checked after the proxy
                        // has been added, not against a list still missing it.
                        RouteFactory.libsDispatcher().getHandler().post(() -> {
                            for (int j = 0; j < proxies.size(); j++) {
                                if (!proxies.get(j).isLoaded())
                                    return;
                            }
                            if (!callbackDone.get()) {
                                callbackDone.set(true);
                                callback.onSuccess(proxies);
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (!callbackDone.get()) {
                            callbackDone.set(true);
                            if (callback != null) callback.onFail(code, msg);
                        }
                    }
                });
                proxies.add(loadDrawable(options));

            }
        }
        return proxies;
    }

    @NonNull
    DrawableProxy createDrawableProxy(@NonNull LevelResOptions options) {
        WealthAndStarBean levelBean = getLevelBean(options.getResType(), options.getLevel());
        return new DrawableProxy(options, createLevelBadge(options.getContext(), options.getHeight(), levelBean));
    }

    /**
     * Wraps a level drawable with the request that produced it. It holds the loaded flag that
     * loadDrawables waits on and builds the span used to insert the badge into text.
     */
    public static class DrawableProxy {
        @NonNull
        Drawable drawable;
        @NonNull
        Context context;
        @NonNull
        LevelResOptions request;
        boolean loaded;
        boolean fromCache;

        public DrawableProxy(@NonNull LevelResOptions request, @NonNull Drawable drawable) {
            this(request, drawable, false);
        }

        public DrawableProxy(@NonNull LevelResOptions request, @NonNull Drawable drawable, boolean fromCache) {
            this.request = request;
            this.context = request.getContext();
            this.drawable = drawable;
            this.fromCache = fromCache;
            if (!fromCache) {
                scaleDrawable(drawable, request.getHeight(), request.getScale(), request.getRadius());
            }
        }

        /**
         * A positive expHeight fixes the height and keeps the intrinsic aspect ratio. For example,
         * 40x20 at expHeight 30 gives 60x30. Otherwise width and height are multiplied by scale
         * and radius, each treated as 1 when 0.
         */
        public static void scaleDrawable(Drawable drawable, int expHeight, float scale, float radius) {
            if (drawable != null) {
                if (scale == 0) scale = 1f;
                if (radius == 0) radius = 1f;
                if (expHeight > 0) {
                    int origin_width = drawable.getIntrinsicWidth();
                    int origin_height = drawable.getIntrinsicHeight();
                    float ratio = expHeight * 1f / origin_height;
                    int target_width = Float.valueOf(origin_width * ratio).intValue();
                    drawable.setBounds(0, 0, target_width,
                            expHeight);
                    LogUtils.logWarnWithTag("bb_ss", "DrawableProxy, " + drawable + ",intrinsicWidth=" + origin_width
                            + ",intrinsicHeight=" + origin_height +
                            ",factor=" + ratio + ",normal_level_height=" + DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.normal_level_height));
                } else
                    drawable.setBounds(0, 0, Float.valueOf(drawable.getIntrinsicWidth() * scale).intValue(),
                            Float.valueOf(drawable.getIntrinsicHeight() * radius).intValue());
            }
        }

        private void setLoad(boolean loaded) {
            this.loaded = loaded;
        }

        @Nullable
        public Bitmap getBitmap2() {
            if (drawable instanceof BitmapDrawable)
                return ((BitmapDrawable) drawable).getBitmap();
            else if (drawable instanceof RichCallback) {
                return ((RichCallback) drawable).getBitmap();
            }
            return null;
        }

        @NonNull
        public LevelResOptions getRequest() {
            return request;
        }

        /**
         * Returns false for any context that is not a CommonActivity, for instance an application
         * context.
         */
        public boolean isAlive2() {
            return context instanceof CommonActivity ? ((CommonActivity) context).isAlive() : false;
        }

        public boolean isLoaded() {
            return loaded;
        }

        @NonNull
        public ImageSpan createSpan() {
            if (drawable instanceof RichHost) {
                return new RichDrawableSpan(context, (RichHost) getDrawable(), request.getMode());
            } else if (drawable instanceof RichCallback) {
                return new RichImageSpan((RichCallback) getDrawable(),
                        request.getMode());
            }
            CrashLogWriter.logThrowable(new Throwable("this drawable<" + getDrawable() + ">must be IAsyAnimDrawable or " +
                    "IAsyBitmapDrawable."));

            return new BaseDrawableSpan(getDrawable(), request.getMode());
        }

        @NonNull
        public SpannableString createSpannable() {
            // The span covers "img" and leaves the trailing space as plain text after the badge.
            SpannableString spannable = new SpannableString("img ");
            spannable.setSpan(createSpan(), 0,
                    spannable.length() - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }

        @NonNull
        public Drawable getDrawable() {
            return drawable;
        }
    }

    /**
     * Returns the end integral of the clamped level from the in-memory table only. Any exception,
     * including one from a table that has not loaded, is caught and yields 0.
     */
    public long getLevelThreshold(boolean isStar, int level) {
        long threshold = 0;
        try {
            int currentLevel;
            if (isStar)
                currentLevel = clampStarLevel(level);
            else currentLevel = clampWealthLevel(level);
            WealthAndStarBean bean = isStar ? starLevels.get(currentLevel) : wealthLevels.get(currentLevel);
            if (bean != null) {
                threshold = bean.getEIntegral();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return threshold;
    }

    public float getLevelProgress(boolean isStar, int level,
                                  long integral) {
        try {
            int currentLevel;
            if (isStar)
                currentLevel = clampStarLevel(level);
            else currentLevel = clampWealthLevel(level);
            WealthAndStarBean bean = isStar ? starLevels.get(currentLevel) : wealthLevels.get(currentLevel);
            if (bean != null) {
                // The fraction of the level's integral range reached, clamped to 0..1. For
                // example, with B=1000, E=1999 and integral 1500, the result is 500/999, about
                // 0.5.
                return Math.min(1f, Math.max(0f, (integral - bean.getBIntegral()) * 1f / (bean.getEIntegral() - bean.getBIntegral())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long getRemainingExp(boolean isStar, int level,
                                long integral) {
        try {
            int currentLevel;
            if (isStar)
                currentLevel = clampStarLevel(level);
            else currentLevel = clampWealthLevel(level);
            WealthAndStarBean bean = isStar ? starLevels.get(currentLevel) : wealthLevels.get(currentLevel);
            if (bean != null) {
                // Points still needed to pass the level's end integral, never negative. For
                // example, with E=999 and integral 950, 50 remain.
                return Math.max(0, bean.getEIntegral() - integral + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the server's pattern once a config has loaded, otherwise the default.
     */
    public String getWealthRegex() {
        return wealthRegex;
    }

    public String getStarRegex() {
        return starRegex;
    }

    public String getAvatarRegex() {
        return avatarRegex;
    }

    public String getGiftRegex() {
        return giftRegex;
    }

    public String getCarRegex() {
        return carRegex;
    }
}
