/*
 * Draws its image differently only in a limited build. There, a bitmap drawable is scaled
 * uniformly by t_2.p over the bitmap width and drawn from the top-left corner of the canvas. In
 * any other build, for other drawable types, or when the bitmap is null, the normal ImageView
 * drawing runs.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;

public class FillHozTopImageView extends AppCompatImageView {

    /**
     * The paint and matrix are allocated once in init, so onDraw does not create objects on every
     * frame.
     */
    private Paint paint;

    private Matrix matrix;


    public FillHozTopImageView(Context context) {
        super(context);
        init();
    }

    public FillHozTopImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FillHozTopImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        matrix = new Matrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (AppEnviron.isLimitedBuild() && drawable instanceof BitmapDrawable) {
          Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
          if (bitmap != null) {
            // scale the bitmap so it fills the width, anchored at the top
            float actureRate = t_2.p(getContext()) / (float)bitmap.getWidth();
            paint.setColor(Color.BLACK);
            // Using the same factor on both axes keeps the aspect ratio. With a value of 1080 and
            // a 540-wide bitmap the factor is 2.0, so a 540 by 300 bitmap is drawn at 1080 by 600.
            // No translation is set, so neither scaleType nor padding is applied.
            matrix.setScale(actureRate, actureRate);
            canvas.drawBitmap(bitmap, matrix, paint);
            // Returning here skips super.onDraw, so the drawable is not drawn a second time.
            return;
          }
        }
        super.onDraw(canvas);
    }

}
