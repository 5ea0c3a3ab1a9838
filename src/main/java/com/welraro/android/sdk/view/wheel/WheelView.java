package com.welraro.android.sdk.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item in the middle row is the selected one; dragging or
 * flinging scrolls the wheel, which always comes to rest on an item and then reports its index
 * to the listener.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFFAAAAAA;
    private static final int DIVIDER_COLOR = 0xFFE5E5E5;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final float itemHeight;
    private final float selectedTextSize;
    private final float normalTextSize;

    /**
     * Scroll position in pixels; item i is in the middle row at i * itemHeight.
     */
    private float scrollPosition;
    private int selectedIndex;
    private boolean dragging;
    @Nullable
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        itemHeight = selectedTextSize * 2.4f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(DIVIDER_COLOR);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollPosition = clamp(scrollPosition + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scroller.fling(0, Math.round(scrollPosition), 0, Math.round(-velocityY),
                        0, 0, 0, Math.round(maxPosition()));
                dragging = false;
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        selectedIndex = Math.max(0, Math.min(selectedIndex, items.size() - 1));
        scroller.forceFinished(true);
        scrollPosition = selectedIndex * itemHeight;
        requestLayout();
        invalidate();
    }

    /**
     * Selects the item at position and tells the listener.
     */
    public void setCurrentPosition(int position) {
        if (select(position)) {
            notifySelected();
        }
    }

    /**
     * Selects the item at position without telling the listener, for the starting value.
     */
    public void setInitPosition(int position) {
        select(position);
    }

    /**
     * Index of the selected item, 0 when the wheel is empty.
     */
    public int getSelectedItem() {
        return selectedIndex;
    }

    public void setListener(@Nullable OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private boolean select(int position) {
        if (position < 0 || position >= items.size()) {
            return false;
        }
        scroller.forceFinished(true);
        selectedIndex = position;
        scrollPosition = position * itemHeight;
        invalidate();
        return true;
    }

    private void notifySelected() {
        OnItemSelectedListener l = listener;
        if (l != null && !items.isEmpty()) {
            l.onItemSelected(selectedIndex);
        }
    }

    private float maxPosition() {
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    private float clamp(float position) {
        return Math.max(0, Math.min(maxPosition(), position));
    }

    /**
     * Scrolls to the nearest item and reports it once the wheel rests there.
     */
    private void settle() {
        if (items.isEmpty()) {
            return;
        }
        int index = Math.round(scrollPosition / itemHeight);
        index = Math.max(0, Math.min(items.size() - 1, index));
        int target = Math.round(index * itemHeight);
        int current = Math.round(scrollPosition);
        if (current != target) {
            scroller.startScroll(0, current, 0, target - current, 200);
            postInvalidateOnAnimation();
            return;
        }
        scrollPosition = target;
        if (index != selectedIndex) {
            selectedIndex = index;
            notifySelected();
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty() || !isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            if (scroller.isFinished()) {
                settle();
            }
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPosition = clamp(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(Math.round(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        textPaint.setTextSize(selectedTextSize);
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item));
        }
        int width = resolveSize(Math.round(widest) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int first = (int) Math.floor((scrollPosition - centerY) / itemHeight) - 1;
        int last = (int) Math.ceil((scrollPosition + centerY) / itemHeight) + 1;
        for (int i = Math.max(0, first); i <= Math.min(items.size() - 1, last); i++) {
            float y = centerY + i * itemHeight - scrollPosition;
            float distance = Math.abs(y - centerY) / itemHeight;
            boolean middle = distance < 0.5f;
            textPaint.setTextSize(middle ? selectedTextSize : normalTextSize);
            textPaint.setColor(middle ? SELECTED_COLOR : NORMAL_COLOR);
            textPaint.setAlpha(Math.max(40, 255 - Math.round(distance * 70)));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(items.get(i), centerX, baseline, textPaint);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
