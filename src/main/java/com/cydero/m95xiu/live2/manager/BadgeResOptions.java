/*
 * Holds the settings for one badge drawable request as a chainable builder, and load passes it to
 * BadgeResManager.getBadgeDrawable. buildCacheKey folds every setting that changes the result's
 * look into the cache key.
 */
package com.cydero.m95xiu.live2.manager;

import android.content.Context;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.user.R;

public class BadgeResOptions {


    private final Context context;
    /**
     * Zero means no width limit; BadgeResManager then applies its fixed ratio to non-square
     * badges.
     */
    private int width;
    /**
     * Defaults to the normal_level_height dimension, read through the application object when the
     * options are created.
     */
    private int height = DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.normal_level_height);
    private int id;
    private boolean hold;
    private boolean skipDynamic;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private int alignment = DynamicDrawableSpan.ALIGN_BASELINE;
    /**
     * Part of the cache key and passed to the drawable builders, so a new version gets a new
     * drawable.
     */
    private long version;
    private boolean noCache;

    public BadgeResOptions(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public long getVersion() {
        return version;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public int getAlignment() {
        return alignment;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Non-positive values are ignored, so the previous height is kept.
     */
    public BadgeResOptions setHeight(int height) {
        if (height > 0) {
            this.height = height;
        }
        return this;
    }

    public BadgeResOptions setHold(boolean hold) {
        this.hold = hold;
        return this;
    }

    public BadgeResOptions setId(int id) {
        this.id = id;
        return this;
    }

    public BadgeResOptions setSkipDynamic(boolean skipDynamic) {
        this.skipDynamic = skipDynamic;
        return this;
    }

    public boolean isHold() {
        return hold;
    }

    public boolean isSkipDynamic() {
        return skipDynamic;
    }

    public boolean isNoCache() {
        return noCache;
    }

    /**
     * Joins id, hold, width, height, version, both scales, alignment and skipDynamic with dashes.
     * Context and noCache are left out, so options that differ only in those share a cache entry.
     */
    public String buildCacheKey() {
        return getId() + "-" + isHold() + "-" + getWidth() + "-" + getHeight() + "-" + getVersion() + "-" + getScaleX() + "-" + getScaleY() + "-" + getAlignment() + "-" + isSkipDynamic();
    }

    public BadgeResOptions setVersion(long version) {
        this.version = version;
        return this;
    }

    @NonNull
    public BadgeResManager.BadgeResult load() {
        return BadgeResManager.getInstance().getBadgeDrawable(this);
    }

    public BadgeResOptions setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public BadgeResOptions setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists only context, width, height, id and hold.
        return "BadgeResOptions{" +
                ",context="+ context+
                ", width=" + width +
                ", height=" + height +
                ", id=" + id +
                ", isHold=" + hold +
                "}";
    }

    public BadgeResOptions setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public BadgeResOptions setAlignment(int alignment) {
        this.alignment = alignment;
        return this;
    }

    /**
     * Non-positive values are ignored, so width stays 0 until a positive value is given.
     */
    public BadgeResOptions setWidth(int width) {
        if (width > 0) {
            this.width = width;
        }
        return this;
    }
}
