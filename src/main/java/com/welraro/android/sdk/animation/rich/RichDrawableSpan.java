package com.welraro.android.sdk.animation.rich;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A span showing an animated {@link RichHost}. A host given no bounds is laid out at its intrinsic
 * size, or at the text size of the context's display when it has none yet.
 */
public class RichDrawableSpan extends RichImageSpan {

    @NonNull
    private final Context context;

    public RichDrawableSpan(@NonNull Context context, @NonNull RichHost host, int verticalAlignment) {
        super(host, verticalAlignment);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @NonNull
    public RichHost getHost() {
        return (RichHost) getRichCallback();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (rect.isEmpty()) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            if (width <= 0 || height <= 0) {
                // No size known yet: a square of the text height.
                float textSize = paint.getTextSize() > 0 ? paint.getTextSize()
                        : 14 * context.getResources().getDisplayMetrics().scaledDensity;
                width = height = Math.round(textSize);
            }
            drawable.setBounds(0, 0, width, height);
        }
        return super.getSize(paint, text, start, end, fm);
    }
}
