// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
// Circle navigator (short name of CircleNavigator): one ring per page with a filled dot sliding to the current page;
// tapping a ring calls the click listener a_2.a(index).
package net.lucode.hackware.magicindicator.g.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class a extends View implements IPagerNavigator {
    public interface a_2 {
        void a(int index);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mRadius;
    private int mCircleColor = 0xffffffff;
    private int mStrokeWidth;
    private int mCircleSpacing;
    private int mCircleCount;
    private int mCurrentIndex;
    private float mIndicatorX;
    private a_2 mCircleClickListener;

    public a(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = (int) (3 * density);
        mCircleSpacing = (int) (8 * density);
        mStrokeWidth = Math.max(1, (int) density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mCircleCount * mRadius * 2 + Math.max(mCircleCount - 1, 0) * mCircleSpacing
                + getPaddingLeft() + getPaddingRight() + mStrokeWidth * 2;
        int height = mRadius * 2 + mStrokeWidth * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float circleX(int index) {
        float total = mCircleCount * mRadius * 2 + Math.max(mCircleCount - 1, 0) * mCircleSpacing;
        float start = (getWidth() - total) / 2f + mRadius;
        return start + index * (mRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0; i < mCircleCount; i++) canvas.drawCircle(circleX(i), y, mRadius, mPaint);
        if (mCircleCount > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(mIndicatorX, y, mRadius, mPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mIndicatorX = circleX(mCurrentIndex);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCircleClickListener == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < mCircleCount; i++) {
                if (Math.abs(event.getX() - circleX(i)) <= mRadius + mCircleSpacing / 2f) {
                    mCircleClickListener.a(i);
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mCircleCount == 0) return;
        int next = Math.min(position + 1, mCircleCount - 1);
        mIndicatorX = circleX(position) + (circleX(next) - circleX(position)) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        mIndicatorX = circleX(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // the dot follows onPageScrolled; the scroll state changes nothing it draws
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mCircleClickListener = null;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        notifyDataSetChanged();
    }

    public int getCircleCount() {
        return mCircleCount;
    }

    public void setRadius(int radius) {
        mRadius = radius;
        notifyDataSetChanged();
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
        invalidate();
    }

    public void setStrokeWidth(int width) {
        mStrokeWidth = width;
        invalidate();
    }

    public void setCircleSpacing(int spacing) {
        mCircleSpacing = spacing;
        notifyDataSetChanged();
    }

    public void setCircleClickListener(a_2 listener) {
        mCircleClickListener = listener;
    }
}
