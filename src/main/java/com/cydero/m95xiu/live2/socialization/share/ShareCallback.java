package com.cydero.m95xiu.live2.socialization.share;

import androidx.annotation.NonNull;

/**
 * Receives each share outcome as a ShareResult together with the Builder that ran it; Builder
 * implements it and relays each outcome to its own callback.
 */
public interface ShareCallback {
    void onCancel(@NonNull ShareResult result, @NonNull Builder builder);

    void onComplete(@NonNull ShareResult result, @NonNull Builder builder);

    void onError(@NonNull ShareResult result, @NonNull Builder builder);

    /**
     * @param forceNotice 不遵循全局消息配置
     */
    void onError(@NonNull ShareResult result, @NonNull Builder builder, boolean forceNotice);
}
