/*
 * Receiver for provider outcomes. Cancel, fail, failMessage and complete end a flow, onProgress
 * may come several times, and each call carries the starting builder.
 */
package com.cydero.library.user.socialization.auth;

import androidx.annotation.NonNull;

public interface AuthCallback<T extends Builder> {
    void onCancel(@NonNull AuthResponse response, @NonNull T builder);

    void onFail(@NonNull AuthResponse response, @NonNull T builder);

    void onComplete(@NonNull AuthResponse resp, @NonNull T builder);

    void onFailMessage(@NonNull AuthResponse response, @NonNull T builder, boolean forceShowMsg);

    void onProgress(@NonNull AuthResponse resp, @NonNull T builder);
}
