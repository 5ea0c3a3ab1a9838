package com.welraro.android.sdk.task;

public interface Predicate<T> {
    boolean test(T t);
}
