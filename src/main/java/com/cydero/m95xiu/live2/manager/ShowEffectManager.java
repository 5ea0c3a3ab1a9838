/*
 * Keeps one process-wide catalogue of entry effects fetched from the server, picks the effect a
 * user gets, then downloads and unpacks its archive through the inherited download queue.
 * Responses from all three request types pass through updateEffects, which merges them into an id
 * map and a car-id map and rebuilds two descending lists for level and rank tiers; findEffect
 * searches these in that order. loadAll fetches the full list only when nothing has loaded yet or
 * when updateVersion has moved past curVersion, and network reconnects and updateVersion both call
 * it again. downloadEffect wraps the chosen effect in a ShowEffectVo, queues it, and reports the
 * unzipped result through onItemFinish and the task's callback.
 */
package com.cydero.m95xiu.live2.manager;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.download.DownloadQueue;
import com.welraro.android.sdk.download.DownloadTask;
import com.welraro.android.sdk.download.DownloadTaskUtils;
import com.welraro.android.sdk.download.QueueHandle;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.Resultable;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.LogUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.google.gson.annotations.SerializedName;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.WSChater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 进场特效管理类。
 * 注：进场特效2 {@link ShowEffectBean}
 */
public class ShowEffectManager extends DownloadQueue<ShowEffectManager.ShowEffectVo> implements NetworkListener {

    public static final String LOG_TAG2 = "test_load_show_effect";
    
    /**
     * Single instance, created lazily by getInstance.
     */
    private static ShowEffectManager instance;
    /**
     * All known effects keyed by effect id; updateEffects adds or replaces entries and never
     * removes them, so this map collects the results of every request type.
     */
    private Map<Integer, ShowEffectBean> effectsById;
    /**
     * Effects bound to a specific car, keyed by car id; only beans with a non-zero carId go here,
     * and a later bean with the same carId replaces the earlier one.
     */
    private Map<Integer, ShowEffectBean> effectsByCarId;
    /**
     * Type-0 effects with no car binding and rank 0, sorted by level from high to low, so the
     * first entry the user's wealth level reaches is the best one.
     */
    private List<ShowEffectBean> levelEffects;
    /**
     * Type-0 effects with no car binding and a non-zero rank, sorted by rank from high to low.
     */
    private List<ShowEffectBean> rankEffects;
    /**
     * True while a full load request is in flight; loadAll returns false meanwhile, so concurrent
     * calls do not start a second request.
     */
    private boolean loadingAll;
    /**
     * Unlock thresholds from the last successful full load, read by isUnlocked; both stay 0 until
     * then.
     */
    private int totalLevel;
    private int totalRank;
    /**
     * Version of the last successfully loaded full list; -1 means never loaded, which forces
     * loadAll to send a request.
     */
    private int curVersion;
    /**
     * Latest version announced through updateVersion; a value above curVersion makes the next
     * loadAll fetch again.
     */
    private int updateVersion;

    /**
     * Registers for network changes so that a reconnect triggers loadAll; both versions start at
     * -1, so the first loadAll always sends a request.
     */
    private ShowEffectManager() {
        effectsById = new HashMap<>();
        effectsByCarId = new HashMap<>();
        levelEffects = new ArrayList<>();
        rankEffects = new ArrayList<>();
        curVersion = -1;
        updateVersion = -1;
        NetReceiver.addListener(this);
    }

    @Override
    public void onNetworkChanged(int netType, boolean netWorkConnected, boolean wifiConnected, boolean mobileConnected, boolean other) {
        // Reacts only to the connected state; loadAll itself skips the request when the list is
        // current or a load is already running.
        if (netWorkConnected) {
            LogUtils.logWarnWithTag(LOG_TAG2, "onNetworkAvailable netWorkConnected loadAll.");
            loadAll();
        }
    }

