package com.welraro.android.sdk.animation.rich;

import android.graphics.drawable.Animatable;

/**
 * A {@link RichCallback} drawable that plays an animation. It runs while at least one view that
 * hosts it is attached, and stops when the last one detaches.
 */
public interface RichHost extends RichCallback, Animatable {
}
