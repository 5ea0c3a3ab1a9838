/*
 * Contract for a named mode that can be entered and toggled.
 */
package com.welraro.android.sdk.flavors.abs;

import android.content.Context;

public interface ModeSwitcher {
    String getModeName();

    void enterMode(Context context);

    void setModeEnabled(boolean enabled);
}
