// The app's text-layout helper under the name the original build gave it (com.blankj.utilcode.util.v_2):
// c(TextView, width) = the number of lines the view's text takes at that width.
package com.blankj.utilcode.util;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public final class v_2 {
    private v_2() {
    }

    public static int c(TextView textView, int width) {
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
