// Stands in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), not served by any registry.
// Lays items out as chips: left to right, a new row when the next item does not fit or the row breaker says so,
// each item placed in its row by its gravity; scrolls vertically when enabled. Builder short names as the app calls
// them: b(gravity) = the items' default gravity in their row, h(enabled) = vertical scrolling.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    private int childGravity = Gravity.CENTER_VERTICAL;
    private boolean scrollingEnabled = true;
    private IRowBreaker rowBreaker;
    private IChildGravityResolver gravityResolver;
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {
        public Builder b(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder h(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setRowBreaker(IRowBreaker breaker) {
            rowBreaker = breaker;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int rowTop = getPaddingTop();
        List<View> row = new ArrayList<>();
        List<Integer> rowPositions = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view) + margins(view, true);
            boolean breakBefore = !row.isEmpty() && (x + w > right
                    || (rowBreaker != null && rowBreaker.isItemBreakRow(rowPositions.get(rowPositions.size() - 1))));
            if (breakBefore) {
                rowTop += layoutRow(row, rowPositions, rowTop);
                row.clear();
                rowPositions.clear();
                x = left;
            }
            row.add(view);
            rowPositions.add(i);
            x += w;
        }
        rowTop += layoutRow(row, rowPositions, rowTop);
        contentHeight = rowTop + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        scrollOffset = Math.min(scrollOffset, maxOffset);
        if (scrollOffset != 0) offsetChildrenVertical(-scrollOffset);
    }

    private int margins(View view, boolean horizontal) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }

    /** Lays out one row from its top; returns the row's height. */
    private int layoutRow(List<View> row, List<Integer> positions, int top) {
        int height = 0;
        for (View v : row) height = Math.max(height, getDecoratedMeasuredHeight(v) + margins(v, false));
        int x = getPaddingLeft();
        for (int i = 0; i < row.size(); i++) {
            View v = row.get(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            int w = getDecoratedMeasuredWidth(v);
            int h = getDecoratedMeasuredHeight(v);
            int gravity = gravityResolver != null ? gravityResolver.getItemGravity(positions.get(i)) : childGravity;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int space = height - h - lp.topMargin - lp.bottomMargin;
            int y = top + lp.topMargin;
            if (vertical == Gravity.CENTER_VERTICAL) y += space / 2;
            else if (vertical == Gravity.BOTTOM) y += space;
            int l = x + lp.leftMargin;
            layoutDecorated(v, l, y, l + w, y + h);
            x = l + w + lp.rightMargin;
        }
        return height;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(scrollOffset + dy, maxOffset));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }
}
