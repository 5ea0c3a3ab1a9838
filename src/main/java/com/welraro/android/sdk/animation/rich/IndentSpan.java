package com.welraro.android.sdk.animation.rich;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.Nullable;

/**
 * Indents every line of the text it covers by a fixed width and draws the bullet drawable in that
 * margin at the first line of each paragraph, centred on the line.
 */
public class IndentSpan implements LeadingMarginSpan {

    private final int indent;
    @Nullable
    private final Drawable bullet;

    public IndentSpan(int indent, @Nullable Drawable bullet) {
        this.indent = indent;
        this.bullet = bullet;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return indent;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        if (bullet == null || !first) return;
        // Only where a paragraph starts, not at the first line of the span alone.
        if (text instanceof Spanned && start > 0 && text.charAt(start - 1) != '\n') return;
        if (start >= end || text.subSequence(start, end).toString().trim().isEmpty()) return;
        int width = bullet.getIntrinsicWidth() > 0 ? Math.min(bullet.getIntrinsicWidth(), indent) : indent / 2;
        int height = bullet.getIntrinsicHeight() > 0 ? bullet.getIntrinsicHeight() : width;
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        int centerY = baseline + (font.ascent + font.descent) / 2;
        int left = dir > 0 ? x : x - width;
        bullet.setBounds(left, centerY - height / 2, left + width, centerY - height / 2 + height);
        bullet.draw(canvas);
    }
}
