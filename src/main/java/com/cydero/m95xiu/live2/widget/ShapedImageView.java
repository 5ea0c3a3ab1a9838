/*
 * Draws an image and then, in round-rect or circle mode, masks it with a rounded rectangle so only
 * the area inside the shape stays visible. Attributes set the mode and corner radius once.
 * onLayout builds and sizes the shape, and onDraw paints it with a DST_IN paint over a hardware
 * layer. Until a layout with changed set has run there is no shape, so the image is drawn
 * unmasked.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cydero.library.baselive.R;

import java.util.Arrays;

public class ShapedImageView extends AppCompatImageView {
    private static final int MODE_ROUND_RECT = 1;
    private static final int MODE_CIRCLE = 2;
    /**
     * 0 means no mask; the attribute default MODE_ROUND_RECT - 1 also gives 0, so without the
     * attribute nothing is masked.
     */
    private int shapeMode = 0;
    private float cornerRadius = 0f;
    private Shape shape;
    private Paint paint;

    public ShapedImageView(Context context) {
        super(context);
        initAttributes(null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // A hardware layer gives the view its own buffer, so the DST_IN mask acts on this
            // view's pixels and not on what lies behind it.
            this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        if (attrs != null) {
            // Only the mode and radius are read, and the array is recycled right after.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ShapedImageView);
            shapeMode = array.getInt(R.styleable.ShapedImageView_shape_mode, MODE_ROUND_RECT - 1);
            cornerRadius = array.getDimension(R.styleable.ShapedImageView_round_radius, 0f);
            array.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setColor(Color.BLACK);
        // DST_IN keeps already drawn pixels only where the shape paints, scaled by the paint's
        // alpha. Black is opaque, so pixels under the shape keep their full alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.getSaveCount();
        canvas.save();

        super.onDraw(canvas);

        // 遮罩成形
        if (shapeMode == MODE_ROUND_RECT || shapeMode == MODE_CIRCLE) {
            if (shape != null) shape.draw(canvas, paint);
        }

        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            // In circle mode the radius is half the smaller side, so 120 by 80 gives 40 and the
            // attribute radius is ignored.
            if (shapeMode == MODE_CIRCLE) cornerRadius = Math.min(getWidth(), getHeight()) / 2f;

            // The radii are fixed when the shape is first built, except in circle mode, where the
            // shape is rebuilt so its radii follow the size.
            if (shape == null || shapeMode == MODE_CIRCLE) {
                // Eight values hold an x and a y radius for each corner, all equal here.
                float[] outerCorner = new float[8];
                Arrays.fill(outerCorner, cornerRadius);

                shape = new RoundRectShape(outerCorner, null, null);
            }

            // Resizing on every changed layout keeps the shape matched to the current width and
            // height, even when its radii stay the same.
            shape.resize(getWidth(), getHeight());
        }
    }
}
