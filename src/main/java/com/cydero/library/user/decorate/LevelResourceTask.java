/*
 * Download queue for animated level decorations. loadRichDrawable builds a RichDrawable whose
 * loader is a LevelLoadCallback; when that loader runs, it submits a LevelBean carrying its own
 * listener to this queue. For each bean, createDownloader returns a ZipFilesManager pointed at zip
 * and unzip paths for that type and level. The onItemResult and onItemFinish hooks pass outcomes
 * back to the bean's listener. The directory helpers create missing folders as a side effect, so
 * building a path also prepares the disk layout.
 */
package com.cydero.library.user.decorate;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.animation.rich.RichDrawable;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.download.DownloadQueue;
import com.welraro.android.sdk.download.DownloadTask;
import com.welraro.android.sdk.download.DownloadTaskUtils;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.cydero.library.user.bean.WealthAndStarBean;

import java.io.File;

public class LevelResourceTask extends DownloadQueue<LevelResourceTask.LevelBean> {

    /**
     * Zip archives and unpacked contents live in sibling trees under getDownloadDir(), split first
     * by type name and then by level.
     */
    private static final String levelZipDirName = "/levelZip";

    private static final String levelUnzipDirName = "/levelUnzip";

    private static final String levelJsonPattern = "json/<level>.json";
    private static final String imagesDirName = "json/images";

    static final String TAG = LevelResourceTask.class.getSimpleName();

    /**
     * Only types 1 and 2 get their own folder; every other type shares the "error" folder.
     */
    private String levelTypeName(int type) {
        switch (type) {
            case 1:
                return "wealth";
            case 2:
                return "star";
            default:
                return "error";
        }
    }

    /**
     * The tag file sits inside the level's unzip folder and is passed to the downloader as the
     * unzip tag path.
     */
    private String getTagPath(int type, int level) {
        return getLevelDir(type, level) + "/" + "mmTag.aa";
    }

