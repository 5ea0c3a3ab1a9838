/*
 * Callback contract reporting a result with success flag and source, plus dismissal.
 */
package com.cydero.library.user.common;

public interface ResultCallback {
    void onResult(boolean isSuccess, String from, Object result);

    void onDismiss();
}
