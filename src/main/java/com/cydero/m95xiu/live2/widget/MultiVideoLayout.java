/*
 * Lays children out on a grid of columnCount by rowCount equal cells. onMeasure takes its own size
 * from the parent's specs, derives pixels per cell into scaleX and scaleY, and sizes each child to
 * its span. onLayout then reuses those scales to place each child at its cell. setGridSize must
 * run before a measure pass to have any effect.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MultiVideoLayout extends ViewGroup {

    public MultiVideoLayout(Context context) {
        super(context);
    }

    public MultiVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int columnCount;
    private int rowCount;

    /**
     * Only stores the counts. It does not request a new layout, so the new grid applies from the
     * next measure pass.
     */
    public void setGridSize(int columnCount, int rowCount) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    // Pixels per grid cell, computed in onMeasure
    private float scaleX;
    private float scaleY;

    public static class LayoutParams extends MarginLayoutParams {

        /**
         * The child's top-left cell (gridX, gridY) and its size in cells (spanX, spanY). All four
         * default to 0.
         */
        public int gridX;
        public int gridY;
        public int spanX;
        public int spanY;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Positions come from onMeasure's scales, truncated to whole pixels. Margins do not
            // shift the origin.
            int left = (int) (lp.gridX * scaleX);
            int top = (int) (lp.gridY * scaleY);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a size of 0, resolveSize gives the spec's size for EXACTLY and AT_MOST, and 0 for
        // UNSPECIFIED.
        int w = resolveSize(0, widthMeasureSpec);
        int h = resolveSize(0, heightMeasureSpec);
        // With w=1080 and 2 columns, scaleX is 540. A zero count gives a scale of 0, so every
        // child gets zero size and there is no division by zero.
        scaleX = columnCount == 0 ? 0f : w / (float) columnCount;
        scaleY = rowCount == 0 ? 0f : h / (float) rowCount;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int width = (int) (lp.spanX * scaleX);
            int height = (int) (lp.spanY * scaleY);
            // Passing w - width as the space already used leaves the child exactly width pixels,
            // minus its margins. For example, spanX=1 gives width 540, used 540, so the child gets
            // 540.
            measureChildWithMargins(child, widthMeasureSpec, w - width, heightMeasureSpec, h - height);
        }
        setMeasuredDimension(w, h);
    }
}
