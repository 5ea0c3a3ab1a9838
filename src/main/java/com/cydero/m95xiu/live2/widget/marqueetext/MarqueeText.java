/*
 * Measures text with the view's paint plus a stored image width, so callers can size a marquee
 * that shows an image beside its text. The width is set by updateImgWidth or setImgWidth and is
 * added by both measuring methods.
 */
package com.cydero.m95xiu.live2.widget.marqueetext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.welraro.android.sdk.application.DobyApp;

/**
 * 跑马灯TextView
 */
public class MarqueeText extends AppCompatTextView {

    /**
     * Pixel width added to every measurement; it stays 0 until one of the setters runs.
     */
    private int imgWidth;

    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float measureText2(CharSequence charSequence) {
        return getPaint().measureText(charSequence.toString()) + imgWidth;
    }

    public float getTextWidth() {
        return getPaint().measureText(this.getText().toString()) + imgWidth;
    }

    public void updateImgWidth(Context context, int imgId, int maxTextSize) {
        if (imgId != 0) {
            try {
                Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), imgId);
                // Scales the drawable to a height of maxTextSize and keeps its aspect ratio, so a
                // 60x40 drawable with maxTextSize 20 gives 60*20/40 = 30. A zero imgId or a
                // missing resource leaves the previous width.
                imgWidth = (int) ((float) drawable.getIntrinsicWidth() * maxTextSize / drawable.getIntrinsicHeight());
            } catch (Resources.NotFoundException e) {
            }
        }
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

}