    /**
     * Package-visible so LevelDownloadListener can locate the unzipped JSON. For type 1, level 5
     * this is <downloadDir>/levelUnzip/wealth/5, created if absent.
     */
    final String getLevelDir(int type, int level) {
        String path = getUnzipTypeDir(type) + File.separator + level;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    private String getUnzipTypeDir(int type) {
        String path = getDownloadDir() + levelUnzipDirName + File.separator + levelTypeName(type);
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * Creates the per-level folder and returns the archive path inside it, so type 2, level 3
     * gives <downloadDir>/levelZip/star/3/3.zip; the zip file itself is not created here.
     */
    private String getLevelZipPath(int type, int level) {
        String typeDir = getZipTypeDir(type) + File.separator + level;
        File file = new File(typeDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return typeDir + File.separator + level + ".zip";
    }

    private String getZipTypeDir(int type) {
        String path = getDownloadDir() + levelZipDirName + File.separator + levelTypeName(type);
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * Returns null unless the bean is animated and has a non-empty animation JSON, and also when
     * building throws. The key is type and level, such as "1-5". No download starts here; it
     * begins once the RichDrawable invokes its LevelLoadCallback.
     */
    @Nullable
    public Drawable loadRichDrawable(@NonNull final LevelResOptions resOptions,
                                     @NonNull final WealthAndStarBean bean,
                                     final String loadFileName,
                                     final Drawable fallBackDrawable) {
        //动画加载
        if (bean.isAnim() && !TextUtils.isEmpty(bean.getAnimJson())) {
            try {
                return new RichDrawable.Builder()
                        .setFallbackDrawable(fallBackDrawable)
                        .setFileName(loadFileName)
                        .setDuration(resOptions.getDuration())
                        .setKey(bean.getType() + "-" + bean.getLevel())
                        .setLoader(new LevelLoadCallback(this, resOptions, bean)).build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @NonNull
    @Override
    protected ZipFilesManager createDownloader(@NonNull LevelBean bean) {
        return new ZipFilesManager.Builder2()
                .setZipName(ZipFilesManager.buildLevelDbName(bean.bean.getType(), bean.bean.getLevel()))
                .setTag("等级资源[" + bean.bean.getType() + "]" + bean.bean.getLevel() + bean.bean.getLevelName())
                .setDownloadPath(getLevelZipPath(bean.bean.getType(), bean.bean.getLevel()))
                .setUnzipPath(getLevelDir(bean.bean.getType(), bean.bean.getLevel()))
                .setUnzipTagPath(getTagPath(bean.bean.getType(), bean.bean.getLevel()))
                .build();
    }

    /**
     * Queue item wrapping one WealthAndStarBean plus the optional listener that receives its
     * outcomes. The URL, version, validity and db name come from the wrapped bean, while naming
     * and task-kind queries are delegated to DownloadTaskUtils.
     */
    public static class LevelBean implements DownloadTask {

        @NonNull
        private WealthAndStarBean bean;

        @Nullable
        private ZipFilesManager.Callback2<LevelBean> listener;

        /**
         * Without a listener, the queue hooks in this class have nothing to notify.
         */
        public LevelBean(@NonNull WealthAndStarBean bean) {
            this.bean = bean;
        }

        public LevelBean(@NonNull WealthAndStarBean bean, @Nullable ZipFilesManager.Callback2<LevelBean> listener) {
            this.bean = bean;
            this.listener = listener;
        }

        public WealthAndStarBean getBean() {
            return bean;
        }

        public ZipFilesManager.Callback2<LevelBean> getListener() {
            return listener;
        }

        @Override
        public String toString() {
            return "VoBean{" +
                    "bean=" + bean +
                    ", listener=" + listener +
                    '}';
        }

        @Override
        public String getDbName() {
            return bean.getDbName();
        }

        @Override
        public String getName2() {
            return DownloadTaskUtils.getUrlFileName(this);
        }

        @NonNull
        @Override
        public String getDefaultName() {
            return DownloadTaskUtils.getSuffix(this);
        }

        @Override
        public String getFileBase() {
            return DownloadTaskUtils.getPlaceholder(this);
        }

        @Override
        public String getNameWith(Object rad) {
            return DownloadTaskUtils.buildName(this, rad);
        }

        @NonNull
        @Override
        public RenderAnimRes createBean() {
            return DownloadTaskUtils.createBean(this);
        }

        @Override
        public String getFileName() {
            return DownloadTaskUtils.getFileName(this);
        }

        @Override
        public String getTagName() {
            return DownloadTaskUtils.getBlankPath(this);
        }

        @Override
        public String getPathWith(boolean isZip) {
            return DownloadTaskUtils.getBlankPathFlagged(this, isZip);
        }

        @Override
        public String getDownloadUrl() {
            return bean.getDownloadUrl();
        }

        @Override
        public int getVersion() {
            return bean.getVersion();
        }

        @Override
        public boolean isBeanTask() {
            return DownloadTaskUtils.hasFirstSuffix(this);
        }

        @Override
        public boolean isJsonTask() {
            return DownloadTaskUtils.hasSecondSuffix(this);
        }

        @Override
        public boolean isFolderTask() {
            return DownloadTaskUtils.hasThirdSuffix(this);
        }

        @Override
        public boolean isDataTask() {
            return DownloadTaskUtils.hasFourthSuffix(this);
        }

        @Override
        public boolean isValid() {
            return bean.isValid();
        }

        @Override
        public boolean isSkipUnzip() {
            return DownloadTaskUtils.isNotZip(this);
        }

        /**
         * Identity comparison: only the same WealthAndStarBean instance matches, not an equal
         * copy.
         */
        @Override
        public boolean isThisBean(Object beanObj) {
            return bean == beanObj;
        }
    }

    /**
     * A download result is forwarded to the listener's onResult. LevelDownloadListener treats a false
     * status there as a failed download.
     */
    @Override
    protected void onItemResult(boolean status, ZipBean zipBean, LevelBean levelBean) {
        if(levelBean.getListener() != null){
            levelBean.getListener().onResult(status,zipBean,levelBean);
        }
    }

    /**
     * The unzip outcome goes to the listener's onFinish, where LevelDownloadListener starts Lottie
     * parsing on success.
     */
    @Override
    protected void onItemFinish(boolean status, ZipBean zipBean, LevelResourceTask.LevelBean levelBean) {
        if (levelBean.getListener() != null) {
            levelBean.getListener().onFinish(status, zipBean, levelBean);
        }
    }

}
