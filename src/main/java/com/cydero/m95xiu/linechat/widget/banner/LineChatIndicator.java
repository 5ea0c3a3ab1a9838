/*
 * Draws a banner page counter as one rounded badge holding text such as "3/5", rather than one
 * mark per page. The constructor fixes the paint's text size, its alignment and the badge's pixel
 * size. onMeasure sizes the view to that badge and onDraw paints it. Both read the page count and
 * the current position from the inherited config, and both skip their own work when there is one
 * page or none.
 */
package com.cydero.m95xiu.linechat.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

/**
 * 自定义Banner指示器 line聊
 */
public class LineChatIndicator extends BaseIndicator {

    private int itemWidth;
    private int itemHeight;
    private int cornerRadius;

    public LineChatIndicator(Context context) {
        this(context, null);
    }

    public LineChatIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChatIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Center alignment makes drawText's x coordinate the middle of the string, which onDraw
        // relies on when it passes itemWidth / 2.
        mPaint.setTextSize(BannerUtils.dp2px(11));
        mPaint.setTextAlign(Paint.Align.CENTER);
        itemWidth = BannerUtils.dp2px(30);
        itemHeight = BannerUtils.dp2px(15);
        // The radius is larger than half the 15dp height, so the badge's short ends come out fully
        // rounded.
        cornerRadius = BannerUtils.dp2px(20);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config.getIndicatorSize() <= 1) return;

        RectF rectF = new RectF(0, 0, itemWidth, itemHeight);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPaint);
        // Positions are zero-based, so position 2 of 5 pages shows "3/5".
        String text = (config.getCurrentPosition() + 1) + "/" + config.getIndicatorSize();
        mPaint.setColor(Color.WHITE);
        // The baseline sits at 70% of the height; with a 15dp badge that is 10.5dp down, which
        // leaves room below the 11dp text.
        canvas.drawText(text, itemWidth / 2, (float) (itemHeight * 0.7), mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = config.getIndicatorSize();
        // With one page or none, the measured size stays whatever super chose.
        if (size <= 1) return;
        setMeasuredDimension(itemWidth, itemHeight);
    }


}
