/*
 * Text view that sets its own text on construction by formatting the welcome_text string with
 * app_name as its argument. For example, a pattern holding one %s gets the app name in that place.
 * Any text given through XML attributes is replaced, since init runs after the superclass
 * constructor has applied them.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenretia.android.xiu.R;

public class WelcomeView extends AppCompatTextView {

    public WelcomeView(Context context) {
        super(context);
        init();
    }

    public WelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WelcomeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setText(String.format(getStringRes(R.string.welcome_text),
                getStringRes(R.string.app_name)));
    }

    private String getStringRes(@StringRes int id) {
        return getResources().getString(id);
    }
}
