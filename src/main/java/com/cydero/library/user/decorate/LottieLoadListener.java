/*
 * Receives the Lottie parse result for one downloaded level and forwards it through the owning
 * listener's LevelLoadCallback. A composition becomes a success, and a null result goes to
 * notifyFail and so to the static-image fallback.
 */
package com.cydero.library.user.decorate;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.welraro.android.sdk.util.LogUtils;

class LottieLoadListener implements LottieListener<LottieComposition> {
    final LevelDownloadListener downloadListener;
    final LevelResourceTask.LevelBean levelBean;

    LottieLoadListener(LevelDownloadListener downloadListener, LevelResourceTask.LevelBean levelBean) {
        this.downloadListener = downloadListener;
        this.levelBean = levelBean;
    }

    @Override
    public void onResult(LottieComposition result) {
        LogUtils.logWarnWithTag("3-3-3", "fromJsonInputStream,result=" + result + ",drawable=" + downloadListener.richDrawable + ",tagObj=" + levelBean);
        if (result != null) {
            downloadListener.loadCallback.notifySuccess(downloadListener.resultCallback, result);
        } else {
            // The empty message only affects the logged failure text.
            downloadListener.loadCallback.notifyFail(downloadListener.resultCallback, 0, "");
        }
    }
}
