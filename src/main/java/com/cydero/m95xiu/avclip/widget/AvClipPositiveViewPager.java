/*
 * Horizontal ViewPager that decides once per gesture whether to take a drag. It ignores gestures
 * made while the current player's bottom bar or chat panel shows, and reports swipes past the
 * first or last page to a SideSwipeListener. Each ACTION_DOWN stamps downTime;
 * lastPlayerCheckTime, lastInterceptTime and lastSideSwipeTime compared with it hold those
 * per-gesture decisions. The PlayerView arrives through the EventBus subscription. Page scrolls
 * run at 260 ms through a DurationScroller placed in ViewPager's private scroller field.
 */
package com.cydero.m95xiu.avclip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.pagecallback.PlayerView;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AvClipPositiveViewPager extends ViewPager {
    /**
     * Device touch slop in pixels; movement inside it on both axes is not yet a drag.
     */
    private int touchSlop;
    private boolean intercepting;
    private float downX, downY;
    private PlayerView curPlayer;
    private long lastPlayerCheckTime;
    private SideSwipeListener sideListener;
    private long downTime, lastSideSwipeTime, lastInterceptTime;
    private boolean swipeEnabled = true, swipeLocked;
    private Runnable pendingCallback;

    public AvClipPositiveViewPager(Context context) {
        super(context);
        init(context);
    }

    public AvClipPositiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        EventBus.getDefault().register(this);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        try {
            // Replaces ViewPager's private mScroller by reflection. If the field cannot be found
            // or set, the exception is printed and the default scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            DurationScroller scroller = new DurationScroller(context);
            scroller.setDuration(260);
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isDiagonalDrag(MotionEvent event) {
        return Math.abs(event.getX() - downX) == Math.abs(event.getY() - downY) && isBeyondSlop(event);
    }

    private boolean isHorizontalDrag(MotionEvent event) {
        return Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY) && isBeyondSlop(event);
    }

    /**
     * Once a gesture is flagged while a panel shows, lastPlayerCheckTime equals its downTime, so
     * every later event of it is ignored even after the panel closes. Before the first ACTION_DOWN
     * both stamps are 0, so events are ignored then too.
     */
    private boolean shouldIgnoreTouch(MotionEvent event) {
        boolean player;
        // 过滤评论或点击了礼物
        player = curPlayer != null && (curPlayer.getBottomBar() != null && curPlayer.getBottomBar().isOnShowing() || curPlayer.getChatPanel() != null && curPlayer.getChatPanel().isOnShowing());
        if (player && lastPlayerCheckTime != downTime) {
            lastPlayerCheckTime = downTime;
            return true;
        }
        return lastPlayerCheckTime == downTime;
    }

    private boolean isVerticalDrag(MotionEvent event) {
        return Math.abs(event.getX() - downX) < Math.abs(event.getY() - downY) && isBeyondSlop(event);
    }

    /**
     * True when either axis moves past touchSlop. With a slop of 16, a move of (10, 20) counts and
     * (10, 12) does not.
     */
    private boolean isBeyondSlop(MotionEvent event) {
        float xDelta = Math.abs(event.getX() - downX);
        float yDelta = Math.abs(event.getY() - downY);
        return xDelta > touchSlop || yDelta > touchSlop;
    }

    @Override public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    public void onPageSelected(int position) {
    }

    public void transformPage(@NonNull View page, float position) {
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init already registers, and EventBus rejects registering the same subscriber twice, so
        // re-registration after a detach is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        if (pendingCallback != null) {
            removeCallbacks(pendingCallback);
        }
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAvPlayerCurView(LiveEvent.ActivityRequest page) {
        // Only a request from this view's own activity sets the player, so pagers in other
        // activities keep theirs.
        if (page != null && page.callback != null && getContext() == page.activity) {
            this.curPlayer = page.callback;
        }
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downTime = System.currentTimeMillis();
            downX = event.getX();
            downY = event.getY();
        }
        if (shouldIgnoreTouch(event)) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // A lastInterceptTime that differs from downTime means this gesture's direction is
            // still undecided.
            if (lastInterceptTime != downTime) {
                // The decision locks only once the slop is passed; before that isHorizontalDrag is
                // false and later moves are checked again. With a slop of 16, (20, 5) locks and
                // intercepts, while (5, 20) locks without intercepting and leaves the gesture to
                // super.
                if (isBeyondSlop(event)) {
                    lastInterceptTime = downTime;
                }
                intercepting = isHorizontalDrag(event);
                if (intercepting) {
                    LogUtils.logWarnWithTag("positiveviewpager_intercept", "isIntercept:" + intercepting);
                    return true;
                }
            } else if (intercepting) {
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // With swiping disabled, the whole gesture is taken from ACTION_DOWN and then
            // swallowed in onTouchEvent.
            swipeLocked = !swipeEnabled;
            if (swipeLocked) {
                lastInterceptTime = downTime;
                intercepting = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        try {
            if (swipeLocked) {// 不可以滑动的情况
                // Events are consumed without reaching ViewPager, so no paging happens.
                return true;
            }
            if (shouldIgnoreTouch(event)) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (!isBeyondSlop(event)) { // 某些微小距离移动 并不会被作为 PointMove
                    // Returning true without calling super keeps the pager still for these small
                    // moves.
                    return true;
                }
                try {
                    int item = getCurrentItem();
                    // lastSideSwipeTime limits the side callbacks to one per gesture.
                    if (sideListener != null && isHorizontalDrag(event) && lastSideSwipeTime != downTime) {
                        // First page: a rightward drag that starts in the left third of t_2.p(...)
                        // and travels more than SizeUtils.dp2px(80.0F).
                        if (event.getX() > downX && item == 0 && downX < t_2.p(getContext()) / 3 && Math.abs(event.getX() - downX) > SizeUtils.dp2px(80.0F)) {
                            sideListener.onFirstPageSwipe();// 处理第一个界面右滑的动作
                            lastSideSwipeTime = downTime;
                        } else if (event.getX() < downX && Math.abs(event.getX() - downX) > touchSlop && item == getAdapter().getCount() - 1) {
                            sideListener.onLastPageSwipe();// 处理最后一个界面左滑动作
                            lastSideSwipeTime = downTime;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return super.onTouchEvent(event);
        } catch (Exception e) {
            // Any failure is printed and the event is reported as unconsumed.
            e.printStackTrace();
        }
        return false;
    }

    public void setOnSideListener(SideSwipeListener sideListener) {
        this.sideListener = sideListener;
    }

    public interface SideSwipeListener {
        void onLastPageSwipe();

        void onFirstPageSwipe();
    }

    /**
     * Scroller whose startScroll overloads ignore any requested duration and use their own, which
     * is 1500 ms unless setDuration changes it; init sets 260.
     */
    static class DurationScroller extends Scroller {
        private int duration = 1500;

        public DurationScroller(Context context) {
            super(context);
        }

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public int getScrollDuration() {
            return duration;
        }


        public void setDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }

}
