/*
 * Receives the download and unzip outcomes for one level resource and turns them into a loaded
 * Lottie composition or a failure. onResult reports a failed download. After a successful unzip,
 * onFinish checks that the level's JSON file and images directory exist, points the RichDrawable's
 * image delegate at the images directory, and starts parsing the JSON, whose outcome
 * LottieLoadListener reports. The failures detected here go through LevelLoadCallback.notifyFail,
 * which falls back to the static image.
 */
package com.cydero.library.user.decorate;

import com.airbnb.lottie.LottieCompositionFactory;
import com.blankj.utilcode.util.FileHelper;
import com.welraro.android.sdk.animation.rich.RichDrawable;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;

class LevelDownloadListener extends ZipFilesManager.Callback2<LevelResourceTask.LevelBean> {
    final LevelLoadCallback loadCallback;
    final ResultCallback2<RichDrawable.LoadResult> resultCallback;
    final RichDrawable richDrawable;

    LevelDownloadListener(LevelLoadCallback loadCallback, ResultCallback2<RichDrawable.LoadResult> resultCallback, RichDrawable richDrawable) {
        this.loadCallback = loadCallback;
        this.resultCallback = resultCallback;
        this.richDrawable = richDrawable;
    }

    @Override
    public void onResult(boolean status, ZipBean zipBean, LevelResourceTask.LevelBean tagObj) {
        super.onResult(status, zipBean, tagObj);
        LogUtils.logWarnWithTag("3-3-3", "onDownloadSuccessed " + status + ",tagObj=" + tagObj);
        if (!status) {
            loadCallback.notifyFail(resultCallback, 0, "onDownload fail");
        }
    }

    @Override
    public void onFinish(boolean status, ZipBean zipBean, final LevelResourceTask.LevelBean tagObj) {
        super.onFinish(status, zipBean, tagObj);
        LogUtils.logWarnWithTag("3-3-3", "onUnZipSuccessed " + status + ",tagObj=" + tagObj);
        try {
            //解压成功
            if (status) {
                final String unZipDir = loadCallback.owner.getLevelDir(loadCallback.bean.getType(), loadCallback.bean.getLevel());
                // With level 5 this resolves to <unzipDir>/json/5.json, the file the unzipped
                // archive is expected to contain.
                final String jsonFilePath = unZipDir + File.separator + "json/<level>.json".replace("<level>", "" + loadCallback.bean.getLevel());
                final String imageDirPath = unZipDir + File.separator + "json/images";
                if (FileHelper.isFileExists(new File(jsonFilePath))
                        && FileHelper.isFileExists(new File(imageDirPath))) {
                    // Images referenced by the composition are decoded from this unzipped folder.
                    richDrawable.setImageAssetDelegate(new LottieImageLoader(this, imageDirPath));
                    richDrawable.setRepeatCount(-1);
                    // The cache key combines type and level, so type 1, level 5 gives "1-level-5";
                    // Lottie parses the stream asynchronously and calls LottieLoadListener with
                    // the result.
                    LottieCompositionFactory.fromJsonInputStream(new FileInputStream(jsonFilePath),
                            loadCallback.bean.getType() + "-level-" + loadCallback.bean.getLevel())
                            .addListener(new LottieLoadListener(this, tagObj));
                } else {
                    loadCallback.notifyFail(resultCallback, 0, "!isFileExists");
                }
            } else {
                //解压失败
                loadCallback.notifyFail(resultCallback, 0, "onUnZip fail");
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadCallback.notifyFail(resultCallback, 0, e.getMessage());
        }
    }

}
