/*
 * Draws a background pill with a contribution text on it. The background drawable depends on the
 * our flag. getSize stretches the drawable to 22dp plus the measured text width, with the height
 * taken from extraWidth. It then lets ImageSpan report that size. draw centres the pill vertically
 * in the line and writes the text 16dp from its left edge, centred on the pill's vertical middle.
 * It uses the typeface from LiveChatHelper.loadBebasTypeface when that is non-null.
 */
package com.cydero.m95xiu.live.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.util.LiveChatHelper;

import java.lang.ref.WeakReference;

public class PkContributionSpan extends ImageSpan {
    /**
     * Weak reference. If it is cleared, getDrawable is asked again for the drawable.
     */
    private WeakReference<Drawable> cachedDrawable;
    private final String text;
    /**
     * Used as the pill's height in pixels, not as a width.
     */
    private final int extraWidth;
    private final Typeface typeface = LiveChatHelper.loadBebasTypeface();

    public PkContributionSpan(@NonNull Context context, String content, int extraWidth, boolean our) {
        super(AppCompatResources.getDrawable(context, our ? R.drawable.bg_pk_contribute_our : R.drawable.bg_pk_contribute_opposite));
        this.text = content;
        this.extraWidth = extraWidth;
    }

    private Drawable getCachedDrawable() {
        Drawable d = null;
        if (cachedDrawable != null) {
            d = cachedDrawable.get();
        }
        if (d == null) {
            d = getDrawable();
            cachedDrawable = new WeakReference<>(d);
        }
        return d;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getCachedDrawable();

        canvas.save();
        // Example: line top 0, bottom 60 and pill height 40 give 0 + 30 - 20 = 10, so the pill
        // sits in the middle of the line.
        int transY = top + ((bottom - top) / 2) - drawable.getBounds().height() / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);

        Paint.FontMetrics fm = paint.getFontMetrics();
        // (bottom - top)/2 - bottom puts the text's vertical centre on y=0. Adding centerY moves
        // it to the pill's centre. Example: top -30, bottom 8 and centerY 20 give 19 - 8 + 20 =
        // 31.
        float transText = ((fm.bottom - fm.top) / 2 - fm.bottom);
        transText += drawable.getBounds().centerY();
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        canvas.drawText(this.text, SizeUtils.dp2px(16), transText, paint);

        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The typeface is set before measuring so that the width matches the glyphs draw will
        // render.
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        Drawable bg = getCachedDrawable();
        int width = SizeUtils.dp2px(22) + (int) paint.measureText(this.text);
        // The bounds must be set here, before super.getSize reads them and before draw uses them
        // for placement.
        bg.setBounds(new Rect(0, 0, width, this.extraWidth));
        return super.getSize(paint, text, start, end, fm);
    }
}
