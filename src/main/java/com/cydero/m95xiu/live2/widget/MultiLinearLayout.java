package com.cydero.m95xiu.live2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.WorkerHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs queued items across the layout in one or more lines, like a marquee. Each line takes the
 * next item from the adapter once the previous item on that line has moved in by the item gap.
 * Items run right to left, or left to right when reversed. The item views are made by the
 * adapter and reused; at most cacheCount of them run at the same time. The listener hears start
 * when the first item starts and end when the last one has left and nothing is queued.
 */
public class MultiLinearLayout extends FrameLayout {
    /**
     * Speed of the items in dp per second.
     */
    private static final float SPEED_DP_PER_SECOND = 90f;

    private int cacheCount = 3;
    private int itemGap;
    private int itemHeight;
    private int lineCount = 1;
    private boolean reverse;

    @Nullable
    private Adapter<?> adapter;
    @Nullable
    private OnMultiLinearListener listener;

    private final List<View> idleViews = new ArrayList<>();
    private final Map<View, ValueAnimator> runningViews = new HashMap<>();
    /**
     * The last item started on each line, until it has moved in by the gap.
     */
    private View[] lineTails = new View[1];
    private boolean running;

    public MultiLinearLayout(Context context) {
        super(context);
    }

    public MultiLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCacheCount(int cacheCount) {
        this.cacheCount = Math.max(1, cacheCount);
    }

    public void setItemGap(int itemGap) {
        this.itemGap = itemGap;
    }

