package com.welraro.android.sdk.download;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.db.bean.ZipBean;

public interface DownloadListener<T> {

    /**
     * zip包下载结果
     */
    void onResult(boolean success, ZipBean bean, T targetObj);

    /**
     * zip包下载完成
     */
    void onFinish(boolean success, ZipBean bean, T targetObj);

    /**
     * zip包下载进度
     */
    void onProgress(long downloadProgress, long totalLength, T targetObj, @NonNull ZipBean bean, boolean hasNet, boolean hasHttp, boolean isSpeed);
}
