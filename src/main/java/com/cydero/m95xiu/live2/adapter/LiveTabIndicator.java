package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.graphics.Canvas;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;
import net.lucode.hackware.magicindicator.g.d.c.b;

import java.util.List;

/**
 * The live room tab indicator. With a line size it draws the usual line; with no line (width
 * and height 0) it draws a dot of the round radius under the middle of the selected title,
 * sliding with the pager.
 */
public class LiveTabIndicator extends b {

    private List<PositionData> positions;
    private float dotCenterX = -1;

    public LiveTabIndicator(Context context) {
        super(context);
    }

    private boolean isDot() {
        return getLineWidth() <= 0 && getLineHeight() <= 0;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        super.onPositionDataProvide(dataList);
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (positions == null || positions.isEmpty()) {
            return;
        }
        int size = positions.size();
        PositionData current = positions.get(Math.max(0, Math.min(position, size - 1)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, size - 1)));
        float from = (current.mLeft + current.mRight) / 2f;
        float to = (next.mLeft + next.mRight) / 2f;
        dotCenterX = from + (to - from) * positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isDot()) {
            super.onDraw(canvas);
            return;
        }
        float radius = getRoundRadius();
        if (dotCenterX < 0 || radius <= 0) {
            return;
        }
        canvas.drawCircle(dotCenterX, getHeight() - getYOffset() - radius, radius, getPaint());
    }
}
