package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in one row (or column) that loops: after the last item comes the first again, in
 * both scroll directions. Each adapter position is shown at most once at a time.
 */
public class LooperLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private int orientation = RecyclerView.HORIZONTAL;
    private int pendingPosition = RecyclerView.NO_POSITION;

    public LooperLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    private boolean horizontal() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    private int startEdge() {
        return horizontal() ? getPaddingLeft() : getPaddingTop();
    }

    private int endEdge() {
        return horizontal() ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom();
    }

    private int startOf(View child) {
        return horizontal() ? getDecoratedLeft(child) : getDecoratedTop(child);
    }

    private int endOf(View child) {
        return horizontal() ? getDecoratedRight(child) : getDecoratedBottom(child);
    }

    private int wrap(int position) {
        int count = getItemCount();
        return ((position % count) + count) % count;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // Keeps the first visible item and its offset across relayouts.
        int firstPosition = 0;
        int offset = startEdge();
        if (pendingPosition != RecyclerView.NO_POSITION) {
            firstPosition = wrap(pendingPosition);
        } else if (getChildCount() > 0) {
            View first = getChildAt(0);
            firstPosition = wrap(getPosition(first));
            offset = startOf(first);
        }
        detachAndScrapAttachedViews(recycler);
        fillEnd(recycler, firstPosition, offset);
    }

    private View addItem(RecyclerView.Recycler recycler, int position, boolean atEnd, int edge) {
        View view = recycler.getViewForPosition(position);
        if (atEnd) {
            addView(view);
        } else {
            addView(view, 0);
        }
        measureChildWithMargins(view, 0, 0);
        int width = getDecoratedMeasuredWidth(view);
        int height = getDecoratedMeasuredHeight(view);
        if (horizontal()) {
            int left = atEnd ? edge : edge - width;
            layoutDecoratedWithMargins(view, left, getPaddingTop(), left + width, getPaddingTop() + height);
        } else {
            int top = atEnd ? edge : edge - height;
            layoutDecoratedWithMargins(view, getPaddingLeft(), top, getPaddingLeft() + width, top + height);
        }
        return view;
    }

    /**
     * Adds items after the last child (or from position at edge when there is none) until the end
     * edge is covered or every position is on screen.
     */
    private void fillEnd(RecyclerView.Recycler recycler, int position, int edge) {
        if (getChildCount() > 0) {
            View last = getChildAt(getChildCount() - 1);
            position = wrap(getPosition(last) + 1);
            edge = endOf(last);
        }
        while (edge < endEdge() && getChildCount() < getItemCount()) {
            View view = addItem(recycler, position, true, edge);
            edge = endOf(view);
            position = wrap(position + 1);
        }
    }

    private void fillStart(RecyclerView.Recycler recycler) {
        if (getChildCount() == 0) {
            return;
        }
        View first = getChildAt(0);
        int position = wrap(getPosition(first) - 1);
        int edge = startOf(first);
        while (edge > startEdge() && getChildCount() < getItemCount()) {
            View view = addItem(recycler, position, false, edge);
            edge = startOf(view);
            position = wrap(position - 1);
        }
    }

    private void recycleOutside(RecyclerView.Recycler recycler) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (endOf(child) < startEdge() || startOf(child) > endEdge()) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    private void offsetChildren(int amount) {
        if (horizontal()) {
            offsetChildrenHorizontal(amount);
        } else {
            offsetChildrenVertical(amount);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        // All items already on screen and not wider than it: nothing to loop.
        if (getChildCount() == getItemCount()
                && startOf(getChildAt(0)) >= startEdge()
                && endOf(getChildAt(getChildCount() - 1)) <= endEdge()) {
            return 0;
        }
        // Scrolls longer than the viewport go in viewport-sized steps so some child always stays.
        int viewport = endEdge() - startEdge();
        if (viewport > 0 && Math.abs(delta) > viewport) {
            int step = delta > 0 ? viewport : -viewport;
            int done = 0;
            while (Math.abs(delta - done) > viewport) {
                int moved = scrollBy(step, recycler);
                if (moved == 0) {
                    return done;
                }
                done += moved;
            }
            return done + scrollBy(delta - done, recycler);
        }
        if (delta > 0) {
            fillEnd(recycler, 0, 0);
        } else {
            fillStart(recycler);
        }
        offsetChildren(-delta);
        recycleOutside(recycler);
        // The side that scrolled into view is filled after moving.
        if (delta > 0) {
            fillEnd(recycler, 0, 0);
        } else {
            fillStart(recycler);
        }
        return delta;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        if (getItemCount() == 0) {
            return;
        }
        // Relayout starts from the wanted position at the start edge.
        pendingPosition = wrap(position);
        requestLayout();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        pendingPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public View findViewByPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getPosition(child) == position) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Points toward the target along the shorter way round the loop.
     */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        int count = getItemCount();
        int first = getPosition(getChildAt(0));
        int forward = wrap(targetPosition - first);
        float direction = forward <= count - forward ? 1f : -1f;
        return horizontal() ? new PointF(direction, 0) : new PointF(0, direction);
    }
}
