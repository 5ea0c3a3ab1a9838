/*
 * Resizes an activity's first content child so that its height follows the visible part of the
 * window. attach creates an instance only on KITKAT and later. The constructor registers a
 * global-layout listener on that child, and on each layout pass the listener recomputes the
 * visible height. When that height has changed, it rewrites the child's layout-params height and
 * requests a new layout.
 */
package com.welraro.android.sdk.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.application.DobyApp;

public class SoftInputResizer {
    private int statusBarHeight;
    /**
     * Starts at 0, so the first pass adjusts the height unless the visible height is also 0.
     */
    private int previousHeight;
    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;

    private SoftInputResizer(final Activity activity) {
        statusBarHeight = t_2.r(DobyApp.app());

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        if (contentView != null && contentView.getViewTreeObserver() != null) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The flag passed on is the navigation-bar visibility result from BarUtils.
                    boolean isActivityFullScreen = BarUtils.isNavBarVisible(activity);
                    adjustContentHeight(isActivityFullScreen);
                }
            });
            // No field or caller keeps the instance; the layout listener is its only reference.
            contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        }
    }

    public static void attach(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            new SoftInputResizer(activity);
        }
    }


    /**
     * With the flag true, the frame top is treated as at least statusBarHeight: a frame of 0..1200
     * with statusBarHeight 50 gives 1150. With it false, statusBarHeight is added back on KITKAT
     * and later.
     */
    private int computeVisibleHeight(boolean isActivityFullScreen) {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        if (isActivityFullScreen) {
            if (r.top < statusBarHeight) {
                return r.bottom - statusBarHeight;
            } else {
                return r.bottom - r.top;
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return r.bottom - r.top + statusBarHeight;
            } else {
                return r.bottom - r.top;
            }
        }
    }

    private void adjustContentHeight(boolean isActivityFullScreen) {
        int visibleHeight = computeVisibleHeight(isActivityFullScreen);
        if (visibleHeight != previousHeight) {
            View mainView = isActivityFullScreen ? contentView : contentView.getRootView();
            int heightDifference = mainView.getHeight() - visibleHeight;
            // mainView height minus heightDifference equals visibleHeight. A drop of more than a
            // quarter counts as large: height 1600 and visible 1000 give 600 > 400, so the height
            // becomes 1000, plus statusBarHeight when the flag is true. Otherwise a true flag uses
            // visible plus statusBarHeight and a false flag restores the full root height.
            if (heightDifference > (mainView.getHeight() / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && isActivityFullScreen) {
                    contentLayoutParams.height = mainView.getHeight() - heightDifference + statusBarHeight;
                } else {
                    contentLayoutParams.height = mainView.getHeight() - heightDifference;
                }
            } else {
                if (isActivityFullScreen) {
                    contentLayoutParams.height = visibleHeight + statusBarHeight;
                } else {
                    contentLayoutParams.height = mainView.getHeight();
                }
            }
            contentView.requestLayout();
            // Stored only after a change, so later passes with the same height do nothing.
            previousHeight = visibleHeight;
        }
    }

}
