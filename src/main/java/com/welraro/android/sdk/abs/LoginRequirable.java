/*
 * Lets an object declare whether it needs a logged-in user.
 */
package com.welraro.android.sdk.abs;

public interface LoginRequirable {
    boolean requireLogin();
}
