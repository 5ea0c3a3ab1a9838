/*
 * Keeps the car and badge catalogues fetched from the server, and turns each car into an animation
 * resource that can be downloaded. requestCarUpdate posts requestCarInfos to the main thread. The
 * HTTP result is parsed on a thread pool into the car map, the id list, the categories and the
 * badges, and the server version and url are then handed back on the main thread to the bundled
 * car zip table. downloadCar wraps a CarBean in a CarResource, which picks mp4, svga or json by
 * which URL is set, and submits it to the inherited download queue. Lookups such as getCarResById
 * and hasCarResFile rebuild a CarResource from the cached CarBean each time, so they depend on the
 * catalogue having been parsed first.
 */
package com.cydero.m95xiu.live2.manager;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.animation.rich.BaseDrawableSpan;
import com.welraro.android.sdk.animation.rich.RichCallback;
import com.welraro.android.sdk.animation.rich.RichIconFactory;
import com.welraro.android.sdk.animation.rich.RichImageSpan;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.JsonAnimRes;
import com.welraro.android.sdk.bean.LottieAnimRes;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.bean.SvgaAnimRes;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.download.DownloadQueue;
import com.welraro.android.sdk.download.DownloadTask;
import com.welraro.android.sdk.download.DownloadTaskUtils;
import com.welraro.android.sdk.download.QueueHandle;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.util.ThreadPool;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.live2.bean.GiftEffectBean;
import com.cydero.m95xiu.live2.util.LiveChatSizes;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.db.entity.TitleBean;
import com.cydero.m95xiu.living.manager.CarBeanManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CarManager extends DownloadQueue<CarManager.CarResource> implements NetworkListener {
    /**
     * Keyed by CarBean.getIdValue and rebuilt on each successful parseCars. It stays null until
     * the first parse, and getCarBean returns null while it is null or empty.
     */
    private ConcurrentHashMap<Integer, CarBean> carsById;
    /**
     * Holds the same ids as carsById, in the order the server listed them.
     */
    private List<Integer> carIds;
    private List<TitleBean> carCategories;
    private List<TitleBean> badgeCategories;
    /**
     * Keeps the order of badge_list. An id repeated in the array appears twice here but only once
     * in badgesById.
     */
    private final List<Integer> badgeIds = Collections.synchronizedList(new ArrayList<>());
    private final ConcurrentHashMap<Integer, GiftEffectBean> badgesById = new ConcurrentHashMap<>();
    /**
     * Read only by isTableBusy, where null counts as idle.
     */
    private ZipFilesManager pendingTable;
    /**
     * Table for the bundled car zip. Its version is updated with the server version and url after
     * each successful car info request.
     */
    @NonNull
    private final ZipFilesManager carTable = new ZipFilesManager.Builder2().setZipName(ZipFilesManager.CAR_DOWNLOAD_RECORD_DB_NAME).setTag("座驾zip文件").setDownloadPath(LiveResourceManager.getInstance().getCarZipPath()).setUnzipPath(LiveResourceManager.getInstance().getCarUnzipDir()).setUnzipTagPath(LiveResourceManager.getInstance().getCarTagPath()).build();

    /**
     * Prevents a second requestCarInfos while one is in flight. It is cleared after every
     * response, failed or not, so a later call can retry.
     */
    private boolean requesting;
    /**
     * Set on the first successful response. After that, requestCarUpdateIfNeeded stops requesting
     * and network reconnects call onCarsUpdated instead.
     */
    private boolean carInfoLoaded;
    private static CarManager instance;
    /**
     * Last server version, written by the pool thread before the main-thread callback passes it to
     * carTable.updateVersion.
     */
    private int version;

    public static class CarImage {
        @NonNull
        Drawable drawable;

        /**
         * Fresh drawables are scaled to a height of giftSmallIconSize while keeping their aspect
         * ratio. For example, an intrinsic size of 100x50 with dstSize 40 gives a width of
         * 100*(40/50)=80, so the bounds are 80x40. Cached drawables keep the bounds set when they
         * were first wrapped.
         */
        public CarImage(@NonNull Drawable res, boolean isCache) {
            this.drawable = res;
            if (!isCache) {
                int dstSize = LiveChatSizes.giftSmallIconSize;
                res.setBounds(0, 0, Float.valueOf(res.getIntrinsicWidth() * ((float) dstSize / res.getIntrinsicHeight())).intValue(), dstSize);
            }
        }

        @NonNull
        public ImageSpan createImageSpan() {
            // Drawables that implement RichCallback get a RichImageSpan and all others get a
            // BaseDrawableSpan; both are aligned to the text baseline.
            if (getDrawable() instanceof RichCallback) {
                return new RichImageSpan((RichCallback) getDrawable(), ImageSpan.ALIGN_BASELINE);
            } else {
                return new BaseDrawableSpan(getDrawable(), ImageSpan.ALIGN_BASELINE);
            }
        }

        @NonNull
        public SpannableString createSpannable() {
            SpannableString spannable = new SpannableString("carImg ");
            // The span covers the 6 characters of "carImg" but not the trailing space (length 7,
            // span 0..6), so the space remains text between the image and whatever follows.
            spannable.setSpan(createImageSpan(), 0, spannable.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }

        @NonNull
        public Drawable getDrawable() {
            return drawable;
        }
    }

    /**
     * One car as a download task. The type is chosen by which URL is non-empty, in the priority
     * mp4, then svga, then json, and that same priority is followed by getDownloadUrl, getResType,
     * getDirPath, getSavePath and createBean.
     */
    public static class CarResource implements DownloadTask {
        @Nullable
        private CarBean car;
        @Nullable
        private ResultCallback2<String> callback;

        public CarResource(@Nullable CarBean car, @Nullable ResultCallback2<String> callback) {
            this(car);
            this.callback = callback;
        }

        public CarResource(@Nullable CarBean car) {
            this.car = car;
        }

        @Override
        public String getName2() {
            // For mp4 and svga the suffix comes from FileHelper.getFileExtension of the download URL, with a dot added.
            // If that is empty the type default is used, so car 12 with an mp4 URL gives "12.mp4".
            if (isDataTask() || isFolderTask()) {
                String suffix = FileHelper.getFileExtension(getDownloadUrl());
                if (TextUtils.isEmpty(suffix)) suffix = getFileSuffix();
                else suffix = "." + suffix;
                return getCarId() + suffix;
            } else if (isJsonTask()) {
                return getCarId() + getFileSuffix();
            }
            return "";
        }

        /**
         * Default suffix by type, used when the URL has no extension and always for json tasks.
         */
        private String getFileSuffix() {
            return isDataTask() ? ".mp4" : (isFolderTask() ? ".svga" : ".json");
        }

        @NonNull
        @Override
        public String getDefaultName() {
            return DownloadTaskUtils.getSuffix(this);
        }

        /**
         * Builds the render resource for the chosen type from getDirPath and getName2. For
         * example, a json task for car 12 uses the directory getReCarDir(0,12)/12 and the file
         * 12.json inside it.
         */
        @Override
        public RenderAnimRes createBean() {
            RenderAnimRes animRes = null;
            if (isDataTask()) {
                String dirPath = getDirPath();
                animRes = new LottieAnimRes(dirPath, dirPath + File.separator + getName2());
            } else if (isFolderTask()) {
                String dirPath = getDirPath();
                animRes = new SvgaAnimRes(dirPath, dirPath + File.separator + getName2());
            } else if (isJsonTask()) {
                int carId = getCarId();
                // Json resources live in an extra carId subfolder under getReCarDir, unlike the
                // directory getDirPath returns for json.
                String dir = LiveResourceManager.getInstance().getReCarDir(getResType(), carId) + File.separator + carId;
                animRes = new JsonAnimRes(dir, dir + File.separator + getName2(), dir);
            }
            LogUtils.logWarnWithTag(zipDownloadTag + "_createAnimRes", "carId=" + getCarId() + ":" + animRes);
            // Fall back to the bundled car resources when the remote ones are not usable
            if (animRes != null && !animRes.isValid()) {
                String dir = LiveResourceManager.getInstance().getCarUnzipDir() + File.separator + getCarId();
                animRes = new JsonAnimRes(dir, dir + File.separator + getName2(), dir);
            }
            // A null car, or a car with no URL, ends here, so callers always receive a non-null
            // resource.
            if (animRes == null) animRes = JsonAnimRes.empty();
            return animRes;
        }

        @Override
        public boolean isFolderTask() {
            return car != null && !TextUtils.isEmpty(car.getSvgaUrl());
        }

        @Override
        public boolean isJsonTask() {
            return car != null && !TextUtils.isEmpty(car.getUrl());
        }

        @Override
        public String getNameWith(Object obj) {
            return DownloadTaskUtils.buildName(this, obj);
        }

        @Override
        public String getPathWith(boolean v3) {
            return DownloadTaskUtils.getBlankPathFlagged(this, v3);
        }

        @Override
        public String getDbName() {
            // The database name depends on both the resource type and the car id, so each type of
            // one car has its own download record.
            if (car != null)
                return ZipFilesManager.buildRemoteCarDbName(getResType(), car.getIdValue());
            return "";
        }

        @Override
        public String getDownloadUrl() {
            // The URLs are checked in the same order as the type priority, so a car with both an
            // mp4 and an svga URL downloads only the mp4.
            if (car != null) {
                if (isDataTask()) return car.getMp4Url();
                else if (isFolderTask()) return car.getSvgaUrl();
                else if (isJsonTask()) return car.getUrl();
            }
            return "";
        }

        @Override
        public String getTagName() {
            if (car != null)
                return "座驾.name=" + car.getTitle() + "(" + car.getId() + ") resType=" + getResType();
            return "";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public String getFileName() {
            return DownloadTaskUtils.getFileName(this);
        }

        @Override
        public String getFileBase() {
            return DownloadTaskUtils.getPlaceholder(this);
        }

        @Override
        public boolean isSkipUnzip() {
            // Unzipping runs only when FileHelper.getFileExtension of the URL is exactly "zip". An empty URL therefore
            // also skips unzip.
            return !"zip".equals(FileHelper.getFileExtension(getDownloadUrl()));
        }

        @Override
        public boolean isThisBean(Object obj) {
            // Matches by reference, not by id, so a CarBean recreated by parseCars with the same
            // id does not match an older task.
            return obj == car;
        }

        @Override
        public boolean isValid() {
            // False for a null car or when all three URLs are empty.
            return isDataTask() || isFolderTask() || isJsonTask();
        }

        @Override
        public boolean isDataTask() {
            return car != null && !TextUtils.isEmpty(car.getMp4Url());
        }

        @Override
        public boolean isBeanTask() {
            return DownloadTaskUtils.hasFirstSuffix(this);
        }

        @Nullable
        public ResultCallback2<String> getCallback() {
            return callback;
        }

        @Nullable
        public CarBean getCarBean() {
            return car;
        }

        public int getCarId() {
            // Returns 0 for a null car, which also drives the paths built from it.
            return car != null ? car.getIdValue() : 0;
        }

        public String getCarName() {
            return car != null ? car.getTitle() : "";
        }

        public String getSavePath() {
            // Mp4 and svga files are saved as a named entry inside the per-car item directory,
            // while json downloads go to the car's zip path.
            if (isDataTask() || isFolderTask())
                return LiveResourceManager.getInstance().getReCarZipEntryPath(getResType(), getCarId(), getName2());
            else if (isJsonTask())
                return LiveResourceManager.getInstance().getReCarZipPath(getResType(), getCarId());
            return "";
        }

        public String getDirPath() {
            if (isDataTask() || isFolderTask())
                return LiveResourceManager.getInstance().getReCarZipItemDir(getResType(), getCarId());
            else if (isJsonTask()) return LiveResourceManager.getInstance().getReCarDir(getResType(), getCarId());
            return "";
        }

        // 2 = mp4, 1 = svga, 0 = json
        public int getResType() {
            return isDataTask() ? 2 : (isFolderTask() ? 1 : 0);
        }

        public String getExtraUrl() {
            // The mp4 md5 is passed to setMd5 in createDownloader; the other types pass null.
            return isDataTask() && car != null ? car.getMp4Md5() : null;
        }

        public void setCallback(@Nullable ResultCallback2<String> callback) {
            this.callback = callback;
        }
    }

    /**
     * Runs once through getInstance. The singleton stays registered with NetReceiver and EventBus,
     * since nothing in this class unregisters it.
     */
    @SuppressLint("HandlerLeak")
    private CarManager() {
        NetReceiver.addListener(this);
        carTable.setCallback(new ZipFilesManager.Callback2<>());
        EventBus.getDefault().register(this);
    }

    /**
     * An invalid car is not queued: the callback's cancel is posted to the dispatcher handler and
     * a handle for the bare resource is returned. For a valid car, the outcome is decided by
     * re-reading the resource after the download finishes.
     */
    private QueueHandle<CarResource> checkCarRes(@Nullable final CarBean car, @Nullable final ResultCallback2<RenderAnimRes> callback) {
        CarResource resource = new CarResource(car);

        if (!resource.isValid()) {
            RouteFactory.libsDispatcher().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.cancel();
                }
            });
            return QueueHandle.of(resource);
        }
        LogUtils.logWarnWithTag(zipDownloadTag, "checkRes:" + car);
        resource.setCallback(new ResultCallback<String>() {
            @Override
            public void onResult(boolean isSuccessed, @Nullable String saveDir, int code, String msg) {
                super.onResult(isSuccessed, saveDir, code, msg);
                if (callback != null) {
                    // car is non-null here because isValid returned true only for a non-null car.
                    RenderAnimRes res = getCarResBean(car.getIdValue());
                    // Success is reported when the resource is valid and is remote, or sits under
                    // the bundled unzip directory, or the download succeeded. So a failed download
                    // still succeeds when the bundled fallback from createBean is usable.
                    if (res.isValid() && (res.isRemote() || res.getParentPath().startsWith(LiveResourceManager.getInstance().getCarUnzipDir()) || isSuccessed))
                        callback.onSuccess(res);
                    else callback.onFail(code, msg);
                }
            }
        });
        return submitVarargs(true, resource);
    }

    public static CarManager getInstance() {
        // Double-checked creation, so the constructor's registrations happen only once.
        if (instance == null) {
            synchronized (CarManager.class) {
                if (instance == null) instance = new CarManager();
            }
        }
        return instance;
    }

    /**
     * 静态初始化：创建单例（注册网络与事件监听），尚未取得座驾信息时请求一次.
     */
    public static void init() {
        getInstance().requestCarUpdateIfNeeded();
    }

    private synchronized void parseCarCategories(JSONArray array) {
        // The list is rebuilt only when ObjectUtils.isNotEmpty accepts the array; otherwise the previous categories
        // stay. Null entries are skipped.
        if (ObjectUtils.isNotEmpty(array)) {
            if (carCategories == null) carCategories = new ArrayList<>();
            else carCategories.clear();

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    // A missing id becomes 0 and a missing name becomes an empty string, through
                    // optInt and optString.
                    TitleBean bean = new TitleBean(object.optString("name"), object.optInt("id"));
                    carCategories.add(bean);
                }
            }
        }
    }

    private synchronized void parseBadgeCategories(JSONArray array) {
        // Same rule as the car categories: previous badge categories stay unless ObjectUtils.isNotEmpty accepts the
        // array.
        if (ObjectUtils.isNotEmpty(array)) {
            if (badgeCategories == null) badgeCategories = new ArrayList<>();
            else badgeCategories.clear();

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    TitleBean bean = new TitleBean(object.optString("name"), object.optInt("id"));
                    badgeCategories.add(bean);
                }
            }
        }
    }

    private synchronized void parseCars(JSONArray array) {
        // When ObjectUtils.isEmpty rejects the array, the previous cars stay in place. Otherwise both
        // collections are cleared before the loop and rebuilt in server order.
        if (ObjectUtils.isEmpty(array)) return;
        int length = array.length();
        List<CarBean> beans = new ArrayList<>();

        if (carsById == null) carsById = new ConcurrentHashMap<>();
        else carsById.clear();

        if (carIds == null) carIds = new ArrayList<>();
        else carIds.clear();

        for (int i = 0; i < length; i++) {
            CarBean bean = CarBean.fromJson(array.optJSONObject(i));
            // Entries that CarBean.fromJson cannot turn into a bean are skipped, so they leave no
            // trace in either collection.
            if (bean == null) continue;
            carIds.add(bean.getIdValue());
            carsById.put(bean.getIdValue(), bean);
            beans.add(bean);
        }

        // The stored car database is replaced only when at least one bean was parsed. If every
        // entry is skipped, the in-memory maps end up empty but the database keeps its old rows.
        if (beans.size() > 0) {
            CarBeanManager.getInstance().deleteAll2();
            CarBeanManager.getInstance().saveList(beans);
        }
    }

    private void requestCarInfos() {
        if (requesting) return;
        requesting = true;

        RequestParams params = new RequestParams();
        params.putString("client_side", "android");

        HttpRequests.sendDefault("/car/update_carv2.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            protected String getTag() {
                return "CHECK_CAR_INFOS";
            }

            @Override
            public void onHttpListener(boolean isSuccessed, final JSONObject result) {
                super.onHttpListener(isSuccessed, result);
                if (isSuccessed && result != null) {
                    // Set as soon as a successful response arrives, before the pool thread has
                    // parsed it into carsById.
                    carInfoLoaded = true;
                    handleUpdateResult(result, new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String url) {
                            super.onSuccess(url);
                            // version already holds the new server value here, because
                            // handleUpdateResult assigns it before posting this callback.
                            carTable.updateVersion(version, url);
                        }
                    });
                }
                requesting = false;
            }
        });
    }

    private void handleUpdateResult(final JSONObject result, final ResultCallback2<String> callback) {
        ThreadPool.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The four lists are parsed in sequence on one pool thread. Each parser is
                // synchronized, so readers such as getCarIdStrings see either the old or the new
                // list.
                parseCars(result.optJSONArray("car_list"));
                parseCarCategories(result.optJSONArray("car_category"));
                parseBadgeCategories(result.optJSONArray("badge_category"));
                parseBadges(result.optJSONArray("badge_list"));

                // optInt gives 0 for a missing version and optString gives an empty url.
                int version = result.optInt("version");
                final String url = result.optString("url");

                LogUtils.logWarnWithTag(zipDownloadTag, "handle result, url=" + url + ",version=" + version);
                CarManager.this.version = version;
                // The callback runs on the main thread, after all parsing and the version
                // assignment.
                RouteFactory.libsDispatcher().runOnMainThread(() -> callback.onSuccess(url));
            }
        });
    }

    @Override
    protected void onItemFinish(boolean successed, ZipBean bean, CarResource carResource) {
        LogUtils.logWarnWithTag(zipDownloadTag, "onUnZipSuccessed,isContinue,, isSuccessed=" + successed + ",zipBean=" + bean + ",bean=" + carResource);
        if (carResource != null) {
            String info = "";
            if (carResource.isDataTask()) {
                info = "mp4(" + carResource.getDownloadUrl() + ")";
            } else if (carResource.isFolderTask()) {
                info = "svga(" + carResource.getDownloadUrl() + ")";
            } else if (carResource.isJsonTask()) {
                info = "json(" + carResource.getDownloadUrl() + ")";
            }
        }
        // Success hands the task's directory to its callback; failure always reports code 0 with
        // an empty message.
        if (carResource != null && carResource.getCallback() != null) {
            if (successed) carResource.getCallback().onSuccess(carResource.getDirPath());
            else carResource.getCallback().onFail(0, "");
        }
    }

    public synchronized void parseBadges(@Nullable final JSONArray array) {
        LogUtils.logWarnWithTag(zipDownloadTag, "徽章信息---" + array);
        // A null or empty array keeps the previous badges. A non-empty one is also stored in
        // UserManager, so getBadgesById can rebuild the map later from that copy.
        if (array != null && array.length() > 0) {
            UserManager.getInstance().setBadgeIconInfos(array);
            badgesById.clear();
            badgeIds.clear();
            for (int i = 0; i < array.length(); i++) {
                GiftEffectBean bean = new GiftEffectBean(array.optJSONObject(i));
                badgesById.put(bean.getId(), bean);
                badgeIds.add(bean.getId());
            }
        }
    }

    @Override
    public void onNetworkChanged(int lastType, boolean isConnected, boolean isMobile, boolean isWifi, boolean isMobileConnected) {
        // Ignores events where NetReceiver reports no change of network type, and also any event
        // while disconnected.
        if (!NetReceiver.isNetworkChanged(lastType)) return;
        if (isConnected) {
            if (isCarInfoLoaded()) onCarsUpdated();
            else requestCarUpdateIfNeeded();
        }
    }

    public CarImage getCarImageById(int id) {
        return getCarImage(getCarBean(id));
    }

    /**
     * Weak references keyed by thumbnail URL, so a cached drawable can be collected once no span
     * holds it. A null car uses the empty key.
     */
    private final Map<String, WeakReference<Drawable>> drawableCache = new HashMap<>();

    public CarImage getCarImage(@Nullable CarBean car) {
        String urlStr = car != null ? car.getCarThumbUrl() : "";
        WeakReference<Drawable> weak = drawableCache.get(urlStr);
        if (weak != null) {
            Drawable drawable = weak.get();
            if (drawable != null) return new CarImage(drawable, true);
        }
        final RichIconFactory factory = new RichIconFactory.Builder().setPlaceholder(ResourcesCompat.getDrawable(DobyApp.app().getResources(), R.drawable.mall_car_item_car_defult_imag, null))
                .setUrl(urlStr)
                .setDescription("座驾<图片>").setLoadDelay(TextUtils.isEmpty(urlStr) ? 0L : 500L).build();

        // The whole cache is dropped once it exceeds 200 entries, so it holds at most 201 after
        // the put.
        if (drawableCache.size() > 200) drawableCache.clear();
        drawableCache.put(urlStr, new WeakReference<>(factory));
        return new CarImage(factory, false);
    }

    public QueueHandle<CarResource> downloadCarById(int id, @Nullable ResultCallback2<RenderAnimRes> callback) {
        return downloadCar(getCarBean(id), callback);
    }

    public QueueHandle<CarResource> downloadCar(@Nullable CarBean car, @Nullable ResultCallback2<RenderAnimRes> callback) {
        return checkCarRes(car, callback);
    }

    public void requestCarUpdateIfNeeded() {
        requestCarUpdate(false);
    }

    public void requestCarUpdate(boolean isForce) {
        // A forced call always requests. Otherwise a request happens only until the first
        // successful response, and requestCarInfos always runs on the main thread.
        if (isForce || !isCarInfoLoaded())
            RouteFactory.libsDispatcher().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    requestCarInfos();
                }
            });
    }

    public void onCarsUpdated() {

    }

    @Override
    @NonNull
    protected ZipFilesManager createDownloader(@NonNull CarResource downloadTask) {
        // Builds one resumable downloader per task. Unzip and md5 settings come from the task, and
        // the downloader unzips into the car's directory for its type and marks completion at the
        // type's tag path.
        return new ZipFilesManager.Builder2().setContinue(true).setSkipUnzip(downloadTask.isSkipUnzip()).setMd5(downloadTask.getExtraUrl()).setZipName(downloadTask.getDbName()).setTag("zipFile_tag远程座驾：" + downloadTask.getTagName()).setDownloadPath(downloadTask.getSavePath()).setUnzipPath(LiveResourceManager.getInstance().getReCarDir(downloadTask.getResType(), downloadTask.getCarId())).setUnzipTagPath(LiveResourceManager.getInstance().getReCarTagPath(downloadTask.getResType(), downloadTask.getCarId())).build();
    }

    /**
     * Returns false for an unknown id. Only the directories of the car's current type are emptied,
     * so files of another type for the same car remain.
     */
    public boolean deleteCarFiles(int carId) {
        CarBean car = getCarBean(carId);
        if (car == null) return false;
        CarResource resource = new CarResource(car);

        try {
            File zipItemDir = new File(LiveResourceManager.getInstance().getReCarZipItemDir(resource.getResType(), carId));
            File targetDir = new File(LiveResourceManager.getInstance().getReCarDir(resource.getResType(), carId));

            FileHelper.deleteAllInDir(zipItemDir);
            FileHelper.deleteAllInDir(targetDir);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public List<Integer> getBadgeIds() {
        // Returns the live list itself, which parseBadges clears and refills in place.
        return this.badgeIds;
    }

    public List<Integer> getCarIds() {
        // Returns the live list itself, which parseCars clears and refills in place.
        if (carIds == null) carIds = new ArrayList<>();
        return carIds;
    }

    public synchronized String[] getCarIdStrings() {
        // Returns null rather than an empty array when no car ids are loaded.
        String[] ids = null;
        try {
            if (carIds != null && carIds.size() > 0) {
                ids = new String[carIds.size()];
                for (int i = 0; i < carIds.size(); i++) {
                    ids[i] = String.valueOf(carIds.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    @NonNull
    public RenderAnimRes getCarResById(int id) {
        return getCarResOf(getCarBean(id));
    }

    @NonNull
    public RenderAnimRes getCarResOf(@Nullable CarBean car) {
        if (car == null) return JsonAnimRes.empty();
        return getCarResBean(car.getIdValue());
    }

    @NonNull
    private RenderAnimRes getCarResBean(int carId) {
        // An unknown id gives a CarResource with a null car, so createBean returns
        // JsonAnimRes.empty().
        return new CarResource(getCarBean(carId)).createBean();
    }

    public Map<Integer, GiftEffectBean> getBadgesById() {
        // When the in-memory badges are empty, they are restored from the JSON copy saved in
        // UserManager by parseBadges.
        if (badgesById.isEmpty()) {
            String badgeInfo = UserManager.getInstance().getBadgeIconInfos();
            if (!TextUtils.isEmpty(badgeInfo)) {
                try {
                    parseBadges(new JSONArray(badgeInfo));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Callers get a copy, so changing it does not affect badgesById.
        Map<Integer, GiftEffectBean> map = new HashMap<>();
        if (ObjectUtils.isNotEmpty(badgesById))
            map.putAll(badgesById);
        return map;
    }

    public List<TitleBean> getBadgeCategories() {
        if (badgeCategories == null) badgeCategories = new ArrayList<>();
        return badgeCategories;
    }

    @Nullable
    public CarBean getCarBean(int carId) {
        return carsById == null || carsById.isEmpty() ? null : carsById.get(carId);
    }

    public List<TitleBean> getCarCategories() {
        if (carCategories == null) carCategories = new ArrayList<>();
        return carCategories;
    }

    public int getCarVersion() {
        // This is the version recorded in the bundled car zip table, not the last server version
        // held by getVersion2. It falls back to 0 if the table throws.
        try {
            return carTable.getCurrentVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getVersion2() {
        return version;
    }

    public String getDownloadUrlById(int carId) {
        return getDownloadUrlOf(getCarBean(carId));
    }

    public String getDownloadUrlOf(@Nullable CarBean bean) {
        return new CarResource(bean).getDownloadUrl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
    }

    public boolean isCarValidById(int cardId) {
        return isCarValid(getCarBean(cardId));
    }

    public boolean isCarValid(@Nullable CarBean bean) {
        if (bean == null) return false;
        return new CarResource(bean).isValid();
    }

    public boolean hasCarResFileById(int carId) {
        return hasCarResFile(getCarBean(carId));
    }

    public boolean hasCarResFile(@Nullable CarBean bean) {
        // Builds a downloader only to ask whether the current download is complete; nothing is
        // started. The result is false when the car is unknown or invalid, or when building the
        // downloader throws.
        if (bean == null) return false;
        CarResource resource = new CarResource(bean);
        if (!resource.isValid()) return false;
        ZipFilesManager table = null;
        try {
            table = createDownloader(resource);
            LogUtils.logWarnWithTag("car_anim", "hasRemoteResAsFile,table.url=" + table.getDownloadUrl() + ",tagName=" + table.getTag() + ",version=" + table.getCurrentVersion() + ",bean.url=" + resource.getDownloadUrl() + ",isRemoteCarUnZipSuccessTagFileExist=" + LiveResourceManager.getInstance().isReCarResourceReady(resource.getResType(), resource.getCarId()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return table != null && table.isCurrentDownloadValid();
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isCarInfoLoaded() {
        return carInfoLoaded;
    }

    public boolean hasZip() {
        // Checks whether the tag file for the bundled car zip exists.
        return FileHelper.isFileExists(LiveResourceManager.getInstance().getCarTagPath());
    }

    public boolean isTableBusy() {
        // Busy while either the pending table or the bundled car table is running.
        return (pendingTable != null && pendingTable.isRunning()) || carTable.isRunning();
    }

    public static final int zipTaskId = 241;
    /**
     * Log tag shared by the queue, parsing and finish logs in this class and by
     * CarResource.createBean.
     */
    public static String zipDownloadTag = "zip_file_download_car_zip";
}
