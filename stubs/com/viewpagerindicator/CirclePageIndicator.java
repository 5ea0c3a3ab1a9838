// Stands in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator), not served by any registry: one
// ring per page of a ViewPager with a filled circle that follows the pager; tapping left or right of the current
// circle turns the page. setDividerPadding sets the gap between circles.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint mPaintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    private float mGap;
    private boolean mCentered = true;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    private float mPageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mGap = mRadius;
        mPaintPageFill.setStyle(Paint.Style.FILL);
        mPaintPageFill.setColor(0x00000000);
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setColor(0xffdddddd);
        mPaintStroke.setStrokeWidth(density);
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(0xffffffff);
    }

    public void setCentered(boolean centered) {
        mCentered = centered;
        invalidate();
    }

    public void setPageColor(int pageColor) {
        mPaintPageFill.setColor(pageColor);
        invalidate();
    }

    public void setFillColor(int fillColor) {
        mPaintFill.setColor(fillColor);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        mPaintStroke.setColor(strokeColor);
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        mPaintStroke.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setRadius(float radius) {
        mRadius = radius;
        requestLayout();
        invalidate();
    }

    public void setDividerPadding(int padding) {
        mGap = padding;
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager view) {
        if (mViewPager == view) return;
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        if (view.getAdapter() == null) throw new IllegalStateException("ViewPager does not have adapter instance.");
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = view.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        if (mViewPager == null) throw new IllegalStateException("ViewPager has not been bound.");
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    private int count() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    private float step() {
        return mRadius * 2 + mGap;
    }

    private float firstCenterX() {
        int count = count();
        float left = getPaddingLeft() + mRadius;
        if (mCentered) {
            float width = count * 2 * mRadius + Math.max(count - 1, 0) * mGap;
            left = (getWidth() - width) / 2f + mRadius;
        }
        return left;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) return;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x0 = firstCenterX();
        float pageRadius = mPaintStroke.getStrokeWidth() > 0 ? mRadius - mPaintStroke.getStrokeWidth() / 2f : mRadius;
        for (int i = 0; i < count; i++) {
            float cx = x0 + i * step();
            if (mPaintPageFill.getAlpha() > 0) canvas.drawCircle(cx, cy, pageRadius, mPaintPageFill);
            if (pageRadius != mRadius) canvas.drawCircle(cx, cy, mRadius, mPaintStroke);
        }
        canvas.drawCircle(x0 + (mCurrentPage + mPageOffset) * step(), cy, mRadius, mPaintFill);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mViewPager == null || count() == 0) return super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float current = firstCenterX() + mCurrentPage * step();
            if (ev.getX() < current - mRadius && mCurrentPage > 0) {
                mViewPager.setCurrentItem(mCurrentPage - 1);
            } else if (ev.getX() > current + mRadius && mCurrentPage < count() - 1) {
                mViewPager.setCurrentItem(mCurrentPage + 1);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius + Math.max(count - 1, 0) * mGap + 1);
        int height = (int) (2 * mRadius + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) mListener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
        if (mListener != null) mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        mPageOffset = 0;
        invalidate();
        if (mListener != null) mListener.onPageSelected(position);
    }
}
