/*
 * Contract for renderers that say whether they handle a render player and build the drawable or
 * adapter object for an animation resource, possibly null.
 */
package com.cydero.m95xiu.live2.widget.render;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.bean.RenderAnimRes;

public interface AnimRenderer {
    boolean supports(@NonNull RenderPlayer<?, ?> player);

    @Nullable
    Object createDrawable(@Nullable Context context, @NonNull RenderAnimRes res, @Nullable Object param);
}
