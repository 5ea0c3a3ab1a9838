/*
 * Slides its content view right until it is off screen, and back again, reporting progress through
 * SlideListener and EventBus PositionEvents. A ViewDragHelper captures contentView, with
 * right-edge tracking widened to the full screen width. On release it settles the content fully in
 * or fully out and records the end in contentAtStart. onLayout applies slideOffset again so
 * relayouts keep the position. It is also the SlideHost of its SlideContentLayout child and opens
 * and closes the LiveActivity sidebar. The setters look views up with findViewById, and the slide
 * methods use contentView directly, so setContentview must run first.
 */
package com.cydero.m95xiu.live2.widget.slideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.widget.FastChatView;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public class SlidingLayout extends FrameLayout implements SlideHost{
    /**
     * contentView is the only child the drag helper moves. slideView is the sidebar, whose
     * visibility controls interception and tap-to-close. videoView is only handed out through
     * getVideoView.
     */
    private View contentView, slideView,videoView;
    private FastChatView fastChatView;
    private RecyclerView fastChatList;
    private ViewDragHelper dragHelper;
    /**
     * Fraction of its own width the content has moved right: 0 in place and 1 fully out; left 540
     * on a 1080-wide view gives 0.5.
     */
    private float slideOffset;
    private SlideListener slideListener;
    /**
     * clearEnabled2 controls whether the content may be captured; interceptEnabled controls
     * whether onInterceptTouchEvent applies its own rules.
     */
    private boolean clearEnabled2 = true, interceptEnabled = true;
    private boolean windowFocused;
    /**
     * The end the content rests at or is settling toward: true for left 0, false for slid out. It
     * also sets which swipe direction onInterceptTouchEvent accepts.
     */
    private boolean contentAtStart = true;

    /**
     * Height read once after construction; onMeasure keeps this height while the visible window
     * frame is shorter than the root view.
     */
    private int slideHeight;
    /**
     * released is set once the finger lifts, so only then do offsets 0 and 1 post end-state
     * events. eventSent limits the in-drag event to one per edge drag. onEdgeDragStarted resets
     * both.
     */
    private boolean released;
    private boolean eventSent;
    private Context context;
    private Rect visibleFrame;
    private static final int MIN_VELOCITY_DP = 600;

    public SlidingLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        initDrag();
    }

    public SlidingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDrag();
    }

    public SlidingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        this.context = context;
        initDrag();
    }

    /**
     * Builds a drag helper that tracks only the right edge, widens the edge zone to the screen
     * width, and posts a read of the height. Posting delays the read until after the constructor,
     * where the height is still 0.
     */
    private void initDrag() {
        float minVel = MIN_VELOCITY_DP * getResources().getDisplayMetrics().density;
        dragHelper = ViewDragHelper.create(this, 1f, dragCallback);
        //EdgeTrackingEnabled里要设置传入哪个ViewDragHelper.EDGE_LEFT，运行的时候就会只滑动这个，而不是对4个边缘都有反应
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_RIGHT);
        dragHelper.setMinVelocity(minVel);
        setDragEdgeSize(this.context, dragHelper, 1f);
        visibleFrame = new Rect();
        post(new Runnable() {
            @Override
            public void run() {
                slideHeight = getHeight();
            }
        });
    }

    ViewDragHelper.Callback dragCallback;

    {
        // The instance initializer creates the callback before any constructor body runs, so
        // initDrag can pass it to ViewDragHelper.create.
        dragCallback = new ViewDragHelper.Callback() {

            @Override
            public boolean tryCaptureView(View view, int i) {
                // setClear(false) refuses new captures.
                return clearEnabled2 && view == contentView;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                if (clearEnabled2) {
                    dragHelper.captureChildView(contentView, pointerId);
                }
                // Each new edge drag resets both flags, so one in-progress event is posted and the
                // end-state events wait for the release.
                eventSent = false;
                released = false;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // Only contentView reports a range, its own width, so the helper treats no other
                // child as horizontally draggable.
                return contentView == child ? child.getWidth() : 0;
            }

            //left为水平位置，dx 为水平方向的偏移量
            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // After a release, reaching offset 0 or 1 posts the end-state events. Before the
                // release, the first movement posts one event whose first value depends on
                // contentAtStart. Once fully out, the content is made invisible.
                slideOffset = (float) left / changedView.getWidth();
                if (slideListener != null) {
                    slideListener.onSlideOffset(slideOffset);
                }

                if (slideOffset == 0 && released) {
                    EventBus.getDefault().post(new LiveEvents.PositionEvent(1, 0));
                } else if (slideOffset == 1 && released) {
                    EventBus.getDefault().post(new LiveEvents.PositionEvent(1, 2));
                } else if (!eventSent) {
                    EventBus.getDefault().post(new LiveEvents.PositionEvent(contentAtStart ? 0 : 2, 1));
                    eventSent = true;
                }
                changedView.setVisibility(slideOffset == 1f ? INVISIBLE : VISIBLE);
                invalidate();

            }


            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Chooses the resting end. A leftward fling, or zero speed with more than half the
                // width still to travel, returns the content to 0; anything else sends it out and
                // tracks a statistics event. Width 1080 and left 400 at zero speed give 680/1080 =
                // 0.63 > 0.5, so it settles at 0, while left 700 gives 0.35 and slides out.
                int offsetWhenOpen = releasedChild.getWidth();
                float distanceOpen = offsetWhenOpen - releasedChild.getLeft();
                float slideOpenPercent = distanceOpen * 1.0f / offsetWhenOpen;

                if (xvel < 0 || (xvel == 0 && slideOpenPercent > 0.5f)) {
                    contentAtStart = true;
                } else {
                    StatisticsHelper.trackEvent(DobyApp.app(), "u_function__clscreen");
                    contentAtStart = false;
                }
                released = true;
                // A view already at an end will not move while settling, so onViewPositionChanged
                // would not post the end-state event; it is posted here instead.
                if (releasedChild.getLeft() == 0) {
                    EventBus.getDefault().post(new LiveEvents.PositionEvent(1, 0));
                } else if (releasedChild.getLeft() == releasedChild.getWidth()) {
                    EventBus.getDefault().post(new LiveEvents.PositionEvent(1, 2));
                }
                dragHelper.settleCapturedViewAt(contentAtStart ? 0 : offsetWhenOpen, releasedChild.getTop());
                invalidate();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the content between 0 and its own width, the in and out ends.
                return Math.min(Math.max(0, left), child.getWidth());
            }
        };
    }

    private float touchDownX = 0, touchX = 0;
    private float touchDownY = 0, touchY = 0;
    private float startX = 0;


    /**
     * 判断是否拦截触摸事件以拖动内容区
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent evt) {
        // Any exception while deciding is printed, and the event is not intercepted.
        try {

            if (interceptEnabled) {
                switch (evt.getAction()) {
                    // The down is saved as the origin for later checks and given to the drag
                    // helper, but never intercepted, so children still receive it.
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = evt.getX();
                        touchDownY = evt.getY();
                        touchX = evt.getX();
                        touchY = evt.getY();
                        startX = evt.getX();
                        dragHelper.shouldInterceptTouchEvent(evt);
                        return false;
                    // A lift within 10 px of the down on both axes counts as a tap. A tap while
                    // the sidebar is visible, inside the area isPointInSlideView tests, closes the
                    // sidebar.
                    case MotionEvent.ACTION_UP:
                        touchX = evt.getX(); // touch event coordinates
                        touchY = evt.getY();
                        float lengthX = Math.abs(touchX - touchDownX);
                        float lengthY = Math.abs(touchY - touchDownY);
                        boolean flag = lengthX < 10 && lengthY < 10;
                        if (flag && isSlideViewVisible() && isPointInSlideView(touchX, touchY)) {
                            hideSidebar();
                        }
                        return dragHelper.shouldInterceptTouchEvent(evt);
                    case MotionEvent.ACTION_MOVE:
                        touchX = evt.getX();
                        touchY = evt.getY();
                        // While the sidebar is visible, moves are never intercepted. Otherwise, a
                        // move that passes the slide distance is handed to the drag helper in two
                        // cases: going right from the start position when the chat list allows it,
                        // or going left from the slid-out position. A move the other way returns
                        // false.
                        float moveDis = evt.getX() - startX;
                        if (slideView != null && slideView.getVisibility() == VISIBLE) {
                            return false;
                        } else if (slideView == null || (slideView != null && slideView.getVisibility() == GONE)) {
                            if ((contentAtStart && moveDis > 0 && SlideTouchUtil.isOverSlideDistance(evt.getX(), startX) && isTouchAllowedForFastChat(evt))
                                    || (!contentAtStart && moveDis < 0 && SlideTouchUtil.isOverSlideDistance(evt.getX(), startX))) {
                                return dragHelper.shouldInterceptTouchEvent(evt);
                            } else if (contentAtStart && moveDis < 0 || (!contentAtStart && moveDis > 0)) {
                                return false;
                            }
                        }
                }
            }
            return super.onInterceptTouchEvent(evt);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Decides whether a rightward swipe may start a slide, given the chat list. Over the visible
     * chat view it is allowed only when the first item is fully visible. Outside that view, or
     * with no chat view, list or event, it is allowed. A non-linear layout manager leaves the
     * first position at 0, which counts as at the top. An empty linear list reports -1, which
     * blocks the swipe over the view.
     */
    private boolean isTouchAllowedForFastChat(MotionEvent evt) {
        boolean boo = true;
        if (fastChatView != null && fastChatView.getVisibility() == View.VISIBLE && fastChatList != null && evt != null) {
            int firstItemPosition = 0;
            RecyclerView.LayoutManager layoutManager = fastChatList.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager llManager = (LinearLayoutManager) layoutManager;
                firstItemPosition = llManager.findFirstCompletelyVisibleItemPosition();
            }

            int[] point = SlideTouchUtil.getViewLocation(fastChatView);
            if (point != null) {
                boolean touchPoint = SlideTouchUtil.isInRect(evt.getX(), evt.getY(), point[0], point[1], point[0] + fastChatView.getWidth(), point[1] + fastChatView.getHeight());
                //列表处于起始位置 或 不在fastChatView区域内的 均允许滑动页面切换动作
                if ((touchPoint && firstItemPosition == 0)) {
                    boo = true;

                } else if (touchPoint) {
                    boo = false;
                }
            }
        }
        return boo;
    }

    private boolean isPointInSlideView(float x, float y) {
        if (slideView == null) {
            return false;
        }
        // The tested area runs from x 0 to the sidebar's left edge and from y 0 to the sidebar's
        // height, in this layout's coordinates. With width 1080 and a 400 by 1920 sidebar, x 0 to
        // 680 and y 0 to 1920 pass.
        int leftX = getWidth() - slideView.getWidth();
        int topY = slideView.getHeight();
        boolean boo = x >= 0 && x <= leftX && y >= 0 && y <= topY;
        return boo;
    }

    @Override
    public void hideSidebar() {
        // Acts only inside a LiveActivity whose sidebar feature is showing. It then posts a
        // display-state change to the activity on the message queue instead of calling it during
        // the current touch dispatch.
        if (getContext() instanceof LiveActivity) {
            final LiveActivity liveActivity = (LiveActivity) getContext();
            final BaseFeature liveFeature = liveActivity.getLiveSidebar();
            if (liveFeature != null && liveFeature.isOnShowing()) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() != null && getContext() instanceof LiveActivity) {
                            liveActivity.setDisplayEnum(34);
                        }
                    }
                }, 0);
            }
        }
    }

    @Override
    public boolean isSlideViewVisible() {
        if (slideView != null && slideView.getVisibility() == VISIBLE) {
            return true;
        }

        return false;
    }

    @Override
    public void showSidebar() {
        // Acts only when the sidebar feature is not showing, and posts a different display state
        // through the same queued call as hideSidebar.
        if (getContext() instanceof LiveActivity) {
            LiveActivity liveActivity = (LiveActivity) getContext();
            final BaseFeature liveFeature = liveActivity.getLiveSidebar();
            if (liveFeature != null && !liveFeature.isOnShowing()) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() != null && getContext() instanceof LiveActivity) {
                            ((LiveActivity) getContext()).setDisplayEnum(33);
                        }
                    }
                }, 0);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Advances settle animations from releases and from the slide methods, one frame at a
        // time.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public FastChatView getFastchatView() {
        return fastChatView;
    }

    public View getSlideView() {
        return slideView;
    }

    @Override
    public View getVideoView() {
        return videoView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // After the normal layout, contentView is placed at slideOffset of its width, so a
        // relayout keeps it slid; offset 1 on a 1080-wide view puts its left at 1080. Its layout
        // params are cast to MarginLayoutParams, which FrameLayout.LayoutParams extends.
        if (contentView != null) {
            MarginLayoutParams layoutParams = (MarginLayoutParams) this.contentView.getLayoutParams();
            int contentWidth = contentView.getMeasuredWidth();
            int left = (int) (contentWidth * slideOffset);
            contentView.layout(left, layoutParams.topMargin, left + contentWidth, layoutParams.topMargin + contentView.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 可见区域小于根视图高度时（如软键盘弹出）保持初始高度
        getWindowVisibleDisplayFrame(visibleFrame);
        // The height is pinned only once slideHeight is known and the visible frame is shorter
        // than the root view. For example, root 2340 and visible 1400 keep the stored height
        // instead of the parent's spec.
        int height = getRootView().getHeight();
        int availableHeight = visibleFrame.bottom - visibleFrame.top;
        super.onMeasure(widthMeasureSpec, (slideHeight > 0 && (height - availableHeight) > 0) ? MeasureSpec.makeMeasureSpec(slideHeight, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        try {
            // Every event that reaches this layout goes to the drag helper and is consumed; an
            // exception makes it return false.
            dragHelper.processTouchEvent(evt);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        windowFocused = hasWindowFocus;
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * 滑动整个播放区
     */
    public void slideContentOut() {
        // Settles at its own width, the slid-out end of the drag range, so slideOffset reaches 1.
        contentAtStart = false;
        // smoothSlideViewTo only starts the animation; computeScroll moves it forward frame by
        // frame.
        dragHelper.smoothSlideViewTo(contentView, contentView.getWidth(), contentView.getTop());
    }

    /**
     * With false, new captures are refused; a drag already captured goes on, and the slide methods
     * still work.
     */
    public void setClear(boolean clearEnabled) {
        this.clearEnabled2 = clearEnabled;
    }

    /**
     * The found view is cast to SlideContentLayout and given this layout as its host, so it must
     * be of that type.
     */
    public void setContentview(int id) {
        contentView = findViewById(id);
        if (contentView != null) {
            ((SlideContentLayout) contentView).setIslide(this);
        }
    }

    /**
     * The chat list is read once, here, and used later by isTouchAllowedForFastChat.
     */
    public void setFastview(FastChatView fastChatView) {
        this.fastChatView = fastChatView;
        if (fastChatView != null) {
            this.fastChatList = fastChatView.getrvFastChat();
        }
    }

    /**
     * With false, onInterceptTouchEvent skips its own rules and uses FrameLayout's default.
     */
    public void setInterceptTouch(boolean enabled) {
        this.interceptEnabled = enabled;
    }

    public void setSlideListener(SlideListener listener) {
        this.slideListener = listener;
    }

    public void setSlideview(int id) {
        slideView = findViewById(id);
    }

    public void setVideoview(int videoview) {
        videoView = findViewById(videoview);
    }

    /**
     * 滑动整个播放区回来
     */
    public void slideContentIn() {
        contentAtStart = true;
        // No event is posted here; position events come from onViewPositionChanged as the content
        // moves.
        dragHelper.smoothSlideViewTo(contentView, 0, contentView.getTop());
    }

    /**
     * 重置滑动面板位置
     */
    public void resetSlide() {
        // slideOffset is set to zero before the animation, so a relayout places the content at 0
        // right away. Each animation frame then sets it again through onViewPositionChanged. The
        // PositionEvent is posted at once rather than at the end of the animation.
        slideOffset = 0;
        contentAtStart = true;
        dragHelper.smoothSlideViewTo(contentView, 0, contentView.getTop());
        EventBus.getDefault().post(new LiveEvents.PositionEvent(2, 0));
        invalidate();
    }

    /**
     * 反射更改滑动触发范围
     */
    public void setDragEdgeSize(Context context, ViewDragHelper viewDragHelper, float ratio) {

        // mEdgeSize becomes the display width times ratio. The context must be an Activity, and
        // any failure is printed and ignored.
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
}
