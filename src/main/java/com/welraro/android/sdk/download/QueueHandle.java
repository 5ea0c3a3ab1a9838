package com.welraro.android.sdk.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class QueueHandle<T extends DownloadTask> {

    @Nullable
    QueueItem<T>[] items;

    public QueueHandle(@NonNull T task) {
        this.items = (QueueItem<T>[]) new QueueItem[]{new QueueItem<>(task)};
    }

    public QueueHandle(@Nullable List<QueueItem<T>> items) {
        if (items == null || items.isEmpty()) return;
        this.items = (QueueItem<T>[]) new QueueItem[items.size()];
        for (int i = 0; i < items.size(); i++) {
            this.items[i] = items.get(i);
        }
    }

    public QueueHandle(@Nullable QueueItem<T>[] items) {
        this.items = items;
    }

    public static <T extends DownloadTask> QueueHandle<T> empty() {
        return new QueueHandle<>((QueueItem<T>[]) null);
    }

    public static <T extends DownloadTask> QueueHandle<T> of(@NonNull T task) {
        return new QueueHandle<>(task);
    }

    public void cancelAll() {
        if (items == null) return;
        for (int i = 0; i < items.length; i++) {
            cancel(i);
        }
    }

    public void cancel(int index) {
        QueueItem<T> item = getItem(index);
        if (item != null) item.cancel();
    }

    public void cancelItem(Object bean) {
        QueueItem<T> item = findItem(bean);
        if (item != null) item.cancel();
    }

    public QueueItem<T> getFirstItem() {
        return getItem(0);
    }

    @Nullable
    public QueueItem<T> getItem(int index) {
        try {
            return items[index];
        } catch (Exception r) {
            r.printStackTrace();
        }
        return null;
    }

    @Nullable
    public QueueItem<T> findItem(Object bean) {
        QueueItem<T> item;
        QueueItem<T>[] queueItems = items;
        if (queueItems != null && bean != null) {
            for (int i = 0; i < queueItems.length; i++) {
                if ((item = queueItems[i]) != null && item.matches(bean)) return item;
            }
        }
        return null;
    }

    @Nullable
    public T getBean(int i) {
        try {
            return items[i].getItem();
        } catch (Exception r) {
            r.printStackTrace();
        }
        return null;
    }

    public boolean isFirstCancelled() {
        return isCancelled(0);
    }

    public boolean isCancelled(int index) {
        QueueItem<T> item = getItem(index);
        return item != null && item.isCancelled();
    }


    public boolean isFirstPaused() {
        return isPaused(0);
    }

    public boolean isPaused(int index) {
        QueueItem<T> item = getItem(index);
        return item != null && item.isPaused();
    }

    public boolean isBeanMatched(Object bean) {
        return isBeanMatchedAt(bean, 0);
    }

    public boolean isBeanMatchedAt(Object bean, int index) {
        try {
            QueueItem<T> item = getItem(index);
            return item != null && item.matches(bean);
        } catch (Exception r) {
            r.printStackTrace();
        }
        return false;
    }

    public void setListener(DownloadListener<QueueItem<T>> listener) {
        setListenerAt(listener, 0);
    }

    public void setListenerAt(DownloadListener<QueueItem<T>> listener, int index) {
        QueueItem<T> item = getItem(index);
        if (item != null) item.setListener(listener);
    }

}
