package com.welraro.android.sdk.widget.q;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.welraro.android.sdk.bean.IndicatorOptions;
import com.welraro.android.sdk.widget.color.ColorEvaluator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A rounded line under the titles. Mode 0: as wide as the title; 1: as wide as the title's text;
 * 2: a fixed width, centred on the title; 3: a fixed width that stretches towards the next title
 * while the pager is between two pages. Any other mode is treated as 1. With the options'
 * animation on, the line follows the scroll; otherwise it moves when a page is selected.
 */
public class CustomLineIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;
    public static final int MODE_STRETCH = 3;

    private final IndicatorOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float xOffset;
    private float yOffset;
    private float roundRadius;
    private int[] colors;
    private List<PositionData> positions;

    public CustomLineIndicator(Context context, IndicatorOptions options) {
        super(context);
        this.options = options;
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    /**
     * One colour, or one per page blending from page to page.
     */
    public void setColors(int... colors) {
        this.colors = colors;
        if (colors != null && colors.length > 0) paint.setColor(colors[0]);
    }

    private float left(PositionData d) {
        switch (mode) {
            case MODE_MATCH_EDGE:
                return d.mLeft + xOffset;
            case MODE_EXACTLY:
            case MODE_STRETCH:
                return d.mLeft + (d.width() - lineWidth) / 2 + xOffset;
            default:
                return d.mContentLeft + xOffset;
        }
    }

    private float right(PositionData d) {
        switch (mode) {
            case MODE_MATCH_EDGE:
                return d.mRight - xOffset;
            case MODE_EXACTLY:
            case MODE_STRETCH:
                return d.mLeft + (d.width() + lineWidth) / 2 + xOffset;
            default:
                return d.mContentRight - xOffset;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (options != null && !options.getAnimationEnabled() && positionOffset > 0) return;
        place(position, positionOffset);
    }

    private void place(int position, float offset) {
        if (positions == null || positions.isEmpty()) return;
        int size = positions.size();
        PositionData current = positions.get(Math.max(0, Math.min(position, size - 1)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, size - 1)));
        if (colors != null && colors.length > 1) {
            int from = colors[Math.abs(position) % colors.length];
            int to = colors[Math.abs(position + 1) % colors.length];
            paint.setColor(ColorEvaluator.evaluate(offset, from, to));
        }
        float l;
        float r;
        if (mode == MODE_STRETCH) {
            // The leading edge runs ahead in the first half and the trailing edge catches up in
            // the second, so the line stretches and shrinks back.
            float lead = Math.min(1f, offset * 2);
            float trail = Math.max(0f, offset * 2 - 1);
            l = left(current) + (left(next) - left(current)) * trail;
            r = right(current) + (right(next) - right(current)) * lead;
        } else {
            l = left(current) + (left(next) - left(current)) * offset;
            r = right(current) + (right(next) - right(current)) * offset;
        }
        lineRect.set(l, getHeight() - lineHeight - yOffset, r, getHeight() - yOffset);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        place(position, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The line is placed from onPageScrolled and onPageSelected; the scroll state alone moves
        // nothing.
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }
}
