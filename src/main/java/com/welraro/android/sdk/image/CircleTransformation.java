/*
 * A Glide transformation that cuts the centre square from a bitmap, paints it as a circle into a
 * pooled bitmap and strokes a border ring over its edge. The output side is the source's shorter
 * side, whatever size Glide requests. One key string built from the border colour and width serves
 * as the disk cache key and drives equals and hashCode. So transformations with equal settings
 * share cached results.
 */
package com.welraro.android.sdk.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public class CircleTransformation extends BitmapTransformation {
    private Paint borderPaint;
    private float borderWidth;
    private int borderColor;
    private final String key;

    public CircleTransformation(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        // The extra pixel, with the ring centred at r - borderWidth/2 below, puts the ring's outer
        // edge at r + 0.5, covering the circle's anti-aliased rim. For borderWidth 4 and r 100 it
        // spans 95.5 to 100.5.
        borderPaint.setStrokeWidth(1 + borderWidth);
        borderPaint.setDither(true);
        key = CircleTransformation.class.getName() + "(" + borderColor + "," + borderWidth + ")";
    }

    private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Example: a 300x200 source gives size 200, x 50 and y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        canvas.drawCircle(r, r, r - borderWidth / 2, borderPaint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(key.getBytes(Key.CHARSET));
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransformation && key.equals(((CircleTransformation) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
