/*
 * Matches a view's layout height to the height of the window's visible display frame, reapplying
 * it on each global layout pass in which that height has changed.
 */
package com.cydero.m95xiu.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class ViewHeightFitter {

    private int lastHeight;
    private View view;
    private ViewGroup.LayoutParams layoutParams;

    private ViewHeightFitter(View child) {
        view = child;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                applyHeight(getVisibleHeight());
            }
        });
        layoutParams = this.view.getLayoutParams();
    }

    public static void attach(View child) {
        new ViewHeightFitter(child);
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);

        return r.bottom - r.top;
    }

    /**
     * lastHeight starts at 0, so the first nonzero measurement is always applied; an unchanged
     * height skips requestLayout, so the layout pass it causes does not repeat on every callback.
     */
    private void applyHeight(int currentHeight) {
        if (currentHeight != lastHeight) {
            layoutParams.height = currentHeight;
            view.requestLayout();

            lastHeight = currentHeight;
        }

    }
}
