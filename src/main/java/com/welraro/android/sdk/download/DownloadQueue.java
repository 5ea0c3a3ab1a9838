package com.welraro.android.sdk.download;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.monitor.NetworkListener;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 下载队列，按顺序逐个下载，子类通过 {@link DownloadQueue#createDownloader} 提供下载器，
 * 失败的任务在网络恢复后重新入队
 */
public abstract class DownloadQueue<T extends DownloadTask> extends WorkerHandler implements NetworkListener {

    private static final String LOG_TAG = "zip_file_download_base_queue";
    @NonNull
    private final Queue<QueueItem<T>> pendingQueue = new LinkedList<>();
    @NonNull
    private final List<QueueItem<T>> activeItems = new ArrayList<>();
    private ZipFilesManager currentDownloader;

    public DownloadQueue() {
        NetReceiver.addListener(this);
    }

    @Nullable
    private QueueItem<T> pollReadyItem() {
        while (!pendingQueue.isEmpty()) {
            QueueItem<T> item = pendingQueue.peek();
            if (!isItemInvalid(item)) return item;
            if (item != null) {
                onItemResult(false, null, item.getItem());
                onItemFinish(false, null, item.getItem());
            }
            pendingQueue.poll();
        }
        return null;
    }

    private synchronized QueueHandle<T> enqueueItems(boolean front, List<QueueItem<T>> queueItems) {
        LogUtils.logWarnWithTag(LOG_TAG, "add " + queueItems);
        post(() -> {
            if (ObjectUtils.isNotEmpty(queueItems)) {
                boolean wasEmpty = pendingQueue.isEmpty();
                if (AppEnviron.isInternalBuild())
                    for (QueueItem<T> item : queueItems)
                        LogUtils.logWarnWithTag(LOG_TAG, "add:" + (item != null ? item.getItem().getTagName() : "null"));

                if (pendingQueue.size() > 1 && front) {
                    ((LinkedList<QueueItem<T>>) pendingQueue).addAll(1, queueItems);
                } else {
                    pendingQueue.addAll(queueItems);
                }

                if (wasEmpty) processItem(pollReadyItem());
            }
        });
        return new QueueHandle<>(queueItems);
    }

    private void processItem(QueueItem<T> item) {
        if (isItemInvalid(item)) return;
        LogUtils.logWarnWithTag(LOG_TAG, "check this item=" + item.getItem().getTagName() + ", queue.size=" + pendingQueue.size());
        if (currentDownloader != null) currentDownloader.release();

        item.setPaused(false);
        item.setDownloader(currentDownloader = createDownloader(item.getItem()));
        currentDownloader.setCallback(new ZipFilesManager.Callback2<QueueItem<T>>(item) {
            private void tryNextItem(QueueItem<T> current) {
                synchronized (DownloadQueue.this) {
                    if (!pendingQueue.isEmpty() && pendingQueue.peek() == current && current != null) {
                        pendingQueue.poll();
                        QueueItem<T> next = pollReadyItem();
                        if (next != null) processItem(next);
                        else onQueueComplete();
                    } else {
                        QueueItem<T> peek = pendingQueue.peek();
                        LogUtils.logWarn("try next fail, size=" + pendingQueue.size() + ",peek=" + (peek != null ? peek.getItem().getTagName() : "null") + ",cur=" + (current != null ? current.getItem().getTagName() : "null") + ",same=" + (pendingQueue.peek() == current));
                    }
                }
            }

            @Override
            public void onResult(boolean result, ZipBean bean, QueueItem<T> targetObj) {
                super.onResult(result, bean, targetObj);
                LogUtils.logWarnWithTag(LOG_TAG, currentDownloader.getTag() + " onDownload " + (result ? "" : ""));
                item.onResult(result, bean, targetObj);
                if (result) activeItems.remove(item);
                else if (!activeItems.contains(item)) activeItems.add(item);
                onItemResult(result, bean, targetObj.getItem());
            }

            @Override
            public void onProgress(long downloadProgress, long totalLength, QueueItem<T> targetObj, @NonNull ZipBean bean, boolean hasNet, boolean hasHttp, boolean isSpeed) {
                super.onProgress(downloadProgress, totalLength, targetObj, bean, hasNet, hasHttp, isSpeed);
                item.onProgress(downloadProgress, totalLength, targetObj, bean, hasNet, hasHttp, isSpeed);
            }

            @Override
            public void onFinish(boolean result, ZipBean bean, QueueItem<T> targetObj) {
                super.onFinish(result, bean, targetObj);
                targetObj.setPaused(true);
                LogUtils.logWarnWithTag(LOG_TAG, currentDownloader.getTag() + "" + (result ? "" : ""));
                item.onFinish(result, bean, targetObj);
                if (!result && !activeItems.contains(item)) activeItems.add(item);
                onItemFinish(result, bean, targetObj.getItem());
                tryNextItem(targetObj);
            }
        });
        currentDownloader.startDownload(item.getItem().getVersion(), item.getItem().getDownloadUrl());
    }

    private boolean isItemInvalid(@Nullable QueueItem<T> item) {
        T bean = (item == null || item.isCancelled()) ? null : item.getItem();
        return bean == null || !bean.isValid();
    }

    protected void onItemResult(boolean result, ZipBean bean, T targetObj) {

    }

    @CallSuper
    protected void onQueueComplete() {
        LogUtils.logWarnWithTag(LOG_TAG, "onQueueComplete");
    }

    protected void onItemFinish(boolean result, ZipBean bean, T targetObj) {

    }

    @Override
    public void onNetworkChanged(int infoType, boolean connected, boolean hasNet, boolean hasBeans, boolean hasResources) {
        LogUtils.logWarnWithTag(LOG_TAG, "onNetworkAvailable,isNetwork=" + NetReceiver.isNetworkChanged(infoType) + ", connect=" + connected + ",size=" + activeItems.size());
        if (!NetReceiver.isNetworkChanged(infoType)) return;
        if (connected) {
            if (!activeItems.isEmpty()) enqueueItems(false, new ArrayList<>(activeItems));
            activeItems.clear();
        }
    }

    public final synchronized QueueHandle<T> submit(List<T> disposable) {
        return submitList(false, disposable);
    }

    public final synchronized QueueHandle<T> submitList(boolean front, List<T> disposable) {
        List<QueueItem<T>> list = new ArrayList<>();
        if (disposable != null && !disposable.isEmpty()) {
            T disposablez;
            for (int i = 0; i < disposable.size(); i++) {
                disposablez = disposable.get(i);
                if (disposablez != null) {
                    list.add(new QueueItem<>(disposablez));
                }
            }
        }
        if (list.isEmpty()) return QueueHandle.empty();
        return enqueueItems(front, list);
    }

    @SafeVarargs
    public final synchronized QueueHandle<T> submitVarargs(boolean front, T... disposable) {
        if (disposable == null || disposable.length == 0) return QueueHandle.empty();
        return submitList(front, Arrays.asList(disposable));
    }

    @SafeVarargs
    public final synchronized QueueHandle<T> submitItems(T... disposable) {
        return submitVarargs(false, disposable);
    }

    @CallSuper
    public void release() {
        onDestroy();
        NetReceiver.removeListener(this);
    }

    @NonNull
    protected abstract ZipFilesManager createDownloader(@NonNull T item);

    protected String getDownloadDir() {
        return DobyApp.app().getFilesDir().getAbsolutePath() + (AppEnviron.isDebugSwitchOn() ? File.separator + "debug" : "");
    }


}
