/*
 * Downloads one archive, optionally checks its MD5, unpacks it and writes a tag file to mark a
 * finished unpack, all under a record name whose progress lives in a ZipBean stored through
 * ZipRepository. Builder2 collects the paths and flags, and the constructor checks them and wires
 * a FileDownloader listener. startDownload compares the requested version and URL with the stored
 * record and resets the record and files when they differ. checkCurrentVersion then either reuses
 * a complete file or downloads on ThreadPool, with up to three HTTP retries and three MD5 retries
 * before unzipAsync runs. Results are posted on a main-looper handler to a Callback2, which also
 * posts ZipProgressEvent on EventBus, and the final unzip notice calls release, so later runs
 * rebuild the handler through ensureHandler.
 */
package com.welraro.android.sdk.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileHelper;
import com.blankj.utilcode.util.ExternalStorageHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.event.ZipProgressEvent;
import com.welraro.android.sdk.dao.ZipRepository;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.download2.FileDownloader;
import com.welraro.android.sdk.download2.NetStats;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.ThreadPool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

public class ZipFilesManager {
    /**
     * Shared log tag; log() prefixes each message with the per-instance tag.
     */
    public static final String TAG = "zip_file_download";

    /**
     * Each record name starts with the primary API host, so records made under different hosts
     * stay apart; as static finals they are computed once, when the class loads.
     */
    public static final String GIFT_ANIM_DB_NAME = DomainManager.getInstance().getPrimaryApiHost() + "_zip_gift_anim";
    public static final String CAR_DOWNLOAD_RECORD_DB_NAME = DomainManager.getInstance().getPrimaryApiHost() + "_car_download_record_v2";
    public static final String DRAGON_DB_NAME = DomainManager.getInstance().getPrimaryApiHost() + "_zip_dragon_db";
    public static final String FRUIT_DB_NAME = DomainManager.getInstance().getPrimaryApiHost() + "_zip_fruit_db";
    public static final String GUESS_DB_NAME = DomainManager.getInstance().getPrimaryApiHost() + "_zip_guess_db";

    /**
     * Prefixes for record names that the build* methods below complete with ids, names or levels.
     */
    public static final String CUSTOM_DB_PREFIX = DomainManager.getInstance().getPrimaryApiHost() + "_zip_custom_db_";
    public static final String FACEU_DB_PREFIX = DomainManager.getInstance().getPrimaryApiHost() + "_zip_faceu_db_";
    public static final String UPGRADE_DB_PREFIX = DomainManager.getInstance().getPrimaryApiHost() + "_zip_upgrade_db_";
    public static final String LEVEL_DB_PREFIX = DomainManager.getInstance().getPrimaryApiHost() + "_zip_level_db_";
    public static final String REMOTE_DB_PREFIX = DomainManager.getInstance().getPrimaryApiHost() + "_zip_remote_db_";
    public static final String REMOTE_CAR_DB_PREFIX = DomainManager.getInstance().getPrimaryApiHost() + "_zip_remote_car_db_";
    public static final String TREASURE_BOX_DB_PREFIX = DomainManager.getInstance().getPrimaryApiHost() + "_zip_treasure_box_db_";

    public static final String SHOW_EFFECT_DB_PREFIX = DomainManager.getInstance().getPrimaryApiHost() + "_zip_show_effect_db_";

    private FileDownloader downloader;
    private FileDownloader.DownloadListener downloadListener;
    private Callback2<?> callback;
    /**
     * Guards against overlapping runs: checkCurrentVersion refuses to start while it is true, and
     * the result notifiers and release clear it.
     */
    private boolean running = false;
    /**
     * Set only by cancel() and cleared nowhere in this class, so after a cancel this instance
     * skips new downloads and all retries.
     */
    private boolean cancelled = false;
    /**
     * Null after release(); posts are dropped while it is null, and ensureHandler rebuilds it
     * before the next check or unzip.
     */
    @Nullable
    private SafeHandler handler = new SafeHandler<Object>(Looper.getMainLooper());

    private String downloadPath;
    private String unzipPath;
    private String tag;
    private String unzipTagPath;
    private boolean skipUnzip;
    private boolean isContinue;
    private String errorPrefix;
    private String md5;