    public void setItemHeigh(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setLine(int line) {
        this.lineCount = Math.max(1, line);
        lineTails = new View[lineCount];
    }

    public void setRevers(boolean reverse) {
        this.reverse = reverse;
    }

    public void setOnMultiLinearListener(@Nullable OnMultiLinearListener listener) {
        this.listener = listener;
    }

    public void setAdapter(@Nullable Adapter<?> adapter) {
        if (this.adapter == adapter) {
            return;
        }
        reset();
        removeAllViews();
        idleViews.clear();
        if (this.adapter != null) {
            this.adapter.layout = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.layout = this;
            fillLines();
        }
    }

    @Nullable
    public Adapter<?> getAdapter() {
        return adapter;
    }

    /**
     * True while as many items run as there are views to run them.
     */
    public boolean isFull() {
        return runningViews.size() >= cacheCount;
    }

    /**
     * Starts items on every line that is free, as long as the adapter has items and views are left.
     */
    void fillLines() {
        Adapter<?> current = adapter;
        if (current == null || getWidth() <= 0) {
            if (current != null && current.hasItems()) {
                // Not laid out yet: try again once the layout has its size.
                post(this::fillLines);
            }
            return;
        }
        for (int line = 0; line < lineCount; line++) {
            if (lineTails[line] != null || isFull() || !current.hasItems()) {
                continue;
            }
            View view = obtainView(current);
            if (view == null) {
                return;
            }
            if (!current.bindNext(view)) {
                recycle(view);
                continue;
            }
            startItem(view, line);
        }
    }

    @Nullable
    private View obtainView(@NonNull Adapter<?> current) {
        if (!idleViews.isEmpty()) {
            return idleViews.remove(idleViews.size() - 1);
        }
        if (getChildCount() >= cacheCount) {
            return null;
        }
        View view = current.createView(this);
        if (view != null && view.getParent() == null) {
            addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    private void startItem(final View view, final int line) {
        if (!running) {
            running = true;
            if (listener != null) {
                listener.start();
            }
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (params != null && itemHeight > 0) {
            params.height = itemHeight;
            view.setLayoutParams(params);
        }
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(itemHeight > 0 ? itemHeight : 0,
                        itemHeight > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED));
        final int viewWidth = view.getMeasuredWidth();
        final int width = getWidth();
        int lineHeight = itemHeight > 0 ? itemHeight : view.getMeasuredHeight();
        view.setTranslationY(getPaddingTop() + line * lineHeight);
        final float from = reverse ? -viewWidth : width;
        final float to = reverse ? width : -viewWidth;
        view.setTranslationX(from);
        view.setVisibility(View.VISIBLE);
        lineTails[line] = view;

        float density = getResources().getDisplayMetrics().density;
        long duration = (long) (Math.abs(to - from) * 1000f / (SPEED_DP_PER_SECOND * density));
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Math.max(duration, 1L));
        animator.addUpdateListener(animation -> {
            float x = (float) animation.getAnimatedValue();
            view.setTranslationX(x);
            // The line is free again once the item's trailing edge is a gap inside the layout.
            boolean clear = reverse ? x - itemGap >= 0 : x + viewWidth + itemGap <= width;
            if (clear && lineTails[line] == view) {
                lineTails[line] = null;
                fillLines();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                runningViews.remove(view);
                if (lineTails[line] == view) {
                    lineTails[line] = null;
                }
                recycle(view);
                if (!cancelled) {
                    fillLines();
                    checkEnd();
                }
            }
        });
        runningViews.put(view, animator);
        animator.start();
    }

    private void recycle(View view) {
        view.setVisibility(View.GONE);
        if (!idleViews.contains(view) && view.getParent() == this) {
            idleViews.add(view);
        }
    }

    private void checkEnd() {
        if (running && runningViews.isEmpty() && (adapter == null || !adapter.hasItems())) {
            running = false;
            if (listener != null) {
                listener.end();
            }
        }
    }

    /**
     * Stops every running item and hides its view; queued items stay with the adapter.
     */
    public void reset() {
        List<ValueAnimator> animators = new ArrayList<>(runningViews.values());
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        runningViews.clear();
        for (int i = 0; i < lineTails.length; i++) {
            lineTails[i] = null;
        }
        if (running) {
            running = false;
            if (listener != null) {
                listener.end();
            }
        }
    }

    /**
     * Stops the items, drops the adapter's queue and lets go of the views and the adapter.
     */
    public void release() {
        reset();
        if (adapter != null) {
            adapter.clearQueue();
            adapter.layout = null;
            adapter.onDestroy();
            adapter = null;
        }
        removeAllViews();
        idleViews.clear();
        listener = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && oldw <= 0) {
            post(this::fillLines);
        }
    }

    public interface OnMultiLinearListener {
        /**
         * The first item started running.
         */
        void start();

        /**
         * The last item has left and nothing is queued.
         */
        void end();
    }

    /**
     * Holds the queued items of a MultiLinearLayout and makes and binds their views. Work posted
     * through it runs on the main thread; run(TaskCallback) runs in the background.
     */
    public abstract static class Adapter<T> extends WorkerHandler {
        /**
         * The layout this adapter is set on, or null.
         */
        @Nullable
        protected MultiLinearLayout layout;

        public Adapter() {
            super(true);
        }

        /**
         * Makes a new item view and adds it to parent.
         */
        public abstract View createView(ViewGroup parent);

        public abstract void bindView(T item, View view);

        @Nullable
        public abstract T poll();

        public abstract boolean hasItems();

        public abstract int itemCount();

        final boolean bindNext(View view) {
            T item = poll();
            if (item == null) {
                return false;
            }
            bindView(item, view);
            return true;
        }

        /**
         * Tells the layout that items were queued.
         */
        public void notifyChanged() {
            if (layout != null) {
                layout.fillLines();
            }
        }

        public void showNext() {
            notifyChanged();
        }

        public boolean isFull() {
            return layout != null && layout.isFull();
        }

        /**
         * True while the adapter is set on a layout and has not been destroyed.
         */
        public boolean isActive() {
            return layout != null && isRunning();
        }

        /**
         * Drops work still posted for the queue.
         */
        public void clearQueue() {
            removeCallbacksAndMessages(null);
        }

        /**
         * Drops the queue and stops what runs on the layout.
         */
        public void clear() {
            clearQueue();
            if (layout != null) {
                layout.reset();
            }
        }
    }
}
