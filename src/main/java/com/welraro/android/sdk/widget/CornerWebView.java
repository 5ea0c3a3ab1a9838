/*
 * WebView that clips its drawing to a rounded rectangle, so page content shows curved corners.
 * Construction runs init, which sets 25dp top corners and square bottom ones, and setCornerRadii
 * can change them later and request a redraw. On each draw the clip path is rebuilt over the
 * currently visible area before the web content paints.
 */
package com.welraro.android.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;

public class CornerWebView extends XiuWebView {
    private Path clipPath;
    private RectF clipBounds;
    private float topLeftRadius = SizeUtils.dp2px(25.0F), topRightRadius = SizeUtils.dp2px(25.0F);
    /**
     * Eight values, an x and y radius pair for each corner, as Path.addRoundRect expects.
     */
    private float[] cornerRadii = {0, 0, 0, 0, 0, 0, 0, 0};
    private int cornerFlag;
    private int cornerMode;

    public CornerWebView(Context context) {
        super(context);
        init();
    }

    public CornerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CornerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns null if construction throws, so callers must check the result.
     */
    public static CornerWebView create(Context context) {
        try {
            return new CornerWebView(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void init() {
        clipBounds = new RectF();
        clipPath = new Path();
        setCornerRadii(topLeftRadius, topRightRadius, 0, 0);
    }

    // Radii follow Path.addRoundRect order: top-left, top-right, bottom-right, bottom-left
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topLeft;
        cornerRadii[2] = topRight;
        cornerRadii[3] = topRight;

        cornerRadii[4] = bottomRight;
        cornerRadii[5] = bottomRight;
        cornerRadii[6] = bottomLeft;
        cornerRadii[7] = bottomLeft;
        // postInvalidate requests a redraw and can be called from any thread.
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // clipPath is assigned only in init, after the superclass constructor, so drawing before
        // then is left unclipped.
        if (clipPath != null) {
            clipPath.reset();
            // The canvas is already translated by the scroll offset, so the clip follows the
            // viewport; scrolled 300px with a 1080x600 view gives (0,300,1080,900).
            clipBounds.set(getScrollX(), getScrollY(), getScrollX() + getMeasuredWidth(), getScrollY() + getMeasuredHeight());
            clipPath.addRoundRect(clipBounds, cornerRadii, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
