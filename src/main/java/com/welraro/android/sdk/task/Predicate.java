/*
 * Single-method test reporting whether a given value matches.
 */
package com.welraro.android.sdk.task;

public interface Predicate<T> {
    boolean matches(T t);
}
