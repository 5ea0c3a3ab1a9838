/*
 * Downloads and resolves animation resources for custom gifts on top of DownloadQueue. Each gift
 * is wrapped in a GiftResTask, which reads its GiftBean to decide whether the resource is an mp4
 * or a json package. A non-empty mp4 URL is checked first; otherwise GiftManager.hasImage decides.
 * From that type the task derives its download URL, file name, md5, storage paths and database
 * name. createDownloader turns a task into a ZipFilesManager, and onItemFinish reports the unpack
 * result to the task's callback. loadAnim wraps that callback so the outcome becomes a
 * RenderAnimRes. Tasks are equal when their database names match, which means one per gift id and
 * type.
 */
package com.cydero.m95xiu.live2.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileHelper;
import com.welraro.android.sdk.bean.JsonAnimRes;
import com.welraro.android.sdk.bean.LottieAnimRes;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.download.DownloadQueue;
import com.welraro.android.sdk.download.DownloadTask;
import com.welraro.android.sdk.download.DownloadTaskUtils;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.data.RenderAnimData;

import java.io.File;

public class GiftAnimLoader extends DownloadQueue<GiftAnimLoader.GiftResTask> {

    private static final String logTag = GiftAnimLoader.class.getSimpleName();

    private GiftBean getGiftById(int giftId) {
        return GiftManager.getInstance().getLoadedGift(giftId);
    }

    /**
     * Data tasks are tested before json tasks, the same order GiftResTask uses everywhere; a null
     * task, or one of neither type, gives the fixed empty-resource text.
     */
    private String describeRes(GiftResTask task) {
        if (task != null) {
            if (task.isDataTask()) {
                return "mp4(" + task.getDownloadUrl() + ")";
            } else if (task.isJsonTask()) {
                return "json(" + task.getDownloadUrl() + ")";
            }
        }
        return "空资源";
    }

    /**
     * 结果回调：资源无效，或资源既非远程、也不在内置礼物目录且下载失败时，回调失败
     */
    public void loadAnim(GiftBean gift, RenderAnimData.Gift data, final ResultCallback2<RenderAnimRes> callback) {
        // A null gift never reaches the queue; its callback is cancelled instead of getting
        // success or failure.
        if (gift == null) {
            if (callback != null) {
                callback.cancel();
            }
            return;
        }
        submitItems(new GiftResTask(gift, data, new ResultCallback<String>() {
            @Override
            public void onResult(boolean successfulDownloadError, @Nullable String result, int errorType, String errorMessage) {
                super.onResult(successfulDownloadError, result, errorType, errorMessage);
                if (callback == null) {
                    return;
                }
                // The resource is rebuilt from the gift after the download ends rather than taken
                // from the result string, so it reflects the files now on disk, including the
                // built-in fallback that createBean may pick.
                RenderAnimRes res = toAnimRes(gift);
                // 动画结果为空，下载失败，也算下载失败
                if (!res.isValid() || (!res.isRemote() && !res.getParentPath().startsWith(GiftManager.GIFT_DIR) && !successfulDownloadError)) {
                    // Failure when the resource is invalid, or when it is local, lies outside
                    // GiftManager.GIFT_DIR, and the flag passed to onResult is false; a built-in
                    // resource under GIFT_DIR succeeds whatever the flag.
                    callback.onFail(0, "");
                } else {
                    callback.onSuccess(res);
                }
            }
        }));
    }

    @Override
    @NonNull
    protected ZipFilesManager createDownloader(@NonNull GiftResTask task) {
        // The unzip and marker paths are keyed by type key and gift id, so a gift's mp4 and json
        // resources go to separate directories; json tasks pass a null md5.
        return new ZipFilesManager.Builder2()
                .setSkipUnzip(task.isSkipUnzip())
                .setMd5(task.getMd5())
                .setZipName(task.getDbName())
                .setTag("zipfile_tag定制礼物：" + task.getGiftName() +"(" + task.getGiftId() + ")")
                .setDownloadPath(task.getResFile())
                .setUnzipPath(LiveResourceManager.getInstance().getCustomUnzipItemDir(task.getTypeKey(), task.getGiftId()))
                .setUnzipTagPath(LiveResourceManager.getInstance().getGiftTagPath(task.getTypeKey(), task.getGiftId()))
                .build();
    }

