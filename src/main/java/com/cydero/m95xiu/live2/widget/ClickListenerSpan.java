package com.cydero.m95xiu.live2.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span that hands the click to a View.OnClickListener. It keeps the look that the
 * other spans give the text (no link colour, no underline); callers override onClick to put a
 * tag on the view before calling super.
 */
public class ClickListenerSpan extends ClickableSpan {
    private final View.OnClickListener clickListener;

    public ClickListenerSpan(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
