/*
 * Draws a rounded rectangle filled with one horizontal two-colour gradient and outlined with
 * another. The gradients span the bounds from left to right, so both shaders are rebuilt in
 * onBoundsChange. Until bounds are set, the rect is empty and the paints have no shader. Alpha and
 * colour filter apply to both paints alike.
 */
package com.welraro.android.sdk.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GradientBorderDrawable extends Drawable {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF rect = new RectF();

    @ColorInt
    private final int startColor;
    @ColorInt
    private final int endColor;

    @ColorInt
    private final int strokeStartColor;
    @ColorInt
    private final int strokeEndColor;

    /**
     * This is the requested corner radius; draw caps it at half the shorter side.
     */
    private final float radius;

    public GradientBorderDrawable(@ColorInt int startColor, @ColorInt int endColor, @ColorInt int strokeStartColor, @ColorInt int strokeEndColor, float radius, float strokeWidth) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.strokeStartColor = strokeStartColor;
        this.strokeEndColor = strokeEndColor;
        this.radius = radius;

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Example: radius 40 on a 100x50 rect gives r = min(40, 25) = 25, a pill shape.
        float r = Math.min(radius, Math.min(rect.width(), rect.height()) * 0.5f);
        canvas.drawRoundRect(rect, r, r, fillPaint);
        canvas.drawRoundRect(rect, r, r, strokePaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because gradient colours and rounded corners can leave pixels
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        rect.set(bounds);
        // Both y coordinates are 0, so colour varies only along x, and CLAMP holds the end colours
        // past the edges.
        fillPaint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        strokePaint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, strokeStartColor, strokeEndColor, Shader.TileMode.CLAMP));
    }
}
