package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A view pager that loops. Its adapter pads the pages with a copy of the last page in front and
 * a copy of the first page at the end once there are two or more pages; landing on a copy jumps
 * to the page it copies. The page change listener hears real page indexes (0 is the first real
 * page). It can also advance by itself.
 */
public class CircleViewPager extends ViewPager {

    private static final long AUTO_SCROLL_INTERVAL = 3000L;

    private OnPageChangeListener pageChangeListener;
    private boolean autoScroll;

    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (autoScroll && isLooping()) {
                setCurrentItem(getCurrentItem() + 1, true);
                postDelayed(this, AUTO_SCROLL_INTERVAL);
            }
        }
    };

    public CircleViewPager(Context context) {
        super(context);
        init();
    }

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(toRealIndex(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(toRealIndex(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    jumpOffCopy();
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    private int displayCount() {
        PagerAdapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /**
     * Padded (looping) once the adapter shows at least two real pages plus their two copies.
     */
    private boolean isLooping() {
        return displayCount() >= 4;
    }

    private int toRealIndex(int position) {
        if (!isLooping()) {
            return position;
        }
        int real = displayCount() - 2;
        return ((position - 1) % real + real) % real;
    }

    /**
     * Leaves a padded copy for the page it copies, without animation.
     */
    private void jumpOffCopy() {
        if (!isLooping()) {
            return;
        }
        int count = displayCount();
        int current = getCurrentItem();
        if (current == 0) {
            setCurrentItem(count - 2, false);
        } else if (current == count - 1) {
            setCurrentItem(1, false);
        }
    }

    /**
     * Puts the pager back on a real page after the pages changed.
     */
    public void refreshLoop() {
        int count = displayCount();
        if (isLooping()) {
            int current = getCurrentItem();
            if (current <= 0 || current >= count - 1) {
                setCurrentItem(1, false);
            }
        } else if (count > 0 && getCurrentItem() >= count) {
            setCurrentItem(0, false);
        }
    }

    /**
     * Back to the first real page.
     */
    public void resetScroll() {
        setCurrentItem(isLooping() ? 1 : 0, false);
    }

    public void startAutoScroll() {
        autoScroll = true;
        removeCallbacks(autoScrollTask);
        postDelayed(autoScrollTask, AUTO_SCROLL_INTERVAL);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(autoScrollTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Holding the pager pauses the auto scroll; it resumes when the finger lifts.
        if (autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(autoScrollTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(autoScrollTask);
                postDelayed(autoScrollTask, AUTO_SCROLL_INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }
}
