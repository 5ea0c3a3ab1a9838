/*
 * Draws one line of text twice: first wholly in textColor, then in clipColor inside a clip
 * rectangle that covers part of the width, so a second colour sweeps across the text from one
 * side. The b and d overrides set that share and its side, then redraw; a and c do nothing. Text
 * bounds are refreshed only in onMeasure, so setText and setTextSize request a layout while the
 * colour setters only invalidate. The getContent methods report where the centred text lies.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.g.d.b.b;

public class ClipPagerTitleView extends View implements b {

    private String text;
    private int textColor;
    private int clipColor;
    private Paint paint;
    /**
     * Text width and height as last measured; read by measuring, drawing and the getContent
     * methods, and refreshed only in onMeasure.
     */
    private Rect textBounds = new Rect();
    /**
     * Share of the width drawn in clipColor; 0.25 on a 200 px wide view covers 50 px.
     */
    private float clipProgress;
    /**
     * True clips from the left edge, false from the right edge.
     */
    private boolean clipFromLeft;

    public ClipPagerTitleView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Text size and side padding come from g.b.a given 16 and 10; vertical padding is zero.
        int textSize = net.lucode.hackware.magicindicator.g.b.a(context, 16);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        int padding = net.lucode.hackware.magicindicator.g.b.a(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * 测量视图高度
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        switch (specMode) {
            case MeasureSpec.AT_MOST:  //最多只能某个值
                // AT_MOST gives text height plus vertical padding, capped by the spec; for
                // example, 30 px of text under a 48 px limit gives 30.
                result = Math.min(textBounds.height() + getPaddingTop() + getPaddingBottom(), specSize);
                break;
            case MeasureSpec.EXACTLY: // 固定值
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED: // 没有限制
                result = textBounds.height() + getPaddingTop() + getPaddingBottom();
                break;
        }
        return result;
    }

    private void updateTextBounds() {
        // With null text, the length passed is 0.
        paint.getTextBounds(text, 0, text == null ? 0 : text.length(), textBounds);
    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                // For example, 50 px of text with 10 px of padding on each side gives 70, or 60
                // under a 60 px limit.
                result = Math.min(textBounds.width() + getPaddingLeft() + getPaddingRight(), specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = textBounds.width() + getPaddingLeft() + getPaddingRight();
                break;
        }
        return result;
    }

    @Override
    public void a(int index, int totalCount) {
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Stores the direction and the entering share as given, so enterPercent 0.4 with
        // leftToRight true colours 40% of the width from the left.
        clipFromLeft = leftToRight;
        clipProgress = enterPercent;
        invalidate();
    }

    @Override
    public void c(int index, int totalCount) {
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Leaving uses the opposite side and the remaining share: leavePercent 0.3 with
        // leftToRight true leaves 0.7 of the width coloured from the right.
        clipFromLeft = !leftToRight;
        clipProgress = 1.0f - leavePercent;
        invalidate();
    }

    public int getClipColor() {
        return clipColor;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Vertical bounds use the full font-metrics height rather than textBounds, relative to
        // this view's own top: height 40 and a font height of 20 give 10 to 30.
        float textHeight = metrics.bottom - metrics.top;
        int height = getHeight();
        return (int) (height / 2 + textHeight / 2);
    }

    @Override
    public int getContentLeft() {
        int textWidth = textBounds.width();
        // Horizontal bounds are in the parent's coordinates via getLeft, centred the same way as
        // the drawn text.
        return getLeft() + getWidth() / 2 - textWidth / 2;
    }

    @Override
    public int getContentRight() {
        int textWidth = textBounds.width();
        return getLeft() + getWidth() / 2 + textWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        int height = getHeight();
        return (int) (height / 2 - textHeight / 2);
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = (getWidth() - textBounds.width()) / 2;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // FontMetrics top is negative, so this baseline centres the line: height 40, top -15 and
        // bottom 5 give y = 25, and the text spans 10 to 30.
        int y = (int) ((getHeight() - fontMetrics.bottom - fontMetrics.top) / 2);

        // draw unselected text
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);

        // draw selected text
        canvas.save();
        if (clipFromLeft) {
            // Left side: from 0 to width times progress, for example 0 to 50 for width 200 and
            // progress 0.25.
            canvas.clipRect(0, 0, getWidth() * clipProgress, getHeight());
        } else {
            // Right side: the same width counted back from the right edge, for example 150 to 200.
            canvas.clipRect(getWidth() * (1 - clipProgress), 0, getWidth(), getHeight());
        }
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Bounds must be current before both measure helpers read them.
        updateTextBounds();
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
        requestLayout();
    }

}