    /**
     * Both counters last for the instance's lifetime, and the listener stops retrying once either
     * reaches three.
     */
    private int md5RetryCount;
    private int downloadRetryCount;

    // 下载记录名称，用作数据库中记录的查找键
    private String zipName;

    /**
     * Built only through Builder2. The tag falls back to "zipTag". zipName is always required, and
     * unzipPath and unzipTagPath are required only when unzipping is not skipped; with skipUnzip
     * true, a null unzipPath passes. downloadPath is not checked here. On success the downloader
     * is wired and the instance registers with EventBus.
     */
    private ZipFilesManager(String zipName, String tag, String downloadPath,
                            String unzipPath, String unzipTagPath, boolean skipUnzip, boolean isContinue, String errorPrefix, String md5
    ) {
        this.zipName = zipName;
        this.downloadPath = downloadPath;
        this.unzipPath = unzipPath;

        this.tag = TextUtils.isEmpty(tag) ? "zipTag" : tag;

        this.unzipTagPath = unzipTagPath;

        this.skipUnzip = skipUnzip;
        this.isContinue = isContinue;
        this.errorPrefix = errorPrefix;
        this.md5 = md5;

        if (TextUtils.isEmpty(zipName)
                || (!skipUnzip && TextUtils.isEmpty(unzipPath))
                || (!skipUnzip && TextUtils.isEmpty(unzipTagPath))) {
            String message =
                    "illegalState when you create instance ZipFilesManager," +
                            "mZipName=" + zipName
                            + ",mZipDownloadPath=" + this.downloadPath
                            + ",isSkipUnzip=" + skipUnzip
                            + ",mUnZipPath=" + unzipPath
                            + ",mUnZipSuccessTagFilePath=" + unzipTagPath;
            throw new IllegalStateException(message);
        }
        initDownloader();
    }

    /**
     * Used by both retry paths. release() tears down the handler and downloader and clears
     * running, so the guard in startDownloadInternal passes. Passing true for isContinue forces
     * resetRecord, so every retry deletes the partial file and tag and starts again from byte
     * zero.
     */
    private boolean restartDownload(int version, String downloadUrl) {
        release();
        return startDownloadInternal(version, downloadUrl, true);
    }

    /**
     * Returns false when a run is active or the URL is empty, and true once the check has been
     * started, not when it ends. The record is reset when forced, or when the stored version or
     * URL differs. For example, stored version 3 with URL A and a call with 4 and A deletes the
     * file and tag and zeroes both sizes. An empty URL also resets the record before both failure
     * notices go out.
     */
    private boolean startDownloadInternal(int version, String downloadUrl, boolean isContinue) {
        if (running) {
            return false;
        }
        ZipBean zipBean = getDownloadRecord();

        if (isContinue ||
                (zipBean.getVersionCode() != version || TextUtils.isEmpty(downloadUrl) || !downloadUrl.equals(zipBean.getDownloadUrl()))) {
            resetRecord(version, downloadUrl);
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            notifyDownloadResult(false);
            notifyUnzipResult(false);
            return false;
        }

        // Goes through the running guard, which sets running and then checks for a complete file
        // or downloads.
        checkCurrentVersion();

        return true;
    }

    /**
     * The handler is null only after release(), so this rebuilds the whole downloader, listener
     * and EventBus registration; synchronized keeps two worker threads from doing so at once.
     */
    private synchronized void ensureHandler() {
        if (handler == null) {
            initDownloader();
        }
    }

