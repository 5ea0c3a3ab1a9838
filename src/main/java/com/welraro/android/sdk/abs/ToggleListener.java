/*
 * Listener told separately of visibility and enabled-state changes.
 */
package com.welraro.android.sdk.abs;

public interface ToggleListener {

    void onVisibleChanged(boolean visible);

    void onEnabledChanged(boolean enabled);
}
