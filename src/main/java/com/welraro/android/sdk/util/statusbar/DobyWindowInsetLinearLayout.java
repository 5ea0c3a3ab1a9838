package com.welraro.android.sdk.util.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A LinearLayout root for screens drawn under the status bar: it takes the status bar inset as its top
 * padding, so its children start below the status bar.
 */
public class DobyWindowInsetLinearLayout extends LinearLayout {

    private final int baseTopPadding;

    public DobyWindowInsetLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public DobyWindowInsetLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DobyWindowInsetLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseTopPadding = getPaddingTop();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int top = StatusBarUtils.isSupported() ? insets.getSystemWindowInsetTop() : 0;
        setPadding(getPaddingLeft(), baseTopPadding + top, getPaddingRight(), getPaddingBottom());
        return insets;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestApplyInsets();
    }
}
