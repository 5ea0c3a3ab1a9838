package com.welraro.android.sdk.task;

import androidx.annotation.Nullable;

/**
 * A ValueHolder under the name some streams use.
 */
public class ResultHolder<T> extends ValueHolder<T> {

    public ResultHolder(@Nullable T value) {
        super(value);
    }
}
