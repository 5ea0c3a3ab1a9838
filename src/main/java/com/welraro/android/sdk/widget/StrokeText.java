/*
 * Draws outlined text by keeping a second, plain TextView built from the same attributes and
 * drawing it first with a stroke-style paint in the outline colour, then drawing this view's own
 * text on top. Setters for text, size, typeface, gravity and layout params are mirrored onto
 * strokeView, and layout and measure pass it the same bounds and specs so both glyph runs line up.
 * onMeasure resyncs the outline text whenever it differs from getText(). The null checks on
 * strokeView matter because the superclass constructor can call these overridden setters before
 * strokeView is assigned.
 */
package com.welraro.android.sdk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.welraro.android.sdk.R;
import com.welraro.android.sdk.util.Point3D;

public class StrokeText extends AppCompatTextView {
    private int strokeColor; // 描边颜色
    private float strokeWidth; // 描边宽度
    private TextPaint strokePaint;
    /**
     * Never added to a parent; this view measures, lays out and draws it by hand.
     */
    private TextView strokeView = null; // 用于绘制描边的文字

    public StrokeText(Context context) {
        this(context, null);
    }

    public StrokeText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeView = new TextView(context, attrs, defStyleAttr);

        // Colour and width both default to 0 when the attributes are absent; the width is read as
        // a pixel dimension.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StrokeText, defStyleAttr, 0);
        strokeColor = a.getColor(R.styleable.StrokeText_strokeTextColor, 0);
        strokeWidth = a.getDimension(R.styleable.StrokeText_strokeTextWidth, 0);
        a.recycle();
        init();
    }

    public void init() {
        // getPaint() returns strokeView's own paint, so changes here apply to each later draw of
        // strokeView.
        strokePaint = strokeView.getPaint();
        strokePaint.setStrokeWidth(strokeWidth); // 描边宽度
        strokePaint.setStyle(Paint.Style.STROKE); // 描边种类
        strokeView.setTextColor(strokeColor); // 描边颜色
        strokeView.setGravity(getGravity());
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        // layout and onLayout both pass the same bounds so strokeView keeps this view's frame.
        super.layout(l, t, r, b);
        strokeView.layout(l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        strokeView.draw(canvas);
        super.onDraw(canvas); // 先绘制描边的字 再绘制文字
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence strokeText = strokeView.getText();
        // Copies the current text when the two differ, e.g. on the first measure when strokeView
        // may not yet hold this view's text.
        if (strokeText == null || !strokeText.equals(getText())) {
            strokeView.setText(getText());
            postInvalidate(); // 界面发生变化后强制更新描边文字 onDraw
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured with the same specs after super so both views get matching sizes.
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
        if (strokeView != null) {
            strokeView.setGravity(gravity);
        }

    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        if (strokeView != null) {
            strokeView.setLayoutParams(params);
        }
    }

    /**
     * posX is passed as the blur radius, posY and posZ as the x and y offsets and getIndex() as
     * the colour; null sets a zero radius, which removes the shadow. Only this view's paint
     * changes, not the outline's.
     */
    public void setShadow(Point3D point3D) {
        Paint paint = getPaint();
        if (paint != null) {
            if (point3D == null) {
                paint.setShadowLayer(0, 0, 0, 0);
            } else {
                paint.setShadowLayer(point3D.getPosX(), point3D.getPosY(), point3D.getPosZ(), point3D.getIndex());
            }
        }
    }

    /**
     * Changes only the outline's text colour; the strokeColor field keeps its constructor value.
     */
    public void setStrokeColor(@ColorInt int strokeColor) {
        if (strokeView != null) {
            strokeView.setTextColor(strokeColor);
        }
    }

    /**
     * strokePaint is strokeView's paint, and no invalidate is requested here, so the new width
     * appears on the next redraw.
     */
    public void setStrokeWidth(int strokeWidth) {
        if (strokeView != null) {
            // The value is in pixels, as the strokeTextWidth attribute is.
            strokePaint.setStrokeWidth(strokeWidth);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (strokeView != null) {
            strokeView.setText(text, type);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (strokeView != null) {
            strokeView.setTextSize(unit, size);
        }
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
        if (strokeView != null) {
            strokeView.setTypeface(tf);
        }
    }

}