    /**
     * Returns false when the gift is not loaded in GiftManager or deletion throws; the results of
     * the two deleteAllInDir calls are ignored, so true only means nothing threw.
     */
    public boolean deleteGiftRes(int giftId) {
        GiftBean bean = getGiftById(giftId);
        if (bean == null) {
            return false;
        }
        GiftResTask task = new GiftResTask(bean);
        try {
            File zipDest = new File(LiveResourceManager.getInstance().getCustomZipItemDir(task.getTypeKey(), task.getGiftId()));
            File unzipDest = new File(LiveResourceManager.getInstance().getCustomUnzipItemDir(task.getTypeKey(), task.getGiftId()));
            FileHelper.deleteAllInDir(zipDest);
            FileHelper.deleteAllInDir(unzipDest);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @NonNull
    public RenderAnimRes getAnimRes(int gift) {
        return toAnimRes(getGiftById(gift));
    }

    @NonNull
    public RenderAnimRes toAnimRes(GiftBean bean) {
        if (bean == null) {
            return JsonAnimRes.empty();
        }
        GiftResTask task = new GiftResTask(bean);
        return task.createBean();
    }

    /**
     * Builds a temporary downloader just to ask whether its current download is valid; an
     * exception while building it makes the result false, and the log line does not affect the
     * result.
     */
    public boolean hasResAsFile(GiftBean gift) {
        if (gift == null) {
            return false;
        }
        GiftResTask task = new GiftResTask(gift);
        if (!task.isValid()) {
            return false;
        }
        ZipFilesManager table = null;
        try {
            table = createDownloader(task);
            LogUtils.logWarnWithTag("gift_anim","hasRemoteResAsFile,table.url=" + table.getDownloadUrl()
                    + ",tagName=" + table.getTag() + ",version=" + table.getCurrentVersion()+",bean.url="+task.getDownloadUrl() + ",isCustomUnZipSuccessTagFileExist=" + LiveResourceManager.getInstance().isCustomResourceReady(task.getTypeKey(), task.getGiftId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return table != null && table.isCurrentDownloadValid();
    }

    public boolean isResReady(GiftBean gift) {
        return hasResAsFile(gift);
    }

    @Override
    protected void onItemResult(boolean successful, ZipBean zipBean, GiftResTask task) {
        // Only shows a debug message; the task's callback is served later, in onItemFinish, once
        // unpacking has finished.
        SdkUtils.showDebugMessage("下载定制礼物：" + task.getGiftName() + " " + (successful ? "成功" : "失败") + "\n" + describeRes(task));
    }

    @Override
    protected void onItemFinish(boolean success, ZipBean bean, GiftResTask task) {
        SdkUtils.showDebugMessage("解压定制礼物：" + task.getGiftName() + " " + (success ? "成功" : "失败") + "\n" + describeRes(task));
        // On success the callback receives the task's resource directory, not the path of the
        // downloaded file.
        if (task.getCallback() != null) {
            if (success) {
                task.getCallback().onSuccess(task.getResDir());
            } else {
                task.getCallback().onFail(0, "");
            }
        }
    }

    public static class GiftResTask implements DownloadTask {

        @Nullable
        private GiftBean bean;
        @Nullable
        private RenderAnimData.Gift gift;
        @Nullable
        private ResultCallback2<String> callback;

        public GiftResTask(GiftBean bean) {
            this(bean, null, null);
        }

        /**
         * gift and callback may be null; a task without a callback still downloads, but nothing is
         * told when it ends.
         */
        public GiftResTask(@Nullable GiftBean bean, @Nullable RenderAnimData.Gift gift, ResultCallback2<String> callback) {
            this.bean = bean;
            this.gift = gift;
            this.callback = callback;
        }

        /**
         * mp4资源取下载地址的后缀（默认.mp4），json资源固定为.json
         */
        @Override
        public String getName2() {
            // Example: gift 123 whose mp4 URL ends in a.webm gives 123.webm, a URL with no
            // extension gives 123.mp4, a json task gives 123.json, and a task of neither type
            // gives an empty name.
            if (isDataTask()) {
                String url = getDownloadUrl();
                String fileName;
                String suffix = FileHelper.getFileExtension(url);
                if (TextUtils.isEmpty(suffix)) {
                    suffix = ".mp4";
                } else {
                    suffix = "." + suffix;
                }
                fileName = getGiftId() + suffix;
                return fileName;
            } else if (isJsonTask()) {
                return  getGiftId() + ".json";
            }
            return "";
        }

        @Override
        @NonNull
        public String getDefaultName() {
            return DownloadTaskUtils.getSuffix(this);
        }

        @Override
        @NonNull
        public RenderAnimRes createBean() {
            // An mp4 task points at the file named by getName2 inside its zip directory; a json
            // task uses the gift json path from LiveResourceManager, with the resource directory
            // as its base.
            RenderAnimRes res = null;
            String dir = getResDir();
            if (isDataTask()) {
                String file = dir + File.separator + getName2();
                res = new LottieAnimRes(dir, file);
            } else if (isJsonTask()) {
                String file = LiveResourceManager.getInstance().getGiftJsonPath(getTypeKey(), getGiftId());
                res = new JsonAnimRes(dir, file, dir);
            }
            LogUtils.logWarnWithTag(logTag + "_createAnimRes", "giftId=" + getGiftId() + ":" + res);
            // When neither type yields a valid resource, this falls back to
            // GiftManager.GIFT_DIR/<id>/<id>.json; the fallback's validity is not checked here, so
            // callers must still test isValid.
            if (res == null || !res.isValid()) {
                String backDir = GiftManager.GIFT_DIR + String.valueOf(getGiftId()) + File.separator;
                String backFile = backDir + String.valueOf(getGiftId()) + ".json";
                res = new JsonAnimRes(backDir, backFile, backDir);
            }
            return res;
        }

        @Override
        public boolean isFolderTask() {
            return DownloadTaskUtils.hasThirdSuffix(this);
        }

        @Override
        public boolean isJsonTask() {
            return GiftManager.getInstance().hasImage(bean);
        }

        /**
         * equals and hashCode both use getDbName, so two tasks for the same gift and type are
         * equal even with different callbacks; all tasks with a null bean share the empty name and
         * are equal to each other.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof GiftResTask) {
                GiftResTask task = (GiftResTask) obj;
                return getDbName().equals(task.getDbName()); // 唯一定制礼物id
            }
            return false;
        }

        @Override
        public String getNameWith(Object extra) {
            return DownloadTaskUtils.buildName(this, extra);
        }

        @Override
        public String getPathWith(boolean zip) {
            return DownloadTaskUtils.getBlankPathFlagged(this, zip);
        }

        @Override
        public String getDbName() {
            if (bean != null) {
                // Built from type key and gift id, so a gift's mp4 and json resources get
                // different names.
                return ZipFilesManager.buildCustomDbName(getTypeKey(), bean.getGiftIdInt());
            }
            return "";
        }

        @Override
        public String getDownloadUrl() {
            if (bean != null) {
                if (isDataTask()) {
                    return bean.getMp4Url();
                } else if (isJsonTask()) {
                    return bean.getPlayerUrl();
                }
            }
            return "";
        }

        @Override
        public String getTagName() {
            if (bean != null) {
                return bean.getGiftName() + " - " + bean.getGiftId();
            }
            return "";
        }

        @Override
        public int getVersion() {
            // The same version, 0, is reported for every gift.
            return 0;
        }

        @Override
        public String getFileName() {
            return DownloadTaskUtils.getFileName(this);
        }

        @Override
        public int hashCode() {
            return getDbName().hashCode();
        }

        @Override
        public String getFileBase() {
            return DownloadTaskUtils.getPlaceholder(this);
        }

        @Override
        public boolean isSkipUnzip() {
            return DownloadTaskUtils.isNotZip(this);
        }

        @Override
        public boolean isThisBean(Object bean) {
            // Compares references, so an equal but separate GiftBean instance does not match.
            return this.bean == bean;
        }

        @Override
        public boolean isValid() {
            return isJsonTask() || isDataTask();
        }

        @Override
        public boolean isDataTask() {
            return bean != null && !TextUtils.isEmpty(bean.getMp4Url());
        }

        @Override
        public boolean isBeanTask() {
            return DownloadTaskUtils.hasFirstSuffix(this);
        }

        @Nullable
        public RenderAnimData.Gift getGift() {
            return gift;
        }

        @Nullable
        public GiftBean getBean() {
            return bean;
        }

        public String getGiftName() {
            if (bean != null) {
                return bean.getGiftName();
            }
            return "";
        }

        public int getGiftId() {
            if (bean != null) {
                return bean.getGiftIdInt();
            }
            return 0;
        }

        @Nullable
        public ResultCallback2<String> getCallback() {
            return callback;
        }

        /**
         * Uses the same order as getDownloadUrl: mp4 resources live in the zip item directory,
         * json ones in the gift folder directory, and a task of neither type gets an empty path.
         */
        public String getResDir() {
            if (isDataTask()) {
                return LiveResourceManager.getInstance().getCustomZipItemDir(getTypeKey(), getGiftId());
            } else if (isJsonTask()) {
                return LiveResourceManager.getInstance().getGiftFolderDir(getTypeKey(), getGiftId());
            }
            return "";
        }

        public int getTypeCode() {
            // Example: an mp4 gift gives code 2 and type key "2"; any other gift gives 0 and an
            // empty type key, which is what the path builders then receive.
            return isDataTask() ? 2 : 0;
        }

        public String getTypeKey() {
            int type = getTypeCode();
            return (type > 0) ? (type + "") : "";
        }

        /**
         * An mp4 is saved as a named file inside its item directory, while a json package uses the
         * zip path that is later unpacked.
         */
        public String getResFile() {
            String res = "";
            if (isDataTask()) {
                res = LiveResourceManager.getInstance().getCustomZipFilePath(getTypeKey(), getGiftId(), getName2());
            } else if (isJsonTask()) {
                res = LiveResourceManager.getInstance().getCustomZipPath(getTypeKey(), getGiftId());
            }
            return res;
        }

        /**
         * Only mp4 downloads carry an md5 to check against; every other task returns null.
         */
        public String getMd5() {
            if (isDataTask() && bean != null) {
                return bean.getMp4Md5();
            }
            return null;
        }
    }

}