    /**
     * Returns false when there is no tag file, or when deleting it fails or throws; the exception
     * is printed and not rethrown.
     */
    private boolean deleteUnzipTag() {
        if (!isUnzipTagExists()) {
            return false;
        }
        try {
            return FileHelper.delete(unzipTagPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void scanMediaFile(String path) {
        Uri MediaScannerUri = Uri.parse(path);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, MediaScannerUri);
        DobyApp.app().sendBroadcast(mediaScanIntent);
    }

    /**
     * With name "a" and id 5 the result is the prefix plus "a_5". When the name is empty the else
     * branch appends it with no separator, giving the prefix plus "5"; StringBuilder writes a null
     * name as the text "null".
     */
    @NonNull
    public static String buildCustomDbName(String name, int id) {
        StringBuilder sb = new StringBuilder();
        sb.append(CUSTOM_DB_PREFIX);
        if (!TextUtils.isEmpty(name)) {
            sb.append(name).append("_");
        } else {
            sb.append(name);
        }
        sb.append(id);
        return sb.toString();
    }

    @NonNull
    public static String buildFaceuDbName(String value) {
        return FACEU_DB_PREFIX + value;
    }

    @NonNull
    public static String getNecessaryDbName() {
        return buildFaceuDbName("necessary");
    }

    @NonNull
    public static String buildFaceuDbNameById(int id) {
        return buildFaceuDbName(String.valueOf(id));
    }

    /**
     * Reads the gift-animation record without creating one, unlike getDownloadRecord, and returns
     * 0 when no record exists.
     */
    public static int getGiftAnimVersion() {
        ZipBean zipBean = ZipRepository.getInstance().findLastByZipName(GIFT_ANIM_DB_NAME);
        if (zipBean != null) {
            return zipBean.getVersionCode();
        }
        return 0;
    }

    /**
     * Level 2 with type 1 gives the prefix plus "2_1".
     */
    @NonNull
    public static String buildLevelDbName(int level, int type) {
        return LEVEL_DB_PREFIX + level + "_" + type;
    }

    @NonNull
    public static String buildRemoteCarDbName(int id, int nonce) {
        return REMOTE_CAR_DB_PREFIX + id + "_" + nonce;
    }

    @NonNull
    public static String buildRemoteDbName(String value) {
        return REMOTE_DB_PREFIX + value;
    }

    @NonNull
    public static String buildShowEffectDbName(int giftId) {
        return SHOW_EFFECT_DB_PREFIX + giftId;
    }

    @NonNull
    public static String buildTreasureBoxDbName(int level, int nonce) {
        return TREASURE_BOX_DB_PREFIX + level + "_" + nonce;
    }

    /**
     * The version code comes before the model with no separator, so 12 and "x" give the prefix
     * plus "12x".
     */
    @NonNull
    public static String buildUpgradeDbName(String model, int versionCode) {
        return UPGRADE_DB_PREFIX + versionCode + model;
    }

    /**
     * Creates an empty file when none exists, so callers that delete it right away create it first
     * and then remove it. A failed create is printed and the File is still returned.
     */
    @NonNull
    private File getDownloadFile() {
        File zipFile = new File(downloadPath);
        if (!zipFile.exists()) {
            try {
                zipFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return zipFile;
    }

    /**
     * Any exception from EventBus registration is printed and ignored. The listener built here
     * drives the whole download; each call makes a new listener and a new FileDownloader.
     */
    private void initDownloader() {
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (handler == null) {
            handler = new SafeHandler<>(Looper.getMainLooper());
        }

        downloadListener = new FileDownloader.DownloadListener() {
            // Belongs to this listener instance and throttles the progress callbacks in
            // onAlreadyDownLoadLength.
            long lastUpdateTime;

            @Override
            public void onCheckHttpFileSize(boolean success, long size) {
                log("onCheckHttpFileSize:" + success + "大小:" + size);
                // Only a successful size check updates the stored total; a failed one leaves the
                // old total in place.
                if (success) {
                    ZipBean zipBean = getDownloadRecord();
                    zipBean.setTotalSize(size);
                    saveRecord(zipBean);
                }
            }

            @Override
            public void onStart() {
                NetStats.reset(this);
                log("开始下载");
            }

            // The current size is saved to the record on every call, but the callback runs at most
            // once every 2000 ms, plus on the first (length 0) and last (length equals total)
            // reports. Calls after 500, 1200 and 2600 ms yield a dispatch only at 2600. The
            // dispatch runs on the caller's thread, not through the handler.
            @Override
            public void onAlreadyDownLoadLength(long length, long total, int percent) {
                ZipBean zipBean = getDownloadRecord();
                zipBean.setCurSize(length);
                saveRecord(zipBean);
                long now = SystemClock.elapsedRealtime();
                if (now - lastUpdateTime > 2000 || length == 0 || length == total) {
                    lastUpdateTime = SystemClock.elapsedRealtime();
                    log("onAlreadyDownLoadLength:" + percent);
                    if (callback != null) {
                        callback.dispatchProgress(zipBean, zipBean.getCurSize(), zipBean.getTotalSize(),
                                skipUnzip, false, cancelled);
                    }
                }
            }

            // Returns the resume offset and the total. The offset drops to zero when not resuming,
            // when the file is gone, or when the file is shorter than the recorded size; a record
            // of 5000 bytes against a 3000-byte file gives 0.
            @Override
            @NonNull
            public long[] getResumeInfo() {
                File downloadFile = new File(downloadPath);
                long curSize = getDownloadRecord().getCurSize();
                if (!isContinue || !downloadFile.exists() ||
                        downloadFile.length() < curSize) {
                    curSize = 0L;
                }
                return new long[]{curSize, getDownloadRecord().getTotalSize()};
            }

            @Override
            public void onDownLoadSuccess(boolean downloadIsSuccess, String message) {
                log("onDownLoadSuccess, success=" + downloadIsSuccess
                                + ",msg=" + message + ",isContinue,=" + isContinue
                );

                // Finishes when cancelled, successful, or out of HTTP retries; any other failure
                // restarts the download. The counter starts at 0, so three failures each trigger a
                // restart and the fourth is final, giving four attempts in all.
                if (cancelled || downloadIsSuccess || downloadRetryCount >= 3) {

                    // Runs once; each break jumps to the shared finish below, and the MD5 check
                    // runs only for a successful download with a non-empty expected MD5.
                    do {
                        if (!downloadIsSuccess || TextUtils.isEmpty(md5)) {
                            // 下载失败或无需校验md5
                            break;
                        }
                        String downloadFileMd5 = FileHelper.getFileMD5ToString(getDownloadFile());
                        if (md5.equalsIgnoreCase(downloadFileMd5)) {
                            // md5 一致
                            break;
                        }
                        // md5 不一致
                        resetRecord(getCurrentVersion(), getDownloadUrl());
                        if (!cancelled && md5RetryCount < 3) {
                            md5RetryCount++;
                            log("md5 is diff, down load again.count=" + md5RetryCount);
                            restartDownload(getCurrentVersion(), getDownloadUrl());
                            return;
                        } else {
                            notifyDownloadResult(false);
                            notifyUnzipResult(false);
                            return;
                        }
                    } while (false);

                    if (downloadIsSuccess) {
                        ZipBean zipBean = getDownloadRecord();
                        // Setting the current size to the total lets isDownloadFileComplete treat
                        // the file as complete on later checks.
                        zipBean.setCurSize(zipBean.getTotalSize());
                        saveRecord(zipBean);
                    }
                    // A success keeps running true because the unzip step still follows; a failure
                    // clears it.
                    notifyDownloadResult(downloadIsSuccess);
                    if (downloadIsSuccess) {
                        log("下载成功");

                        // The suffix is the downloadPath text from its last '.', so "/a/b.zip"
                        // gives ".zip". The copy is named after zipName.
                        if (AppEnviron.isInternalBuild()) {
                            String suffix = downloadPath.substring(downloadPath.lastIndexOf("."), downloadPath.length());
                            File finalZip = ExternalStorageHelper.newExternalFile("demoapp/copyZips/" +
                                    zipName + suffix);
                            copyFile(downloadPath, finalZip.getAbsolutePath());
                            scanMediaFile("file://" + downloadPath);
                            scanMediaFile("file:///mnt/sdcard/demoapp/copyZips/");
                        }

                        unzipAsync();

                    } else {
                        log("下载失败");
                        notifyUnzipResult(false);
                    }
                    return;
                }
                // Retries go through restartDownload, so each one begins from an empty file.
                downloadRetryCount++;
                log("download fail http, msg=" + message + ", try again, count=" + downloadRetryCount);
                restartDownload(getCurrentVersion(), getDownloadUrl());
            }
        };

        downloader = new FileDownloader(downloadListener);
    }

    /**
     * True only when the file exists as a regular file and the record holds a positive total and a
     * positive current size at least as large; total 1000 with current 1000 passes, while a total
     * of 0 fails. A missing file zeroes both stored sizes, on a freshly read record. A null record
     * returns false without touching storage.
     */
    private boolean isDownloadFileComplete(ZipBean zipBean) {
        if (zipBean != null) {
            File downloadFile = new File(downloadPath);
            if (downloadFile.exists() && downloadFile.isFile()) {
                long totalSize = zipBean.getTotalSize();
                long curSize = zipBean.getCurSize();

                if (totalSize > 0 && curSize > 0 && totalSize <= curSize) {
                    log("zip文件存在");
                    return true;
                }
            } else {
                // 文件不存在时清空记录的大小
                zipBean = getDownloadRecord();
                zipBean.setCurSize(0);
                zipBean.setTotalSize(0);
                saveRecord(zipBean);
            }
        }
        log("zip文件不存在");
        return false;
    }

    private boolean isUnzipTagExists() {
        return FileHelper.isFileExists(unzipTagPath);
    }

    private void log(String log) {
        LogUtils.logWarnWithTag(TAG, tag + " -- " + log);
    }

    /**
     * Sets running to the result itself, so a success leaves the run marked active for the unzip
     * step. The error message shows at once on the calling thread, while the callbacks are posted
     * to the main thread. Nothing is posted without a handler or a callback, and the progress flag
     * is whether the tag file exists when the runnable runs.
     */
    private void notifyDownloadResult(final boolean success) {
        running = success;
        if (!success && errorPrefix != null) {
            SdkUtils.showDefaultMessage(errorPrefix + "下载失败");
        }
        Handler handler = this.handler;
        if (handler != null && callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    log("notifyDownloadSuccess execute：" + success);
                    if (callback != null) {
                        ZipBean zipBean = getDownloadRecord();
                        callback.dispatchDownloadFinished(success, zipBean);
                        callback.dispatchProgress(zipBean, zipBean.getCurSize(), zipBean.getTotalSize(), skipUnzip, isUnzipTagExists(), cancelled);
                    }
                }
            });
        }
    }

    /**
     * Always clears running. The posted runnable calls release() before the callbacks, which
     * removes later queued posts and nulls the handler. Posts run in order, so a download-result
     * post queued just before still reaches the callback first.
     */
    private void notifyUnzipResult(final boolean success) {
        running = false;
        if (!success && errorPrefix != null) {
            SdkUtils.showDefaultMessage(errorPrefix + "解压失败");
        }
        Handler handler = this.handler;
        if (handler != null && callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    log("notifyUnzipSuccess execute：" + success);
                    release();

                    if (callback != null) {
                        ZipBean zipBean = getDownloadRecord();
                        callback.dispatchUnzipFinished(success, zipBean);
                        callback.dispatchProgress(zipBean, zipBean.getCurSize(), zipBean.getTotalSize(), skipUnzip, success, cancelled);
                    }
                }
            });
        }
    }

    /**
     * Rewrites the record with the new version and URL and zero sizes. Deleting by name before
     * inserting keeps a single record for this name. The archive and tag file are deleted too, but
     * the unzipped contents stay until unzipAsync clears the directory.
     */
    private void resetRecord(int version, String downloadUrl) {
        ZipBean zipBean = getDownloadRecord();
        log("重置zip表");
        zipBean.setVersionCode(version);
        zipBean.setDownloadUrl(downloadUrl);
        zipBean.setCurSize(0);
        zipBean.setTotalSize(0);

        ZipRepository.getInstance().deleteByZipName(zipName);
        ZipRepository.getInstance().insertOrReplace2(zipBean);

        getDownloadFile().delete();
        deleteUnzipTag();
    }

    /**
     * With skipUnzip, the tag is created when a path is given and success is reported on the
     * calling thread with no background work.
     */
    private void unzipAsync() {
        if (skipUnzip) {
            log("skip Unzip");
            if (!TextUtils.isEmpty(unzipTagPath)) {
                FileHelper.createOrExistsFile(unzipTagPath);
            }
            notifyUnzipResult(true);
            return;
        }
        // The worker rebuilds the handler if release() ran, and empties unzipPath before
        // extracting. Success needs a true unzip result, a positive total length of the extracted
        // files and a created tag file.
        ThreadPool.getExecutor().execute(() -> {
            try {
                ensureHandler();
                FileHelper.deleteAllInDir(new File(unzipPath));

                try {
                    log("start unzip file size:" + getDownloadFile().length());
                    File f = new File(unzipPath);
                    if (!f.exists()) {
                        f.mkdirs();
                    }

                    boolean unZipResult = ZipUtils.unzip(downloadPath, unzipPath) // 解压
                            && FileHelper.getLength(unzipPath) > 0; // 校验
                    boolean tagFileResult = unZipResult && FileHelper.createOrExistsFile(unzipTagPath);

                    if (unZipResult && tagFileResult) { // 成功
                        notifyUnzipResult(true);
                        log("unzip.解压成功");
                        if (AppEnviron.isInternalBuild()) {
                            scanMediaFile("file://" + unzipPath);
                        }
                    } else { // 失败时删除下载的文件，以便下次重新下载
                        log("unzip.解压失败，" +
                                " unZipResult=" + unZipResult +
                                ",tagFileResult=" + tagFileResult);
                        // Deleting the archive makes the next check find no complete file, so the
                        // archive is downloaded again rather than re-extracted.
                        getDownloadFile().delete();
                        notifyUnzipResult(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    log("unzip.解压失败:" + e);
                    getDownloadFile().delete();
                    notifyUnzipResult(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                log("unzip.解压失败:" + e);
                getDownloadFile().delete();
                notifyUnzipResult(false);
            }
        });
    }

    /**
     * A null bean is ignored; otherwise the row is inserted or replaced by its key.
     */
    private void saveRecord(ZipBean zipBean) {
        if (zipBean != null) {
            ZipRepository.getInstance().insertOrReplace2(zipBean);
        }
    }

    /**
     * A complete file skips the network. It reports download success, then either finishes
     * (skipUnzip or an existing tag) or unpacks again. Otherwise the download runs on ThreadPool.
     */
    private void checkAndDownload() {
        ensureHandler();

        ZipBean zipBean = getDownloadRecord();
        if (isDownloadFileComplete(zipBean)) {
            log("checkCurrVersionIsCompletedEx, isDownloadFileExist!");
            notifyDownloadResult(true);
            if (skipUnzip || isUnzipTagExists()) {
                log("checkCurrVersionIsCompletedEx.此版本已解压成功");
                // Writing the tag here matches unzipAsync's skip path, so tag checks agree for
                // skip-unzip records.
                if (skipUnzip && !TextUtils.isEmpty(unzipTagPath)) {
                    FileHelper.createOrExistsFile(unzipTagPath);
                }
                notifyUnzipResult(true);
            } else {
                log("zipFile is down complete Exist size :" + getDownloadFile().length());
                log("有文件尚未解压，开始解压");
                unzipAsync();
            }
        } else {
            ThreadPool.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    log("需要下载文件，开始下载" + ", isContinue=" + isContinue + ",mIsCancel=" + cancelled);

                    // Removing the tag first keeps a stale unpack from being reported valid while
                    // a new download is under way.
                    if (!TextUtils.isEmpty(unzipTagPath)) {
                        FileHelper.delete(unzipTagPath);
                    }

                    // Without resume, the partial file and the stored current size are dropped,
                    // though the stored total is kept.
                    if (!isContinue) {
                        getDownloadFile().delete();  // 下载之前先删除zip
                        ZipBean zipBean = getDownloadRecord();
                        zipBean.setCurSize(0);
                        saveRecord(zipBean);
                    }

                    String url = getDownloadUrl();
                    if (!TextUtils.isEmpty(url) && !cancelled) {
                        downloader.download(getDownloadFile(), url, getTag());

                        // This progress report follows the download call on this worker thread.
                        if (callback != null) {
                            ZipBean zipBean = getDownloadRecord();
                            callback.dispatchProgress(zipBean, zipBean.getCurSize(), zipBean.getTotalSize(), skipUnzip, false, cancelled);
                        }
                    } else {
                        log("url is empty," + "url=" + url);
                        notifyDownloadResult(false);
                        notifyUnzipResult(false);
                    }
                }
            });
        }
    }

    /**
     * Public entry point. With resume off, the record is reset only when the version or URL
     * changes, so repeating the same call reuses a finished file.
     */
    public boolean startDownload(int version, String downloadUrl) {
        return startDownloadInternal(version, downloadUrl, false);
    }

    /**
     * Can run more than once: pending posts are removed and the handler nulled, the downloader is
     * destroyed but its field is kept, EventBus is unregistered (errors printed) and running is
     * cleared. The next check or unzip rebuilds all of it through ensureHandler.
     */
    public void release() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        FileDownloader downloader = this.downloader;
        if (downloader != null) {
            downloader.onDestroy();
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        running = false;
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     */
    public void copyFile(String oldPath, String newPath) {
        // Any existing target is deleted first, and the external copy directory is created if
        // needed. A missing source copies nothing, and any exception is printed rather than
        // thrown.
        try {
            File newfile1 = new File(oldPath);
            File newfile2 = new File(newPath);
            if (newfile2.exists()) {
                newfile2.delete();
            }
            ExternalStorageHelper.getOrMakeExternalDir("demoapp/copyZips");

            if (newfile1.exists()) {
                InputStream inStream = new FileInputStream(oldPath);
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                int byteread = 0;
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored record, so a name with no record returns 0 after a default row is created.
     */
    public int getCurrentVersion() {
        ZipBean zipBean = getDownloadRecord();
        return zipBean.getVersionCode();
    }

    /**
     * A null stored URL comes back as an empty string, which startDownloadInternal and
     * checkAndDownload treat as nothing to fetch.
     */
    @NonNull
    public String getDownloadUrl() {
        ZipBean zipBean = getDownloadRecord();
        String url = zipBean.getDownloadUrl();
        return url == null ? "" : url;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Every call reads storage, and a missing record is replaced by a default row with zero sizes,
     * an empty URL and version 0. Getters can therefore write to the database. Callers that change
     * fields persist them through saveRecord or update2.
     */
    @NonNull
    public ZipBean getDownloadRecord() {
        ZipBean zipBean = ZipRepository.getInstance().findLastByZipName(zipName);
        if (zipBean == null) {
            zipBean = new ZipBean();
            zipBean.setZipName(zipName);
            zipBean.setCurSize(0);
            zipBean.setTotalSize(0);
            zipBean.setDownloadUrl("");
            zipBean.setVersionCode(0);

            ZipRepository.getInstance().deleteByZipName(zipName);
            ZipRepository.getInstance().insert2(zipBean);
        }
        return zipBean;
    }

    /**
     * 检查指定版本的文件是否已下载并可使用
     *
     * @param version     版本号
     * @param downloadUrl 下载地址
     * @return true: 已下载并可使用
     */
    public boolean isDownloadValid(int version, String downloadUrl) {
        // Trace: an empty URL or download path gives false, and so does a stored version or URL
        // that does not match. When the sizes or file show an incomplete download, or unzipping is
        // not skipped, the result is whether the tag file exists. Otherwise, with a complete file
        // and skipUnzip, it is true when there is no tag path or the tag exists. So with skipUnzip
        // false and a matching version, validity depends only on the tag.
        boolean valid = false;
        do {
            if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(downloadPath)) {
                break;
            }
            ZipBean zipBean = getDownloadRecord();
            File downloadFile = new File(downloadPath);
            if (version != zipBean.getVersionCode() || !downloadUrl.equals(zipBean.getDownloadUrl())) {
                break;
            }
            if (zipBean.getTotalSize() <= 0 || zipBean.getCurSize() < zipBean.getTotalSize()
                    || !downloadFile.exists() || downloadFile.length() < zipBean.getTotalSize()
                    || !skipUnzip) {
                valid = isUnzipTagExists();
                break;
            }
            if (TextUtils.isEmpty(unzipTagPath) || isUnzipTagExists()) {
                valid = true;
                break;
            }
        } while (false);
        return valid;
    }

    /**
     * Checks the stored record against its own version and URL, so only completeness matters; a
     * record with an empty URL returns false.
     */
    public boolean isCurrentDownloadValid() {
        ZipBean zipBean = getDownloadRecord();
        return isDownloadValid(zipBean.getVersionCode(), zipBean.getDownloadUrl());
    }


    public boolean isRunning() {
        return running;
    }

    /**
     * The raw type accepts any Callback2. The field is read from worker threads as well as the
     * main thread.
     */
    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Unlike resetRecord, this keeps the sizes and files, so a later startDownload with these
     * values finds no change and reuses the existing download.
     */
    public void updateVersion(int version, String downloadUrl) {
        ZipBean zipBean = getDownloadRecord();
        zipBean.setVersionCode(version);
        zipBean.setDownloadUrl(downloadUrl);
        ZipRepository.getInstance().update2(zipBean);
    }

    /**
     * When the downloader then reports an outcome, the cancelled flag makes the listener finish
     * without retrying; a successful download still goes on to the unzip step.
     */
    public void cancel() {
        log("isContinue,ZipFilesManager.cancel call!");
        cancelled = true;
        FileDownloader downloader = this.downloader;
        if (downloader != null) {
            downloader.cancel();
        }
    }

    /**
     * Public so a caller can resume the recorded version without a version comparison. The stack
     * trace is logged to show which caller started the check. A second call during a run only
     * logs.
     */
    public void checkCurrentVersion() {
        log("检查当前有记录的版本是否已经完成");
        log(Log.getStackTraceString(new Throwable()));
        if (!running) {
            running = true;
            checkAndDownload();
        } else {
            log("正在执行。。。");
        }
    }

    public static class Callback2<T> implements DownloadListener<T> {

        private T data;

        public Callback2(){}

        public Callback2(T data) {
            this.data = data;
        }

        @Override
        @CallSuper
        public void onResult(boolean success, ZipBean zipBean, T data) {
        }

        @Override
        @CallSuper
        public void onFinish(boolean success, ZipBean zipBean, T data) {
        }

        @Override
        @CallSuper
        public void onProgress(long curSize, long totalSize, T data, @NonNull ZipBean zipBean,
                               boolean skipUnzip, boolean unzipWorkFinished, boolean cancelled) {
            EventBus bus = EventBus.getDefault();
            ZipProgressEvent event = new ZipProgressEvent(zipBean, curSize, totalSize, skipUnzip, unzipWorkFinished, cancelled);
            bus.post(event);
            LogUtils.logWarnWithTag("zipFile_onProgressChanged", "onEventZipFileProgressEvent:" + event);
        }

        private void dispatchDownloadFinished(boolean success, ZipBean zipBean) {
            onResult(success, zipBean, data);
        }

        private void dispatchProgress(@NonNull ZipBean zipBean, long curSize, long totalSize,
                                      boolean skipUnzip, boolean unzipWorkFinished, boolean cancelled) {
            onProgress(curSize, totalSize, data, zipBean, skipUnzip, unzipWorkFinished, cancelled);
        }

        private void dispatchUnzipFinished(boolean success, ZipBean zipBean) {
            onFinish(success, zipBean, data);
        }

    }

    /**
     * Fields are package-private and unchecked until build(), which passes them to the
     * constructor's validation.
     */
    public static class Builder2 {

        // 下载记录名称
        String zipName;
        // 日志 tag
        String tag;
        // zip 文件 下载路径
        String downloadPath;
        // 解压路径
        String unzipPath;
        // 解压成功后创建的标志文件，据此判断是否需要进行解压
        String unzipTagPath;
        // 是否忽略解压过程
        boolean skipUnzip;
        // 是否接着上次下载完成的一半继续下载
        boolean isContinue;
        // 下载文件的md5校验值，不一致时重新下载
        String md5;
        // 出错后提示内容的前缀
        String errorPrefix;

        /**
         * Throws IllegalStateException when the required names or paths are missing. Each instance
         * it builds registers with EventBus and has its own downloader.
         */
        public ZipFilesManager build() {
            return new ZipFilesManager(
                    zipName,
                    tag,
                    downloadPath,
                    unzipPath,
                    unzipTagPath,
                    skipUnzip,
                    isContinue,
                    errorPrefix,
                    md5);
        }

        public Builder2 setErrorPrefix(String errorPrefix) {
            this.errorPrefix = errorPrefix;
            return this;
        }

        public Builder2 setContinue(boolean aContinue) {
            isContinue = aContinue;
            return this;
        }

        public Builder2 setSkipUnzip(boolean skipUnzip) {
            this.skipUnzip = skipUnzip;
            return this;
        }

        public Builder2 setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder2 setUnzipPath(String unzipPath) {
            this.unzipPath = unzipPath;
            return this;
        }

        public Builder2 setUnzipTagPath(String unzipTagPath) {
            this.unzipTagPath = unzipTagPath;
            return this;
        }

        public Builder2 setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
            return this;
        }

        public Builder2 setZipName(String zipName) {
            this.zipName = zipName;
            return this;
        }

        public Builder2 setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }

}
