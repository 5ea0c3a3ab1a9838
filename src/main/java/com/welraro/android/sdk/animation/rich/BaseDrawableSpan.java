package com.welraro.android.sdk.animation.rich;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An image span that always draws the drawable it holds (never a cached copy), so a drawable
 * whose content changes later shows the change. Alignment is one of DynamicDrawableSpan's:
 * bottom (0), baseline (1) or center (2); a centred image taller than the text grows the line
 * evenly above and below.
 */
public class BaseDrawableSpan extends ImageSpan {

    public BaseDrawableSpan(@NonNull Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public BaseDrawableSpan(@NonNull Context context, @NonNull Bitmap bitmap, int verticalAlignment) {
        super(boundedBitmap(context, bitmap), verticalAlignment);
    }

    private static Drawable boundedBitmap(Context context, Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            int height = rect.height();
            if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_CENTER) {
                int textCenter = (font.descent + font.ascent) / 2;
                fm.ascent = Math.min(font.ascent, textCenter - height / 2);
                fm.descent = Math.max(font.descent, textCenter + height - height / 2);
            } else if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
                fm.ascent = Math.min(font.ascent, -height);
                fm.descent = font.descent;
            } else {
                fm.ascent = Math.min(font.ascent, font.descent - height);
                fm.descent = font.descent;
            }
            fm.top = Math.min(font.top, fm.ascent);
            fm.bottom = Math.max(font.bottom, fm.descent);
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        int transY;
        if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_CENTER) {
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            transY = y + (font.descent + font.ascent) / 2 - rect.height() / 2;
        } else if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
            transY = y - rect.bottom;
        } else {
            transY = bottom - rect.bottom;
        }
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
