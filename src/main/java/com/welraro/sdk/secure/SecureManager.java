package com.welraro.sdk.secure;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Entry of the secure module for the Application: starts the device-id SDK at launch, for builds
 * whose channel may do so before the user agrees to the protocol.
 */
public final class SecureManager {

    private SecureManager() {
    }

    public static void init(@NonNull Context context) {
        DeviceIdManager.initSdk(context.getApplicationContext());
    }
}
