/*
 * Collects the settings for building an EmoManager.EmoResult. Its fluent setters return the same
 * instance so calls can be chained, and build() passes that instance to
 * EmoManager.getInstance().buildResult. toKey turns most of the settings into one dash-separated
 * string, and getActivityContext resolves an Activity to use. The constructor and setHeight are
 * package-private, so instances and their height are set up from within this package.
 */
package com.cydero.m95xiu.live2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ActivityStack;

public class EmResOptions {

    /**
     * Keeps only the ASCII digits and parses them, so "ab12c3" gives 123. Input with no digits,
     * more digits than an int can hold, or null ends in a caught exception and returns -1.
     */
    public static int parseDigits(String content) {
        try {
            String number = content.replaceAll("[^0-9]", "");
            return Integer.parseInt(number);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    private Context context;
    /**
     * -1 is both the default and the value setIdFromString stores when no number can be parsed.
     */
    private int id = -1;
    @ColorInt
    private int defTxtColor = Color.WHITE;
    private boolean holder;
    private boolean defTxtBold;
    private boolean ignoreAnim;
    private int height;
    private int normalHeight;
    private int expandHeight;
    private boolean notExpand;
    private boolean skipCache;
    private String cacheKey;
    private ResultCallback2<EmoManager.EmoResult> callBack;
    private long placeDelay = 500;
    // span alignment value: 0, 1 or 2
    private int spanAlign = 1;
    private boolean pauseAnim = true;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;

    EmResOptions(Context context) {
        this.context = context;
    }

    public EmResOptions setNotExpand(boolean notExpand) {
        this.notExpand = notExpand;
        return this;
    }

    public boolean isNotExpand() {
        return notExpand;
    }

    public EmResOptions setPauseAnim(boolean pause) {
        this.pauseAnim = pause;
        return this;
    }

    public boolean isPauseAnim() {
        return pauseAnim;
    }

    public EmResOptions setSkipCache(boolean value) {
        skipCache = value;
        return this;
    }

    public boolean isSkipCache() {
        return skipCache;
    }

    /**
     * Joins the cache key (empty when unset) and the settings with "-" in a fixed order. With no
     * cache key, id 7, height 40 and every other setting at its default, the result is
     * "-7-40-false-500-1.0-1.0-true-1-false-0-0-false-false--1"; the final -1 is Color.WHITE as an
     * int. skipCache, callBack and context are not part of the key, so options that differ only in
     * those give equal keys. Scales are read through the clamping getters, so -2 and 0 produce the
     * same key.
     */
    public String toKey() {
        return new StringBuilder(getCacheKeyOrEmpty()).append("-").
                append(id).append("-").
                append(height).append("-").
                append(holder).append("-").
                append(placeDelay).append("-").
                append(getScaleX()).append("-").
                append(getScaleY()).append("-").
                append(pauseAnim).append("-").
                append(spanAlign).append("-").
                append(notExpand).append("-").
                append(expandHeight).append("-").
                append(normalHeight).append("-").
                append(ignoreAnim).append("-").
                append(defTxtBold).append("-").
                append(defTxtColor).toString();
    }

    public EmResOptions setNormalHeight(int height) {
        this.normalHeight = height;
        return this;
    }

    public EmResOptions setPlaceDelay(long placeDelay) {
        this.placeDelay = placeDelay;
        return this;
    }

    @NonNull
    public EmoManager.EmoResult build() {
        return EmoManager.getInstance().buildResult(this);
    }


    public EmResOptions setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public EmResOptions setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    /**
     * Stores the value as given; the three named setters below write 0, 1 and 2.
     */
    public EmResOptions setSpanAlign(int spanAlign) {
        this.spanAlign = spanAlign;
        return this;
    }

    public EmResOptions setSpanAlignStart() {
        this.spanAlign = 0;
        return this;
    }

    public EmResOptions setSpanAlignCenter() {
        this.spanAlign = 1;
        return this;
    }

    public EmResOptions setSpanAlignEnd() {
        this.spanAlign = 2;
        return this;
    }

    public EmResOptions setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public EmResOptions setCallBack(ResultCallback2<EmoManager.EmoResult> callBack) {
        this.callBack = callBack;
        return this;
    }

    public EmResOptions setDefTxtBold(boolean defTxtBold) {
        this.defTxtBold = defTxtBold;
        return this;
    }

    public EmResOptions setDefTxtColor(@ColorInt int defTxtColor) {
        this.defTxtColor = defTxtColor;
        return this;
    }

    public EmResOptions setExpandHeight(int expandHeight) {
        this.expandHeight = expandHeight;
        return this;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    /**
     * Turns both null and an empty cache key into "". toKey relies on this because it passes the
     * value to the StringBuilder constructor, which throws on a null String.
     */
    @NonNull
    public String getCacheKeyOrEmpty() {
        return TextUtils.isEmpty(cacheKey) ? "" : cacheKey;
    }

    public ResultCallback2<EmoManager.EmoResult> getCallBack() {
        return callBack;
    }

    /**
     * Returns the stored context when it is an Activity; otherwise returns whatever ActivityStack
     * reports as the top Activity.
     */
    @NonNull
    public Context getActivityContext() {
        if (context instanceof Activity) {
            return context;
        } else {
            return ActivityStack.getInstance().getTopActivity();
        }
    }

    public boolean isDefTxtBold() {
        return defTxtBold;
    }

    @ColorInt
    public int getDefTxtColor() {
        return defTxtColor;
    }

    public int getExpandHeight() {
        return expandHeight;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public int getNormalHeight() {
        return normalHeight;
    }

    public long getPlaceDelay() {
        return placeDelay;
    }

    /**
     * Negative scales read as 0, so after setScaleX(-0.5f) this returns 0.0, both here and in
     * toKey. toString still prints the raw field.
     */
    public float getScaleX() {
        return Math.max(0.0f, scaleX);
    }

    /**
     * Clamped the same way as getScaleX.
     */
    public float getScaleY() {
        return Math.max(0.0f, scaleY);
    }

    public int getSpanAlign() {
        return spanAlign;
    }

    /**
     * Package-private, so only code in this package sets the height that toKey includes.
     */
    EmResOptions setHeight(int height) {
        this.height = height;
        return this;
    }

    @Override
    public String toString() {
        return "EmResOptions{" +
                "context=" + context +
                ", id=" + id +
                ", isHolder=" + holder +
                ", defTxtColor=" + defTxtColor +
                ", defTxtBold=" + defTxtBold +
                ", ignoreAnim=" + ignoreAnim +
                ", height=" + height +
                ", normalHeight=" + normalHeight +
                ", expandHeight=" + expandHeight +
                ", isNotExpand=" + notExpand +
                ", isSkipCache=" + skipCache +
                ", cacheKey='" + cacheKey + '\'' +
                ", placeDelay=" + placeDelay +
                ", spanAlign=" + spanAlign +
                ", isPauseAnim=" + pauseAnim +
                ", scaleX=" + scaleX +
                ", scaleY=" + scaleY +
                ", callBack=" + callBack +
                '}';
    }

    public EmResOptions setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * Keeps only the digits of the string via parseDigits, so "emo_12" sets id 12 and a string
     * with no digits sets -1.
     */
    public EmResOptions setIdFromString(String intercept) {
        this.id = EmResOptions.parseDigits(intercept);
        return this;
    }

    public EmResOptions setIgnoreAnim(boolean ignoreAnim) {
        this.ignoreAnim = ignoreAnim;
        return this;
    }

    public EmResOptions setHolder(boolean holder) {
        this.holder = holder;
        return this;
    }

    public boolean isHolder() {
        return holder;
    }

    public boolean isIgnoreAnim() {
        return ignoreAnim;
    }
}
