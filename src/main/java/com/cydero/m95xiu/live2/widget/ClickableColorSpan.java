/*
 * A clickable text span that forwards clicks to an optional listener and paints its text either
 * with a direct color value or with a color resource looked up at draw time, with an optional
 * underline.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.welraro.android.sdk.application.DobyApp;

public class ClickableColorSpan extends ClickableSpan {
    private boolean underlined = false;
    private int textColor;
    @ColorRes
    private int textColorRes;
    private Context context;
    private View.OnClickListener clickListener;

    public ClickableColorSpan(@ColorInt int color, View.OnClickListener listener) {
        clickListener = listener;
        textColor = color;
    }

    /**
     * textColor stays 0 here, so updateDrawState falls back to the resource.
     */
    public ClickableColorSpan(Context context, @ColorRes int colorRes, View.OnClickListener listener) {
        clickListener = listener;
        this.context = context.getApplicationContext();
        this.textColorRes = colorRes;
    }

    public boolean isUnderline() {
        return underlined;
    }

    public void setUnderline(boolean underline) {
        this.underlined = underline;
    }

    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (textColor != 0) {
            ds.setColor(textColor);
        } else {
            if (textColorRes != 0) {
                try {
                    ds.setColor(ContextCompat.getColor(DobyApp.app(), textColorRes));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        ds.setUnderlineText(underlined);
    }
}
