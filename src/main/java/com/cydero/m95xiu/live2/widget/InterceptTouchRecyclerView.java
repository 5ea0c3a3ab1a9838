/*
 * Extends RecyclerView with three additions: a switch that makes it take every touch event away
 * from its children, a list of listeners told about size changes and changed layouts, and a
 * refresh of ChatMessageGuideLinearLayout children triggered by EventBus events. It subscribes to
 * EventBus while attached to a window and unsubscribes on detach. It adds itself as a global
 * layout listener in each constructor and removes itself on detach. Listener callbacks and the
 * child refresh run inside try/catch blocks, which print any exception rather than throw it.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.live2.util.LiveEvents;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InterceptTouchRecyclerView extends RecyclerView implements
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Both callbacks receive this RecyclerView as parentView. onChildSizeChanged gets the new
     * width and height, and onChildLayout is only ever called with changed set to true.
     */
    public interface LayoutListener {
        void onChildSizeChanged(final RecyclerView parentView, int width, int height);

        void onChildLayout(final RecyclerView parentView, boolean changed);
    }

    /**
     * Created lazily on the first add and null until then. It holds no duplicates by equals().
     */
    private List<LayoutListener> listeners;
    /**
     * While true, onInterceptTouchEvent returns true for every event, so children stop receiving
     * touches.
     */
    private boolean interceptTouch = false;

    public InterceptTouchRecyclerView(Context context) {
        super(context);
        registerGlobalLayoutListener();
    }

    public InterceptTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        registerGlobalLayoutListener();
    }

    public InterceptTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerGlobalLayoutListener();
    }

    /**
     * Walks only the child views currently attached to the RecyclerView, so items that are off
     * screen are not refreshed here.
     */
    private void refreshGuideChildren() {
        try {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof ChatMessageGuideLinearLayout) {
                    ((ChatMessageGuideLinearLayout) child).refreshFollowText();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is added in every constructor and removed in onDetachedFromWindow.
     */
    private void registerGlobalLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * A null listener is ignored, and so is one that is already present.
     */
    public void addLayoutListener(LayoutListener listener) {
        if (listener == null) {
            return;
        }
        try {
            if (listeners != null && listeners.contains(listener)) {
                return;
            }
            if (listeners == null) {
                listeners = new ArrayList<>();
            }
            listeners.add(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeLayoutListener(LayoutListener listener) {
        try {
            // ObjectUtils.isEmpty also covers a null list, so this returns early when no listener
            // was ever added.
            if (listener == null || ObjectUtils.isEmpty(listeners)) return;
            listeners.remove(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return super.getLayoutParams();
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The @Subscribe methods below receive events only after this registration; it is paired
        // with the unregister in onDetachedFromWindow.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            EventBus.getDefault().unregister(this);
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGlobalLayout() {
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which the refresh of child views needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAttenListChanged(LiveEvents.MarkerEvent event) {
        refreshGuideChildren();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        refreshGuideChildren();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The check short-circuits, so while interception is on, RecyclerView's own intercept
        // logic is never consulted and the gesture goes to this view rather than its children.
        return interceptTouch || super.onInterceptTouchEvent(e);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Listeners are told only when the bounds actually changed, so a layout pass at the same
        // size and position notifies nobody.
        if (changed && ObjectUtils.isNotEmpty(listeners)) {
            try {
                // An exception from one listener ends the loop, so the listeners after it miss
                // that pass.
                for (LayoutListener listener : listeners) {
                    if (listener != null) {
                        listener.onChildLayout(this, changed);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Also fires on the first layout, when the old size is 0×0. For example, a first layout at
        // 1080×600 calls onChildSizeChanged(this, 1080, 600).
        if (ObjectUtils.isNotEmpty(listeners)) {
            try {
                for (LayoutListener listener : listeners) {
                    if (listener != null) {
                        listener.onChildSizeChanged(this, w, h);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Takes effect from the next touch event that reaches onInterceptTouchEvent.
     */
    public void setInterceptTouchEvent(boolean interceptValue) {
        interceptTouch = interceptValue;
    }
}
