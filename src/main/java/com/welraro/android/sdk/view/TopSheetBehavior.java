package com.welraro.android.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/**
 * A CoordinatorLayout behavior for a sheet that hangs from the top of its parent: expanded, the
 * whole sheet shows (its top at 0); collapsed, it is pulled up out of sight. The sheet can be dragged between the two and settles to the
 * nearer one; setState moves it with an animation. The callback hears every state change and,
 * while the sheet moves, the slide offset from 0 (collapsed) to 1 (expanded).
 */
public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    /**
     * Hears the sheet's state changes and, while it moves, its slide offset.
     */
    public interface SheetCallback {
        void onStateChanged(@NonNull View sheet, int newState);

        void onSlide(float slideOffset);
    }

    private int state = STATE_COLLAPSED;
    /** Top of the sheet when collapsed (negative: the sheet is above the parent's top). */
    private int minOffset;
    /** Top of the sheet when expanded. */
    private final int maxOffset = 0;

    private ViewDragHelper dragHelper;
    private WeakReference<V> viewRef;
    private SheetCallback callback;
    private boolean ignoreEvents;

    public TopSheetBehavior() {
    }

    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> TopSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof TopSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with TopSheetBehavior");
        }
        return (TopSheetBehavior<V>) behavior;
    }

    public void setCallback(SheetCallback callback) {
        this.callback = callback;
    }

    public int getState() {
        return state;
    }

    /**
     * Moves the sheet to STATE_EXPANDED or STATE_COLLAPSED; other values are ignored. Before the
     * sheet is laid out the state is only stored and applied at layout.
     */
    public void setState(int newState) {
        if (newState != STATE_EXPANDED && newState != STATE_COLLAPSED) {
            return;
        }
        if (newState == state) {
            return;
        }
        V child = viewRef != null ? viewRef.get() : null;
        if (child == null) {
            state = newState;
            return;
        }
        startSettling(child, newState);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.setFitsSystemWindows(true);
        }
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        minOffset = Math.min(maxOffset, -child.getHeight());
        if (state == STATE_EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, maxOffset - child.getTop());
        } else if (state == STATE_COLLAPSED) {
            ViewCompat.offsetTopAndBottom(child, minOffset - child.getTop());
        } else {
            ViewCompat.offsetTopAndBottom(child, savedTop - child.getTop());
        }
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        viewRef = new WeakReference<>(child);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown() || dragHelper == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            ignoreEvents = !parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ignoreEvents = false;
        }
        return !ignoreEvents && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (!child.isShown() || dragHelper == null) {
            return false;
        }
        if (!ignoreEvents) {
            dragHelper.processTouchEvent(event);
        }
        return !ignoreEvents;
    }

    private void startSettling(View child, int targetState) {
        int top = targetState == STATE_EXPANDED ? maxOffset : minOffset;
        if (dragHelper != null && dragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            setStateInternal(STATE_SETTLING);
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, targetState));
        } else {
            ViewCompat.offsetTopAndBottom(child, top - child.getTop());
            dispatchOnSlide(child.getTop());
            setStateInternal(targetState);
        }
    }

    private void setStateInternal(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        V sheet = viewRef != null ? viewRef.get() : null;
        if (sheet != null && callback != null) {
            callback.onStateChanged(sheet, newState);
        }
    }

    private void dispatchOnSlide(int top) {
        if (callback != null) {
            int range = maxOffset - minOffset;
            float offset = range == 0 ? 1f : (float) (top - minOffset) / range;
            callback.onSlide(offset);
        }
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return viewRef != null && viewRef.get() == child;
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            dispatchOnSlide(top);
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int targetState;
            if (yvel > 0) {
                targetState = STATE_EXPANDED;
            } else if (yvel < 0) {
                targetState = STATE_COLLAPSED;
            } else {
                int top = releasedChild.getTop();
                targetState = Math.abs(top - maxOffset) < Math.abs(top - minOffset) ? STATE_EXPANDED : STATE_COLLAPSED;
            }
            int top = targetState == STATE_EXPANDED ? maxOffset : minOffset;
            if (dragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
                setStateInternal(STATE_SETTLING);
                ViewCompat.postOnAnimation(releasedChild, new SettleRunnable(releasedChild, targetState));
            } else {
                setStateInternal(targetState);
            }
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return Math.max(minOffset, Math.min(top, maxOffset));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return maxOffset - minOffset;
        }
    };

    private class SettleRunnable implements Runnable {
        private final View view;
        private final int targetState;

        SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setStateInternal(targetState);
            }
        }
    }
}
