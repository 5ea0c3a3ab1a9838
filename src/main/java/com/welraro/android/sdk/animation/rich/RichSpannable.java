package com.welraro.android.sdk.animation.rich;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

/**
 * Text with rich spans (images, icons, animated badges) built piece by piece; a
 * {@link RichTextView} showing it attaches itself to the rich drawables it holds. Serializable holders
 * (RichMessageParser.SpannableHolder) keep one: it travels empty (its text is not serialized) and is parsed again.
 */
public class RichSpannable extends SpannableStringBuilder implements Serializable {

    public RichSpannable() {
        super();
    }

    public RichSpannable(CharSequence text) {
        super(text == null ? "" : text);
    }
}
