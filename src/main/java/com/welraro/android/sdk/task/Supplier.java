/*
 * Produces a value of type T each time get is called.
 */
package com.welraro.android.sdk.task;

public interface Supplier<T> {
    T get();
}
