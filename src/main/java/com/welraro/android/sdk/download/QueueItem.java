package com.welraro.android.sdk.download;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.db.bean.ZipBean;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 做转换封装，方便task与downloader、downloadListener 对象转换
 *
 * @param <T> download target
 */
public class QueueItem<T extends DownloadTask> implements DownloadListener<QueueItem<T>> {

    @NonNull
    T item;
    ZipFilesManager downloader;
    boolean paused;

    DownloadListener<QueueItem<T>> listener;

    @NonNull
    AtomicBoolean cancelled = new AtomicBoolean(false);

    public QueueItem(@NonNull T item) {
        this.item = item;
    }

    public void setDownloader(ZipFilesManager downloader) {
        this.downloader = downloader;
    }

    public void cancel() {
        cancelled.set(true);
        if (!paused && downloader != null) downloader.cancel();
        listener = null;
    }

    @NonNull
    public T getItem() {
        return item;
    }

    public boolean isCancelled() {
        return cancelled.get();
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean matches(Object target) {
        return item.isThisBean(target);
    }

    @Override
    public void onResult(boolean result, ZipBean bean, QueueItem<T> targetObj) {
        if (listener != null) listener.onResult(result, bean, targetObj);
    }

    @Override
    public void onProgress(long downloadProgress, long totalLength, QueueItem<T> targetObj, @NonNull ZipBean bean, boolean hasNet, boolean hasHttp, boolean isSpeed) {
        if (listener != null) listener.onProgress(downloadProgress, totalLength, targetObj, bean, hasNet, hasHttp, isSpeed);
    }

    @Override
    public void onFinish(boolean result, ZipBean bean, QueueItem<T> targetObj) {
        if (listener != null) listener.onFinish(result, bean, targetObj);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setListener(DownloadListener<QueueItem<T>> listener) {
        this.listener = listener;
    }


}
