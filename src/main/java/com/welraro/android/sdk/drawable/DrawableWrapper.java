/*
 * Forwards almost every Drawable call to a wrapped drawable, so a subclass can change only what it
 * needs, such as drawing. The wrapper registers itself as the wrapped drawable's callback. The
 * child's invalidate and schedule requests are then re-sent through the wrapper's own callback to
 * whatever hosts it. Tint, hotspot and auto-mirror calls go through DrawableCompat so they also
 * work on older platform versions.
 */
package com.welraro.android.sdk.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * The forwarding methods read this without null checks, so a drawable must be set before they
     * run.
     */
    private Drawable wrapped;

    public DrawableWrapper(Drawable drawable) {
        setWrapped(drawable);
    }

    public Drawable getWrapped() {
        return wrapped;
    }

    public void setWrapped(Drawable drawable) {
        // The old child is detached first so its later invalidations no longer reach this wrapper.
        if (wrapped != null) {
            wrapped.setCallback(null);
        }
        wrapped = drawable;
        if (drawable != null) {
            // This lets invalidateDrawable and the schedule methods below relay the child's
            // requests.
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return wrapped.getPadding(padding);
    }

    /**
     * Reports the child's state rather than the wrapper's own.
     */
    @Override
    public int[] getState() {
        return wrapped.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    /**
     * The child that asked is ignored and the whole wrapper is invalidated, which also covers
     * subclasses that transform the child when drawing.
     */
    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(wrapped);
    }

    @Override
    public boolean isStateful() {
        return wrapped.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        wrapped.jumpToCurrentState();
    }

    /**
     * The child always occupies exactly the wrapper's bounds.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        wrapped.setBounds(bounds);
    }

    /**
     * Drawable.setLevel stores the level and calls this, so returning the child's result makes
     * setLevel report whether the child changed.
     */
    @Override
    protected boolean onLevelChange(int level) {
        return wrapped.setLevel(level);
    }

    /**
     * Requests are posted as the wrapper's own, so the host schedules them against it.
     */
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(wrapped, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        wrapped.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        wrapped.setColorFilter(cf);
    }

    @Override
    public void setDither(boolean dither) {
        wrapped.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        wrapped.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(wrapped, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(wrapped, left, top, right, bottom);
    }

    /**
     * The state goes to the child, and the return value tells the caller whether the child's
     * appearance changed.
     */
    @Override
    public boolean setState(int[] stateSet) {
        return wrapped.setState(stateSet);
    }

    @Override
    public void setTint(int tintColor) {
        DrawableCompat.setTint(wrapped, tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(wrapped, tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(wrapped, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || wrapped.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
