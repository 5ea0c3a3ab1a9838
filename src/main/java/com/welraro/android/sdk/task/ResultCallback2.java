/*
 * Callback for a typed success value or a failure code and message.
 */
package com.welraro.android.sdk.task;

public interface ResultCallback2<T> {

    void cancel();

    boolean isCalled();

    void onFail(int errCode, String message);

    void onSuccess(T t);

}
