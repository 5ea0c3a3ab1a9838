/*
 * Predicate whose matches returns true only for a null argument.
 */
package com.welraro.android.sdk.task;

public class NullPredicate<T> implements Predicate<T>{

    @Override
    public boolean matches(T t) {
        return t == null;
    }
}