    public static ShowEffectManager getInstance(){
        // Double-checked creation, so the constructor's network registration happens only once.
        if (instance == null) {
            synchronized (ShowEffectManager.class) {
                if (instance == null) {
                    instance = new ShowEffectManager();
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    protected ZipFilesManager createDownloader(@NonNull ShowEffectVo bean) {
        // Builds the downloader for one queued task: the md5, the record name and the zip, unzip
        // and tag paths all come from the task's effect, and unzipping is skipped when the task
        // reports it is not a zip.
        return new ZipFilesManager.Builder2()
                .setSkipUnzip(bean.isSkipUnzip())
                .setMd5(bean.getMd5())
                .setZipName(bean.getDbName())
                .setTag("zipFile_tag进场特效：" + bean.getTagName())
                .setDownloadPath(LiveResourceManager.getInstance().getEffectShowZipEntryPath(bean.getEffectId2(), bean.getFileName()))
                .setUnzipPath(LiveResourceManager.getInstance().getEffectShowUnzipItemDir(bean.getEffectId2()))
                .setUnzipTagPath(LiveResourceManager.getInstance().getEffectTagPath(bean.getEffectId2()))
                .build();
    }

    /**
     * 检查用户进场特效
     * @param wealthLev
     * @param carId
     * @return null:没查找到对应的进场特效或者指定进场特效  否则:找到了对应的进场特效
     */
    public ShowEffectBean getEffect(int wealthLev, int carId){
        // Passes effectId 0, which skips the custom-id step and starts the search at the car
        // binding.
        return findEffect(0, wealthLev, carId);
    }

    public ShowEffectBean findEffect(int effectId, int wealthLev, int carId) {
        // Priority order is explicit id, then car binding, then wealth level tier, then car rank
        // tier; -1 means the user wants no effect and returns null at once.
        if (effectId == -1) {
            return null;
        }
        try {
            // Only positive ids are looked up; 0, other negative values and a positive id missing
            // from effectsById all fall through to the later steps.
            if (effectId > 0) {
                ShowEffectBean bean = getEffectById(effectId); // 先使用自定义的进场特效
                if (bean != null) {
                    return bean;
                }
            }

            // The car is resolved through CarManager, and the bean's id value, not the raw
            // argument, is the key into effectsByCarId; an unknown car skips this step and makes
            // the rank 0.
            CarBean car = CarManager.getInstance().getCarBean(carId); // 次进场特效
            if (car != null) {
                ShowEffectBean bean = getEffectByCarId(car.getIdValue());
                if (bean != null) {
                    return bean;
                }
            }

            final int rank = car != null ? car.getRank() : 0; // 再使用车的rank查
            // levelEffects is sorted high to low, so the first level not above wealthLev is the
            // highest one reached; with levels 30, 20, 10 and wealthLev 25 the loop returns the 20
            // entry. Any level match wins over every rank effect.
            for (int i = 0; i < levelEffects.size(); i++) {
                ShowEffectBean entry = levelEffects.get(i);
                ShowEffectBean bean = entry;
                if (wealthLev >= bean.getLevel()) {
                    return entry;
                }
            }
            // Same descending search on rank; with no car the rank is 0, so an entry with a
            // positive rank never matches.
            for (int i = 0; i < rankEffects.size(); i++) {
                ShowEffectBean entry = rankEffects.get(i);
                ShowEffectBean bean = entry;
                if (rank >= bean.getRank()) {
                    return entry;
                }
            }
        } catch (Exception e) {
            // Any runtime failure during the search is printed and handled like no match.
            e.printStackTrace();
        }
        // 未解锁使用默认进场特效：null
        return null;
    }

    /**
     * 根据特效id查询特效。
     * @param id 特效id。由于id只有大于0的时候才有效，所以小于0的不需要进行特效查找。
     * @return null说明没有对应特效。否则反之。
     */
    @Nullable
    public ShowEffectBean getEffectById(int id) {
        return effectsById.get(id);
    }

    /**
     * 根据座驾id查找对应进场特效。
     * @param carId 用户当前座驾id。由于carId只有大于0的时候才有效，所以小于0的不需要进行特效查找。
     * @return null说明没有对应特效。否则反之。
     */
    @Nullable
    public ShowEffectBean getEffectByCarId(int carId) {
        return effectsByCarId.get(carId);
    }

    /**
     * 特效是否解锁。
     */
    public boolean isUnlocked(int id, int wealthLev, int carId) {
        // Unlocked when a custom id is given, or when the wealth level or the car rank reaches the
        // totals from the last full load; before any successful load both totals are 0, so any
        // non-negative level counts as unlocked.
        CarBean car = CarManager.getInstance().getCarBean(carId);
        final int rank = car != null ? car.getRank() : 0;
        return id > 0 || wealthLev >= totalLevel || rank >= totalRank;
    }

    /**
     * 加载所有特效。
     */
    public boolean loadAll() {
        return loadAll(null);
    }

    /**
     * Returns false only when a full load is already running; otherwise it returns true, whether
     * it starts a request or finds the list current, and in the current case the callback gets
     * onSuccess(null) at once.
     */
    public boolean loadAll(@Nullable final ResultCallback2<ResultBean> callback) {
        if (loadingAll) {
            return false;
        }
        if (curVersion == -1 || curVersion < updateVersion) {
            loadingAll = true;
            LogUtils.logWarnWithTag(LOG_TAG2, "start load all.curVersion=" + curVersion + ",updateVersion=" + updateVersion);
            requestEffects(0, new ResultCallback<ResultBean>() {
                @Override
                protected void onResult(boolean isSuccess, @Nullable ResultBean result, int code, String message) {
                    super.onResult(isSuccess, result, code, message);
                    // Cleared on success and failure alike, so the retry loop in updateVersion
                    // gets through on its next attempt.
                    loadingAll = false;
                    LogUtils.logWarnWithTag(LOG_TAG2, "loadAll isSuccess=" + isSuccess + ",result=" + result);
                    if (isSuccess && result != null) {
                        // Version and thresholds change only on success; on failure curVersion
                        // stays as it was, so the next loadAll or reconnect tries again.
                        curVersion = result.getVersion();
                        totalLevel = result.getTotalLevel();
                        totalRank = result.getTotalRank();
                        updateEffects(result.getList());
                    }
                    LogUtils.logWarnWithTag(LOG_TAG2, "end load all.curVersion=" + curVersion + ",updateVersion=" + updateVersion);
                    // The caller gets onSuccess on failure too, and then the result may be null.
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
        return true;
    }

    /**
     * 加载用户达到对应等级/座驾所拥有的特效。
     */
    public void loadMine(final ResultCallback2<List<ShowEffectBean>> callback) {
        // Without a callback nothing is requested. Type 1 asks for the user's owned effects, and
        // the returned beans are merged into the shared maps before the caller sees them, so later
        // findEffect calls can pick them.
        if (callback != null) {
            requestEffects(1, new ResultCallback<ResultBean>() {
                @Override
                protected void onResult(boolean isSuccess, @Nullable ResultBean result, int code, String message) {
                    super.onResult(isSuccess, result, code, message);
                    LogUtils.logWarnWithTag(LOG_TAG2, "loadMine isSuccess=" + isSuccess + ",result=" + result);
                    if (isSuccess && result != null) {
                        updateEffects(result.getList());
                        callback.onSuccess(result.getList());
                    } else {
                        callback.cancel();
                    }
                }
            });
        }
    }

    /**
     * 下载对应的进场动画
     * @param wealthLev
     * @param carId
     * @param callback
     * @return 返回下载任务对象。
     */
    @Nullable
    public QueueHandle<ShowEffectVo> downloadEffect(int wealthLev, int carId, final ResultCallback2<RenderAnimRes> callback){
        return downloadEffect(0, wealthLev, carId, callback);
    }

    @Nullable
    public QueueHandle<ShowEffectVo> downloadEffectForCar(RenderAnimData.Car car, final ResultCallback2<RenderAnimRes> callback) {
        // Takes effect id, wealth level and car id from the car message; a missing car or missing
        // data cancels the callback at once and returns null, unlike the invalid case of
        // downloadEffect, which cancels on the handler and returns a handle.
        if (car != null && car.getData() != null) {
            return downloadEffect(car.getData().getEffectId(), car.getData().getWealthLev(), car.getData().getCarId(), callback);
        } else {
            if (callback != null) {
                callback.cancel();
            }
            return null;
        }
    }

    /**
     * 下载对应的进场动画
     * @param effectId
     * @param wealthLev
     * @param carId
     * @param callback
     * @return 返回下载任务对象。
     */
    @Nullable
    public QueueHandle<ShowEffectVo> downloadEffect(int effectId, int wealthLev, int carId, final ResultCallback2<RenderAnimRes> callback) {
        // The constructor already resolves the effect through findEffect, so the choice reflects
        // the catalogue as loaded at this moment.
        final ShowEffectVo bean = new ShowEffectVo(effectId, wealthLev, carId);
        // An invalid task is never queued; the cancel is posted to the dispatcher handler, so it
        // reaches the caller after this method returns, and the returned handle wraps the
        // unsubmitted bean.
        if (!bean.isValid()) {
            RouteFactory.libsDispatcher().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.cancel();
                    }
                }
            });
            return QueueHandle.of(bean);
        }

        // onItemFinish calls this callback with the tag name after unzipping; on success the
        // render resource is built from the task and passed to the caller.
        bean.setCallback(new ResultCallback<String>() {
            @Override
            protected void onResult(boolean isSuccess, @Nullable String result, int code, String message) {
                super.onResult(isSuccess, result, code, message);
                if (isSuccess) {
                    final RenderAnimRes res = bean.createBean();
                    LogUtils.logWarnWithTag(LOG_TAG2, "total onResult res=" + res);
                    if (callback != null) {
                        callback.onSuccess(res);
                    }
                } else {
                    LogUtils.logWarnWithTag(LOG_TAG2, "total onResult fail.");
                    if (callback != null) {
                        callback.cancel();
                    }
                }
            }
        });
        // Hands the task to the inherited queue, which creates its downloader through
        // createDownloader.
        return submitItems(bean);
    }

    /**
     * 加载可购买的进场动画列表
     * @param callback
     */
    public void loadShop(final ResultCallback2<List<ShowEffectBean>> callback) {
        // Type 2 lists effects for sale; as in loadMine, results merge into the shared maps and a
        // failure cancels the callback.
        if (callback != null) {
            requestEffects(2, new ResultCallback<ResultBean>() {
                @Override
                protected void onResult(boolean isSuccess, @Nullable ResultBean result, int code, String message) {
                    super.onResult(isSuccess, result, code, message);
                    LogUtils.logWarnWithTag(LOG_TAG2, "loadShop isSuccess=" + isSuccess + ",result=" + result);
                    if (isSuccess && result != null) {
                        updateEffects(result.getList());
                        callback.onSuccess(result.getList());
                    } else {
                        callback.cancel();
                    }
                }
            });
        }
    }

    /**
     * 请求数据。
     * @param type 0:加载所有特效列表。1:加载用户等级/座驾所拥有的进场特效列表。2:加载商家销售的进场特效列表。
     * @param callback 回调
     */
    private void requestEffects(int type, ResultCallback2<ResultBean> callback) {
        // A null callback skips the request entirely. A transport failure and a response whose
        // isDataSuccess is false both end in cancel, so callers see a single failure path.
        if (callback != null) {
            RequestParams params = new RequestParams();
            params.putInt("type", type); // 0:加载所有特效列表。1:加载用户等级/座驾所拥有的进场特效列表。2:加载商家销售的进场特效列表。
            String url = "/bubble/get_effect.php";
            HttpRequests.sendWithBaseUrl(url, params, new BaseHttpCallback<ResultBean>() {
                @Override
                public void onHttpListener(boolean isSuccess, @Nullable ResultBean result) {
                    super.onHttpListener(isSuccess, result);
                    if (isSuccess && result != null && result.isDataSuccess()) {
                        callback.onSuccess(result);
                    } else {
                        callback.cancel();
                    }
                }

                @Override
                protected String getTag() {
                    return LOG_TAG2 + "_RQ_SHOW_EFFECT";
                }
            });
        }
    }

    /**
     * 更新数据。
     * @param effects 需要更新的数据源
     */
    private void updateEffects(List<ShowEffectBean> effects) {
        // Null or empty input leaves all state unchanged, including the sorted lists.
        if (effects == null || effects.isEmpty()) {
            return;
        }
        for (int i = 0; i < effects.size(); i++) {
            ShowEffectBean bean = effects.get(i);
            if (bean != null) {
                effectsById.put(bean.getId(), bean); // 更新id->特效bean映射
                if (bean.getCarId() != 0) {
                    effectsByCarId.put(bean.getCarId(), bean); // 更新carId->特效bean映射
                }
            }
        }
        // The tier lists are rebuilt from the whole id map, not just the new batch, so effects
        // from earlier responses stay in the running.
        levelEffects.clear();
        rankEffects.clear();
        for (Map.Entry<Integer, ShowEffectBean> entry : effectsById.entrySet()) {
            ShowEffectBean bean = entry.getValue();
            // Only type-0 effects without a car binding become tier effects; rank 0 marks a level
            // tier and any other rank marks a rank tier.
            if (bean != null && bean.getType() == 0 && bean.getCarId() == 0) { // 将用户等级和座驾称号的进场特效特别储存起来
                if (bean.getRank() == 0) {
                    levelEffects.add(bean);
                } else {
                    rankEffects.add(bean);
                }
            }
        }
        // 对分组后的进场特效根据rank, level由大到小排序
        Collections.sort(levelEffects, new Comparator<ShowEffectBean>() {
            @Override
            public int compare(ShowEffectBean o1, ShowEffectBean o2) {
                // Descending order: for levels 30 and 10, 10 - 30 is negative, so 30 sorts first.
                int rank = o2.getLevel() - o1.getLevel();
                return rank;
            }
        });
        Collections.sort(rankEffects, new Comparator<ShowEffectBean>() {
            @Override
            public int compare(ShowEffectBean o1, ShowEffectBean o2) {
                int rank = o2.getRank() - o1.getRank();
                return rank;
            }
        });
        // Writes the resulting map and lists to the log; a failure while formatting is caught so
        // it cannot interrupt the update.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("update finish, allEffects=");
            for (Map.Entry<Integer, ShowEffectBean> entry : effectsById.entrySet()) {
                sb.append("\n").append("id=").append(entry.getKey()).append(",").append(entry.getValue());
            }
            sb.append("\n").append("levelList=");
            for (int i = 0; i < levelEffects.size(); i++) {
                sb.append("\n").append(levelEffects.get(i));
            }
            sb.append("\n").append("rankList=");
            for (int i = 0; i < rankEffects.size(); i++) {
                sb.append("\n").append(rankEffects.get(i));
            }
            LogUtils.logWarnWithTag(LOG_TAG2, sb.toString());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void updateVersion(final int version) {
        updateVersion(version, null);
    }

    /**
     * 根据version信息，进行加载。
     * @param version
     */
    public void updateVersion(final int version, @Nullable final ResultCallback2<ResultBean> callback) {
        // Stores the target version first so the loadAll below compares against it. If a load is
        // in flight, the runnable tries again every 1000 ms until a loadAll call is accepted, and
        // the accepted call reloads if curVersion is still below the target.
        updateVersion = version;
        LogUtils.logWarnWithTag(LOG_TAG2, "updateVersion version=" + version);
        if (!loadAll(callback)) {
            LogUtils.logWarnWithTag(LOG_TAG2, "updateVersion loadAll fail. post");
            RouteFactory.libsDispatcher().getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!loadAll(callback)) {
                        LogUtils.logWarnWithTag(LOG_TAG2, "updateVersion loadAll fail. post again.");
                        // The runnable reposts itself, so retrying goes on for as long as loads
                        // keep running.
                        RouteFactory.libsDispatcher().getHandler().postDelayed(this, 1000);
                    }
                }
            }, 1000);
        }
    }

    @Override
    protected void onItemResult(boolean success, ZipBean bean, ShowEffectVo task) {
        LogUtils.logWarnWithTag(LOG_TAG2, "下载进场特效：" + task.getTagName() + " " + (success ? "成功" : "失败"));
    }

    @Override
    protected void onItemFinish(boolean success, ZipBean bean, ShowEffectVo task) {
        LogUtils.logWarnWithTag(LOG_TAG2, "解压进场特效：" + task.getTagName() + " " + (success ? "成功" : "失败"));
        if (task.getCallback() != null) {
            if (success) task.getCallback().onSuccess(task.getTagName());
            else task.getCallback().cancel();
        }
    }

    @Keep
    public static class ResultBean extends Resultable {

        int version;
        @SerializedName("total_level")
        int totalLevel;
        @SerializedName("total_rank")
        int totalRank;
        List<ShowEffectBean> list;

        public List<ShowEffectBean> getList() {
            return list;
        }

        public int getTotalLevel() {
            return totalLevel;
        }

        public int getTotalRank() {
            return totalRank;
        }

        public int getVersion() {
            return version;
        }

        @NonNull
        @Override
        public String toString() {
            // Lists each effect as index<i>=..., one per line; the emptiness check leaves out the
            // separator before the first entry.
            StringBuilder sb = new StringBuilder();
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(sb)) {
                        sb.append("\n");
                    }
                    sb.append("index<").append(i).append(">=").append(list.get(i));
                }
            } else {
                sb.append("empty or null");
            }
            return "ResultBean{" +
                    "version=" + version +
                    ", list=" + sb +
                    "}" + "super=" + super.toString();
        }

    }

    /**
     * One download job for the effect chosen at construction time; when none is found, effect
     * stays null and the getters fall back to empty strings, 0, or "null" inside the tag name.
     */
    public static class ShowEffectVo implements DownloadTask {

        @Nullable
        private ShowEffectBean effect;
        @Nullable
        private ResultCallback2<String> callback;

        public ShowEffectVo(int wealthLev, int carId) {
            this(0, wealthLev, carId);
        }

        public ShowEffectVo(int effectId, int wealthLev, int carId) {
            effect = ShowEffectManager.getInstance().findEffect(effectId, wealthLev, carId);
            LogUtils.logWarnWithTag(LOG_TAG2, "VoBean construct by 3 id, effectId=" + effectId + ",wealthLevel=" + wealthLev + ",carId=" + carId + ",effect=" + effect);
        }

        public ShowEffectVo(RenderAnimData.Car car) {
            // A missing car or missing data passes 0 for all three values, which resolves like
            // getEffect(0, 0); the extra car lookup below only feeds the log line.
            this(car != null && car.getData() != null ? car.getData().getEffectId() : 0
                    , car != null && car.getData() != null ? car.getData().getWealthLev() : 0
                    , car != null && car.getData() != null ? car.getData().getCarId() : 0);
            LogUtils.logWarnWithTag(LOG_TAG2, "VoBean construct by car.");
            if (car != null && car.getData() != null) {
                WSChater chater = car.getData();
                CarBean realCar = CarManager.getInstance().getCarBean(chater.getCarId());
                LogUtils.logWarnWithTag(LOG_TAG2, "" + chater.getNickName() + ",level=" + chater.getWealthLev() + ",rank=" + (realCar != null ? realCar.getRank() : "null") + ",showEffect=" + effect);
            }
        }

        @Override
        public String getDbName() {
            // The record name and every path key come from the effect id, so two tasks for the
            // same effect share files and records.
            return effect != null ? ZipFilesManager.buildShowEffectDbName(effect.getId()) : "";
        }

        @Override
        public String getDownloadUrl() {
            return effect != null ? effect.getUrl() : "";
        }

        @Override
        public String getTagName() {
            // Yields show-effect-<name>-<id>, which is used in log lines and delivered as the
            // success value.
            return "show-effect-" + (effect != null ? effect.getName() : "null")
                    + "-" + (effect != null ? effect.getId() : "null") ;
        }

        @Override
        public int getVersion() {
            return effect != null ? effect.getVersion() : 0;
        }

        @Override
        public String getPathWith(boolean zip) {
            // false gives the unzip folder and true the archive directory, both keyed by effect
            // id.
            if (!zip) {
                return LiveResourceManager.getInstance().getEffectShowUnzipFolder(getEffectId2());
            } else {
                return LiveResourceManager.getInstance().getEffectShowZipItemDir(getEffectId2());
            }
        }

        @Override
        public String getFileName() {
            // These file-name and file-type answers are delegated to DownloadTaskUtils, which
            // receives this task.
            return DownloadTaskUtils.getFileName(this);
        }

        @Override
        public String getFileBase() {
            return getEffectId2() + "";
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

        @Override
        public boolean isThisBean(Object bean) {
            // Matches by identity with the resolved bean, and never matches when no effect was
            // found, even if bean is null.
            return effect == bean && effect != null;
        }

        @Override
        public boolean isValid() {
            return DownloadTaskUtils.hasUrl(this);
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

        @Nullable
        public ResultCallback2<String> getCallback() {
            return callback;
        }

        public int getEffectId2() {
            // Effect id, or 0 when none was found; this value keys every path.
            return effect != null ? effect.getId() : 0;
        }

        public String getMd5() {
            return effect != null ? effect.getMd5() : "";
        }

        public void setCallback(@Nullable ResultCallback2<String> callback) {
            this.callback = callback;
        }
    }

}
