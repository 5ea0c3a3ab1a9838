package com.cydero.m95xiu.live2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Lets the viewer swipe vertically to the previous or next room. While dragging, a preview of
 * the neighbouring room (blurred avatar and name) slides in from the top or bottom; released past
 * a quarter of the height it completes and the room changes, otherwise it slides back.
 * Swiping up shows the next room, swiping down the previous one.
 */
public class LivePlayingPagerLayout extends FrameLayout {

    private static final long SETTLE_DURATION = 250L;

    private final ItemHolder prevHolder;
    private final ItemHolder nextHolder;
    private final int touchSlop;
    private PagerListener listener;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean settling;
    private float offset;

    public LivePlayingPagerLayout(Context context) {
        this(context, null);
    }

    public LivePlayingPagerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePlayingPagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        prevHolder = new ItemHolder(context);
        nextHolder = new ItemHolder(context);
        addView(prevHolder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(nextHolder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        resetPosition();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The room inflated inside follows the previews: they slide in above it.
        bringChildToFront(prevHolder.itemView);
        bringChildToFront(nextHolder.itemView);
    }

    public void setListener(PagerListener listener) {
        this.listener = listener;
    }

    /**
     * True while no drag or settle animation is running.
     */
    public boolean isIdle() {
        return !dragging && !settling;
    }

    /**
     * Hides both previews and clears the drag offset.
     */
    public void resetPosition() {
        offset = 0;
        dragging = false;
        layoutPreviews();
    }

    /**
     * Refills both previews with the neighbouring rooms of listener.
     */
    public void checkLocation(PagerListener listener) {
        if (listener != null) {
            this.listener = listener;
            listener.loadImageResourse(prevHolder, nextHolder);
        }
        layoutPreviews();
    }

    /**
     * The room list has changed, so the previews are refilled.
     */
    public void onLinkListCompleted() {
        checkLocation(listener);
    }

    private void layoutPreviews() {
        int height = getHeight();
        prevHolder.itemView.setTranslationY(-height + Math.max(offset, 0));
        nextHolder.itemView.setTranslationY(height + Math.min(offset, 0));
        prevHolder.itemView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        nextHolder.itemView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutPreviews();
    }

    private boolean canStartDrag(MotionEvent event) {
        return listener != null && !settling && listener.isCanDragAnchor()
                && !listener.isTouchOnAction(event.getX(), event.getY());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && canStartDrag(event)) {
                    boolean up = dy < 0;
                    if (up ? listener.isCanDragUp() : listener.isCanDragDown()) {
                        dragging = true;
                        downY = event.getY();
                        listener.notifyDragStart(up);
                        listener.loadImageResourse(prevHolder, nextHolder);
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Moves reach here directly when the layout took the down itself.
            onInterceptTouchEvent(event);
        }
        if (!dragging) {
            return event.getActionMasked() == MotionEvent.ACTION_DOWN && canStartDrag(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // Only the direction the drag started in is allowed.
                if ((dy < 0 && !listener.isCanDragUp()) || (dy > 0 && !listener.isCanDragDown())) {
                    dy = 0;
                }
                offset = Math.max(-getHeight(), Math.min(getHeight(), dy));
                layoutPreviews();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                boolean complete = event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(offset) > getHeight() / 4f;
                settle(complete);
                return true;
            default:
                return true;
        }
    }

    private void settle(final boolean complete) {
        final boolean up = offset < 0;
        float target = complete ? (up ? -getHeight() : getHeight()) : 0;
        if (complete && listener != null) {
            listener.startChangeRoomByPage(up);
        }
        settling = true;
        ValueAnimator animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(SETTLE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                layoutPreviews();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settling = false;
                if (complete && listener != null) {
                    listener.changeRoomByPage(up);
                }
                resetPosition();
            }
        });
        animator.start();
    }

    /**
     * The preview of one neighbouring room.
     */
    public static class ItemHolder {
        public final View itemView;
        public final ImageView avatarView;
        public final TextView nameView;

        ItemHolder(Context context) {
            FrameLayout root = new FrameLayout(context);
            root.setBackgroundColor(Color.BLACK);
            avatarView = new ImageView(context);
            avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(avatarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            nameView = new TextView(context);
            nameView.setTextColor(Color.WHITE);
            nameView.setTextSize(16.0F);
            root.addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            itemView = root;
        }
    }

    /**
     * The room the pager works for.
     */
    public interface PagerListener {
        /**
         * Whether the room lets the viewer drag to another room right now.
         */
        boolean isCanDragAnchor();

        /**
         * Whether the touch at x, y falls on an action panel, which keeps the drag from starting.
         */
        boolean isTouchOnAction(float x, float y);

        boolean isCanDragUp();

        boolean isCanDragDown();

        void notifyDragStart(boolean dragUpOrDown);

        /**
         * Fill the previews of the previous and next rooms.
         */
        void loadImageResourse(ItemHolder prevItemHolder, ItemHolder nextItemHolder);

        /**
         * The drag was released far enough: the room change starts.
         */
        void startChangeRoomByPage(boolean upOrDown);

        /**
         * The preview has fully slid in: the room changes.
         */
        void changeRoomByPage(boolean upOrDown);
    }
}
