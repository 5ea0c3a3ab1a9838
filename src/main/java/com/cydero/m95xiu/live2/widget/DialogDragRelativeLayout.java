/*
 * Lets the user drag this layout's first child within its padding, using ViewDragHelper once
 * setDrag(true) is called. While the helper exists it receives both interception and touch
 * handling, and a gesture that moves nothing still counts as a click on the layout. An optional
 * DragCallback decides whether a drag may start and is told when the child is released.
 * PersistentDragCallback is one such callback: it stores the released position in preferences
 * under a key and can move the view back to it later.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.widget.CornerWebViewV2;
import com.welraro.android.sdk.widget.XiuWebView;

public class DialogDragRelativeLayout extends RelativeLayout {

    private final static String TAG = DialogDragRelativeLayout.class.getSimpleName();

    ViewDragHelper dragHelper;
    DragCallback dragListener;
    /**
     * Set by onViewPositionChanged and cleared on each ACTION_DOWN, so at ACTION_UP it tells
     * whether this gesture moved the child.
     */
    boolean dragged;

    public DialogDragRelativeLayout(Context context) {
        super(context);
        init();
    }

    public DialogDragRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DialogDragRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    /**
     * With no callback set, dragging is allowed.
     */
    private boolean canDrag() {
        if (dragListener == null) {
            return true;
        } else {
            return dragListener.canDrag(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a helper the layout behaves as a plain RelativeLayout.
        if (dragHelper == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the helper exists this method returns true and consumes the whole gesture, so the
        // click is raised by hand on ACTION_UP when the child never moved.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            dragged = false;
        }else if(event.getAction() == MotionEvent.ACTION_UP){
            if(dragHelper != null && !dragged){
                performClick();
            }
        }

        if (dragHelper == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setDrag(boolean enable) {
        if (enable) {
            // Enabling twice keeps the existing helper.
            if (dragHelper != null) {
                return;
            }
            dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
                @Override
                public boolean tryCaptureView(View child, int pointerId) {
                    // Only the child at index 0 can be captured; other children are never dragged.
                    View targetView = DialogDragRelativeLayout.this.getChildAt(0);
                    if (child == targetView) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                    // The upper bound subtracts the left padding, not the right, so the child
                    // keeps that margin at both edges; width 1080, child 300 and left padding 20
                    // allow lefts from 20 to 760, and a requested 900 becomes 760.
                    int leftBounds = getPaddingLeft();
                    int rightBounds = getMeasuredWidth() - child.getMeasuredWidth() - leftBounds;
                    final int res = Math.min(Math.max(left, leftBounds), rightBounds);
                    LogUtils.logInfo(TAG, "clampViewPositionHorizontal, leftBound=" + leftBounds + ",left=" + left + ",dx=" + dx + ",res=" + res
                            + ",rect=(" + child.getLeft() + "," + child.getTop() + "," + child.getRight() + "," + child.getBottom() + ")");
                    return res;
                }

                @Override
                public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                    // The same clamp applies vertically, with the top padding used as the margin
                    // at both top and bottom.
                    int topBounds = getPaddingTop();
                    int bottomBounds = getMeasuredHeight() - child.getMeasuredHeight() - topBounds;
                    final int res = Math.min(Math.max(top, topBounds), bottomBounds);
                    LogUtils.logInfo(TAG, "clampViewPositionVertical, topBound=" + topBounds + ",top=" + top + ",dy=" + dy + ",res=" + res
                            + ",rect=(" + child.getLeft() + "," + child.getTop() + "," + child.getRight() + "," + child.getBottom() + ")");
                    return res;
                }

                @Override
                public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                    super.onViewReleased(releasedChild, xvel, yvel);
                    // Release is where a persistent callback records the child's final left and
                    // top.
                    if(dragListener != null) dragListener.onReleased(releasedChild, xvel, yvel);
                }

                @Override
                public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                    super.onViewPositionChanged(changedView, left, top, dx, dy);
                    dragged = true;
                }

                @Override
                public int getViewHorizontalDragRange(@NonNull View child) {
                    // ViewDragHelper treats the child as draggable past the touch slop only when a
                    // range is positive; the base callback returns 0 here when canDrag says no.
                    if (canDrag()) {
                        return dragHelper.getTouchSlop() * 2;
                    } else {
                        return super.getViewHorizontalDragRange(child);
                    }
                }

                @Override
                public int getViewVerticalDragRange(@NonNull View child) {
                    if (canDrag()) {
                        return dragHelper.getTouchSlop() * 2;
                    } else {
                        return super.getViewVerticalDragRange(child);
                    }
                }
            });
        } else {
            if (dragHelper == null) {
                return;
            }
            // abort cancels any drag in progress before the helper is dropped; a later touch then
            // goes to RelativeLayout.
            dragHelper.abort();
            dragHelper = null;
        }
    }

    /**
     * Passing null restores the default of always allowing a drag.
     */
    public void setDragDrop(DragCallback listener){
        dragListener = listener;
    }
    
    public static class PersistentDragCallback implements DragCallback {

        /**
         * Preference group that holds every location key.
         */
        private static final String KEY = "common_game_drag_location";

        @NonNull
        View targetView;
        boolean dragEnabled;
        @Nullable
        String locationKey;

        /**
         * @param locationKey if null, never save location
         */
        public PersistentDragCallback(@NonNull View targetView, boolean dragEnabled, @Nullable String locationKey){
            this.targetView = targetView;
            this.dragEnabled = dragEnabled;
            this.locationKey = locationKey;
        }

        /**
         * Clearing writes an empty string, which getLocation and restoreLocation treat as no
         * stored position.
         */
        public static void clearLocation(String locationKey){
            saveLocation(locationKey, "");
        }
        /**
         * Null or empty keys read as "" and are never written.
         */
        public static String getLocation(String locationKey){
            return !TextUtils.isEmpty(locationKey) ? PrefsUtils.getString2(KEY, locationKey, "") : "";
        }
        public static void saveLocation(String locationKey, String location){
            if(!TextUtils.isEmpty(locationKey)) PrefsUtils.putString(KEY, locationKey, location);
        }

        @Override
        public void onReleased(@NonNull View view, float xvel, float yvel) {
            // Stored as "left|top", e.g. "40|120".
            if(!TextUtils.isEmpty(locationKey))
            saveLocation(locationKey, view.getLeft() + "|" + view.getTop());
        }

        @Override
        public boolean canDrag(@NonNull View dragTargetView) {
            // For a CornerWebViewV2 target, dragging is allowed only when its inner web view
            // exists and getDragState returns true; any other target can be dragged whenever
            // dragging is enabled.
            if(!dragEnabled) return false;
            if(targetView instanceof CornerWebViewV2){
                XiuWebView webView = ((CornerWebViewV2) targetView).getWebView();
                boolean canDrag = false;
                if(webView != null){
                    LogUtils.logWarnWithTag("webView_isCanDrag", "is can drag 下:" + ViewCompat.canScrollVertically(webView, -1) + ",is can drag 上:"+ ViewCompat.canScrollVertically(webView, 1));
                    if (webView.getDragState()) {
                        canDrag = true;
                    }
                }
                return canDrag;
            }else{
                return true;
            }
        }

        /**
         * Moves the target by setting its bounds directly from its measured size, so the view must
         * already be measured; "40|120" on a 200x100 view gives bounds (40,120,240,220).
         */
        public void restoreLocation() {
            if(TextUtils.isEmpty(locationKey)) return;
            final String storedLocation = PersistentDragCallback.getLocation(locationKey);
            if (dragEnabled && !TextUtils.isEmpty(storedLocation)) {
                final String[] args = storedLocation.split("\\|");
                // -1 marks a failed parse: a bad number or a missing "|" part is caught and leaves
                // a coordinate at -1, and the check below then skips the move.
                int left = -1, top = -1;
                try {
                    left = Integer.parseInt(args[0]);
                    top = Integer.parseInt(args[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (left >= 0 && top >= 0) {
                    targetView.setLeft(left);
                    targetView.setTop(top);
                    targetView.setRight(left + targetView.getMeasuredWidth());
                    targetView.setBottom(top + targetView.getMeasuredHeight());
                }
            }
        }
    }

    /**
     * canDrag is asked through the helper's drag-range callbacks, and onReleased is called from
     * onViewReleased after the base callback.
     */
    public interface DragCallback {
        boolean canDrag(@NonNull View targetView);
        void onReleased(@NonNull View releasedView, float xvel, float yvel);
    }
}
