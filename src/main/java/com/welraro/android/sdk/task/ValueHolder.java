package com.welraro.android.sdk.task;

import androidx.annotation.Nullable;

/**
 * Carries one value, which may be null, through streams that do not accept null items.
 */
public class ValueHolder<T> {

    @Nullable
    private final T value;

    public ValueHolder(@Nullable T value) {
        this.value = value;
    }

    @Nullable
    public T getValue() {
        return value;
    }
}
