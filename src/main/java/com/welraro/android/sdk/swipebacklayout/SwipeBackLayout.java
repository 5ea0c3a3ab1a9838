package com.welraro.android.sdk.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an activity's content and lets the user drag it off to the right from the left edge;
 * past the threshold the activity finishes. Listeners hear the drag state and the scroll
 * percentage; the activity, as {@link SwipeBackLayoutListener}, may forbid the gesture or keep
 * itself alive after the swipe.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int STATE_IDLE = ViewDragHelper.STATE_IDLE;
    public static final int STATE_DRAGGING = ViewDragHelper.STATE_DRAGGING;
    public static final int STATE_SETTLING = ViewDragHelper.STATE_SETTLING;
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    private static final float DEFAULT_SCROLL_THRESHOLD = 0.3f;
    private static final int SCRIM_COLOR = 0x99000000;

    public interface SwipeListener {
        /**
         * @param state         {@link #STATE_IDLE}, {@link #STATE_DRAGGING} or {@link #STATE_SETTLING}
         * @param scrollPercent how far the content is off screen, 0..1
         */
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }

    /**
     * The hosting activity's say in the gesture.
     */
    public interface SwipeBackLayoutListener {
        /** True turns the gesture off. */
        boolean isForbidActivitySwipeBack();

        /** True keeps the activity running after it was swiped away (it is moved to the back). */
        boolean isSwipeBackKeepActivity();

        /** Called when a swipe starts, before the content moves. */
        void preActivitySwipeBack();
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private SwipeBackLayoutListener swipeBackLayoutListener;
    private Activity activity;
    private View contentView;
    private boolean enableGesture = true;
    private float scrollPercent;
    private int contentLeft;
    private boolean overThresholdNotified;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(EDGE_LEFT);
        float density = getResources().getDisplayMetrics().density;
        dragHelper.setMinVelocity(400 * density);
        setWillNotDraw(false);
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    public void addSwipeListener(SwipeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public void setSwipeBackLayoutListener(SwipeBackLayoutListener listener) {
        this.swipeBackLayoutListener = listener;
    }

    /**
     * Moves the activity's content into this layout and puts this layout in its place.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        if (activity instanceof SwipeBackLayoutListener && swipeBackLayoutListener == null) {
            swipeBackLayoutListener = (SwipeBackLayoutListener) activity;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (decorChild == null || decorChild == this) return;
        decor.removeView(decorChild);
        addView(decorChild, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentView = decorChild;
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Slides the content off to the right; the activity finishes when it has gone.
     */
    public void scrollToFinishActivity() {
        View content = content();
        if (content == null) {
            finishActivity();
            return;
        }
        overThresholdNotified = false;
        dragHelper.smoothSlideViewTo(content, content.getWidth() + 1, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private View content() {
        if (contentView != null) return contentView;
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean gestureAllowed() {
        return enableGesture && (swipeBackLayoutListener == null || !swipeBackLayoutListener.isForbidActivitySwipeBack());
    }

    private void finishActivity() {
        if (activity == null || activity.isFinishing()) return;
        if (swipeBackLayoutListener != null && swipeBackLayoutListener.isSwipeBackKeepActivity()) {
            activity.moveTaskToBack(true);
            View content = content();
            if (content != null) {
                content.offsetLeftAndRight(-content.getLeft());
                contentLeft = 0;
                scrollPercent = 0;
                invalidate();
            }
        } else {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!gestureAllowed()) return super.onInterceptTouchEvent(event);
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureAllowed()) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = content();
        if (content != null && contentLeft != 0) {
            content.offsetLeftAndRight(contentLeft - content.getLeft());
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == content() && scrollPercent > 0 && dragHelper.getViewDragState() != STATE_IDLE) {
            // Darkens what shows left of the content, fading out as it leaves.
            int alpha = (int) (((SCRIM_COLOR & 0xff000000) >>> 24) * (1 - scrollPercent));
            int color = (alpha << 24) | (SCRIM_COLOR & 0xffffff);
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor(color);
            canvas.restore();
        }
        return result;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == content() && gestureAllowed() && dragHelper.isEdgeTouched(EDGE_LEFT, pointerId);
        }

        @Override
        public void onEdgeTouched(int edgeFlags, int pointerId) {
            if (!gestureAllowed()) return;
            overThresholdNotified = false;
            if (swipeBackLayoutListener != null) swipeBackLayoutListener.preActivitySwipeBack();
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                listener.onEdgeTouch(edgeFlags);
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return child.getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(0, Math.min(left, child.getWidth()));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            scrollPercent = changedView.getWidth() == 0 ? 0 : Math.abs((float) left / changedView.getWidth());
            invalidate();
            if (scrollPercent >= DEFAULT_SCROLL_THRESHOLD && !overThresholdNotified
                    && dragHelper.getViewDragState() == STATE_DRAGGING) {
                overThresholdNotified = true;
                for (SwipeListener listener : new ArrayList<>(listeners)) {
                    listener.onScrollOverThreshold();
                }
            }
            if (scrollPercent >= 1) finishActivity();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            int left = xvel > 0 || (xvel == 0 && scrollPercent > DEFAULT_SCROLL_THRESHOLD) ? width + 1 : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                listener.onScrollStateChange(state, scrollPercent);
            }
        }
    }
}
