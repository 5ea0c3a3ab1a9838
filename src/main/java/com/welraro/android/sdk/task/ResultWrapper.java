package com.welraro.android.sdk.task;

import androidx.annotation.Nullable;

/**
 * A ValueHolder read through getData.
 */
public class ResultWrapper<T> extends ValueHolder<T> {

    public ResultWrapper(@Nullable T data) {
        super(data);
    }

    @Nullable
    public T getData() {
        return getValue();
    }
}
