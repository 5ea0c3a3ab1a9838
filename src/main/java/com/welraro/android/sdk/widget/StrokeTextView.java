/*
 * Paints outlined text with the view's own paint by drawing the text three times per frame: once
 * unchanged, then as a round-joined stroke in strokeColor, then as a fill in the original colours.
 * Those colours are captured before recolouring so the final pass can restore them. onMeasure adds
 * strokeWidth to both measured dimensions so the outline has room.
 */
package com.welraro.android.sdk.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.R;

@SuppressWarnings("unused")
public class StrokeTextView extends AppCompatTextView {

    private Context context;
    private Paint strokePaint;

    /**
     * Without XML attributes these defaults stay, and a width of 0 adds nothing to the measured
     * size.
     */
    private int strokeColor = Color.BLACK;
    private int strokeWidth = 0;
    private boolean strokeBold;

    public StrokeTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public StrokeTextView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        strokePaint = getPaint();

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            // With attributes, absent values fall back to the cf82dcf colour resource and 1dp,
            // e.g. 3 px at a density of 3.
            strokeColor = array.getColor(R.styleable.StrokeTextView_stroke_color, ContextCompat.getColor(this.context, R.color.cf82dcf));
            strokeWidth = array.getDimensionPixelSize(R.styleable.StrokeTextView_stroke_width, SizeUtils.dp2px(1.0F));
            strokeBold = array.getBoolean(R.styleable.StrokeTextView_stroke_bold, false);
            array.recycle();
        }
    }

    /**
     * invalidate only redraws; the measured size keeps the width from the last measure until
     * another layout pass runs.
     */
    public void setStroke(int color, int width) {
        this.strokeColor = color;
        this.strokeWidth = width;
        invalidate();
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Saved before setTextColor swaps in strokeColor, so the final pass can restore the full
        // state list.
        ColorStateList ttColor = getTextColors();
        strokePaint.setFakeBoldText(strokeBold);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth(strokeWidth);
        setTextColor(strokeColor);
        setGravity(Gravity.CENTER);
        super.onDraw(canvas);

        // Back to FILL so the final pass paints solid glyphs over the outline.
        strokePaint.setStyle(Paint.Style.FILL);
        setTextColor(ttColor);
        setGravity(Gravity.CENTER);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // e.g. a 100x40 measurement with strokeWidth 3 becomes 103x43.
        final int width = getMeasuredWidth() + strokeWidth;
        final int height = getMeasuredHeight() + strokeWidth;
        setMeasuredDimension(width, height);
    }
}
