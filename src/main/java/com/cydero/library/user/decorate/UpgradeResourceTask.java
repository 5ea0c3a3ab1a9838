/*
 * Download queue for user upgrade effects, keyed by type and effect name rather than by level.
 * createDownloader maps each UpgradeEffectTask to zip, unzip and tag paths under getDownloadDir(),
 * creating folders on the way. onItemFinish forwards the unzip outcome to the task's callback, and
 * isDownloaded reports whether the tag file for a type and name exists.
 */
package com.cydero.library.user.decorate;

import com.cydero.library.user.bean.UserUpgradeEffectBean;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileHelper;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.download.DownloadQueue;
import com.welraro.android.sdk.download.ZipFilesManager;

import java.io.File;

public class UpgradeResourceTask extends DownloadQueue<LevelResManager.UpgradeEffectTask> {
    private static final String upgradeZipDirName = "/upgradeZip";

    private static final String upgradeUnzipDirName = "/upgradeUnzip";

    /**
     * Types other than 1 and 2 share the "error" folder.
     */
    private String typeName(int type) {
        switch (type) {
            case 1:
                return "wealth";
            case 2:
                return "star";
            default:
                return "error";
        }
    }

    private String getTagPath(int type, String corner) {
        return getUnzipPath(type, corner) + "/mmTag.aa";
    }

    private String getUnzipTypeDir(int type) {
        String path = getDownloadDir() + upgradeUnzipDirName + File.separator + typeName(type);
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * Public; for type 2 and name gold it yields <downloadDir>/upgradeUnzip/star/gold, created if
     * absent.
     */
    public String getUnzipPath(int type, String corner) {
        String path = getUnzipTypeDir(type) + File.separator + corner;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * The archive path repeats the name, so type 1, name gold gives
     * <downloadDir>/upgradeZip/wealth/gold/gold.zip.
     */
    private String getZipPath(int type, String corner) {
        String typeDir = getZipTypeDir(type) + File.separator + corner;
        File file = new File(typeDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return typeDir + File.separator + corner + ".zip";
    }

    private String getZipTypeDir(int type) {
        String path = getDownloadDir() + upgradeZipDirName + File.separator + typeName(type);
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * Only the tag file path is passed to FileHelper.isFileExists. The zip and the unpacked content are not
     * examined here.
     */
    public boolean isDownloaded(int type, String corner) {
        return FileHelper.isFileExists(getTagPath(type, corner));
    }


    @NonNull
    @Override
    protected ZipFilesManager createDownloader(@NonNull LevelResManager.UpgradeEffectTask upgradeEffectTask) {
        // The bean's getName serves as both folder and file name, so two effects of one type with
        // the same name share paths.
        UserUpgradeEffectBean upgradeResBean = upgradeEffectTask.bean;
        return new ZipFilesManager.Builder2()
                .setZipName(upgradeEffectTask.getDbName())
                .setTag("升级资源[" + upgradeResBean.getType() + "]" + upgradeResBean.getName())
                .setDownloadPath(getZipPath(upgradeResBean.getType(), upgradeResBean.getName()))
                .setUnzipPath(getUnzipPath(upgradeResBean.getType(), upgradeResBean.getName()))
                .setUnzipTagPath(getTagPath(upgradeResBean.getType(), upgradeResBean.getName()))
                .build();
    }

    @Override
    protected void onItemFinish(boolean status, ZipBean bean, LevelResManager.UpgradeEffectTask upgradeEffectTask) {
        // The queue's own finish handling runs before the task callback is told; a task without a
        // callback is finished with no further notice.
        super.onItemFinish(status, bean, upgradeEffectTask);
        if (upgradeEffectTask.callback != null) {
            upgradeEffectTask.callback.onFinish(status, bean, upgradeEffectTask);
        }
    }
}
