package com.welraro.android.sdk.animation.rich;

import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.NonNull;

/**
 * A span showing a {@link RichCallback} drawable (which must be a Drawable). A {@link RichTextView}
 * attaches itself to the span's drawable while it is shown, so the drawable redraws it once loaded
 * and on each animation frame.
 */
public class RichImageSpan extends BaseDrawableSpan {

    @NonNull
    private final RichCallback richCallback;

    public RichImageSpan(@NonNull RichCallback richCallback) {
        this(richCallback, DynamicDrawableSpan.ALIGN_BASELINE);
    }

    public RichImageSpan(@NonNull RichCallback richCallback, int verticalAlignment) {
        super((Drawable) richCallback, verticalAlignment);
        this.richCallback = richCallback;
    }

    @NonNull
    public RichCallback getRichCallback() {
        return richCallback;
    }
}
