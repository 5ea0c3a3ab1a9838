/*
 * Draws seven numbered circles: 1 to 3 across the top edge from left to right, and 4 to 7 along
 * the bottom edge from right to left. A circle whose number is at or below currentMassTimes is
 * drawn as an orange disc with a dark outline and white text. Every other circle is a white disc
 * with grey text. setCurrentMassTimes stores the count and invalidates the view, so draw repaints
 * every cell against the new value.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;

public class FamilyDayRecordView extends View {

    /**
     * Starts at 0, so every cell is inactive until a count is set; a value of 4, for example,
     * activates cells 1 to 4.
     */
    private int currentMassTimes; //当前进行中的打卡数

    private int dotRadius = SizeUtils.dp2px(11.5f);

    /**
     * Horizontal inset of the first and third top-row circles from the left and right edges; it
     * becomes 50dp on screens denser than DENSITY_HIGH.
     */
    private int columnWidth = SizeUtils.dp2px(44);

    private int leftMargin = SizeUtils.dp2px(24);

    private Paint paint;

    public FamilyDayRecordView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.family_day_record_bg);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(SizeUtils.dp2px(15));

        // On screens above DENSITY_HIGH (240 dpi) the top row is pulled further in from both
        // edges.
        int density = getResources().getDisplayMetrics().densityDpi;
        if (density > DisplayMetrics.DENSITY_HIGH) {
            columnWidth = SizeUtils.dp2px(50);
        }
    }

    public FamilyDayRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.family_day_record_bg);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(SizeUtils.dp2px(15));

        int density = getResources().getDisplayMetrics().densityDpi;
        if (density > DisplayMetrics.DENSITY_HIGH) {
            columnWidth = SizeUtils.dp2px(50);
        }
    }

    private void drawDot(float x, float y, Paint paint, Canvas canvas) {
        canvas.drawCircle(x, y, dotRadius, paint);
    }

    /**
     * The one shared paint is switched between fill and stroke for the same circle, which gives an
     * outlined disc; it must end on FILL and white before the text is drawn. The baseline sits at
     * centre y plus 0.6 times the text width, so the label's width stands in for its height when
     * centring it vertically.
     */
    private void drawActiveCell(Canvas canvas, String text, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.main_orange_ffa827));

        paint.setStrokeWidth(SizeUtils.dp2px(1));
        drawDot(x, y, paint, canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.main_icon_444444));
        drawDot(x, y, paint, canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        Rect rect = new Rect((int) x - dotRadius, (int) y - dotRadius, (int) x + dotRadius, (int) y + dotRadius);

        float textWidth = paint.measureText(text);
        drawLabel((int) (rect.centerX() - textWidth / 2), rect.centerY() + (textWidth * 1.2f / 2), text, paint, canvas);
    }

    private void drawLabel(float x, float y, String text, Paint paint, Canvas canvas) {
        canvas.drawText(text, x, y, paint);
    }

    private void drawInactiveCell(Canvas canvas, String text, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        drawDot(x, y, paint, canvas);
        drawDot(x, y, paint, canvas);

        paint.setColor(getResources().getColor(R.color.b3b3b3));
        Rect rect = new Rect((int) x - dotRadius, (int) y - dotRadius, (int) x + dotRadius, (int) y + dotRadius);

        float textWidth = paint.measureText(text);
        drawLabel((int) (rect.centerX() - textWidth / 2), rect.centerY() + (textWidth * 1.2f / 2), text, paint, canvas);
    }

    /**
     * Cell number n is active when n is at or below currentMassTimes; ties count as active.
     */
    public void drawCell(Canvas canvas, String text, float x, float y, int massTimes) {
        if (massTimes <= currentMassTimes) {
            drawActiveCell(canvas, text, x, y);
        } else {
            drawInactiveCell(canvas, text, x, y);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float drawWidth = getWidth();

        // The middle x simplifies to half the width: r + c + (w - 2r - 2c)/2 = w/2. A y of
        // dotRadius + 1 leaves a 1px gap above each circle.
        drawCell(canvas, "1", dotRadius + columnWidth, dotRadius + 1, 1);
        drawCell(canvas, "2", dotRadius + columnWidth + (drawWidth - dotRadius * 2 - columnWidth * 2) / 2, dotRadius + 1, 2);
        drawCell(canvas, "3", getWidth() - dotRadius - columnWidth, dotRadius + 1, 3);

        // Splits the bottom row into three equal gaps between x = leftMargin + r and x = width -
        // leftMargin - r. For example, with width 1080, r 35 and leftMargin 72, the interval is
        // (1080 - 70 - 144) / 3 ≈ 288.7, and the last x is 72 + 35 + 866 = 973 = 1080 - 72 - 35.
        float interval = (getWidth() - dotRadius * 2 - leftMargin * 2) / 3.0f;

        // The bottom row is laid out as 7, 6, 5, 4 from left to right, so the numbering runs on
        // from cell 3 at the top right down to the bottom right.
        drawCell(canvas, "7", leftMargin + dotRadius, getHeight() - dotRadius - 1, 7);
        drawCell(canvas, "6", leftMargin + dotRadius + interval, getHeight() - dotRadius - 1, 6);
        drawCell(canvas, "5", leftMargin + dotRadius + interval * 2, getHeight() - dotRadius - 1, 5);
        drawCell(canvas, "4", leftMargin + dotRadius + interval * 3, getHeight() - dotRadius - 1, 4);
    }

    /**
     * invalidate() is what triggers the repaint; setting the field alone would not change the
     * drawing.
     */
    public void setCurrentMassTimes(int times) {
        this.currentMassTimes = times;
        invalidate();
    }
}
