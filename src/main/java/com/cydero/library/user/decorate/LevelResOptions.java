/*
 * Chainable option set for one level resource request, handed to LevelResManager through build
 * (createDrawableProxy) or buildSync (loadDrawable). Height defaults to the normal_level_height
 * dimension, resType and mode to 1, and scale and radius to 1. toCacheKey joins the key prefix,
 * resType, level, height, duration, scale, radius, mode and enabled into one string, so option
 * sets with equal values give equal keys.
 */
package com.cydero.library.user.decorate;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ActivityStack;
import com.cydero.library.user.R;

public class LevelResOptions {
    private ResultCallback2<LevelResManager.DrawableProxy> callback;
    /**
     * Read from app resources when the object is built. getDimensionPixelOffset truncates the
     * pixel size to an int.
     */
    private int height = DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.normal_level_height);
    private long duration;
    private boolean legacyFlag;
    private boolean enabled;
    private float scale = 1f;
    private float radius = 1f;
    private int resType = 1;
    private int mode = 1;
    private Context context;
    private int level;
    private String key;

    /**
     * Package-private. context may be null, in which case getContext falls back to the top
     * activity.
     */
    LevelResOptions(Context context) {
        this.context = context;
    }

    public LevelResOptions setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public LevelResOptions setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public LevelResOptions setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * The key becomes the object's hashCode as text, so distinct objects with equal hash codes
     * share a key. A null argument leaves the key unchanged.
     */
    public LevelResOptions setKeyFrom(Object from) {
        if (from != null) {
            this.key = from.hashCode() + "";
        }
        return this;
    }

    @Deprecated
    public LevelResOptions setLegacy(boolean legacyMode) {
        this.legacyFlag = legacyMode;
        return this;
    }

    public LevelResOptions setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public LevelResOptions setModeZero() {
        this.mode = 0;
        return this;
    }

    public LevelResOptions setModeOne() {
        this.mode = 1;
        return this;
    }

    public LevelResOptions setModeTwo() {
        this.mode = 2;
        return this;
    }

    public LevelResOptions setCallback(ResultCallback2<LevelResManager.DrawableProxy> callback) {
        this.callback = callback;
        return this;
    }

    public String getKey() {
        return key;
    }

    @NonNull
    public String getKeyPrefix() {
        // For key "a" this returns "a-". For a null or empty key it returns "".
        return TextUtils.isEmpty(key) ? "" : key + "-";
    }

    public ResultCallback2<LevelResManager.DrawableProxy> getCallback() {
        return callback;
    }

    @NonNull
    public Context getContext() {
        // The fallback comes from ActivityStack when no context was given to the constructor.
        return context != null ? context : ActivityStack.getInstance().getTopActivity();
    }

    public int getHeight() {
        return height;
    }

    public int getLevel() {
        return level;
    }

    public long getDuration() {
        return duration;
    }

    public float getScale() {
        // Negative scales are clamped, so -0.5 reads as 0. toCacheKey uses the clamped value.
        return scale < 0 ? 0 : scale;
    }

    public float getRadius() {
        return radius;
    }

    public int getMode() {
        return mode;
    }

    public int getResType() {
        return resType;
    }

    public LevelResOptions setHeight(int height) {
        // Zero or negative heights are ignored and the previous height is kept.
        if (height > 0) {
            this.height = height;
        }
        return this;
    }

    public LevelResOptions setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLegacy() {
        return legacyFlag;
    }

    /**
     * @param type2 true 使用类型2，默认false 使用类型1
     * @return this instance
     */
    public LevelResOptions setResType(boolean type2) {
        this.resType = type2 ? 2 : 1;
        return this;
    }

    public boolean isType2() {
        return resType == 2;
    }

    public boolean isType1() {
        return resType == 1;
    }

    /**
     * Example: key "a", resType 1, level 5, height 40, duration 0, scale 1, radius 1, mode 1 and
     * enabled false give "a--1-5-40-0-1.0-1.0-1-false". Floats print with ".0".
     */
    public String toCacheKey() {
        return getKeyPrefix() + "-" + getResType() + "-" + getLevel() + "-" + getHeight() + "-"
                + getDuration() + "-" + getScale() + "-" + getRadius()
                + "-" + getMode() + "-" + isEnabled();
    }

    @Override
    public String toString() {
        return "LevelResOptions{" +
                "," +
                "context=" + context +
                ", height=" + height +
                ", level=" + level +
                ", type=" + resType +
                '}';
    }

    public LevelResOptions setLevel(int level) {
        this.level = level;
        return this;
    }

    public LevelResOptions setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public LevelResManager.DrawableProxy buildType2() {
        // resType stays 2 on this object afterwards. Only buildType2 goes through build, while
        // buildType1 and buildType2Sync go through buildSync.
        resType = 2;
        return build();
    }

    @NonNull
    public LevelResManager.DrawableProxy build() {
        return LevelResManager.getInstance().createDrawableProxy(this);
    }

    @NonNull
    public LevelResManager.DrawableProxy buildType1() {
        resType = 1;
        return buildSync();
    }

    @NonNull
    public LevelResManager.DrawableProxy buildSync() {
        return LevelResManager.getInstance().loadDrawable(this);
    }

    @NonNull
    public LevelResManager.DrawableProxy buildType2Sync() {
        resType = 2;
        return buildSync();
    }
}
