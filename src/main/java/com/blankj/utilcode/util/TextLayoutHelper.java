// The app's text-layout helper: getLineCount(TextView, width) = the number of lines the view's text takes at that
// width.
package com.blankj.utilcode.util;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public final class TextLayoutHelper {
    private TextLayoutHelper() {
    }

    public static int getLineCount(TextView textView, int width) {
        CharSequence text = textView.getText();
        if (text == null || text.length() == 0 || width <= 0) {
            return 0;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .build();
        return layout.getLineCount();
    }
}
