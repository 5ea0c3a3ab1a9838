package com.welraro.android.sdk.animation.rich;

import android.text.SpannableStringBuilder;

/**
 * Text with rich spans (images, icons, animated badges) built piece by piece; a
 * {@link RichTextView} showing it attaches itself to the rich drawables it holds.
 */
public class RichSpannable extends SpannableStringBuilder {

    public RichSpannable() {
        super();
    }

    public RichSpannable(CharSequence text) {
        super(text == null ? "" : text);
    }
}
