/*
 * Refreshes configuration for a Context and may return a WebController for it, which can be null.
 */
package com.welraro.android.sdk.flavors.abs;

import android.content.Context;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.abs.web.WebController;

public interface ConfigProvider {
    void refreshConfig(Context context);

    @Nullable
    WebController getConfigInfo(Context context) throws IllegalStateException;
}
