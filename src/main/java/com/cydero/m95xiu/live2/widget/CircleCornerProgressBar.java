/*
 * Draws a horizontal progress bar with rounded corners: a background round rect, with a second
 * round-rect bitmap in the progress color slid in from the left. Both are composited in an
 * offscreen layer with SRC_ATOP, so the progress fill only shows where the background was drawn
 * and keeps its rounded outline. setmProgress turns a 0 to 100 percentage into a pixel offset and
 * invalidates; onDraw uses that offset to place the bitmap.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.welraro.android.sdk.image.ImageCompressor;
import com.cydero.library.baselive.R;

public class CircleCornerProgressBar extends AppCompatImageView {
    private RectF bounds;
    private PorterDuffXfermode xfermode;
    private Paint paint;

    private int progressWidth;
    private Bitmap progressBitmap;

    private float radius;
    private int bgColor;
    private int progressColor;
    private int initialWidth;

    public CircleCornerProgressBar(Context context) {
        this(context, null);
    }

    public CircleCornerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCornerProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bounds = new RectF();
        // SRC_ATOP keeps the destination alpha, so the progress bitmap is clipped to the rounded
        // background's shape.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        paint = new Paint();

        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);

        // 读取圆角半径、颜色和初始宽度
        TypedArray tArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircliCornerProgressBar, defStyle, 0);
        // Defaults: 10dp radius, green background, blue progress, and 100dp as the width to use
        // before the view is measured.
        radius = tArray.getDimensionPixelSize(
                R.styleable.CircliCornerProgressBar_radius,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        bgColor = tArray.getColor(R.styleable.CircliCornerProgressBar_bgColor, Color.GREEN);
        progressColor = tArray.getColor(R.styleable.CircliCornerProgressBar_pgColor, Color.BLUE);
        initialWidth = tArray.getDimensionPixelSize(
                R.styleable.CircliCornerProgressBar_initialWidth,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics()));
        // 回收Array
        tArray.recycle();
    }

    /**
     * Rounds half away from zero, e.g. 3dp at density 2.75 gives 8.25 plus 0.5, truncated to 8.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density + (dp >= 0 ? 1 : -1) * 0.5F);
        return px;
    }

    private Bitmap createProgressBitmap(int width, int height) {
        Bitmap progressBitmap = ImageCompressor.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(progressBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(progressColor);
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return progressBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer is required for the xfermode to blend only against this view's
        // background, not against whatever is already on the canvas.
        int count = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint, Canvas.ALL_SAVE_FLAG);
        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        paint.setColor(bgColor);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        paint.setXfermode(xfermode);
        // The bitmap is built once at the first draw with the size measured then, and reused on
        // later draws.
        if (progressBitmap == null) {
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            progressBitmap = createProgressBitmap(measuredWidth, measuredHeight);
        }
        // Shifts the full-width bitmap left so only progressWidth pixels show, e.g. width 200 and
        // progressWidth 60 gives left -140.
        int left = -getMeasuredWidth() + progressWidth;
        canvas.drawBitmap(progressBitmap, left, 0, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(count);
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setmProgress(int progress) {
        // Values are clamped to 0 to 100 before scaling.
        if (progress < 0) progress = 0;
        if (progress > 100) progress = 100;
        int measuredWidth = getMeasuredWidth();
        if (measuredWidth == 0) {
            measuredWidth = initialWidth;
        }
        // Integer math, e.g. progress 33 on 200px gives 6600 / 100 = 66px; before measuring,
        // initialWidth stands in for the width.
        progressWidth = progress * measuredWidth / 100;
        invalidate();
    }
}
