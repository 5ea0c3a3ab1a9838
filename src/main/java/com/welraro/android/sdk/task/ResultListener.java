package com.welraro.android.sdk.task;

/**
 * Receives one outcome: a value, or an error code with a message.
 */
public interface ResultListener<T> {

    void onSuccess(T t);

    void onFail(int errCode, String message);
}
