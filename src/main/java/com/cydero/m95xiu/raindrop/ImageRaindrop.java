/*
 * Shows a short-lived icon that grows from half to full size while fading out over one second,
 * then expires. Subclasses pick the icon by returning a drawable resource, which the constructor
 * loads and places. Update computes the alpha and drawn size that draw then uses, and isOffScreen
 * reports expiry by age rather than by position.
 */
package com.cydero.m95xiu.raindrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Abstract image raindrop
 */

public abstract class ImageRaindrop extends Raindrop {

    private static final float SHRINK_RATIO = 0.5f;
    private static final int LIFETIME_MS = 1000;

    private Drawable drawable;
    private long spawnTime;
    private int scaledWidth;
    private int scaledHeight;

    public ImageRaindrop(@NonNull Context context, int centerX, int centerY) {
        spawnTime = System.currentTimeMillis();

        // mutate() gives this drop its own drawable state, so setting its alpha does not change
        // other drawables loaded from the same resource.
        drawable = context.getResources().getDrawable(getDrawableRes()).mutate();
        width = (int)(drawable.getIntrinsicWidth() * SHRINK_RATIO);
        height = (int)(drawable.getIntrinsicHeight() * SHRINK_RATIO);

        x = centerX - width / 2;
        // The image box is centred horizontally on centerX, with its bottom edge at centerY.
        y = centerY - height;
    }

    @Override
    public boolean isOffScreen(@NonNull Rect bounds) {
        return System.currentTimeMillis() - spawnTime > LIFETIME_MS;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int left = x + (width - scaledWidth) / 2;
        int top = y + (height - scaledHeight) / 2;
        drawable.setBounds(left, top, left + scaledWidth, top + scaledHeight);
        drawable.draw(canvas);
    }

    @Override
    public void update(@NonNull Set<Raindrop> raindrops) {
        long now = System.currentTimeMillis();
        long diff = now - spawnTime;
        if (diff < LIFETIME_MS) {
            // Fade out while growing from half to full size over the lifetime:
            double rate = diff / (double) LIFETIME_MS;
            drawable.setAlpha((int) (255 - rate * 255));

            // At 500 ms, rate is 0.5, which gives alpha 127 and a drawn size of 0.75 of width and
            // height.
            rate = 0.5 + 0.5 * rate;

            scaledWidth = (int) (width * rate);
            scaledHeight = (int) (height * rate);
        }
    }

    @DrawableRes
    public abstract int getDrawableRes();

    @Override
    public boolean containsPoint(@NonNull Point point) {
        return false;
    }
}
