/*
 * FrameLayout that reports itself to one optional callback after every layout pass, once
 * super.onLayout has positioned the children, whether or not the bounds changed.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.ResultCallback2;

public class SudGameFrameLayout extends FrameLayout {

    private ResultCallback2<View> onLayoutCallback;

    public SudGameFrameLayout(@NonNull Context context) {
        super(context);
    }

    public SudGameFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (null != onLayoutCallback) {
            // Runs on each pass, so the callback must tolerate repeated calls with unchanged
            // geometry.
            onLayoutCallback.onSuccess(SudGameFrameLayout.this);
        }
    }

    public SudGameFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier callback; passing null stops the notifications.
     */
    public void setOnLayout(ResultCallback2<View> onLayoutCallback) {
        this.onLayoutCallback = onLayoutCallback;
    }
}
