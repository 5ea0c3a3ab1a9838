package com.welraro.android.sdk.task;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;

/**
 * The Handler calls a host forwards to its worker (see WorkerHandler), plus a background executor
 * for TaskCallbacks and teardown through onDestroy.
 */
public interface MessageDispatcher {

    @NonNull
    ExecutorService getExecutor();

    @Nullable
    SafeHandler<?> getH();

    boolean hasMessages(int what);

    boolean hasMessages(int what, Object object);

    @NonNull
    Message obtainMessage();

    @NonNull
    Message obtainMessage(int what);

    @NonNull
    Message obtainMessage(int what, Object obj);

    void onDestroy();

    boolean post(Runnable runnable);

    boolean postAtFrontOfQueue(Runnable runnable);

    boolean postAtTime(Runnable runnable, long time);

    boolean postDelayed(Runnable runnable, long time);

    void removeCallbacks(Runnable runnable);

    void removeCallbacks(Runnable runnable, Object token);

    void removeCallbacksAndMessages(Object token);

    void removeMessages(int what);

    void removeMessages(int what, Object token);

    void run(@NonNull TaskCallback taskCallback);

    boolean sendEmptyMessage(int what);

    boolean sendEmptyMessageDelayed(int what, long delayMillis);

    boolean sendMessage(Message msg);

    boolean sendMessageAtTime(Message msg, long uptimeMillis);

    boolean sendMessageDelayed(Message msg, long delayMillis);

    void setCallback(Handler.Callback callback);
}
