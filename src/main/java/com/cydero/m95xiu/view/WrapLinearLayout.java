/*
 * LinearLayout whose suggested minimum width and height are both 0. A background drawable's own
 * size and the minWidth and minHeight attributes therefore no longer set a floor when LinearLayout
 * measures, and the size comes from the children and padding alone.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class WrapLinearLayout extends LinearLayout {
    public WrapLinearLayout(Context context) {
        super(context);
    }

    public WrapLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected int getSuggestedMinimumWidth() {
        return 0;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return 0;
    }
}
