/*
 * Arranges children in a single horizontal row, placed left to right in child order, but measures
 * them from the last child to the first so that later children claim width before earlier ones.
 * onMeasure measures fixed children against the width used so far and caps any that have a
 * maxWidth. It then gives weighted children shares of the width that is left. onLayout places each
 * visible child after the previous child's right margin and sets its top from its own vertical
 * gravity or the container's. The weightedChildren list is filled and emptied within each
 * onMeasure call.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.cydero.library.baselive.R;

import java.util.ArrayList;
import java.util.List;

public class ReverseLinearLayout extends ViewGroup {

    /**
     * Read from android:gravity with TOP as the default. Only its vertical bits are used, and only
     * as the fallback for children whose layout gravity is unset.
     */
    private final int gravity;

    public ReverseLinearLayout(Context context) {
        this(context, null);
    }

    public ReverseLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReverseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(
            attrs, R.styleable.ReverseLinearLayout, defStyleAttr, 0);
        gravity = a.getInt(R.styleable.ReverseLinearLayout_android_gravity, Gravity.TOP);
        a.recycle();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the parent in both directions.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Gravity, weight and maxWidth carry over only when the source is already this class's
        // LayoutParams. Margins survive from MarginLayoutParams, and anything else starts with
        // zero margins and all three extras at -1.
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        else {
            return new LayoutParams(p);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();

        // Layout coordinates are relative to the parent, so this is the container's own height;
        // actualBottom and actualHeight then exclude the vertical padding.
        final int bottom = b - t;
        final int actualBottom = bottom - getPaddingBottom();
        final int actualHeight = bottom - paddingTop - getPaddingBottom();

        int childCount = getChildCount();
        int gravity = this.gravity & Gravity.VERTICAL_GRAVITY_MASK;

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == GONE) {
                continue;
            }

            int childHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();

            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            int childTop;
            // A child whose layout gravity is -1 (unset) inherits the container's vertical
            // gravity. Otherwise only its own vertical bits count, so a purely horizontal value
            // such as LEFT yields 0 and falls to the default case.
            int realGravity = lp.gravity < 0 ? gravity : lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            switch (realGravity) {
                case Gravity.TOP:
                    childTop = paddingTop + lp.topMargin;
                    break;
                case Gravity.CENTER_VERTICAL:
                    // Centers the child in the padded height, then shifts it by the margin
                    // difference: height 100, child 40, topMargin 10 and bottomMargin 0 give a top
                    // of 30 + 10 = 40.
                    childTop = paddingTop + ((actualHeight - childHeight) / 2) + lp.topMargin
                        - lp.bottomMargin;
                    break;
                case Gravity.BOTTOM:
                    childTop = actualBottom - childHeight - lp.bottomMargin;
                    break;
                // Any other vertical value, for example 0 or FILL_VERTICAL, pins the child to the
                // top padding and ignores its top margin.
                default:
                    childTop = paddingTop;
            }

            int childLeft = paddingLeft + lp.leftMargin;

            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);

            // paddingLeft now serves as the running x cursor for the next visible child.
            paddingLeft = childLeft + childWidth + lp.rightMargin;
        }
    }

    /**
     * Scratch list of the weighted children found during one measure pass; it is cleared at the
     * end of that pass, so nothing carries over to the next.
     */
    private final List<View> weightedChildren = new ArrayList<>();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Index of the last child. The loop walks backwards, so higher-index children are measured
        // first while less width has been used.
        int childCount = getChildCount() - 1;

        int measuredWidth = 0;
        int measuredHeight = 0;

        int totalWeight = 0;

        for (int i = childCount; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == null || child.getVisibility() == GONE) {
                continue;
            }

            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // A weight of 0 also counts as weighted. These children are deferred until every fixed
            // child has been measured.
            if (lp.weight >= 0) {
                totalWeight += lp.weight;
                weightedChildren.add(child);
                continue;
            }

            // This value is the widthUsed argument, chosen so the child's available width becomes
            // min(maxWidth, remaining). Take a parent of 500 with no padding or margins and
            // maxWidth 100: with 50 px used, widthUsed is max(50, 400) = 400 and the child gets
            // 100; with 450 used, widthUsed is 450 and the child gets 50. Without maxWidth the
            // child gets all the width not yet used.
            int maxWidth = lp.maxWidth < 0 ? measuredWidth : Math.max(measuredWidth,
                MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()
                    - lp.maxWidth - lp.leftMargin - lp.rightMargin);

            measureChildWithMargins(child, widthMeasureSpec, maxWidth, heightMeasureSpec, 0);

            measuredWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            measuredHeight = Math.max(measuredHeight, childHeight);
        }

        // Weighted children share the width left over by the others; with no positive weight they
        // are measured one after another like the others
        if (!weightedChildren.isEmpty()) {
            // Content width left after the fixed children, never below 0.
            int delta = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft()
                - getPaddingRight() - measuredWidth);

            for (View child : weightedChildren) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();

                // This widthUsed leaves the child weight/totalWeight of delta, minus its margins.
                // With delta 300 and weights 1 and 2 the children get 100 and 200; integer
                // division rounds each share down.
                int maxWidth = totalWeight > 0
                    ? measuredWidth + (totalWeight - lp.weight) * delta / totalWeight : measuredWidth;
                measureChildWithMargins(child, widthMeasureSpec, maxWidth, heightMeasureSpec, 0);
                if (totalWeight == 0) {
                    measuredWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                }

                measuredHeight = Math.max(measuredHeight, child.getMeasuredHeight() + lp.topMargin +
                    lp.bottomMargin);
            }
            // When positive weights exist, the layout claims the whole leftover width.
            if (totalWeight > 0) {
                measuredWidth += delta;
            }
        }

        setMeasuredDimension(resolveSize(measuredWidth + getPaddingLeft() + getPaddingRight(),
            widthMeasureSpec), resolveSize(measuredHeight + getPaddingTop() + getPaddingBottom(),
            heightMeasureSpec));

        weightedChildren.clear();
    }

    public static class LayoutParams extends MarginLayoutParams {

        /**
         * All three extras default to -1, meaning unset: gravity falls back to the container, a
         * weight of -1 marks a fixed child, and a maxWidth of -1 means no cap.
         */
        private int gravity = -1;
        private int weight = -1;
        private int maxWidth = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ReverseLinearLayout_Layout);
            gravity = a.getInt(R.styleable.ReverseLinearLayout_Layout_android_layout_gravity, -1);
            // Weight is read as an integer.
            weight = a.getInt(R.styleable.ReverseLinearLayout_Layout_weight, -1);
            maxWidth = a.getDimensionPixelSize(R.styleable.ReverseLinearLayout_Layout_maxWidth, -1);
            a.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        /**
         * Copy constructor that keeps the three extras along with the margins.
         */
        public LayoutParams(ReverseLinearLayout.LayoutParams source) {
            super(source);
            this.gravity = source.gravity;
            this.weight = source.weight;
            this.maxWidth = source.maxWidth;
        }
    }
}
