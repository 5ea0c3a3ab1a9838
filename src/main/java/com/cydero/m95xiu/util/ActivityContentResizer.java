/*
 * Keeps an activity's content view sized to the part of the window left visible by the soft
 * keyboard. attach builds a resizer that takes the first child of the content frame and, on every
 * global layout pass, compares the visible frame height with the last seen one and resets that
 * child's layout height.
 */
package com.cydero.m95xiu.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class ActivityContentResizer {

    private int lastHeight;
    private View contentView;
    private FrameLayout.LayoutParams layoutParams;

    private ActivityContentResizer(Activity activity) {
        FrameLayout fl = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = fl.getChildAt(0);
        // The listener is an anonymous inner class holding this instance, and the view tree
        // observer keeps the listener, so the resizer stays alive after attach drops its
        // reference.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustForKeyboard();
            }
        });
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void attach(Activity activity) {
        new ActivityContentResizer(activity);
    }

    private int getVisibleHeight() {
        Rect r = new Rect();

        // 获取当前界面可视部分
        contentView.getWindowVisibleDisplayFrame(r);

        return r.bottom - r.top;
    }

    private void adjustForKeyboard() {
        int currentHeight = getVisibleHeight();
        if (currentHeight != lastHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDifference = rootViewHeight - currentHeight;
            // Example: root 2000 px and visible 1200 px give a difference of 800, above 500, so
            // the height becomes 1200; visible 1900 gives 100, so the full 2000 is restored.
            if (heightDifference > (rootViewHeight / 4)) {
                // 键盘弹出，判定是键盘弹出的依据是当前界面可视高度小于总高度的3/4
                layoutParams.height = rootViewHeight - heightDifference;
            } else {
                // 键盘隐藏，去除底部空白
                layoutParams.height = rootViewHeight;
            }
            contentView.requestLayout();
            lastHeight = currentHeight;

        }


    }


}
