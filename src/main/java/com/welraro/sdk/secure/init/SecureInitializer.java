package com.welraro.sdk.secure.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welraro.sdk.secure.OaidManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the secure module's start-up work once, after the user agreed to the protocol: starts
 * fetching the OAID unless one is known.
 */
public class SecureInitializer {

    private static volatile SecureInitializer instance;

    private final AtomicBoolean initialized = new AtomicBoolean(false);

    private SecureInitializer() {
    }

    public static SecureInitializer getInstance() {
        if (instance == null) {
            synchronized (SecureInitializer.class) {
                if (instance == null) {
                    instance = new SecureInitializer();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull Context context) {
        if (initialized.compareAndSet(false, true)) {
            OaidManager.getInstance().fetchOaidIfAbsent();
        }
    }

}
