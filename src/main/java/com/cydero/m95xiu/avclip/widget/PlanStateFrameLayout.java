/*
 * Frame layout that records once per touch gesture whether the current PlayerView's bottom bar and
 * chat panel are both hidden. isPlayerHidden serves that snapshot while the gesture lasts. The
 * player comes from setCurPlayerFragment and is dropped on detach.
 */
package com.cydero.m95xiu.avclip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydero.m95xiu.pagecallback.PlayerView;

public class PlanStateFrameLayout extends FrameLayout {
    private PlayerView curPlayer;
    private long lastCheckTime, downTime;
    /**
     * Snapshot of computePlayerHidden, taken at the first dispatched event of a gesture.
     */
    private boolean cachedHidden;

    public PlanStateFrameLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public PlanStateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlanStateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    private boolean computePlayerHidden() {
        // False when no player is set; otherwise true only while neither panel shows.
        return curPlayer != null && !curPlayer.getBottomBar().isOnShowing() && !curPlayer.getChatPanel().isOnShowing();
    }

    public boolean isPlayerHidden() {
        // Outside a gesture the stamps differ, so a fresh value is computed. Before any touch both
        // are 0, so the initial false is returned.
        if (lastCheckTime != downTime) {
            return computePlayerHidden();
        }
        return cachedHidden;
    }

    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downTime = System.currentTimeMillis();
        }
        // Taken before the children get the event, so their handlers read the state from when the
        // gesture began.
        if (lastCheckTime != downTime) {
            cachedHidden = computePlayerHidden();
            lastCheckTime = downTime;
        }
        boolean handled = super.dispatchTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Gesture ended: let isPlayerHidden compute fresh values until the next ACTION_DOWN.
            downTime = 0;
        }
        return handled;
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        curPlayer = null;
    }

    public void setCurPlayerFragment(PlayerView fragment) {
        curPlayer = fragment;
    }
}
