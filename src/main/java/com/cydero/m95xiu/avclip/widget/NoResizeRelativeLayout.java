/*
 * RelativeLayout that measures itself at the height it had after its first layout whenever the
 * root view is taller than the window's visible display frame. Otherwise it measures normally.
 */
package com.cydero.m95xiu.avclip.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NoResizeRelativeLayout extends RelativeLayout {
    public NoResizeRelativeLayout(Context context) {
        super(context);
        initialize();
    }

    public NoResizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public NoResizeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private Rect windowFrame;
    private int fullHeight = 0;

    private void initialize() {
        windowFrame = new Rect();

        // Posted so the height is read after the first layout; until then fullHeight stays 0 and
        // measuring is unchanged.
        post(new Runnable() {
            @Override public void run() {
                fullHeight = getHeight();
            }
        });
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getWindowVisibleDisplayFrame(windowFrame);
        int usedHeight = getRootView().getHeight(), visibleHeight = windowFrame.bottom - windowFrame.top;
        // With a root of 2000, a visible frame of 1200 and a fullHeight of 1900, the spec becomes
        // EXACTLY 1900. Once the frame reaches 2000, the incoming spec applies again.
        if (fullHeight != 0 && usedHeight > visibleHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(fullHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
