/*
 * Contract for styling a TextView, formatting text with a fallback, and supplying display and hint
 * strings.
 */
package com.welraro.android.sdk.flavors.abs;

import android.widget.TextView;

public interface TextDisplayer {
    void applyTextStyle(TextView textView);

    String formatText(String text, String fallback);

    boolean isTextVisible(String key);

    String getDisplayText();

    boolean isTextEmpty(String text);

    String getHintText();
}
