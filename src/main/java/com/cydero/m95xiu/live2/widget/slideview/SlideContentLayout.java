/*
 * Hosts the live-room content and decides, for each touch gesture, whether a horizontal swipe
 * belongs to it or to a child. A GestureDetector turns leftward flings into showSidebar on the
 * SlideHost, and rightward flings or single taps into hideSidebar. A ViewDragHelper moves the
 * FrameLayout given by setFlytAction only while setActionMoveStatus(true) is in force, and stores
 * its position in dragLeft and dragTop so onLayout can restore it. Interception checks the host's
 * FastChatView list, so a swipe over a chat list that has not reached its end is left to the list.
 * Without a host set through setIslide, onInterceptTouchEvent intercepts only in move mode.
 */
package com.cydero.m95xiu.live2.widget.slideview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.widget.FastChatView;
import com.cydero.m95xiu.live2.widget.ShareConstraintLayout;

import java.lang.reflect.Field;

public class SlideContentLayout extends ShareConstraintLayout implements GestureDetector.OnGestureListener {
    /**
     * Minimum fling speed in dp per second for the drag helper; init multiplies it by screen
     * density, so at density 3 the helper gets 1800 px/s.
     */
    private static final int MIN_VELOCITY_DP = 600;
    private SlideHost slideHost;
    private FrameLayout dragView;
    private SlideListener slideListener;
    /**
     * These three heights keep the dragged view clear of the header and the bottom menu in
     * clampViewPositionVertical: its top may not rise above anchorInfoHeight plus top padding plus
     * statusBarHeight, nor its bottom fall into menuTitleHeight.
     */
    private int anchorInfoHeight = DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.live2_anchorinfo_total_heigh);
    private int menuTitleHeight = DobyApp.app().getResources().getDimensionPixelOffset(R.dimen.live2_menu_tt_heigh);
    private int statusBarHeight = t_2.r(DobyApp.app());
    /**
     * True while a caller has turned on move mode through setActionMoveStatus. In move mode every
     * gesture is intercepted and fed to the drag helper. dispatchTouchEvent clears it on the next
     * down, up or cancel.
     */
    private boolean moveActive = false;
    /**
     * Coordinates of the last ACTION_DOWN seen in onInterceptTouchEvent; shouldInterceptSlide
     * measures each move from this origin.
     */
    private float downX;
    private float downY;
    private Context context;
    private GestureDetector gestureDetector;
    private ViewDragHelper dragHelper;
    /**
     * Last position of dragView, saved from move-mode drag callbacks or from setDragPosition.
     * onLayout applies it again so a relayout does not move the view back to where the constraint
     * layout puts it.
     */
    private int dragLeft;
    private int dragTop;

    public SlideContentLayout(Context context) {
        super(context);
        init(context);
    }

    public SlideContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Sets up the gesture detector and a drag helper that tracks only the right edge;
     * setDragEdgeSize then widens that edge zone to the full screen width, so a touch anywhere
     * across the width starts an edge drag.
     */
    private void init(Context context) {
        this.context = context;
        gestureDetector = new GestureDetector(context, this);
        float density = getResources().getDisplayMetrics().density;
        float minVel = MIN_VELOCITY_DP * density;
        dragHelper = ViewDragHelper.create(this, 1f, dragCallback);
        //EdgeTrackingEnabled里要设置传入哪个ViewDragHelper.EDGE_LEFT，运行的时候就会只滑动这个，而不是对4个边缘都有反应
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_RIGHT);
        dragHelper.setMinVelocity(minVel);
        setDragEdgeSize(this.context, dragHelper, 1f);
    }

    /**
     * Decides whether a leftward swipe may switch the page, given the chat list. It returns true
     * with no host, no visible chat view, no list or no event, and also when the touch lies
     * outside the chat view's rectangle. Inside that rectangle it returns true only when the last
     * item is fully visible. For example, with 20 items the last position is 19, so a list showing
     * items only up to 15 blocks the swipe.
     */
    private boolean allowSlideOnEvent(MotionEvent ev) {
        if (slideHost == null) {
            return true;
        }

        FastChatView fastChatView = slideHost.getFastchatView();
        RecyclerView recyclerView = null;
        if(fastChatView != null) {
            recyclerView = fastChatView.getrvFastChat();
        }

        if (fastChatView == null || fastChatView.getVisibility() != View.VISIBLE || recyclerView == null || ev == null) {
            return true;
        }

        int lastItemPosition = 0;
        boolean result = true;

        if(recyclerView.getAdapter() != null) {
            lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;
        }

        // With no adapter both positions stay 0, and a non-linear layout manager leaves
        // lastVisiblePosition equal to lastItemPosition, so both cases count as scrolled to the
        // end. An empty adapter gives -1, and the linear manager also reports -1, so the swipe is
        // allowed.
        int lastVisiblePosition = lastItemPosition;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llManager = (LinearLayoutManager) layoutManager;
            lastVisiblePosition = llManager.findLastCompletelyVisibleItemPosition();
        }

        // A null location skips the rectangle test and leaves result true.
        int[] point = SlideTouchUtil.getViewLocation(fastChatView);
        if (point != null) {
            boolean touchPoint = SlideTouchUtil.isInRect(ev.getX(), ev.getY(), point[0], point[1], point[0] + fastChatView.getWidth(), point[1] + fastChatView.getHeight());
            //已滚到底部 或 不在fastChatView区域内的 均允许滑动页面切换动作
            if ((touchPoint && lastVisiblePosition == lastItemPosition)) {
                result = true;

            } else if (touchPoint) {
                result = false;
            }
        }
        return result;
    }

    /**
     * 设置一次Touch的可滑动区域 为软件宽度的ratio 倍
     */
    private void setDragEdgeSize(Context context, ViewDragHelper viewDragHelper, float ratio) {
        // Writes ViewDragHelper's private mEdgeSize field through reflection, using the width of
        // the Activity's default display. The context must be an Activity. Any failure, such as a
        // ClassCastException or a missing field, is printed, and the helper keeps its own edge
        // size.
        try {
            Field field = viewDragHelper.getClass().getDeclaredField("mEdgeSize");
            field.setAccessible(true);
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = ((Activity) context).getWindowManager();
            wm.getDefaultDisplay().getMetrics(metrics);
            field.setInt(viewDragHelper, (int) (metrics.widthPixels * ratio));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drives settle animations started by the drag helper. While continueSettling reports more
     * motion, invalidate schedules another frame, and so another call here.
     */
    @Override
    public void computeScroll() {
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        
        // The next down, up or cancel ends move mode, and this happens before
        // onInterceptTouchEvent or any child sees the event. Only up and cancel report the end to
        // the listener. The event is then dispatched as usual.
        if (moveActive) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_DOWN:
                    moveActive = false;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    moveActive = false;
                    if (slideListener != null) {
                        slideListener.onTouchEnd();
                    }
                    break;
                default:
                    break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returning true keeps the GestureDetector tracking the gesture, so it can later report flings
     * and taps.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    /**
     * Any single tap reported by the detector closes the host's sidebar.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (slideHost != null) {
            slideHost.hideSidebar();
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * A fling whose start and end are more than 120 px apart horizontally opens the sidebar when
     * it moved left and closes it when it moved right. The velocity test rules out only zero
     * horizontal speed. For example, down at x=500 and up at x=350 gives 150 > 120, so showSidebar
     * runs and a statistics event is tracked.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 != null && e2 != null) {
            if ((e1.getX() - e2.getX()) > 120 && Math.abs(velocityX) > 0) {
                if (slideHost != null) {
                    StatisticsHelper.trackEvent(DobyApp.app(), "u_slide__sidebar");
                    slideHost.showSidebar();
                }
            } else if ((e2.getX() - e1.getX()) > 120 && Math.abs(velocityX) > 0) {
                if (slideHost != null) {
                    slideHost.hideSidebar();
                }
            }
        }

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The drag helper sees every event first so it can record the down and detect edge drags,
        // whatever is decided below.
        dragHelper.shouldInterceptTouchEvent(ev);

        // In move mode every event is taken, so the drag reaches onTouchEvent and the drag helper
        // instead of a child.
        if (moveActive) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The down goes to the gesture detector here because onTouchEvent may never
                // receive it when a child takes the gesture, and a fling needs the down as its
                // first event.
                gestureDetector.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (shouldInterceptSlide(downX, downY, ev)) {
                    return true;
                }
            break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * A move is intercepted in two cases. The first is when it passes the slide-distance check
     * going left, with more horizontal than vertical travel, and allowSlideOnEvent permits it. The
     * second is any move while the host's slide view is visible. For example, down at (400,300)
     * and now at (300,330) gives dx 100 against dy 30, so the move qualifies if it passes
     * isOverSlideDistance.
     */
    public boolean shouldInterceptSlide(float downX, float downY, MotionEvent ev) {
        if (slideHost == null) {
            return false;
        }
        if (SlideTouchUtil.isOverSlideDistance(downX, ev.getX()) && (downX - ev.getX()) > Math.abs((int) (downY - ev.getY()))) {
            if (allowSlideOnEvent(ev)) {
                return true;
            }
        }
        if (slideHost.isSlideViewVisible()){
            return true;
        }
        return false;
    }

    /**
     * After the constraint layout places its children, dragView is moved back to the saved
     * position. Before any drag or setDragPosition, both values are 0, which puts it at the
     * top-left corner.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (dragView != null) {
            dragView.layout(dragLeft, dragTop, dragLeft + dragView.getMeasuredWidth(), dragTop + dragView.getMeasuredHeight());
        }
    }

    /**
     * Down and up are forwarded to the host's video view and given to the drag helper. Moves reach
     * the drag helper only in move mode, where they are consumed without the gesture detector.
     * Every other event ends in the gesture detector, whose onDown returning true keeps the
     * gesture coming here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if(slideHost != null && slideHost.getVideoView() != null){
                    slideHost.getVideoView().dispatchTouchEvent(ev);
                }
                dragHelper.processTouchEvent(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                if (moveActive) {
                    dragHelper.processTouchEvent(ev);
                    return true;

                }
                break;
            default:
                break;
        }

        return gestureDetector.onTouchEvent(ev);
    }

    /**
     * Only dragView can be captured. An edge drag captures it explicitly, because edge tracking
     * starts without any view being touched.
     */
    ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View view, int i) {
            return view == dragView;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            if (dragView != null) {
                dragHelper.captureChildView(dragView, pointerId);
            }
        }

        // Non-zero ranges let the helper treat the child as draggable on each axis; each range is
        // the space the child leaves inside this layout.
        @Override
        public int getViewHorizontalDragRange(View child) {
            return getMeasuredWidth() - child.getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getMeasuredHeight() - child.getMeasuredHeight();
        }

        // Outside move mode the top is held at 0. In move mode it stays between the header area
        // and the menu area. For example, height 2000, view height 300, padding 0, anchor 200,
        // status bar 60 and menu 100 keep any top within 260 to 1600.
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int newTop = 0;
            if (moveActive) {
                if (dragView == null) {
                    return 0;
                }

                final int topBound = anchorInfoHeight + getPaddingTop()+statusBarHeight;

                final int bottomBound = getHeight() - dragView.getHeight() - getPaddingTop()-menuTitleHeight;

                newTop = Math.min(Math.max(top, topBound), bottomBound);
            }
            return newTop;
        }

        // Outside move mode the left edge stays between 0 and the child's own width. In move mode
        // it stays inside this layout's left padding on both sides; width 1080, view width 300 and
        // padding 20 give 20 to 760. If dragView is null in move mode, the first clamp stands.
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int newLeft = 0;
            newLeft = Math.min(Math.max(0, left), child.getWidth());
            if (moveActive) {
                if (dragView == null) {
                    return newLeft;
                }
                final int leftBound = getPaddingLeft();

                final int rightBound = getWidth() - dragView.getWidth() - leftBound;

                newLeft = Math.min(Math.max(left, leftBound), rightBound);
            }
            return newLeft;
        }

        // Only move-mode positions are saved for onLayout; other moves of the view are not
        // recorded.
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (moveActive) {
                dragLeft = left;
                dragTop = top;
            }
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            invalidate();
        }
    };

    /**
     * The layout clears this flag itself in dispatchTouchEvent when a new gesture starts or the
     * current one ends.
     */
    public void setActionMoveStatus(boolean status) {
        moveActive = status;
    }

    /**
     * Places dragView at once and saves the position so later layouts keep it there; does nothing
     * until setFlytAction supplies the view.
     */
    public void setDragPosition(int l, int t) {
        if(dragView != null){
            dragLeft = l;
            dragTop = t;
            dragView.layout(dragLeft, dragTop, dragLeft + dragView.getMeasuredWidth(), dragTop + dragView.getMeasuredHeight());
        }
    }

    /**
     * The only child the drag helper may capture and the one that onLayout repositions.
     */
    public void setFlytAction(FrameLayout dragView) {
        this.dragView = dragView;
    }

    /**
     * The host's sidebar, chat list, video view and slide-view state drive the gesture decisions;
     * SlidingLayout registers itself here in setContentview.
     */
    public void setIslide(SlideHost slideHost) {
        this.slideHost = slideHost;
    }

    public void setSlideListener(SlideListener listener) {
        this.slideListener = listener;
    }
}
