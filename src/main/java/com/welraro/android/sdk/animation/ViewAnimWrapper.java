/*
 * Exposes a view's layout-parameter width and height as getter and setter pairs that a property
 * animator can drive by name; each set logs the value and requests a new layout.
 */
package com.welraro.android.sdk.animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.welraro.android.sdk.util.LogUtils;

/**
 * 为ObjectAnimator提供View布局宽高属性的包装类。
 *
 * @param <T> View的子类
 */
@Keep
public class ViewAnimWrapper<T extends View> {

    @NonNull
    private T mTarget;

    public ViewAnimWrapper(@NonNull T target) {
        this.mTarget = target;
    }

    public int getHeight() {
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        // This returns the requested size, not the measured one, so it may be a negative
        // MATCH_PARENT or WRAP_CONTENT constant; with no params it reports 0.
        if (params != null) {
            return params.height;
        }
        return 0;
    }

    public int getWidth() {
        if (mTarget.getLayoutParams() != null) {
            return mTarget.getLayoutParams().width;
        }
        return 0;
    }

    public void setHeight(int height) {
        LogUtils.logWarnWithTag("ObjectAnimator", "setHeight=" + height);
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        if (params != null) {
            params.height = height;
            // Editing the params field alone does not re-measure the view, so a layout pass is
            // requested.
            mTarget.requestLayout();
        }
    }

    public void setWidth(int width) {
        LogUtils.logWarnWithTag("ObjectAnimator", "setWidth=" + width);
        ViewGroup.LayoutParams params = mTarget.getLayoutParams();
        if (params != null) {
            params.width = width;
            mTarget.requestLayout();
        }
    }
}
