/*
 * Draws a bitmap clipped to a circle whose diameter is the bitmap's shorter side, with the circle
 * anchored at the top-left corner. A clamped BitmapShader on an anti-aliased Paint supplies the
 * pixels, so a 200x100 bitmap gives a 100px circle showing only its left part. draw ignores the
 * drawable's bounds and paints at the canvas origin at the bitmap's own pixel size. Alpha and
 * colour filter go to the same paint.
 */
package com.welraro.android.sdk.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CircleBitmapDrawable extends Drawable {

    private Bitmap bitmap;
    private int diameter;
    private Paint paint;

    public CircleBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        diameter = Math.min(this.bitmap.getWidth(), this.bitmap.getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        // Integer division: a diameter of 101 gives a centre and radius of 50.
        canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return diameter;
    }

    @Override
    public int getIntrinsicWidth() {
        return diameter;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
