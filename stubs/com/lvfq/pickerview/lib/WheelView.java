// Stands in for Android-PickerView (com.lvfq.pickerview), not served by any registry.
// A vertical wheel of items: shows the items around the current one, scrolls and flings with the finger, settles on
// the nearest item and reports it to the item-selected listener. Cyclic wheels wrap around.
package com.lvfq.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import m.k.a.d.b;
import wheel.picker.view.adapter.PickerAdapter;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mMinFling;
    private PickerAdapter<?> mAdapter;
    private b mListener;
    private boolean mCyclic = true;
    private int mCurrentItem;
    /** Scroll offset in pixels from item 0 at the centre. */
    private float mOffset;
    private float mLastY;
    private int mLastScrollerY;
    private VelocityTracker mVelocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        mTextPaint.setTextSize(16 * density);
        mTextPaint.setColor(0xffa8a8a8);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextSize(17 * density);
        mCenterPaint.setColor(0xff2a2a2a);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xffd5d5d5);
        mLinePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        mScroller = new OverScroller(context);
        mMinFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mCenterPaint.getFontMetrics();
        return (fm.bottom - fm.top) * 2f;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setAdapter(PickerAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = Math.max(0, Math.min(mCurrentItem, count() - 1));
        mOffset = mCurrentItem * itemHeight();
        requestLayout();
        invalidate();
    }

    public PickerAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int currentItem) {
        mScroller.forceFinished(true);
        mCurrentItem = Math.max(0, Math.min(currentItem, Math.max(count() - 1, 0)));
        mOffset = mCurrentItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(b listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private int normalize(int index) {
        int n = count();
        if (n == 0) return -1;
        if (mCyclic) return ((index % n) + n) % n;
        return index >= 0 && index < n ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, mLinePaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, mLinePaint);
        if (n == 0) return;
        int center = Math.round(mOffset / h);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = center - half; i <= center + half; i++) {
            int index = normalize(i);
            if (index < 0) continue;
            Object item = mAdapter.getItem(index);
            String text = item == null ? "" : item.toString();
            float y = centerY + (i * h - mOffset);
            boolean selected = Math.abs(y - centerY) < h / 2;
            Paint paint = selected ? mCenterPaint : mTextPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    private void clampOffset() {
        if (mCyclic || count() == 0) return;
        float max = (count() - 1) * itemHeight();
        mOffset = Math.max(0, Math.min(mOffset, max));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (mVelocity == null) mVelocity = VelocityTracker.obtain();
        mVelocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mFlinging = false;
                mSettling = false;
                mLastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += mLastY - event.getY();
                mLastY = event.getY();
                clampOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocity.computeCurrentVelocity(1000);
                float vy = mVelocity.getYVelocity();
                mVelocity.recycle();
                mVelocity = null;
                if (Math.abs(vy) > mMinFling) {
                    mLastScrollerY = 0;
                    mFlinging = true;
                    mScroller.fling(0, 0, 0, (int) -vy, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean mFlinging;
    private boolean mSettling;

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            mOffset += y - mLastScrollerY;
            mLastScrollerY = y;
            clampOffset();
            postInvalidateOnAnimation();
            if (!mScroller.isFinished()) return;
        }
        if (mFlinging) {
            mFlinging = false;
            settle();
        } else if (mSettling) {
            mSettling = false;
            notifySelected();
        }
    }

    private void settle() {
        float h = itemHeight();
        int target = Math.round(mOffset / h);
        int distance = (int) (target * h - mOffset);
        mLastScrollerY = 0;
        mScroller.startScroll(0, 0, 0, distance, 200);
        mSettling = true;
        mCurrentItem = normalize(target);
        postInvalidateOnAnimation();
    }

    private void notifySelected() {
        float h = itemHeight();
        int target = Math.round(mOffset / h);
        mCurrentItem = Math.max(normalize(target), 0);
        mOffset = target * h;
        invalidate();
        if (mListener != null) mListener.a(mCurrentItem);
    }
}
