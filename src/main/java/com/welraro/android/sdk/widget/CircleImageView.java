package com.welraro.android.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its drawable cropped to a centered circle (center-crop), with an
 * optional border ring of the given width and color drawn around it. With the circular
 * transformation disabled it draws like a plain ImageView.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final RectF contentRect = new RectF();

    @ColorInt
    private int borderColor = Color.BLACK;
    private int borderWidth;
    private boolean disableCircularTransformation;

    @Nullable
    private Bitmap bitmap;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (this.borderWidth != borderWidth) {
            this.borderWidth = borderWidth;
            updateShader();
        }
    }

    @ColorInt
    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(@ColorInt int borderColor) {
        if (this.borderColor != borderColor) {
            this.borderColor = borderColor;
            invalidate();
        }
    }

    public boolean isDisableCircularTransformation() {
        return disableCircularTransformation;
    }

    public void setDisableCircularTransformation(boolean disable) {
        if (disableCircularTransformation != disable) {
            disableCircularTransformation = disable;
            loadBitmap();
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        loadBitmap();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        loadBitmap();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        loadBitmap();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        loadBitmap();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        updateShader();
    }

    private void loadBitmap() {
        if (bitmapPaint == null) {
            // Called from the super constructor, before the fields exist; onSizeChanged loads it.
            return;
        }
        bitmap = disableCircularTransformation ? null : toBitmap(getDrawable());
        updateShader();
    }

    @Nullable
    private static Bitmap toBitmap(@Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            int w = drawable instanceof ColorDrawable ? 2 : Math.max(2, drawable.getIntrinsicWidth());
            int h = drawable instanceof ColorDrawable ? 2 : Math.max(2, drawable.getIntrinsicHeight());
            Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    private void updateShader() {
        if (bitmapPaint == null) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int side = Math.min(width, height);
        float left = getPaddingLeft() + (width - side) / 2f;
        float top = getPaddingTop() + (height - side) / 2f;
        contentRect.set(left, top, left + side, top + side);
        if (bitmap == null || side <= 0) {
            bitmapPaint.setShader(null);
            invalidate();
            return;
        }
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = Math.max(contentRect.width() / bitmap.getWidth(), contentRect.height() / bitmap.getHeight());
        float dx = contentRect.left + (contentRect.width() - bitmap.getWidth() * scale) / 2f;
        float dy = contentRect.top + (contentRect.height() - bitmap.getHeight() * scale) / 2f;
        shaderMatrix.reset();
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(dx, dy);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (disableCircularTransformation) {
            super.onDraw(canvas);
            return;
        }
        float radius = contentRect.width() / 2f;
        float cx = contentRect.centerX();
        float cy = contentRect.centerY();
        if (bitmapPaint.getShader() != null) {
            canvas.drawCircle(cx, cy, Math.max(0, radius - borderWidth / 2f), bitmapPaint);
        }
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(cx, cy, Math.max(0, radius - borderWidth / 2f), borderPaint);
        }
    }
}
