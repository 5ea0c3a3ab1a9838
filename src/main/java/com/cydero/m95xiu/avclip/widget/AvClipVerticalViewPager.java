/*
 * Vertical pager that stands aside for whole gestures while the current player's bottom bar or
 * chat panel shows, and pages normally otherwise. The PlayerView comes from EventBus requests from
 * this view's own activity. A downTime stamped on each ACTION_DOWN keys the ignore decision that
 * interception and touch handling share.
 */
package com.cydero.m95xiu.avclip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.pagecallback.PlayerView;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AvClipVerticalViewPager extends VerticalViewPager {
    public AvClipVerticalViewPager(Context context) {
        super(context);
        registerEventBus();
    }

    public AvClipVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerEventBus();
    }

    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private PlayerView curPlayer;
    /**
     * A lastCheckTime equal to downTime marks the current gesture as ignored.
     */
    private long downTime, lastCheckTime;

    private boolean shouldIgnoreTouch(MotionEvent event) {
        boolean bottomShowing = false;
        // 过滤评论或点击了礼物
        if (curPlayer != null && (curPlayer.getBottomBar() != null && curPlayer.getBottomBar().isOnShowing() || curPlayer.getChatPanel() != null && curPlayer.getChatPanel().isOnShowing())) {
            bottomShowing = true;
        }
        if (bottomShowing && lastCheckTime != downTime) {
            lastCheckTime = downTime;
            return true;
        }
        // Keeps ignoring the rest of a flagged gesture, even after the panel closes.
        if (lastCheckTime == downTime) {
            return true;
        }
        return bottomShowing;
    }

    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a detach; the guard in registerEventBus avoids a double registration,
        // which EventBus rejects.
        registerEventBus();
    }

    @Override protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAvPlayerCurView(LiveEvent.ActivityRequest page) {
        // Requests from other activities are dropped, so only this activity's player is tracked.
        if (page != null && page.callback != null && getContext() == page.activity) {
            this.curPlayer = page.callback;
        }
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // downTime is stamped only here, so each gesture gets its key when the pager first
            // sees it.
            downTime = System.currentTimeMillis();
        }
        if (shouldIgnoreTouch(event)) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (shouldIgnoreTouch(event)) {
            return false;
        }
        return super.onTouchEvent(event);
    }

}
