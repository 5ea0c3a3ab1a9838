package com.cydero.m95xiu.live2.widget.slideview;

import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.welraro.android.sdk.application.DobyApp;

/**
 * Touch geometry shared by the room's slide layouts: where a view sits on screen, whether a point
 * lies inside a rectangle, and whether a horizontal move has gone past the system touch slop.
 */
public final class SlideTouchUtil {

    private SlideTouchUtil() {
    }

    /** The view's top-left corner on screen as {x, y}, or null without a view. */
    @Nullable
    public static int[] getViewLocation(@Nullable View view) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    @Nullable
    public static int[] getLocation(@Nullable View view) {
        return getViewLocation(view);
    }

    public static boolean isInRect(float x, float y, int left, int top, int right, int bottom) {
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    /** True once the distance between the two x positions exceeds the touch slop. */
    public static boolean isOverSlideDistance(float x1, float x2) {
        return Math.abs(x1 - x2) > ViewConfiguration.get(DobyApp.app()).getScaledTouchSlop();
    }
}
