package com.welraro.android.sdk.task;

import androidx.annotation.Nullable;

/**
 * A ResultCallback2 whose two outcomes both end in onResult: onSuccess reports (true, data, 0, "")
 * and onFail reports (false, null, errCode, message). Subclasses override whichever form suits
 * them. isCalled is a guard for callbacks that may arrive more than once: it turns true on
 * setCalled() or cancel().
 */
public class ResultCallback<T> implements ResultCallback2<T>, ResultListener<T> {

    private volatile boolean called;

    @Override
    public void cancel() {
        called = true;
    }

    public void setCalled() {
        called = true;
    }

    @Override
    public boolean isCalled() {
        return called;
    }

    @Override
    public void onFail(int errCode, String message) {
        onResult(false, null, errCode, message);
    }

    @Override
    public void onSuccess(T t) {
        onResult(true, t, 0, "");
    }

    protected void onResult(boolean success, @Nullable T data, int errCode, String message) {
    }
}
