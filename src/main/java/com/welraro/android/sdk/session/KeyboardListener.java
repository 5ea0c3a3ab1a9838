package com.welraro.android.sdk.session;

/**
 * Told when the soft keyboard opens or closes over an activity.
 */
public interface KeyboardListener {

    void onKeyboardShown();

    void onKeyboardHidden();
}
