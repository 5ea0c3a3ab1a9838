package com.welraro.android.sdk.animation.rich;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.ResultCallback2;

/**
 * A drawable whose content loads later and that may be shown by several views at once (cached
 * drawables are shared). Views that show it attach themselves while they are visible, so it
 * animates and redraws them; they detach when hidden and release it when they stop showing it.
 */
public interface RichCallback {

    /**
     * The view shows this drawable now: it is redrawn on every frame and told when loading ends.
     */
    void attachView(View view);

    /**
     * The view stops drawing this drawable for now. With release, it is also forgotten.
     */
    void detachView(View view, boolean release);

    /**
     * The view no longer shows this drawable at all.
     */
    void releaseView(View view);

    /**
     * Name for logs (the key or tag the drawable was built with).
     */
    String getName();

    /**
     * Called once loading ends: onSuccess with the drawable whose bounds follow the loaded content,
     * or onFail when nothing could be loaded. If loading already ended, it is called at once.
     */
    void setLoadCallback(@Nullable ResultCallback2<Drawable> callback);

    /**
     * The current picture as a bitmap, at the drawable's bounds (or intrinsic size).
     */
    @Nullable
    Bitmap getBitmap();
}
