/*
 * Draws banner page indicators as a row of rounded rectangles, one per page, with the current page
 * in the selected color. onMeasure copies sizes from the inherited config into the radius fields
 * that onDraw reads, so drawing relies on a measure pass having run first. With one page or none,
 * nothing is measured or drawn.
 */
package com.cj.xinhai.show.pay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.t_2;
import com.youth.banner.indicator.BaseIndicator;

public class BannerIndicator extends BaseIndicator {
    private float mNormalRadius;
    private float mSelectedRadius;

    private float mRadius;
    private float maxRadius;

    private RectF mRect;

    public BannerIndicator(Context context) {
        this(context,null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalRadius = config.getNormalWidth() / 2;
        // Integer division: a selected width of 7 gives a radius of 3, so each slot is drawn 6
        // wide.
        mSelectedRadius = config.getSelectedWidth() / 2;
        mRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if(count<= 1){
            return;
        }
        mPaint.setColor(config.getNormalColor());
        for(int i=0;i<count;i++){
            // Slot i starts at i * (selected width + space); with width 10 and space 5, slot 2
            // starts at x = 30.
            float centerX = (config.getSelectedWidth() + config.getIndicatorSpace()) * i + t_2.a(0f);
            // Every slot is as wide as a selected one (mSelectedRadius * 2), whatever its color,
            // and as tall as 2 * mRadius, with corners of radius mRadius.
            mRect.set(centerX, 0,centerX + mSelectedRadius * 2, mRadius * 2);
            mPaint.setColor(i == config.getCurrentPosition()? config.getSelectedColor():config.getNormalColor());
            canvas.drawRoundRect(mRect,mRadius,mRadius,mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if(count<= 1){
            return;
        }
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth()/2;
        mRadius = config.getRadius();
        maxRadius = Math.max(mSelectedRadius,mNormalRadius);
        // The width fits count selected slots plus the gaps between them: 3 slots 10 wide with
        // space 5 give 3 * 10 + 2 * 5 = 40. The height is twice the corner radius.
        setMeasuredDimension(config.getSelectedWidth() * count + (count - 1) * config.getIndicatorSpace(), (int) (mRadius * 2));
    }
}
