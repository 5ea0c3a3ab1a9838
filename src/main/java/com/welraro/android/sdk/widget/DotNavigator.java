package com.welraro.android.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A circle navigator drawn as filled dots: every page's dot in the unselected colour and the
 * current page's dot, sliding with the pager, in the circle colour.
 */
public class DotNavigator extends net.lucode.hackware.magicindicator.g.c.a {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;
    private int spacing;
    private int selectedColor = 0xffffffff;
    private int unselectedColor = 0x66ffffff;
    private int position;
    private float offset;

    public DotNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = (int) (3 * density);
        spacing = (int) (8 * density);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setRadius(int radius) {
        super.setRadius(radius);
        this.radius = radius;
    }

    @Override
    public void setCircleSpacing(int spacing) {
        super.setCircleSpacing(spacing);
        this.spacing = spacing;
    }

    @Override
    public void setCircleColor(int color) {
        super.setCircleColor(color);
        this.selectedColor = color;
    }

    public void setUnSelectCircleColor(int color) {
        this.unselectedColor = color;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        this.position = position;
        this.offset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.position = position;
        this.offset = 0;
    }

    private float dotX(int index) {
        int count = getCircleCount();
        float total = count * radius * 2 + Math.max(count - 1, 0) * spacing;
        return (getWidth() - total) / 2f + radius + index * (radius * 2 + spacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCircleCount();
        if (count == 0) return;
        float y = getHeight() / 2f;
        paint.setColor(unselectedColor);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(dotX(i), y, radius, paint);
        }
        int current = Math.max(0, Math.min(position, count - 1));
        int next = Math.min(current + 1, count - 1);
        float x = dotX(current) + (dotX(next) - dotX(current)) * offset;
        paint.setColor(selectedColor);
        canvas.drawCircle(x, y, radius, paint);
    }
}
